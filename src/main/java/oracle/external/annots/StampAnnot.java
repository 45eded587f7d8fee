/*
 * Models a point-anchored stamp annotation that JAXB maps to a stampAnnot element through its
 * fields, adding a stamp kind, a rotation in 45-degree stops and a scale step to what
 * PointBaseAnnot holds. Nested enums turn names, angles and ordinals into constants and step
 * between neighbouring values, and equals and validate extend the base checks with the three
 * chosen constants.
 */
package oracle.external.annots;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "stampAnnot")
@XmlAccessorType(XmlAccessType.FIELD)
public class StampAnnot extends PointBaseAnnot implements Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * Defaults give a new stamp 1.0 scale, the Approved kind and no rotation, so an unconfigured
     * instance passes the stamp-specific checks in validate.
     */
    protected StampScaleMultiplier scaleMultiplier = StampScaleMultiplier.NORMAL;
    protected StampType            stampType       = StampType.APPROVED;
    protected StampRotationStops   rotation        = StampRotationStops.Zero;


    public static enum StampType
    {
        APPROVED("Approved"), ONHOLD("OnHold"), RECEIVED("Received"), REJECTED("Rejected");


        private String stampName;

        StampType(String stampName)
        {
            this.stampName = stampName;
        }

        public String value()
        {
            return this.stampName;
        }

        /**
         * Matches case-sensitively against each constant's display name, so "OnHold" gives ONHOLD
         * while "ONHOLD" or an unknown name gives null; a null name throws NullPointerException
         * from the equals call.
         */
        public static StampType getValue(String stampName)
        {
            StampType stamp = null;
            if (stampName.equals(APPROVED.value()))stamp = APPROVED;
            else if (stampName.equals(ONHOLD.value()))stamp = ONHOLD;
            else if (stampName.equals(RECEIVED.value()))stamp = RECEIVED;
            else if (stampName.equals(REJECTED.value()))stamp = REJECTED;
            return stamp;
        }

    }

    public static enum StampRotationStops
    {
        Zero(0), FortyFive(45), Ninety(90), OneThrityFive(135), OneEighty(180), TwoTwentyFive(225), TwoSeventy(270), ThreeFifteen(
                315);
        private static final int stampRotationStopIncrement = 45;

        private Integer          rotValue;

        StampRotationStops(Integer value)
        {
            this.rotValue = value;
        }

        public int value()
        {
            return rotValue;
        }

        /**
         * Overloads Enum.valueOf(String) with an angle lookup; an angle that is not an exact stop,
         * such as 30 or 360, falls back to Zero, and a null Integer throws NullPointerException
         * when unboxed for the switch.
         */
        public static StampRotationStops valueOf(Integer rot)
        {
            StampRotationStops stop;
            switch (rot)
            {
            case 0:
                stop = Zero;
                break;
            case 45:
                stop = FortyFive;
                break;
            case 90:
                stop = Ninety;
                break;
            case 135:
                stop = OneThrityFive;
                break;
            case 180:
                stop = OneEighty;
                break;
            case 225:
                stop = TwoTwentyFive;
                break;
            case 270:
                stop = TwoSeventy;
                break;
            case 315:
                stop = ThreeFifteen;
                break;
            default:
                stop = Zero;
                break;
            }
            return stop;
        }

        /**
         * Wraps past a full turn: ThreeFifteen gives (315 + 45) % 360 = 0, which is Zero.
         */
        public static StampRotationStops next(StampRotationStops e)
        {
            int value = e.value();
            value = (value + stampRotationStopIncrement) % 360;
            return StampRotationStops.valueOf(value);
        }

        /**
         * Unlike next, this does not wrap: Zero gives max(0, -45) = 0, so it stays at Zero rather
         * than going to ThreeFifteen.
         */
        public static StampRotationStops prev(StampRotationStops e)
        {
            int value = Math.max(0, e.value() - stampRotationStopIncrement);
            return StampRotationStops.valueOf(value);
        }
    }

    public static enum StampScaleMultiplier
    {
        QUARTER(0.25), HALF(0.50), THREE_QUARTER(0.75), NORMAL(1.0), DOUBLE(2.0), TRIPLE(3.0);

        private Double value;

        StampScaleMultiplier(Double v)
        {
            this.value = v;
        }

        public Double value()
        {
            return this.value;
        }

        /**
         * Cycles in declaration order, so TRIPLE (ordinal 5) gives (5 + 1) % 6 = 0, which is
         * QUARTER.
         */
        public StampScaleMultiplier next()
        {
            int newOrd = (this.ordinal() + 1) % (StampScaleMultiplier.values().length);
            return StampScaleMultiplier.values()[newOrd];
        }
    }

    public StampAnnot()
    {
        // Marks each instance made through this constructor as a stamp via the inherited annType.
        annType = AnnotationType.STAMP;
    }

    /**
     * Stores the value as given, with no range check.
     */
    @Override
    public void setOpacity(int newOpacity)
    {
        opacity = newOpacity;

    }

    public void setStampType(StampType st)
    {
        this.stampType = st;
    }

    public StampType getStampType()
    {
        return stampType;
    }

    public void setScaleMultiplier(StampScaleMultiplier scale)
    {
        this.scaleMultiplier = scale;
    }

    public StampScaleMultiplier getScaleMultiplier()
    {
        // Falls back to NORMAL when the field is null, so callers get a usable multiplier even
        // though the field itself stays null.
        return (null == scaleMultiplier) ? StampScaleMultiplier.NORMAL : scaleMultiplier;
    }

    public void setRotation(StampRotationStops rot)
    {
        this.rotation = rot;
    }

    public StampRotationStops getRotation()
    {
        return rotation;
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof StampAnnot))
            return false;

        StampAnnot annot = (StampAnnot)other;
        if (super.equals(annot))
        {
            // Enum constants are singletons, so == suffices; stampType.equals assumes this stamp's
            // type is non-null, which validate requires.
            if (this.scaleMultiplier == annot.scaleMultiplier && this.stampType.equals(annot.stampType) && this.rotation == annot.rotation)
            {// no need to compare the text since this is a
             // stamp.
                return true;
            }
        }

        return false;
    }

    @Override
    public void validate() throws AnnotValidateException
    {
        super.validate();
        // The scale multiplier is not checked here because getScaleMultiplier substitutes NORMAL
        // for null.
        if (null == stampType || null == rotation)
            throw new AnnotValidateException();
    }


}
