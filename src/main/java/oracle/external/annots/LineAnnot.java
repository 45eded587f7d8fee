/*
 * Straight-line annotation between two page-relative points, with an arrow style and a line
 * weight. It sits directly on ImagingGuiAnnot, and its validate adds point checks after the GUI
 * and base rules.
 */
package oracle.external.annots;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "lineAnnot")
@XmlAccessorType(XmlAccessType.FIELD)
public class LineAnnot extends ImagingGuiAnnot implements Serializable
{

    private static final long serialVersionUID = 1L;

    protected AnnotPoint startPoint;

    protected AnnotPoint endPoint;

    public enum ArrowType
    {
        NONE, FRONT, BACK, BOTH
    }

    /**
     * Default NONE; equals compares it by identity, which is enough for enum constants.
     */
    protected ArrowType arrowType = ArrowType.NONE;

    protected int lineWeight;

    public LineAnnot()
    {
        super.annType = AnnotationType.LINE;
        // Line weight starts at 1 and is neither compared in equals nor checked in validate.
        this.lineWeight = 1;
    }

    @Override
    public void setOpacity( int newOpacity )
    {
        super.opacity = newOpacity;
    }

    public void setStartPoint( AnnotPoint pt )
    {
        startPoint = pt;
    }

    public AnnotPoint getStartPoint()
    {
        return startPoint;
    }

    public void setEndPoint( AnnotPoint pt )
    {
        endPoint = pt;
    }

    public AnnotPoint getEndPoint()
    {
        return endPoint;
    }

    public void setArrowType( ArrowType arrowType )
    {
        this.arrowType = arrowType;
    }

    public ArrowType getArrowType()
    {
        return arrowType;
    }

    @Override
    public boolean equals( Object other )
    {
        boolean same = false;
        if ( other instanceof LineAnnot )
        {
            LineAnnot annot = (LineAnnot)other;
            if ( super.equals( annot ) )
            {
                same = (this.arrowType == annot.arrowType);
                if ( same && null != startPoint )
                {
                    // Resolves to AnnotPoint's equals(AnnotPoint) overload, which compares x and y
                    // exactly; a null point on this side is not compared.
                    same = startPoint.equals( annot.startPoint );
                }
                if ( same && null != endPoint )
                {
                    same = endPoint.equals( annot.endPoint );
                }
            }
        }
        return same;
    }

    @Override
    public void validate() throws AnnotValidateException
    {
        super.validate();
        // A line needs two distinct points; for example, a start and end both at (0.3, 0.3) are
        // rejected as having no length.
        if ( null == startPoint || null == endPoint || startPoint.equals( endPoint ) )
            throw new AnnotValidateException();
        // Coordinates are fractions of the page with inclusive bounds: (1.0, 0.0) passes, while
        // (1.01, 0.5) throws.
        if ( 0D > startPoint.getX() || 0D > startPoint.getY() || 1D < startPoint.getX() || 1D < startPoint.getY() )
            throw new AnnotValidateException();
        if ( 0D > endPoint.getX() || 0D > endPoint.getY() || 1D < endPoint.getX() || 1D < endPoint.getY() )
            throw new AnnotValidateException();

    }
    
    public void setLineWeight( int lineWeight )
    {
        this.lineWeight = lineWeight;
    }
    
    public int getLineWeight()
    {
        return lineWeight;
    }
}
