/*
 * JAXB registry with a no-argument factory method for each of seven annotation classes. Each
 * method returns a new instance that carries its constructor defaults.
 */
package oracle.external.annots;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory
{
   
    public ObjectFactory()
    {
    }

    public NoteAnnot createNoteAnnot()
    {
        return new NoteAnnot();
    }
    
    public TextAnnot createTextAnnot()
    {
        return new TextAnnot();
    }

    public StampAnnot createStampAnnot()
    {
        return new StampAnnot();
    }

    public HighlightAnnot createHighlightAnnot()
    {
        return new HighlightAnnot();
    }

    public RedactAnnot createRedactAnnot()
    {
        return new RedactAnnot();
    }

    public LineAnnot createLineAnnot()
    {
        return new LineAnnot();
    }

    public RotationAnnot createRotationAnnot()
    {
        return new RotationAnnot();
    }


}
