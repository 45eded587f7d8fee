/*
 * Note annotation placed at a single point, carrying text, a note id and a rotation value. It
 * inherits placement checks from PointBaseAnnot and the colour, opacity and security rules from
 * ImagingGuiAnnot.
 */
package oracle.external.annots;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "noteAnnot")
@XmlAccessorType(XmlAccessType.FIELD)
public class NoteAnnot extends PointBaseAnnot implements Serializable
{
    private static final long serialVersionUID = 1L;

    protected String noteText;

    protected int rotationValue = 0;

    /**
     * Stays 0 until set, and validate rejects 0, so every note must receive a positive id before
     * it validates.
     */
    protected long noteId = 0;

    public NoteAnnot()
    {
        super.annType = AnnotationType.NOTE;
    }

    @Override
    public void setOpacity( int newOpacity )
    {
        super.opacity = newOpacity;
    }

    public void setNoteText( String newNoteText )
    {
        this.noteText = newNoteText;
    }

    public String getNoteText()
    {
        return this.noteText;
    }


    public void setNoteId( long newnoteId )
    {
        this.noteId = newnoteId;
    }

    public long getNoteId()
    {
        return this.noteId;
    }

    public void setRotationValue( int rotationValue )
    {
        this.rotationValue = rotationValue;
    }
    public int getRotationValue()
    {
        return rotationValue;
    }

    @Override
    public boolean equals( Object other )
    {
        boolean same = false;
        if ( other instanceof NoteAnnot )
        {
            NoteAnnot annot = (NoteAnnot)other;
            if ( super.equals( annot ) )
            {

                // Reached only after the placement point and the inherited fields match. Note text
                // is compared only when both sides have one, so a null text matches anything.
                same = this.rotationValue == annot.rotationValue && this.noteId == annot.noteId;

                if ( same &&  null != noteText && null != annot.noteText )
                    same = this.noteText.equals( annot.noteText );
                return same;
            }

        }


        return same;
    }

    @Override
    public void validate() throws AnnotValidateException
    {
        super.validate();
        // A note id of 0 or below, or missing or empty text, fails; for example, id 5 with text
        // "ok" passes these checks.
        if( 0l >= noteId || null == noteText || noteText.isEmpty() )
            throw new AnnotValidateException();
        // TODO validate Opacity values

    }

}
