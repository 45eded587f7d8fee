/*
 * Abstract base for annotations anchored at one page-relative point. It adds placementPoint to the
 * GUI fields, compares it after the inherited equality, and requires it in validate.
 */
package oracle.external.annots;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

//Base class for anotations that are just a point on a page
@XmlType(name = "PointBaseAnnot")
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class PointBaseAnnot extends ImagingGuiAnnot implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected AnnotPoint placementPoint;

    public void setPlacementPoint( AnnotPoint placement )
    {
        this.placementPoint = placement;
    }

    public AnnotPoint getPlacementPoint()
    {
        return placementPoint;
    }

    @Override
    public boolean equals( Object other )
    {
        if ( other instanceof PointBaseAnnot )
        {
            PointBaseAnnot annot = (PointBaseAnnot)other;
            if ( super.equals( annot ) )
            {
                // Two unset placement points match; an unset one against a set one does not.
                if ( null == placementPoint || null == annot.placementPoint )
                    return placementPoint == annot.placementPoint;
                // Uses AnnotPoint's equals(AnnotPoint) overload, so both coordinates must match
                // exactly.
                return placementPoint.equals( annot.placementPoint );
            }
        }
        return false;
    }

    public void validate() throws AnnotValidateException
    {
        super.validate();
        // Checked after the inherited rules; coordinates must lie from 0 to 1 inclusive, so (0.5,
        // 1.0) passes, while (0.5, -0.1) or an unset point throws.
        if ( null == placementPoint || 0D > placementPoint.getX() || 0D > placementPoint.getY() || 1D < placementPoint.getX() || 1D < placementPoint.getY() )
            throw new AnnotValidateException();
    }
}
