package oracle.external.annots;

import java.awt.Color;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An annotation's colour as alpha, red, green and blue, each 0 to 255. java.awt.Color has no
 * no-argument constructor, so JAXB cannot bind it; the annotations keep this form instead.
 */
@XmlType(name = "AnnotColor")
@XmlAccessorType(XmlAccessType.FIELD)

public class AnnotColor implements Serializable
{
    private static final long serialVersionUID = 1L;

    private int a;

    private int r;

    private int g;

    private int b;

    /**
     * JAXB needs this no-argument constructor to unmarshal. The colour starts as 0,0,0,0.
     */
    public AnnotColor()
    {
    }

    public AnnotColor(Color color)
    {
        this(color.getAlpha(), color.getRed(), color.getGreen(), color.getBlue());
    }

    public AnnotColor(int a, int r, int g, int b)
    {
        this.a = a;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public int getA()
    {
        return a;
    }

    public int getR()
    {
        return r;
    }

    public int getG()
    {
        return g;
    }

    public int getB()
    {
        return b;
    }

    /**
     * Equal when all four components match.
     */
    @Override
    public boolean equals(Object other)
    {
        if (!(other instanceof AnnotColor))
            return false;
        AnnotColor color = (AnnotColor)other;
        return a == color.a && r == color.r && g == color.g && b == color.b;
    }
}
