/*
 * JPA entity for the common_log_request table, one row per logged request. It holds free text, the
 * client's IP address, OS and browser as strings, an event type, the initiating user's name and an
 * object UUID. equals and hashCode cover all seven fields in the same order after the superclass
 * result, and the canEqual hook keeps equality symmetric across subclasses. toString lists the
 * same seven fields but not the base-entity ones.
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
 * отправленные запросы на сервер
 * URL, дата, пользователь, ip, os, browser
 * */

@Entity
@Table(name = "common_log_request")
public class CommonLogRequest extends BaseModelEntity {

    /**
     * Free-text column holding the request's details; its format is not constrained here.
     */
    @Column(name = "text")
    private String text;

    /**
     * Address, OS and browser are stored as unparsed strings, so no format is checked at this
     * level.
     */
    @Column(name = "ip_address")
    private String ipAddress;

    @Column(name = "os")
    private String os;

    @Column(name = "browser")
    private String browser;

    /**
     * Same mapping as in the history entity: event_type_ref joins the event types' code column,
     * and FetchMode.JOIN loads the event type through an SQL join with the row.
     */
    @OneToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "event_type_ref", referencedColumnName = "code")
    @Fetch(FetchMode.JOIN)
    private SysDictEventTypes sysDictEventType;

    @Column(name = "init_user")
    private String initUser;

    /**
     * Bare UUID with no relation mapping, so nothing in this class ties it to a particular table.
     */
    @Column(name = "object_id")
    private UUID objectId;

    /*start generate getters and setters*/

    public boolean equals(final Object o) {
        // Identity shortcut: an object is always equal to itself without the field checks.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException.
        if (!(o instanceof CommonLogRequest)) return false;
        final CommonLogRequest other = (CommonLogRequest) o;
        if (!other.canEqual(this)) return false;
        // Superclass fields are compared before the seven local ones, so a base-entity mismatch
        // decides the result alone.
        if (!super.equals(o)) return false;
        final Object this$text = this.getText();
        final Object other$text = other.getText();
        // Null-safe field check, repeated for each field: both null match, exactly one null does
        // not.
        if (this$text == null ? other$text != null : !this$text.equals(other$text)) return false;
        final Object this$ipAddress = this.getIpAddress();
        final Object other$ipAddress = other.getIpAddress();
        if (this$ipAddress == null ? other$ipAddress != null : !this$ipAddress.equals(other$ipAddress)) return false;
        final Object this$os = this.getOs();
        final Object other$os = other.getOs();
        if (this$os == null ? other$os != null : !this$os.equals(other$os)) return false;
        final Object this$browser = this.getBrowser();
        final Object other$browser = other.getBrowser();
        if (this$browser == null ? other$browser != null : !this$browser.equals(other$browser)) return false;
        final Object this$sysDictEventType = this.getSysDictEventType();
        final Object other$sysDictEventType = other.getSysDictEventType();
        // The event type is compared with its own equals, which may initialize a lazy proxy.
        if (this$sysDictEventType == null ? other$sysDictEventType != null : !this$sysDictEventType.equals(other$sysDictEventType))
            return false;
        final Object this$initUser = this.getInitUser();
        final Object other$initUser = other.getInitUser();
        if (this$initUser == null ? other$initUser != null : !this$initUser.equals(other$initUser)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CommonLogRequest;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $text = this.getText();
        // Worked example: with a superclass hash of 0 and text null the result becomes 0*59+43 =
        // 43; with ipAddress also null it becomes 43*59+43 = 2580. Int overflow wraps silently.
        result = result * PRIME + ($text == null ? 43 : $text.hashCode());
        final Object $ipAddress = this.getIpAddress();
        result = result * PRIME + ($ipAddress == null ? 43 : $ipAddress.hashCode());
        final Object $os = this.getOs();
        result = result * PRIME + ($os == null ? 43 : $os.hashCode());
        final Object $browser = this.getBrowser();
        result = result * PRIME + ($browser == null ? 43 : $browser.hashCode());
        final Object $sysDictEventType = this.getSysDictEventType();
        // Hashing the event type calls its hashCode, so a change in that entity's fields changes
        // this hash as well.
        result = result * PRIME + ($sysDictEventType == null ? 43 : $sysDictEventType.hashCode());
        final Object $initUser = this.getInitUser();
        result = result * PRIME + ($initUser == null ? 43 : $initUser.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        return result;
    }

    public String getText() {
        return this.text;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getOs() {
        return this.os;
    }

    public String getBrowser() {
        return this.browser;
    }

    public SysDictEventTypes getSysDictEventType() {
        return this.sysDictEventType;
    }

    public String getInitUser() {
        return this.initUser;
    }

    public UUID getObjectId() {
        return this.objectId;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public void setIpAddress(final String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setOs(final String os) {
        this.os = os;
    }

    public void setBrowser(final String browser) {
        this.browser = browser;
    }

    public void setSysDictEventType(final SysDictEventTypes sysDictEventType) {
        this.sysDictEventType = sysDictEventType;
    }

    public void setInitUser(final String initUser) {
        this.initUser = initUser;
    }

    public void setObjectId(final UUID objectId) {
        this.objectId = objectId;
    }

    public String toString() {
        // Null fields print as the literal null; the event type is rendered through its own
        // toString.
        return "CommonLogRequest(text=" + this.getText() + ", ipAddress=" + this.getIpAddress() + ", os=" + this.getOs() + ", browser=" + this.getBrowser() + ", sysDictEventType=" + this.getSysDictEventType() + ", initUser=" + this.getInitUser() + ", objectId=" + this.getObjectId() + ")";
    }

    /*end generate getters and setters*/
}
