/*
 * Redaction rectangle tagged REDACT that defaults to fully opaque black; validate narrows the
 * rectangle rules to black or white at full opacity.
 */
package oracle.external.annots;

import java.awt.Color;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "redactAnnot")
@XmlAccessorType(XmlAccessType.FIELD)
public class RedactAnnot extends RectangleBaseAnnot implements Serializable
{
    private static final long serialVersionUID = 1L;

    public RedactAnnot()
    {
        super.annType = AnnotationType.REDACT;
        super.opacity = 100;
        // Goes through setColor so that the AWT colour is converted into the stored AnnotColor.
        super.setColor( Color.BLACK ); // Set a default color.
    }

    @Override
    public boolean equals( Object other )
    {
        if ( !(other instanceof RedactAnnot) )
        {
            return false;
        }
        return super.equals( other );
    }

    @Override
    public void validate() throws AnnotValidateException
    {
        super.validate();

        // Only opaque black or white redactions are allowed
        if ( !(Color.BLACK.equals( getColor() ) || Color.WHITE.equals( getColor() )) || 100 != opacity  )
        {
            // getColor rebuilds the colour with its alpha, and Color.equals compares alpha too, so
            // a half-transparent black such as new Color(0, 0, 0, 128) ends up here.
            throw new AnnotValidateException();
        }

    }

}
