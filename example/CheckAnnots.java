import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import oracle.external.annots.AnnotValidateException;
import oracle.external.annots.ImagingBaseAnnot;

/**
 * The library's example: loads each annotation XML file named on the command line, checks it with
 * validate(), says whether it passed, and writes the loaded annotation back as XML.
 */
public class CheckAnnots
{
    public static void main(String[] paths) throws Exception
    {
        JAXBContext context = JAXBContext.newInstance("oracle.external.annots");
        Marshaller marshaller = context.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        for (String path : paths)
        {
            ImagingBaseAnnot annot = (ImagingBaseAnnot)context.createUnmarshaller().unmarshal(new File(path));
            try
            {
                annot.validate();
                System.out.println(path + ": " + annot.getAnnnotType() + " passed validate()");
            }
            catch (AnnotValidateException e)
            {
                System.out.println(path + ": " + annot.getAnnnotType() + " rejected by validate()");
            }
            marshaller.marshal(annot, System.out);
        }
    }
}
