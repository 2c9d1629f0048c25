/*
 * Flat copy of a StructureHram. The constructor reads the structure's text fields, working hours
 * and priest-visibility flag, plus its own id and its member's id. Lombok @Data supplies
 * accessors, equals, hashCode and toString.
 */
package com.prinelix.hram.model.local;

import com.prinelix.hram.model.entity.structure_.StructureHram;
import lombok.Data;

import java.time.LocalTime;

@Data
public class HramObjectLocal {

    private Long uniqueId;
    private Long structureId;
    private String photo;
    private String description;
    private String webUrl;
    private String contacts;
    private String history;
    private String religion;
    private LocalTime startWorkTime;
    private LocalTime finishWorkTime;
    private Boolean visiblePriests;

    /**
     * Leaves every field null so values can be set one by one.
     */
    public HramObjectLocal() {
    }

    public HramObjectLocal(StructureHram structureHram) {
        this.photo = structureHram.getPhoto();
        this.description = structureHram.getDescription();
        this.webUrl = structureHram.getWebUrl();
        this.contacts = structureHram.getContacts();
        this.history = structureHram.getHistory();
        this.religion = structureHram.getReligion();
        this.startWorkTime = structureHram.getStartWorkTime();
        this.finishWorkTime = structureHram.getFinishWorkTime();
        this.visiblePriests = structureHram.getVisiblePriests();
        this.uniqueId = structureHram.getUniqueId();
        // Requires the structure's member to be set; structureId is the member's id, not the
        // structure's own.
        this.structureId = structureHram.getMember().getUniqueId();

    }

}
