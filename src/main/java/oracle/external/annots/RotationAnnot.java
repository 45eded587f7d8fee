/*
 * Page rotation record kept in degrees, built directly on ImagingBaseAnnot with no colour or
 * opacity. PageRotationStops maps degrees to the four quarter-turn stops and steps between them.
 */
package oracle.external.annots;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "rotationAnnot")
@XmlAccessorType(XmlAccessType.FIELD)
public class RotationAnnot extends ImagingBaseAnnot implements Serializable {
	private static final long serialVersionUID = 1L;
	
	// FIXME what about a flipping angle for left and right flip?	

	// Value in degrees
	protected int rotationValue = 0;	

	public enum PageRotationStops {

	    Zero(0), Ninety(90), OneEighty(180), TwoSeventy(270);

	    private static final int pageRotationStopIncrement = 90;
	    
	    private Integer rotValue;

	    PageRotationStops(Integer value) {
	        this.rotValue = value;
	    }

	    public int value() {
	        return rotValue;
	    }

	    // Unknown rotation values fall back to Zero
	    public static PageRotationStops valueOf(Integer rot )
	    {
	        // For example, 45 or 360 gives Zero, while 90 gives Ninety.
	        PageRotationStops stop = null;
	        switch( rot )
	        {
	        case 90:
	            stop =  PageRotationStops.Ninety;
	            break;
            case 180:
                stop =  PageRotationStops.OneEighty;
                break;                
            case 270:
                stop =  PageRotationStops.TwoSeventy;
                break;
            default:
                stop =  PageRotationStops.Zero;
                break;
	        }
	        return stop;
	    }
	    
	    public static PageRotationStops next(PageRotationStops e) {

	        int value = e.value();
                    value += pageRotationStopIncrement;
	            // Wraps past a full turn: TwoSeventy gives 270 + 90 = 360, and 360 % 360 = 0, so
	            // Zero follows; Ninety gives 180 and so OneEighty.
	            value = value % 360;	        
	        return PageRotationStops.valueOf( value );
	    }
	    
	    public static PageRotationStops prev(PageRotationStops e) {
            // Clamped at 0 instead of wrapping, so prev(Ninety) and prev(Zero) both give Zero.
            int value = Math.max(0, e.value()-pageRotationStopIncrement);
            return PageRotationStops.valueOf( value );
        }
	}
	
	public RotationAnnot() {
		super.annType=AnnotationType.ROTATION;
	}

    public RotationAnnot(int rotValue) {
        super.annType = AnnotationType.ROTATION;
        rotationValue = rotValue;
    }
    
    public PageRotationStops getRotationStop() {
        // A stored value that is not one of the four stops, such as 45 from the int constructor,
        // reads back as Zero here while rotationValue keeps 45.
        return PageRotationStops.valueOf( rotationValue );
    }

    public void setRotationStop(PageRotationStops rotValue) {
        rotationValue = rotValue.value();
    }

	public boolean equals(Object other) {
		if (!(other instanceof RotationAnnot)) {
			return false;
		}
		RotationAnnot annot = (RotationAnnot) other;
		// Equality rests on rotationValue alone; the id, page and the other base fields are not
		// compared.
		return (this.rotationValue == annot.rotationValue);
	}	

	@Override
    public void validate() throws AnnotValidateException {
        super.validate();
	}
}
