package oracle.external.annots;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds only the classes it is told about. A new concrete annotation class must be listed
 * here, or it cannot be marshalled through this base type.
 */
@XmlType(name= "ImagingBaseAnnotation")
@XmlAccessorType(XmlAccessType.FIELD)	
@XmlSeeAlso( { HighlightAnnot.class, LineAnnot.class, NoteAnnot.class, RedactAnnot.class, StampAnnot.class, TextAnnot.class, RotationAnnot.class })
//The POJOs which we use for GUI-annotations build on this base class.
public abstract class ImagingBaseAnnot implements Serializable {
	
	private static final long serialVersionUID = 1L;

	public enum AnnotationType {ROTATION, LINE, STAMP, NOTE, TEXT, REDACT, HIGHLIGHT}

	// Each concrete subclass constructor sets this field. It identifies the type in equals.
	protected AnnotationType annType;
	protected String uniqueId;
	
	protected int pageNumber;

	// TODO how do we add attachments in a JAXB friendly way for note annotations?
	// we may need another subclass to handle Notes with attachments.

	// TODO create dates should be set without requiring set API. getter should have
	// a set order.
	protected String createDate;
	protected String modifiedDate;
	protected String createdBy;
	protected String modifiedBy;
	protected String customData;

	public AnnotationType getAnnnotType() {
		return this.annType;
	}

	public String getUniqueId() {
		return this.uniqueId;
	}

	// TODO - throws an Exception if uniqueId already set?
	public void setUniqueId(String id) {
		this.uniqueId = id;
	}

	public void setPageNumber(int newPageNumber) {
		this.pageNumber = newPageNumber;
	}

	public int getPageNumber() {
		return this.pageNumber;
	}

	public void setCreateDate(String newcreateDate) {
		this.createDate = newcreateDate;
	}

	public String getCreateDate() {
		return this.createDate;
	}

	public void setModifiedDate(String newmodifiedDate) {
		this.modifiedDate = newmodifiedDate;
	}

	public String getModifiedDate() {
		return this.modifiedDate;
	}

	public void setCreatedBy(String newcreateId) {
		this.createdBy = newcreateId;
	}

	public String getCreatedBy() {
		return this.createdBy;
	}

	public void setModifiedBy(String newmodifiedId) {
		this.modifiedBy = newmodifiedId;
	}

	public String getModifiedBy() {
		return this.modifiedBy;
	}

	public void setCustomData(String newCustomData) {
		this.customData = newCustomData;
	}

	public String getCustomData() {
		return this.customData;
	}

	// annType, uniqueId and pageNumber must match. The optional string fields are compared only
	// when both sides are non-null, so a null on either side matches any value.
	public boolean equals(Object other) {
		boolean same = false;
		if (!(other instanceof ImagingBaseAnnot)) {
                    return false;
		}

		ImagingBaseAnnot annot = (ImagingBaseAnnot) other;

		// A null uniqueId matches only another null uniqueId.
		same = (this.annType == annot.annType && Objects.equals(this.uniqueId, annot.uniqueId)
                && this.pageNumber == annot.pageNumber);
        if (!same) return false;
		
		if (null != this.createDate && null != annot.createDate) {
            same = this.createDate.equals(annot.createDate);
		}
		if (!same) return false;

		if (null != this.modifiedDate && null != annot.modifiedDate) {
            same = this.modifiedDate.equals(annot.modifiedDate);
		}
        if (!same) return false;

		if (null != this.createdBy && null != annot.createdBy) {
            same = this.createdBy.equals(annot.createdBy);
		}
        if (!same) return false;

		if (null != this.modifiedBy && null != annot.modifiedBy) {
            same = this.modifiedBy.equals(annot.modifiedBy);
		}
        if (!same) return false;

		if (null != this.customData && null != annot.customData) {
            same = this.customData.equals(annot.customData);
		}
		return same;
	}

	// The base accepts everything. Subclasses call super.validate() first, so checks run from the
	// base class down.
	public void validate() throws AnnotValidateException
	{
	    // unless you need to do something else specific to your subclass this base class validation method does nothing
	}
	
}
