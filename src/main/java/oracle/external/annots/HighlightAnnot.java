/*
 * Highlight annotation: a rectangle from RectangleBaseAnnot tagged HIGHLIGHT that defaults to
 * yellow and exposes opacity publicly. Equality and validation fall through to the rectangle, GUI
 * and base checks.
 */
package oracle.external.annots;

import java.awt.Color;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "highlightAnnot")
@XmlAccessorType(XmlAccessType.FIELD)
public class HighlightAnnot extends RectangleBaseAnnot implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    public HighlightAnnot()
    {
        super.annType= AnnotationType.HIGHLIGHT;
        // This runs after the ImagingGuiAnnot constructor has set red, so yellow replaces that
        // default.
        super.color = new AnnotColor(Color.YELLOW);
    }

    /**
     * Widens the protected setter to public; the 0 to 100 range is enforced only later, by
     * ImagingGuiAnnot.validate.
     */
    @Override
    public void setOpacity(int newOpacity)
    {
        super.opacity = newOpacity;
    }
    
   
    @Override
    public boolean equals(Object other)
    {
        if(other instanceof HighlightAnnot)
        {
            if(super.equals(other))
            {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void validate() throws AnnotValidateException
    {
        super.validate();
        // TODO validate Opacity values
        
    }

}
