/*
 * Writes audit-history records for domain events and returns each saved record. Most public
 * methods build a message from a template looked up by key in the Spring Environment, which the
 * @PropertySource annotation fills from historyText.properties. They append a space and an object
 * detail, then fetch an event-type dictionary row by a DictEventType constant or a numeric code.
 * Every path ends in the six-argument saveHistory, which has CommonHistoryService build the entity
 * and CommonHistoryRepository persist it. When the acting user is present, its surname initials
 * become the user-name text and it is recorded as both author and modifier.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.common_.CommonHistory;
import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.dict.SysDictEventTypes;
import com.prinelix.hram.model.enums.DictEventType;
import com.prinelix.hram.repository.common_.CommonHistoryRepository;
import com.prinelix.hram.repository.sys_.dict.SysDictEventTypesRepository;
import com.prinelix.hram.service.base.common_.CommonHistoryService;

import java.util.UUID;

import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
@PropertySource("classpath:historyText.properties")
public class CommonHistoriesService {

    /**
     * Resolves message templates by key. getProperty returns null for an absent key, and string
     * concatenation then writes the word null into the history text.
     */
    private final Environment environment;
    private final CommonHistoryService commonHistoryService;
    private final CommonHistoryRepository commonHistoryRepository;
    private final SysDictEventTypesRepository dictEventTypeRepository;

    /**
     * Core write path that every other method here reaches. CommonHistoryService constructs the
     * entity, and the instance returned by the repository's save is handed back to the caller.
     * userName is stored as given, separately from the author and modifier entities.
     */
    public CommonHistory saveHistory(UUID objectUuid, String userName, SysDictEventTypes eventTypes,
                               String text, SysUsers author, SysUsers modifier) {
        CommonHistory commonHistory = commonHistoryService.createCommonHistory(objectUuid, userName, eventTypes, text, author, modifier);
        return commonHistoryRepository.save(commonHistory);
    }

    public CommonHistory createCommonFilesHistory(UUID objectUuid, SysUsers sysUsers) {
        String text = environment.getProperty("create.commonFile") + " " + objectUuid;
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CREATE_OBJECT);
        // A null user is accepted: userName becomes the empty string and null is passed as both
        // author and modifier. The detail appended to the template is the object's own UUID.
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory createMemberHistory(UUID objectUuid, String memberShortName, SysUsers sysUsers) {
        String text = environment.getProperty("create.member") + " " + memberShortName;
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CREATE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory createHramHistory(UUID objectUuid, String hramName, SysUsers sysUsers) {
        String text = environment.getProperty("create.hram") + " " + hramName;
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CREATE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory updateMemberHistory(UUID objectUuid, String memberShortName, SysUsers sysUsers) {
        String text = environment.getProperty("update.member") + " " + memberShortName;
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CHANGE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory updateHramHistory(UUID objectUuid, String hramName, SysUsers sysUsers) {
        String text = environment.getProperty("update.hram") + " " + hramName;
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CHANGE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    /**
     * sysUsers is the subject and must be non-null, because its UUID keys the record and its name
     * fills the text. initiator is the actor; when it is null the userName is empty.
     */
    public CommonHistory createUserHistory(SysUsers sysUsers, SysUsers initiator) {
        String text = environment.getProperty("create.user") + " " + createTextAfterColonForSysUsers(sysUsers);
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CREATE_OBJECT);
        return saveHistory(sysUsers.getUuid(), initiator != null ? initiator.getSurnameInitials() : "", dictByEnum, text, initiator, initiator);
    }

    public CommonHistory updateUserHistory(SysUsers sysUsers, SysUsers initiator) {
        String text = environment.getProperty("update.user") + " " + createTextAfterColonForSysUsers(sysUsers);
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CHANGE_OBJECT);
        return saveHistory(sysUsers.getUuid(), initiator != null ? initiator.getSurnameInitials() : "", dictByEnum, text, initiator, initiator);
    }

    public CommonHistory deleteUserHistory(SysUsers sysUsers, SysUsers initiator) {
        String text = environment.getProperty("delete.user") + " " + createTextAfterColonForSysUsers(sysUsers);
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.OBJECT_DELETE);
        return saveHistory(sysUsers.getUuid(), initiator != null ? initiator.getSurnameInitials() : "", dictByEnum, text, initiator, initiator);
    }

    /**
     * The role's label is the text detail and its UUID keys the record, so sysCatRoles must be
     * non-null.
     */
    public CommonHistory deleteRoleHistory(SysCatRoles sysCatRoles, SysUsers sysUsers) {
        String text = environment.getProperty("delete.role") + " " + sysCatRoles.getLabel();
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.OBJECT_DELETE);
        return saveHistory(sysCatRoles.getUuid(), sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory createSlotHistory(UUID objectUuid, Long id, SysUsers sysUsers) {
        // id must be non-null, since id.toString() throws NullPointerException otherwise; the same
        // holds for the claim and work-item methods.
        String text = environment.getProperty("create.slot") + " " + id.toString();
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CREATE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory updateSlotHistory(UUID objectUuid, Long id, String status, SysUsers sysUsers) {
        // Joins two templates. With id 42 and status DONE the text is the update.slot value, a
        // space, 42, a period and space, the update.status value, a space, then DONE.
        String text = environment.getProperty("update.slot") + " " + id.toString() + ". "
                + environment.getProperty("update.status") + " " + status;
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CHANGE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory deleteSlotHistory(UUID objectUuid, Long id, SysUsers sysUsers) {
        String text = environment.getProperty("delete.slot") + " " + id.toString();
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.OBJECT_DELETE);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory createClaimHistory(UUID objectUuid, Long id, SysUsers sysUsers) {
        String text = environment.getProperty("create.claim") + " " + id.toString();
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CREATE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory updateClaimHistory(UUID objectUuid, Long id, String status, SysUsers sysUsers) {
        // Follows the same two-template pattern as the slot update, so a claim update records both
        // the id and the new status.
        String text = environment.getProperty("update.claim") + " " + id.toString() + ". "
                + environment.getProperty("update.status") + " " + status;
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CHANGE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory deleteClaimHistory(UUID objectUuid, Long id, SysUsers sysUsers) {
        String text = environment.getProperty("delete.claim") + " " + id.toString();
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.OBJECT_DELETE);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory createBlockResult(UUID objectUuid, SysUsers user, SysUsers author) {
        // The text names user by full name, while the record is attributed to author. user must be
        // non-null; author may be null.
        String text = environment.getProperty("create.blockResult") + " " + user.getFullname();
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CREATE_OBJECT);
        return saveHistory(objectUuid, author != null ? author.getSurnameInitials() : "", dictByEnum, text, author, author);
    }

    /**
     * Overload for text the caller has already built. It always tags the event as CREATE_OBJECT,
     * whatever the text describes. Unlike the six-argument saveHistory, it takes the text as its
     * first argument.
     */
    public CommonHistory saveHistory(String text, UUID objectUuid, SysUsers sysUsers) {
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CREATE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory recordHistory(String text, UUID objectUuid, SysUsers sysUsers, Long codeEvent) {
        // Resolves the event type by numeric code instead of an enum constant. Per the query name,
        // only rows not deleted and marked relevant match, so the caller picks the event kind.
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(codeEvent);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    private static String createTextAfterColonForSysUsers(SysUsers sysUsers) {
        String textAfterColon;
        // The middle name is optional. Surname A, first name B and middle name C give "A B C", and
        // a null middle name gives "A B". A null surname or first name would still be joined as
        // the word null.
        if (sysUsers.getMiddlename() != null) {
            textAfterColon = String.join(" ",
                    sysUsers.getSurname(),
                    sysUsers.getFirstname(),
                    sysUsers.getMiddlename());
        } else {
            textAfterColon = String.join(" ",
                    sysUsers.getSurname(),
                    sysUsers.getFirstname());
        }
        return textAfterColon;
    }

    public CommonHistory createWorkItemHistory(UUID objectUuid, Long id, SysUsers sysUsers) {
        String text = environment.getProperty("create.workItem") + " " + id.toString();
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CREATE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory updateWorkItemHistory(UUID objectUuid, Long id, SysUsers sysUsers) {
        // Unlike the slot and claim updates, the work-item update text carries only the id and no
        // status.
        String text = environment.getProperty("update.workItem") + " " + id.toString();
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.CHANGE_OBJECT);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    public CommonHistory deleteWorkItemHistory(UUID objectUuid, Long id, SysUsers sysUsers) {
        String text = environment.getProperty("delete.workItem") + " " + id.toString();
        SysDictEventTypes dictByEnum = dictEventTypeRepository.findDictByEnum(DictEventType.OBJECT_DELETE);
        return saveHistory(objectUuid, sysUsers != null ? sysUsers.getSurnameInitials() : "", dictByEnum, text, sysUsers, sysUsers);
    }

    /**
     * Constructor injection: Spring supplies all four collaborators, and they are held in final
     * fields.
     */
    public CommonHistoriesService(final Environment environment, final CommonHistoryService commonHistoryService, final CommonHistoryRepository commonHistoryRepository, final SysDictEventTypesRepository dictEventTypeRepository) {
        this.environment = environment;
        this.commonHistoryService = commonHistoryService;
        this.commonHistoryRepository = commonHistoryRepository;
        this.dictEventTypeRepository = dictEventTypeRepository;
    }
}
