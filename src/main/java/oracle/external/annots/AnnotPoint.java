package oracle.external.annots;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AnnotPoint")
@XmlAccessorType(XmlAccessType.FIELD)

public class AnnotPoint implements Serializable
{
    private static final long serialVersionUID = 1L;
    
    // From 0L to 1L. Represents a percentage, from 0% to 100%, of the annotation start point across the horizontal axis 
    private double x;
    
    // From 0L to 1L. Represents a percentage, from 0% to 100%, of the annotation start point across the vertical axis    
    private double y;
    
    /**
     * JAXB needs this no-argument constructor to unmarshal. The point starts at 0,0.
     */
    public AnnotPoint()
    {
        x= 0.0;
        y= 0.0;
    }
    
    public AnnotPoint(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public void setX(double newx)
    {
        this.x = newx;
    }

    public double getX()
    {
        return x;
    }
    
    public void setY(double newy)
    {
        this.y = newy;
    }
    
    public double getY()
    {
        return y;
    }
    
    /**
     * This overloads Object.equals rather than overriding it, so it runs only where the argument's
     * static type is AnnotPoint. Coordinates must match exactly as doubles, and a null argument
     * throws NullPointerException.
     */
    public boolean equals(AnnotPoint ap)
    {
        return x == ap.x && y == ap.y;
    }

}
