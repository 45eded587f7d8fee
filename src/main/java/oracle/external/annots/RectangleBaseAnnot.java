/*
 * Abstract base for annotations spanning a rectangle given by a start point and an end point as
 * page fractions; highlight and redact build on it. equals adds the point comparison after the GUI
 * and base checks, and validate adds point checks after theirs.
 */
package oracle.external.annots;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

// Base class for anotations that are rectangular on a page
@XmlType(name = "RectangleBaseAnnot")
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class RectangleBaseAnnot extends ImagingGuiAnnot implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected AnnotPoint startPoint;

    protected AnnotPoint endPoint;

    public void setStartPoint( AnnotPoint startPt )
    {
        startPoint = startPt;
    }

    public AnnotPoint getStartPoint()
    {
        return startPoint;
    }

    public void setEndPoint( AnnotPoint endPt )
    {
        endPoint = endPt;
    }

    public AnnotPoint getEndPoint()
    {
        return endPoint;
    }

    @Override
    public boolean equals( Object other )
    {
        boolean same = false;
        if ( other instanceof RectangleBaseAnnot )
        {
            RectangleBaseAnnot annot = (RectangleBaseAnnot)other;
            if ( super.equals( annot ) )
            {
                // Starts true so that, when both points are null here, the result rests on the
                // inherited comparison alone; a point that is null on this side is not compared.
                same = true;
                if ( null != startPoint )
                {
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
        // Both points are required and must differ, so a rectangle from (0.2, 0.2) to (0.2, 0.2)
        // is rejected.
        if ( null == startPoint || null == endPoint || startPoint.equals( endPoint ) )
            throw new AnnotValidateException();
        // Bounds are inclusive, so a point at (0.0, 1.0) passes while (0.0, 1.2) throws.
        if ( 0D > startPoint.getX() || 0D > startPoint.getY() || 1D < startPoint.getX() || 1D < startPoint.getY() )
            throw new AnnotValidateException();
        if ( 0D > endPoint.getX() || 0D > endPoint.getY() || 1D < endPoint.getX() || 1D < endPoint.getY() )
            throw new AnnotValidateException();
    }
}
