/*
 * Abstract layer under the visible annotation kinds that adds colour, label, tooltip, security
 * setting, opacity and a read-only flag to ImagingBaseAnnot. Colour is stored as an AnnotColor and
 * converted to and from java.awt.Color by the accessors. equals and validate each run the base
 * step first and then handle these fields.
 */
package oracle.external.annots;

import java.awt.Color;
import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

// The POJOs which we use for GUI-annotations build on this base class.

@XmlType(name = "ImagingGuiAnnotation")
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ImagingGuiAnnot extends ImagingBaseAnnot implements Serializable
{

    private static final long serialVersionUID = 1L;

    protected AnnotColor color;

    protected String label;

    protected String tooltip;

    protected String securitySetting;

    /**
     * A percentage; validate accepts 0 through 100 inclusive, so 0 and 100 pass while -1 or 101
     * throw.
     */
    protected int opacity = 100;

    protected boolean readOnly  = false;

    protected ImagingGuiAnnot()
    {
        // Default red; subclass constructors run after this and may replace it, as highlight and
        // redact do.
        color = new AnnotColor( Color.RED );
    }

    public void setPage( int newpage )
    {
        this.pageNumber = newpage;
    }

    /**
     * A fresh Color is built on each call, so changing the returned object does not touch the
     * stored colour.
     */
    public Color getColor()
    {
        return new Color( color.getR(), color.getG(), color.getB(), color.getA() );
    }

    public void setColor( Color newcolor )
    {
        // Components go into AnnotColor alpha first, then red, green and blue, while getColor
        // reads them back in Color's red, green, blue, alpha order.
        this.color = new AnnotColor( newcolor.getAlpha(), newcolor.getRed(), newcolor.getGreen(),
            newcolor.getBlue() );
    }

    public void setLabel( String newlabel )
    {
        this.label = newlabel;
    }

    public String getLabel()
    {
        return this.label;
    }

    public void setToolTip( String newtoolTip )
    {
        this.tooltip = newtoolTip;
    }

    public String getToolTip()
    {
        return this.tooltip;
    }

    public void setSecuritySetting( String newSecuritySetting )
    {
        this.securitySetting = newSecuritySetting;
    }

    public String getSecuritySetting()
    {
        return securitySetting;
    }

    /**
     * Protected, so each subclass decides whether to expose it; highlight, line and note widen it
     * to public.
     */
    protected void setOpacity( int newOpacity )
    {
        this.opacity = newOpacity;
    }

    public int getOpacity()
    {
        return opacity;
    }

    public boolean equals( Object other )
    {
        boolean same = false;
        if ( other instanceof ImagingGuiAnnot )
        {
            ImagingGuiAnnot guiAnnot = (ImagingGuiAnnot)other;

            if ( super.equals( guiAnnot ) )
            {

                same = this.color.equals( guiAnnot.color );

                // A null field on this side is skipped rather than compared, so a null label here
                // matches any label on the other object. readOnly is never compared.
                if ( same && null != label )
                    same = this.label.equals( guiAnnot.label );

                if ( same && null != tooltip )
                    same = this.tooltip.equals( guiAnnot.tooltip );

                if ( same && null != securitySetting )
                    same = this.securitySetting.equals( guiAnnot.securitySetting );

                if ( same )
                    same = this.opacity == guiAnnot.opacity;
            }
        }
        return same;
    }

    public void validate() throws AnnotValidateException
    {
        super.validate();

        // A missing or empty security setting fails even when everything else is valid.
        if ( null == securitySetting || securitySetting.isEmpty() || 0 > opacity || 100 < opacity )
            throw new AnnotValidateException();


    }

    void setReadOnly( boolean readOnly )
    {
        this.readOnly = readOnly;
    }

    public boolean isReadOnly()
    {
        return readOnly;
    }

}
