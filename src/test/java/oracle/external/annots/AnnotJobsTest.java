/*
 * Tests each job a caller performs on the seven annotation types through their public API:
 * building with ObjectFactory, validation, equality, colour access, rotation and stamp enums, and
 * round trips through JAXB XML and Java serialization. sevenFilled builds the shared fixture, a
 * fresh list of one valid annotation per type in a fixed order. AnnotRulesTest reuses that list by
 * index, and also reuses the fixed root-element order used here. Every call returns new objects,
 * so a test can mutate its copy and compare it with another call's untouched twin.
 */
package oracle.external.annots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

import oracle.external.annots.LineAnnot.ArrowType;
import oracle.external.annots.RotationAnnot.PageRotationStops;
import oracle.external.annots.StampAnnot.StampRotationStops;
import oracle.external.annots.StampAnnot.StampScaleMultiplier;
import oracle.external.annots.StampAnnot.StampType;
import oracle.external.annots.TextAnnot.TextRotationStops;

/**
 * One test for each job a caller runs: create, validate, compare, colour, rotate, stamp names,
 * XML and Java serialization.
 */
public class AnnotJobsTest
{
    /**
     * One valid annotation of each of the seven types, with colours and points set. Each call
     * builds new objects that are equal to the last call's.
     */
    static List<ImagingBaseAnnot> sevenFilled()
    {
        // Only the fields each type needs to pass validate() are set here; the loop below adds the
        // fields common to all types.
        ObjectFactory factory = new ObjectFactory();
        RotationAnnot rotation = factory.createRotationAnnot();
        rotation.setRotationStop(PageRotationStops.Ninety);
        LineAnnot line = factory.createLineAnnot();
        line.setStartPoint(new AnnotPoint(0.1, 0.2));
        line.setEndPoint(new AnnotPoint(0.9, 0.8));
        line.setArrowType(ArrowType.BOTH);
        line.setColor(new Color(10, 20, 30, 40));
        StampAnnot stamp = factory.createStampAnnot();
        stamp.setPlacementPoint(new AnnotPoint(0.5, 0.5));
        stamp.setStampType(StampType.REJECTED);
        stamp.setRotation(StampRotationStops.FortyFive);
        NoteAnnot note = factory.createNoteAnnot();
        note.setPlacementPoint(new AnnotPoint(0.25, 0.75));
        note.setNoteId(7);
        note.setNoteText("see page 2");
        TextAnnot text = factory.createTextAnnot();
        text.setTextContent("Paid");
        text.setFontName("Serif");
        text.setFontHeight(12);
        text.setBorderColor(Color.BLUE);
        // The list order is rotation, line, stamp, note, text, redact, highlight.
        // AnnotRulesTest.filled(index) and the roots array in assertXmlRoundTrip both depend on
        // this order. Arrays.asList gives a fixed-size list, which is fine because callers only
        // mutate the elements.
        List<ImagingBaseAnnot> all = Arrays.asList(rotation, line, stamp, note, text, factory.createRedactAnnot(),
            factory.createHighlightAnnot());
        for (ImagingBaseAnnot annot : all)
        {
            // Joining the type into the id gives each of the seven a distinct id, such as "id-"
            // followed by TEXT for the text annotation, while two calls still produce equal ids.
            annot.setUniqueId("id-" + annot.getAnnnotType());
            annot.setPageNumber(3);
            annot.setCreatedBy("clerk");
            if (annot instanceof ImagingGuiAnnot)
                ((ImagingGuiAnnot)annot).setSecuritySetting("public");
            // Rectangle-based types get corners (0,0) and (1.0,0.5), which is a non-empty area
            // with both points inside the 0 to 1 range. The rules test expects a zero-size or
            // off-page end point to be rejected.
            if (annot instanceof RectangleBaseAnnot)
            {
                ((RectangleBaseAnnot)annot).setStartPoint(new AnnotPoint(0.0, 0.0));
                ((RectangleBaseAnnot)annot).setEndPoint(new AnnotPoint(1.0, 0.5));
            }
        }
        return all;
    }

    @Test
    public void createGivesEachTypeItsDefaults()
    {
        ObjectFactory factory = new ObjectFactory();
        // The expected defaults are java.awt.Color constants compared with Color.equals, which
        // compares alpha as well as RGB. So the value getColor returns must carry the same four
        // components as the constant.
        assertEquals(Color.RED, factory.createNoteAnnot().getColor());
        assertEquals(Color.YELLOW, factory.createHighlightAnnot().getColor());
        RedactAnnot redact = factory.createRedactAnnot();
        assertEquals(Color.BLACK, redact.getColor());
        assertEquals(100, redact.getOpacity());
        LineAnnot line = factory.createLineAnnot();
        assertEquals(Color.RED, line.getColor());
        assertEquals(1, line.getLineWeight());
        assertEquals(ArrowType.NONE, line.getArrowType());
        StampAnnot stamp = factory.createStampAnnot();
        assertEquals(Color.RED, stamp.getColor());
        assertEquals(StampType.APPROVED, stamp.getStampType());
        assertEquals(StampScaleMultiplier.NORMAL, stamp.getScaleMultiplier());
        assertEquals(StampRotationStops.Zero, stamp.getRotation());
        TextAnnot text = factory.createTextAnnot();
        assertEquals(Color.BLACK, text.getTextColor());
        assertEquals(Color.BLACK, text.getBorderColor());
        assertEquals(PageRotationStops.Zero, factory.createRotationAnnot().getRotationStop());
        assertEquals(ImagingBaseAnnot.AnnotationType.TEXT, text.getAnnnotType());
    }

    @Test
    public void validateAcceptsGoodInputAndRejectsABrokenRule() throws Exception
    {
        for (ImagingBaseAnnot annot : sevenFilled())
            annot.validate();
        // A fresh note has none of its placement point, note id or text set, so validate() is
        // expected to throw for it.
        assertTrue(AnnotRulesTest.rejects(new ObjectFactory().createNoteAnnot()));
    }

    @Test
    public void compareMatchesTwinsAndTellsTypesApart()
    {
        List<ImagingBaseAnnot> first = sevenFilled();
        List<ImagingBaseAnnot> second = sevenFilled();
        for (int i = 0; i < first.size(); i++)
            assertEquals(first.get(i), second.get(i));
        // The casts rely on redact and highlight sitting at indices 5 and 6 of sevenFilled.
        RedactAnnot redact = (RedactAnnot)first.get(5);
        HighlightAnnot highlight = (HighlightAnnot)first.get(6);
        // The highlight is given the redact's id and colour, and it already shares the same
        // rectangle from the fixture. The only thing left to tell the two apart is their type.
        highlight.setUniqueId(redact.getUniqueId());
        highlight.setColor(Color.BLACK);
        assertFalse(redact.equals(highlight));
        ObjectFactory factory = new ObjectFactory();
        // Two untouched factory stamps compare equal. Setting a placement point on one of them is
        // enough to break that equality.
        assertEquals(factory.createStampAnnot(), factory.createStampAnnot());
        StampAnnot placed = factory.createStampAnnot();
        placed.setPlacementPoint(new AnnotPoint(0.5, 0.5));
        assertFalse(placed.equals(factory.createStampAnnot()));
    }

    @Test
    public void colourKeepsAllFourComponentsAndHandsOutCopies()
    {
        TextAnnot text = new ObjectFactory().createTextAnnot();
        Color translucent = new Color(1, 2, 3, 4);
        text.setColor(translucent);
        text.setTextColor(new Color(5, 6, 7, 8));
        text.setBorderColor(new Color(9, 10, 11, 12));
        assertEquals(translucent, text.getColor());
        assertEquals(4, text.getColor().getAlpha());
        assertEquals(new Color(5, 6, 7, 8), text.getTextColor());
        assertEquals(new Color(9, 10, 11, 12), text.getBorderColor());
        // Two calls are expected to return distinct Color objects, so changing what a caller holds
        // cannot reach the annotation.
        assertNotSame(text.getColor(), text.getColor());
    }

    @Test
    public void rotationStopsWrapOnNextAndClampOnPrev()
    {
        // next wraps from the last stop back to Zero, while prev stops at Zero instead of wrapping
        // to the last stop.
        assertSame(PageRotationStops.Zero, PageRotationStops.next(PageRotationStops.TwoSeventy));
        assertSame(PageRotationStops.Zero, PageRotationStops.prev(PageRotationStops.Zero));
        assertSame(PageRotationStops.Ninety, PageRotationStops.prev(PageRotationStops.OneEighty));
        assertSame(TextRotationStops.Zero, TextRotationStops.next(TextRotationStops.TwoSeventy));
        assertSame(TextRotationStops.Ninety, TextRotationStops.prev(TextRotationStops.OneEighty));
        assertSame(StampRotationStops.Zero, StampRotationStops.next(StampRotationStops.ThreeFifteen));
        assertSame(StampRotationStops.FortyFive, StampRotationStops.prev(StampRotationStops.Ninety));
        assertSame(StampRotationStops.Zero, StampRotationStops.prev(StampRotationStops.Zero));
        // A degree value that is not one of the enum's stops maps to Zero. Text stops step by 90,
        // so 45 gives Zero, while stamp stops step by 45, so 135 is an exact stop.
        assertSame(TextRotationStops.Zero, TextRotationStops.valueOf(45));
        assertSame(StampRotationStops.OneThrityFive, StampRotationStops.valueOf(135));
        assertSame(PageRotationStops.Zero, new RotationAnnot(45).getRotationStop());
        RotationAnnot rotation = new RotationAnnot(270);
        assertSame(PageRotationStops.TwoSeventy, rotation.getRotationStop());
        rotation.setRotationStop(PageRotationStops.OneEighty);
        assertSame(PageRotationStops.OneEighty, rotation.getRotationStop());
    }

    @Test
    public void stampNamesMatchExactlyAndScaleCycles()
    {
        // getValue matches the display name with exact case, so "onhold" returns null rather than
        // ONHOLD.
        assertSame(StampType.ONHOLD, StampType.getValue("OnHold"));
        assertNull(StampType.getValue("onhold"));
        assertEquals("Received", StampType.RECEIVED.value());
        assertSame(StampScaleMultiplier.HALF, StampScaleMultiplier.QUARTER.next());
        // The scale multipliers cycle: next from TRIPLE goes back to QUARTER.
        assertSame(StampScaleMultiplier.QUARTER, StampScaleMultiplier.TRIPLE.next());
    }

    @Test
    public void xmlThroughTheBaseClassGivesEqualObjects() throws Exception
    {
        // Both ways of building a JAXBContext, from the base class or from the package name, are
        // expected to bind all seven subclasses.
        assertXmlRoundTrip(JAXBContext.newInstance(ImagingBaseAnnot.class));
    }

    @Test
    public void xmlThroughThePackageNameGivesEqualObjects() throws Exception
    {
        assertXmlRoundTrip(JAXBContext.newInstance("oracle.external.annots"));
    }

    static void assertXmlRoundTrip(JAXBContext context) throws Exception
    {
        // These root names must be in the same order as sevenFilled's list, because index i pairs
        // each annotation with the element its XML is expected to contain.
        String[] roots = { "rotationAnnot", "lineAnnot", "stampAnnot", "noteAnnot", "textAnnot", "redactAnnot",
                "highlightAnnot" };
        List<ImagingBaseAnnot> all = sevenFilled();
        for (int i = 0; i < all.size(); i++)
        {
            StringWriter xml = new StringWriter();
            context.createMarshaller().marshal(all.get(i), xml);
            // The XML string is passed as the assertion message, so a failure prints the whole
            // document.
            assertTrue(xml.toString(), xml.toString().contains("<" + roots[i] + ">"));
            Object back = context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
            assertEquals(all.get(i), back);
            // For GUI annotations the colour is also compared directly after the equals check, so
            // a colour that failed to survive the round trip shows up as its own failure.
            if (back instanceof ImagingGuiAnnot)
                assertEquals(((ImagingGuiAnnot)all.get(i)).getColor(), ((ImagingGuiAnnot)back).getColor());
        }
    }

    @Test
    public void javaSerializationGivesEqualObjects() throws Exception
    {
        for (ImagingBaseAnnot annot : sevenFilled())
        {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // try-with-resources closes the ObjectOutputStream, which flushes its buffered block
            // data before toByteArray reads the bytes.
            try (ObjectOutputStream out = new ObjectOutputStream(bytes))
            {
                out.writeObject(annot);
            }
            Object back = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
            assertEquals(annot, back);
        }
    }
}
