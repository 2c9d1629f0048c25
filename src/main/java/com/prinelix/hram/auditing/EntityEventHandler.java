/*
 * Records audit history for entities changed through the Spring Data REST endpoints, and stamps
 * the author and modifier on library objects before they are stored. Spring Data REST picks each
 * handler by the entity type of its parameter and by its annotation. Before-handlers run ahead of
 * the repository write, and after-handlers run once it is done. Each entry combines a message from
 * historyText.properties plus the entity label, the entity uuid, an initiating user and an event
 * type code. Which user counts as the initiator differs per handler, as noted on each.
 */
package com.prinelix.hram.auditing;

import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.library_.LibraryObject;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.DictEventType;
import com.prinelix.hram.service.CommonHistoriesService;
import com.prinelix.hram.service.UserService;

import java.util.Optional;

import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.data.rest.core.annotation.HandleAfterCreate;
import org.springframework.data.rest.core.annotation.HandleAfterDelete;
import org.springframework.data.rest.core.annotation.HandleAfterSave;
import org.springframework.data.rest.core.annotation.HandleBeforeCreate;
import org.springframework.data.rest.core.annotation.HandleBeforeSave;
import org.springframework.data.rest.core.annotation.RepositoryEventHandler;
import org.springframework.stereotype.Component;

@RepositoryEventHandler
@Component
@PropertySource(value = {"classpath:historyText.properties"})
public class EntityEventHandler {

    // Supplies the message prefixes from historyText.properties; a missing key gives null, which
    // string concatenation turns into the text "null" before the label.
    private final Environment environment;
    private final CommonHistoriesService historyService;
    private final UserService userService;

    //Обработка истории пользователной модели
    @HandleAfterDelete
    public void handleSysUsersDelete(SysUsers sysUsers) {
        // Unlike the role delete below, a user delete always gets a non-null initiator: the
        // current user, or the system user when none is found.
        SysUsers initiator = userService.getCurrentUser().orElse(userService.getSystemUser());
        historyService.deleteUserHistory(sysUsers, initiator);
    }

    //Обработка истории ролевой модели
    @HandleAfterDelete
    public void handleSysCatRolesDelete(SysCatRoles sysCatRoles) {
        Optional<SysUsers> currentUser = userService.getCurrentUser();
        // The initiator may be null here when no current user is found, and deleteRoleHistory
        // receives it as is.
        historyService.deleteRoleHistory(sysCatRoles, currentUser.orElse(null));
    }

    @HandleAfterCreate
    public void handleSysCatRolesCreate(SysCatRoles sysCatRoles) {
        // Role create and save history always names the system user as initiator, not the caller;
        // a role labelled Editors yields the create.role message, a space, then Editors.
        String text = environment.getProperty("create.role") + " " + sysCatRoles.getLabel();
        historyService.recordHistory(text, sysCatRoles.getUuid(), userService.getSystemUser(), DictEventType.CREATE_OBJECT.getCode());
    }

    @HandleAfterSave
    public void handleSysCatRolesSave(SysCatRoles sysCatRoles) {
        String text = environment.getProperty("update.role") + " " + sysCatRoles.getLabel();
        historyService.recordHistory(text, sysCatRoles.getUuid(), userService.getSystemUser(), DictEventType.CHANGE_OBJECT.getCode());
    }

    //Обработка элементов структуры
    @HandleAfterCreate
    public void handleStructureMemberCreate(StructureMember structureMember) {
        // Structure member events follow the role pattern: one message key per event, the label
        // appended and the system user as initiator.
        String text = environment.getProperty("create.member") + " " + structureMember.getLabel();
        historyService.recordHistory(text, structureMember.getUuid(), userService.getSystemUser(), DictEventType.CREATE_OBJECT.getCode());
    }

    @HandleAfterSave
    public void handleStructureMemberUpdate(StructureMember structureMember) {
        String text = environment.getProperty("update.member") + " " + structureMember.getLabel();
        historyService.recordHistory(text, structureMember.getUuid(), userService.getSystemUser(), DictEventType.CHANGE_OBJECT.getCode());
    }

    @HandleAfterDelete
    public void handleStructureMemberDelete(StructureMember structureMember) {
        // The label and uuid are still readable after the delete because the handler receives the
        // entity instance that was removed.
        String text = environment.getProperty("delete.member") + " " + structureMember.getLabel();
        historyService.recordHistory(text, structureMember.getUuid(), userService.getSystemUser(), DictEventType.OBJECT_DELETE.getCode());
    }

    @HandleBeforeCreate
    public void handleBeforeLibraryObjectCreate(LibraryObject libraryObject) {
        // Runs before the first insert, so the author and modifier are stored with the new row;
        // with no current user both stay null.
        Optional<SysUsers> currentUser = userService.getCurrentUser();
        libraryObject.setAuthor(currentUser.orElse(null));
        libraryObject.setModifier(currentUser.orElse(null));
    }

    @HandleAfterCreate
    public void handleAfterLibraryObjectCreate(LibraryObject libraryObject) {
        // The current user is looked up again here, so the initiator matches the author stamped
        // before creation, or is null when none is found.
        Optional<SysUsers> currentUser = userService.getCurrentUser();
        String text = environment.getProperty("create.library") + " " + libraryObject.getLabel();
        historyService.recordHistory(text, libraryObject.getUuid(), currentUser.orElse(null), DictEventType.CREATE_OBJECT.getCode());
    }

    @HandleBeforeSave
    public void handleBeforeLibraryObjectSave(LibraryObject libraryObject) {
        // Only the modifier is replaced on update; the author stays as the incoming entity carries
        // it.
        Optional<SysUsers> currentUser = userService.getCurrentUser();
        libraryObject.setModifier(currentUser.orElse(null));
    }

    @HandleAfterSave
    public void handleAfterLibraryObjectSave(LibraryObject libraryObject) {
        Optional<SysUsers> currentUser = userService.getCurrentUser();
        String text = environment.getProperty("update.library") + " " + libraryObject.getLabel();
        historyService.recordHistory(text, libraryObject.getUuid(), currentUser.orElse(null), DictEventType.CHANGE_OBJECT.getCode());
    }

    @HandleAfterDelete
    public void handleAfterLibraryObjectDelete(LibraryObject libraryObject) {
        Optional<SysUsers> currentUser = userService.getCurrentUser();
        String text = environment.getProperty("delete.library") + " " + libraryObject.getLabel();
        historyService.recordHistory(text, libraryObject.getUuid(), currentUser.orElse(null), DictEventType.OBJECT_DELETE.getCode());
    }

    // Common actions only get history on save, because this class has no create or delete handler
    // for them.
    @HandleAfterSave
    public void handleAfterCommonActionSave(CommonAction commonAction) {
        Optional<SysUsers> currentUser = userService.getCurrentUser();
        String text = environment.getProperty("update.action") + " " + commonAction.getLabel();
        historyService.recordHistory(text, commonAction.getUuid(), currentUser.orElse(null), DictEventType.CHANGE_OBJECT.getCode());
    }

    public EntityEventHandler(final Environment environment,
                              final CommonHistoriesService historyService,
                              final UserService userService) {
        this.environment = environment;
        this.historyService = historyService;
        this.userService = userService;
    }
}
