package com.prinelix.hram.model.entity.common_;

import com.prinelix.hram.model.entity.BaseModelEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Table;

import org.hibernate.annotations.Generated;
import org.hibernate.annotations.GenerationTime;

@Entity
@Table(name = "common_action")
public class CommonAction extends BaseModelEntity {

    @Column(name = "label")
    private String label;

    @Column(name = "description")
    private String description;

    @Generated(GenerationTime.INSERT)
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "code")
    private Long code;

    @Column(name = "is_claim")
    private Boolean isClaim;

    @Column(name = "is_slot")
    private Boolean isSlot;

    @Column(name = "is_work")
    private Boolean isWork;

    @Column(name = "is_ministration")
    private Boolean isMinistration;

    @Column(name = "long_time")
    private String longTime;

    /*start generate getters and setters*/

    public String getLabel() {
        return this.label;
    }

    public String getDescription() {
        return this.description;
    }

    public Long getCode() {
        return this.code;
    }

    public Boolean getIsClaim() {
        return this.isClaim;
    }

    public Boolean getIsSlot() {
        return this.isSlot;
    }

    public Boolean getIsWork() {
        return this.isWork;
    }

    public Boolean getIsMinistration() {
        return this.isMinistration;
    }

    public String getLongTime() {
        return this.longTime;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public void setCode(final Long code) {
        this.code = code;
    }

    public void setIsClaim(final Boolean isClaim) {
        this.isClaim = isClaim;
    }

    public void setIsSlot(final Boolean isSlot) {
        this.isSlot = isSlot;
    }

    public void setIsWork(final Boolean isWork) {
        this.isWork = isWork;
    }

    public void setIsMinistration(final Boolean isMinistration) {
        this.isMinistration = isMinistration;
    }

    public void setLongTime(final String longTime) {
        this.longTime = longTime;
    }

    @Override
    public String toString() {
        return "CommonAction(label=" + this.getLabel() + ", description=" + this.getDescription() + ", code=" + this.getCode() + ", isClaim=" + this.getIsClaim() + ", isSlot=" + this.getIsSlot() + ", isWork=" + this.getIsWork() + ", isMinistration=" + this.getIsMinistration() + ", longTime=" + this.getLongTime() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof CommonAction)) return false;
        final CommonAction other = (CommonAction) o;
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$label = this.getLabel();
        final Object other$label = other.getLabel();
        if (this$label == null ? other$label != null : !this$label.equals(other$label)) return false;
        final Object this$description = this.getDescription();
        final Object other$description = other.getDescription();
        if (this$description == null ? other$description != null : !this$description.equals(other$description))
            return false;
        final Object this$code = this.getCode();
        final Object other$code = other.getCode();
        if (this$code == null ? other$code != null : !this$code.equals(other$code)) return false;
        final Object this$isClaim = this.getIsClaim();
        final Object other$isClaim = other.getIsClaim();
        if (this$isClaim == null ? other$isClaim != null : !this$isClaim.equals(other$isClaim)) return false;
        final Object this$isSlot = this.getIsSlot();
        final Object other$isSlot = other.getIsSlot();
        if (this$isSlot == null ? other$isSlot != null : !this$isSlot.equals(other$isSlot)) return false;
        final Object this$isWork = this.getIsWork();
        final Object other$isWork = other.getIsWork();
        if (this$isWork == null ? other$isWork != null : !this$isWork.equals(other$isWork)) return false;
        final Object this$isMinistration = this.getIsMinistration();
        final Object other$isMinistration = other.getIsMinistration();
        if (this$isMinistration == null ? other$isMinistration != null : !this$isMinistration.equals(other$isMinistration))
            return false;
        final Object this$longTime = this.getLongTime();
        final Object other$longTime = other.getLongTime();
        if (this$longTime == null ? other$longTime != null : !this$longTime.equals(other$longTime)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof CommonAction;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $label = this.getLabel();
        result = result * PRIME + ($label == null ? 43 : $label.hashCode());
        final Object $description = this.getDescription();
        result = result * PRIME + ($description == null ? 43 : $description.hashCode());
        final Object $code = this.getCode();
        result = result * PRIME + ($code == null ? 43 : $code.hashCode());
        final Object $isClaim = this.getIsClaim();
        result = result * PRIME + ($isClaim == null ? 43 : $isClaim.hashCode());
        final Object $isSlot = this.getIsSlot();
        result = result * PRIME + ($isSlot == null ? 43 : $isSlot.hashCode());
        final Object $isWork = this.getIsWork();
        result = result * PRIME + ($isWork == null ? 43 : $isWork.hashCode());
        final Object $isMinistration = this.getIsMinistration();
        result = result * PRIME + ($isMinistration == null ? 43 : $isMinistration.hashCode());
        final Object $longTime = this.getLongTime();
        result = result * PRIME + ($longTime == null ? 43 : $longTime.hashCode());
        return result;
    }

    /*end generate getters and setters*/
}
