/*
 * JPA entity for the common_history table. Each row records an affected object's UUID, free text,
 * an event type and the initiating user's name, on top of the BaseModelEntity fields. equals first
 * checks identity and type, then canEqual and the superclass, then the four own fields in
 * declaration order. hashCode folds the same fields in the same order, starting from the
 * superclass hash, so objects that are equal also share a hash.
 */
package com.prinelix.hram.model.entity.common_;

import com.prinelix.hram.model.entity.BaseModelEntity;
import com.prinelix.hram.model.entity.sys_.dict.SysDictEventTypes;

import java.util.UUID;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

/**
 * история быстрых операций
 * хранит информацию о запросах
 * дата,пользователь,операция,обект
 * */

@Entity
@Table(name = "common_history")
public class CommonHistory extends BaseModelEntity {

    /**
     * Plain UUID column, not a mapped relation, so this class stores the id without knowing which
     * entity it belongs to.
     */
    @Column(name = "object_id")
    private UUID objectId;

    @Column(name = "text")
    private String text;

    /**
     * The join goes from event_type_ref to the event types' code column, not to their primary key.
     * FetchMode.JOIN asks Hibernate to fetch the event type through an SQL join together with the
     * history row.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_type_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private SysDictEventTypes sysDictEventTypes;

    /**
     * The initiating user is kept as a plain string, not as a relation to a user entity.
     */
    @Column(name = "init_user")
    private String initUser;

    /*start generate getters,setters*/

    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonHistory)) return false;
        final CommonHistory other = (CommonHistory) o;
        // If the other object's class overrides canEqual to reject this one, the two are unequal
        // in both directions.
        if (!other.canEqual(this)) return false;
        // Base-entity state must match before any field here is compared; a mismatch there ends
        // the check early.
        if (!super.equals(o)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        // Null-safe comparison: both null counts as equal, one null and one set counts as
        // different. The same pattern repeats for every field below.
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$text = this.getText();
        final Object other$text = other.getText();
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) return false;
        final Object this$sysDictEventTypes = this.getSysDictEventTypes();
        final Object other$sysDictEventTypes = other.getSysDictEventTypes();
        // Comparing the event type calls its equals, so a lazily loaded proxy here is touched
        // during the comparison.
        if (this$sysDictEventTypes == null ? other$sysDictEventTypes != null : !this$sysDictEventTypes.equals(other$sysDictEventTypes))
            return false;
        final Object this$initUser = this.getInitUser();
        final Object other$initUser = other.getInitUser();
        if (this$initUser == null ? other$initUser != null : !this$initUser.equals(other$initUser)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CommonHistory;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $objectId = this.getObjectId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. With a superclass
        // hash of 1 and objectId null: 1*59+43 = 102. Int overflow simply wraps.
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $text = this.getText();
        result = result * PRIME + ($text == null ? 43 : $text.hashCode());
        final Object $sysDictEventTypes = this.getSysDictEventTypes();
        result = result * PRIME + ($sysDictEventTypes == null ? 43 : $sysDictEventTypes.hashCode());
        final Object $initUser = this.getInitUser();
        result = result * PRIME + ($initUser == null ? 43 : $initUser.hashCode());
        return result;
    }

    public UUID getObjectId() {
        return this.objectId;
    }

    public String getText() {
        return this.text;
    }

    public SysDictEventTypes getSysDictEventTypes() {
        return this.sysDictEventTypes;
    }

    public String getInitUser() {
        return this.initUser;
    }

    public void setObjectId(final UUID objectId) {
        this.objectId = objectId;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setSysDictEventTypes(final SysDictEventTypes sysDictEventTypes) {
        this.sysDictEventTypes = sysDictEventTypes;
    }

    public void setInitUser(final String initUser) {
        this.initUser = initUser;
    }

    public String toString() {
        // The event type is rendered through its own toString. Base-entity fields are not
        // included.
        return "CommonHistory(objectId=" + this.getObjectId() + ", text=" + this.getText() + ", sysDictEventTypes=" + this.getSysDictEventTypes() + ", initUser=" + this.getInitUser() + ")";
    }
/*end generate getters,setters*/
}
