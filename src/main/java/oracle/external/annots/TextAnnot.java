/*
 * Models a rectangle-bounded text annotation that JAXB maps to a textAnnot element through its
 * fields, holding the text, its font name and height, text and border colours and a rotation
 * limited to quarter turns. Colours are kept as AnnotColor values and converted to and from
 * java.awt.Color at the accessors, while the nested enum maps angles to stops and steps between
 * them. equals and validate extend the RectangleBaseAnnot checks with these fields.
 */
package oracle.external.annots;

import java.awt.Color;
import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "textAnnot")
@XmlAccessorType(XmlAccessType.FIELD)
public class TextAnnot extends RectangleBaseAnnot implements Serializable
{

    private static final long             serialVersionUID     = 1L;

    /**
     * Step size used by TextRotationStops.next and prev; the nested enum can read this private
     * constant because it sits inside the same class.
     */
    private static final int              rotationStopIncrement = 90;

    protected String                      fontName;
    protected String                      text;
    protected int                         fontHeight;
    protected AnnotColor                  textColor            = new AnnotColor(Color.BLACK);
    protected AnnotColor                  borderColor          = new AnnotColor(Color.BLACK);
    protected TextAnnot.TextRotationStops rotation             = TextRotationStops.Zero;

    public static enum TextRotationStops
    {
        Zero(0), Ninety(90), OneEighty(180), TwoSeventy(270);

        private Integer rotValue;

        TextRotationStops(Integer value)
        {
            this.rotValue = value;
        }

        public int value()
        {
            return rotValue;
        }

        /**
         * Any angle other than 0, 90, 180 or 270, such as 45, maps to Zero; a null Integer throws
         * NullPointerException when unboxed for the switch.
         */
        public static TextRotationStops valueOf(Integer rot)
        {
            TextRotationStops stop;
            switch (rot)
            {
            case 0:
                stop = Zero;
                break;
            case 90:
                stop = Ninety;
                break;
            case 180:
                stop = OneEighty;
                break;
            case 270:
                stop = TwoSeventy;
                break;

            default:
                stop = Zero;
                break;
            }
            return stop;
        }

        /**
         * Wraps past a full turn: TwoSeventy gives (270 + 90) % 360 = 0, which is Zero.
         */
        public static TextRotationStops next(TextRotationStops e)
        {
            int value = e.value();
            value = (value + rotationStopIncrement) % 360;
            return TextRotationStops.valueOf(value);
        }

        /**
         * Clamps instead of wrapping: Zero gives max(0, -90) = 0, so it stays at Zero rather than
         * going to TwoSeventy.
         */
        public static TextRotationStops prev(TextRotationStops e)
        {
            int value = Math.max(0, e.value() - rotationStopIncrement);
            return TextRotationStops.valueOf(value);
        }
    }

    public TextAnnot()
    {
        // Marks each instance made through this constructor as a text annotation via the inherited
        // annType.
        annType = AnnotationType.TEXT;
    }

    @Override
    public void setOpacity(int newOpacity)
    {
        opacity = newOpacity;

    }

    public void setTextContent(String newtextContent)
    {
        this.text = newtextContent;
    }

    public String getTextContent()
    {
        return text;
    }

    public void setFontHeight(int newfontHeight)
    {
        this.fontHeight = newfontHeight;
    }

    public int getFontHeight()
    {
        return fontHeight;
    }

    public void setRotation(TextRotationStops newrotation)
    {
        this.rotation = newrotation;
    }

    public TextRotationStops getRotation()
    {
        return rotation;
    }

    public void setFontName(String fontName)
    {
        this.fontName = fontName;
    }

    public String getFontName()
    {
        return fontName;
    }

    public void setTextColor(Color newColor)
    {
        // Replaces the stored colour with a new AnnotColor built from the given Color.
        textColor = new AnnotColor(newColor);
    }

    public Color getTextColor()
    {
        // Builds a new Color on each call from the stored red, green, blue and alpha components.
        return new Color(textColor.getR(), textColor.getG(), textColor.getB(), textColor.getA());
    }

    public void setBorderColor(Color newColor)
    {
        borderColor = new AnnotColor(newColor);
    }

    public Color getBorderColor()
    {
        return new Color(borderColor.getR(), borderColor.getG(), borderColor.getB(), borderColor.getA());
    }

    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof TextAnnot))
            return false;

        TextAnnot annot = (TextAnnot)other;
        boolean same = false;
        if (super.equals(annot))
        {
            // A null fontName matches only another null fontName.
            same = Objects.equals(this.fontName, annot.fontName) && this.fontHeight == annot.fontHeight
                    && this.rotation == annot.rotation && this.borderColor.equals(annot.borderColor)
                    && this.textColor.equals(annot.textColor);

            if (!same)
                return false;//save the string compare if the other properties aren't same

            // When either text is null, same keeps the true result from the checks above, so a
            // null text matches any text, null or not.
            if (null != this.text && null != annot.text)
            {
                same = this.text.equals(annot.text);
            }
        }

        return same;
    }

    @Override
    public void validate() throws AnnotValidateException
    {
        super.validate();
        // Requires non-empty text and font name and a non-zero font height; a negative height
        // passes this check.
        if (null == text || text.isEmpty() || null == fontName || fontName.isEmpty() || 0 == fontHeight)
            throw new AnnotValidateException();
    }

}
