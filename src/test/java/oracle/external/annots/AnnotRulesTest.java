/*
 * Checks the rules behind validate() and equals() by taking a valid fixture from
 * AnnotJobsTest.sevenFilled, changing one field and asserting the result. rejects turns validation
 * into a boolean, and filled picks a typed element by its index in the fixture. Since every
 * fixture call builds fresh objects, a test re-fetches when it needs a clean annotation for the
 * next case.
 */
package oracle.external.annots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.util.List;

import org.junit.Test;

import oracle.external.annots.LineAnnot.ArrowType;

/**
 * The rules that validate() and equals() state, each against a valid annotation changed in one
 * place.
 */
public class AnnotRulesTest
{
    /**
     * Returns true only when validate() throws AnnotValidateException. Any other exception
     * propagates and fails the test.
     */
    static boolean rejects(ImagingBaseAnnot annot)
    {
        try
        {
            annot.validate();
            return false;
        }
        catch (AnnotValidateException e)
        {
            return true;
        }
    }

    /**
     * The cast is unchecked, so an index that does not match the target type fails with
     * ClassCastException at the assignment. Indices 1 to 6 are line, stamp, note, text, redact and
     * highlight.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ImagingBaseAnnot> T filled(int index)
    {
        return (T)AnnotJobsTest.sevenFilled().get(index);
    }

    @Test
    public void securitySettingAndOpacityBoundsAreChecked()
    {
        NoteAnnot note = filled(3);
        note.setSecuritySetting("");
        assertTrue(rejects(note));
        // The note is re-fetched because the empty security setting would otherwise still cause a
        // rejection.
        note = filled(3);
        note.setOpacity(101);
        assertTrue(rejects(note));
        // Opacity is checked against 0 to 100 inclusive: 101 and -1 are rejected and 0 is
        // accepted.
        note.setOpacity(-1);
        assertTrue(rejects(note));
        note.setOpacity(0);
        assertFalse(rejects(note));
        // A RotationAnnot built from 45 degrees, with its stop set to Zero and nothing else set,
        // still validates.
        assertFalse(rejects(new RotationAnnot(45)));
    }

    @Test
    public void pointsMustLieOnThePageAndLinesAndRectanglesNeedSize()
    {
        StampAnnot stamp = filled(2);
        // Coordinates outside 0 to 1 are rejected, although the fixture's 1.0 passes. A missing
        // placement point is also rejected.
        stamp.setPlacementPoint(new AnnotPoint(1.2, 0.5));
        assertTrue(rejects(stamp));
        stamp.setPlacementPoint(null);
        assertTrue(rejects(stamp));
        LineAnnot line = filled(1);
        // An end point equal to the start point, (0.1,0.2), gives a zero-length line and is
        // rejected.
        line.setEndPoint(new AnnotPoint(0.1, 0.2));
        assertTrue(rejects(line));
        line.setEndPoint(new AnnotPoint(0.5, -0.1));
        assertTrue(rejects(line));
        HighlightAnnot highlight = filled(6);
        // An end point equal to the start point, (0,0), leaves no area. A y of 1.1 is off the
        // page.
        highlight.setEndPoint(new AnnotPoint(0.0, 0.0));
        assertTrue(rejects(highlight));
        highlight.setEndPoint(new AnnotPoint(1.0, 1.1));
        assertTrue(rejects(highlight));
    }

    @Test
    public void noteTextAndStampNeedTheirContent()
    {
        NoteAnnot note = filled(3);
        // A note id of 0 counts as missing.
        note.setNoteId(0);
        assertTrue(rejects(note));
        note = filled(3);
        note.setNoteText("");
        assertTrue(rejects(note));
        TextAnnot text = filled(4);
        text.setTextContent(null);
        assertTrue(rejects(text));
        text = filled(4);
        text.setFontName("");
        assertTrue(rejects(text));
        text = filled(4);
        text.setFontHeight(0);
        assertTrue(rejects(text));
        StampAnnot stamp = filled(2);
        // A null scale multiplier passes validation, but a null stamp type or a null rotation does
        // not.
        stamp.setScaleMultiplier(null);
        assertFalse(rejects(stamp));
        stamp.setStampType(null);
        assertTrue(rejects(stamp));
        stamp = filled(2);
        stamp.setRotation(null);
        assertTrue(rejects(stamp));
    }

    @Test
    public void redactionMustBeOpaqueBlackOrWhite()
    {
        RedactAnnot redact = filled(5);
        // Only fully opaque black or white passes. Gray, black with alpha 128, and opacity 50 are
        // all rejected.
        redact.setColor(Color.WHITE);
        assertFalse(rejects(redact));
        redact.setColor(Color.GRAY);
        assertTrue(rejects(redact));
        redact.setColor(new Color(0, 0, 0, 128));
        assertTrue(rejects(redact));
        redact = filled(5);
        redact.setOpacity(50);
        assertTrue(rejects(redact));
    }

    @Test
    public void baseAndGuiFieldsMatchOnlyWhereSet()
    {
        List<ImagingBaseAnnot> first = AnnotJobsTest.sevenFilled();
        List<ImagingBaseAnnot> second = AnnotJobsTest.sevenFilled();
        NoteAnnot note = (NoteAnnot)first.get(3);
        NoteAnnot twin = (NoteAnnot)second.get(3);
        // A null createdBy or noteText on the compared twin does not break equality, but a
        // different createdBy or page number does.
        twin.setCreatedBy(null);
        twin.setNoteText(null);
        assertEquals(note, twin);
        twin.setCreatedBy("auditor");
        assertFalse(note.equals(twin));
        twin.setCreatedBy("clerk");
        twin.setPageNumber(4);
        assertFalse(note.equals(twin));
        twin.setPageNumber(3);
        // A label set only on the twin leaves note.equals(twin) true but makes twin.equals(note)
        // false, so the comparison depends on direction.
        twin.setLabel("urgent");
        assertEquals(note, twin);
        assertFalse(twin.equals(note));
        twin.setLabel(null);
        twin.setColor(Color.RED.darker());
        assertFalse(note.equals(twin));
    }

    @Test
    public void eachTypeComparesOnlyTheFieldsItStates()
    {
        List<ImagingBaseAnnot> first = AnnotJobsTest.sevenFilled();
        List<ImagingBaseAnnot> second = AnnotJobsTest.sevenFilled();
        // The unique id does not take part in comparing rotation annotations.
        second.get(0).setUniqueId("another");
        assertEquals(first.get(0), second.get(0));
        LineAnnot line = (LineAnnot)second.get(1);
        // Line weight is ignored by LineAnnot equality, but the arrow type is compared.
        line.setLineWeight(5);
        assertEquals(first.get(1), line);
        line.setArrowType(ArrowType.FRONT);
        assertFalse(first.get(1).equals(line));
        TextAnnot text = (TextAnnot)second.get(4);
        text.setTextColor(Color.GREEN);
        assertFalse(first.get(4).equals(text));
        // The text colour is restored first so that the next assertion fails on the border colour
        // alone.
        text.setTextColor(Color.BLACK);
        text.setBorderColor(Color.GREEN);
        assertFalse(first.get(4).equals(text));
        StampAnnot stamp = (StampAnnot)second.get(2);
        stamp.setScaleMultiplier(StampAnnot.StampScaleMultiplier.DOUBLE);
        assertFalse(first.get(2).equals(stamp));
        HighlightAnnot highlight = (HighlightAnnot)second.get(6);
        highlight.setStartPoint(new AnnotPoint(0.0, 0.1));
        assertFalse(first.get(6).equals(highlight));
    }
}
