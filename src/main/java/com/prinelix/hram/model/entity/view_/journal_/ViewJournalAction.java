/*
 * Maps rows of the view_journal_action table onto a JPA entity that extends BaseModalView with
 * four string properties. toString, equals and hashCode cover those four properties. equals and
 * hashCode also defer to BaseModalView for the inherited state.
 */
package com.prinelix.hram.model.entity.view_.journal_;

import com.prinelix.hram.model.entity.view_.BaseModalView;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * No field carries a column annotation, so each maps to a column by the persistence provider's
 * default naming rules.
 */
@Entity
@Table(name = "view_journal_action")
public class ViewJournalAction extends BaseModalView{

    /**
     * The fields are package-private. Code in this package can bypass the setters, which changes
     * the equality and hash result just as a setter would.
     */
    String label;

    String isWork;

    String isMinistration;

    String isClaim;

    public String getLabel() {
        return this.label;
    }

    public String getIsWork() {
        return this.isWork;
    }

    public String getIsMinistration() {
        return this.isMinistration;
    }

    public String getIsClaim() {
        return this.isClaim;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setIsWork(final String isWork) {
        this.isWork = isWork;
    }

    public void setIsMinistration(final String isMinistration) {
        this.isMinistration = isMinistration;
    }

    public void setIsClaim(final String isClaim) {
        this.isClaim = isClaim;
    }

    /**
     * Prints only the four fields of this class. Inherited fields such as uniqueId or uuid do not
     * appear.
     */
    @Override
    public String toString() {
        return "ViewJournalAction(label=" + this.getLabel() + ", isWork=" + this.getIsWork() + ", isMinistration=" + this.getIsMinistration() + ", isClaim=" + this.getIsClaim() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        // An identical reference short-circuits to true before any field is read.
        if (o == this) return true;
        if (!(o instanceof ViewJournalAction)) return false;
        final ViewJournalAction other = (ViewJournalAction) o;
        // Asking the other object's canEqual keeps equality symmetric if a subclass narrows it.
        // Such a subclass returns false, so a plain instance never equals one.
        if (!other.canEqual(this)) return false;
        // Inherited state must match too. Two rows with the same label but different base fields
        // are unequal.
        if (!super.equals(o)) return false;
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        // Null-safe comparison: two null labels are equal, while null against non-null is unequal.
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
        final Object this$isWork = this.getIsWork();
        final Object other$isWork = other.getIsWork();
        if (this$isWork == null ? other$isWork != null : !this$isWork.equals(other$isWork)) return false;
        final Object this$isMinistration = this.getIsMinistration();
        final Object other$isMinistration = other.getIsMinistration();
        if (this$isMinistration == null ? other$isMinistration != null : !this$isMinistration.equals(other$isMinistration))
            return false;
        final Object this$isClaim = this.getIsClaim();
        final Object other$isClaim = other.getIsClaim();
        if (this$isClaim == null ? other$isClaim != null : !this$isClaim.equals(other$isClaim)) return false;
        return true;
    }

    /**
     * A subclass that adds state should override this to test for its own type, so that mixed
     * comparisons fail.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof ViewJournalAction;
    }

    @Override
    public int hashCode() {
        // Starts from the base-class hash and folds in each field as result times 59 plus the
        // field hash, using 43 for null. With super.hashCode() at 0 and all four fields null, the
        // steps give 43, 2580, 152263 and 8983560. Changing a field while the object sits in a
        // hash-based collection changes its hash and strands the entry.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $isWork = this.getIsWork();
        result = result * PRIME + ($isWork == null ? 43 : $isWork.hashCode());
        final Object $isMinistration = this.getIsMinistration();
        result = result * PRIME + ($isMinistration == null ? 43 : $isMinistration.hashCode());
        final Object $isClaim = this.getIsClaim();
        result = result * PRIME + ($isClaim == null ? 43 : $isClaim.hashCode());
        return result;
    }
}
