/*
 * Tunes how Spring Data REST renders entities in its JSON responses. By default it leaves entity
 * ids out of the body and shows them only through the self link. The listed role, function,
 * config, structure, user, slot, ministration, dictionary and journal view types get their id as a
 * plain field instead. It also registers the projection interfaces, so a client can ask for one of
 * those reduced or combined views of an entity.
 */
package com.prinelix.hram.config;

import com.prinelix.hram.model.entity.ministration_.MinistrationObject;
import com.prinelix.hram.model.entity.slots_.SlotsObject;
import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictMetro;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictTown;
import com.prinelix.hram.model.entity.structure_.dict.StructureDictType;
import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.model.entity.sys_.SysFunctions;
import com.prinelix.hram.model.entity.sys_.SysSystemConfig;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalAction;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalClaimObjects;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalClaimObjectsMobile;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalLibrary;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalMembers;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalMessageObject;
import com.prinelix.hram.model.entity.view_.journal_.ViewJournalUsers;
import com.prinelix.hram.model.projection.ClaimObjectProjection;
import com.prinelix.hram.model.projection.LibraryObjectProjection;
import com.prinelix.hram.model.projection.MemberHramProjection;
import com.prinelix.hram.model.projection.MessageObjectProjection;
import com.prinelix.hram.model.projection.SlotProjection;
import com.prinelix.hram.model.projection.StructureMemberProjection;
import com.prinelix.hram.model.projection.SysUserProjection;
import com.prinelix.hram.model.projection.WorkItemProjection;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.rest.core.config.RepositoryRestConfiguration;
import org.springframework.data.rest.webmvc.config.RepositoryRestConfigurer;

/**
 * Класс конфигурация репозистория
 */
@Configuration
public class RepositoryConfiguration implements RepositoryRestConfigurer {

    /**
     * Настройка конфигурации репозитория
     */
    @Override
    public void configureRepositoryRestConfiguration(RepositoryRestConfiguration config) {

        // A class left off this list keeps the default, so clients reading it must take the id
        // from its link. getProjectionConfiguration returns the registry held by the same config,
        // so each addProjection adds to one shared set. Each call reads the projection's name and
        // target types from the interface's @Projection annotation. A client then picks a
        // projection with the projection request parameter, for example ?projection=name, where
        // name is the one declared there.
        config.exposeIdsFor(
                SysCatRoles.class,
                SysFunctions.class,
                SysSystemConfig.class,
                StructureMember.class,
                StructureHram.class,
                SysUsers.class,
                SlotsObject.class,
                MinistrationObject.class,
                ViewJournalUsers.class,
                ViewJournalMembers.class,
                StructureDictType.class,
                StructureDictTown.class,
                StructureDictMetro.class,
                ViewJournalAction.class,
                ViewJournalLibrary.class,
                ViewJournalClaimObjects.class,
                ViewJournalClaimObjectsMobile.class,
                ViewJournalMessageObject.class
        )
                .getProjectionConfiguration()
                .addProjection(MemberHramProjection.class)
                .addProjection(StructureMemberProjection.class)
                .addProjection(SysUserProjection.class)
                .addProjection(ClaimObjectProjection.class)
                .addProjection(LibraryObjectProjection.class)
                .addProjection(SlotProjection.class)
                .addProjection(MessageObjectProjection.class)
                .addProjection(WorkItemProjection.class);
    }

}
