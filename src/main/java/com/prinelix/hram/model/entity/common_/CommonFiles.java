/*
 * JPA entity for the common_files table with two byte-array columns, fileData and fileLink, on top
 * of the BaseModelEntity fields. equals, hashCode and toString cover both arrays by content
 * through java.util.Arrays, and equals and hashCode also fold in the superclass result.
 */
package com.prinelix.hram.model.entity.common_;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prinelix.hram.model.entity.BaseModelEntity;

import java.util.Arrays;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.Table;

/**
 * файлы
 * */

@Entity
@Table(name = "common_files")
public class CommonFiles extends BaseModelEntity {

    /**
     * JsonIgnore keeps the raw bytes out of any JSON produced by Jackson, so the bytes are
     * reachable only through the getters.
     */
    @JsonIgnore
    @Column(name = "file_data")
    private byte[] fileData;

    @JsonIgnore
    @Lob
    @Column(name = "file_link")
    private byte[] fileLink;

    /*start generate getters and setters*/

    public byte[] getFileData() {
        // Returns the stored array itself, so a caller that writes into it changes this entity's
        // state.
        return this.fileData;
    }

    public byte[] getFileLink() {
        return this.fileLink;
    }

    public void setFileData(final byte[] fileData) {
        this.fileData = fileData;
    }

    public void setFileLink(final byte[] fileLink) {
        this.fileLink = fileLink;
    }

    public String toString() {
        return "CommonFiles(fileData=" + Arrays.toString(this.getFileData()) + ", fileLink=" + Arrays.toString(this.getFileLink()) + ")";
    }

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonFiles)) return false;
        final CommonFiles other = (CommonFiles) o;
        // Calling canEqual on the other object keeps equality symmetric when a subclass narrows
        // canEqual.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        // Arrays.equals compares contents: two distinct arrays holding the same bytes match, and
        // two null arrays also match.
        if (!Arrays.equals(this.getFileData(), other.getFileData())) return false;
        if (!Arrays.equals(this.getFileLink(), other.getFileLink())) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CommonFiles;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        // Arrays.hashCode gives 0 for a null array and a content-based value otherwise, which
        // keeps hashCode consistent with the content-based equals.
        result = result * PRIME + Arrays.hashCode(this.getFileData());
        result = result * PRIME + Arrays.hashCode(this.getFileLink());
        return result;
    }
/*end generate getters and setters*/
}
