/*
 * Creates, updates and reads the temple record attached to a structure member, copying fields from
 * an incoming local object through a builder. Each write resolves the current user, passes it to
 * the builder and records a history entry keyed by the record's uuid and the member's label.
 * Creation writes history before saving, while update saves first and writes history only when the
 * record was found.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.local.HramObjectLocal;
import com.prinelix.hram.repository.structure_.StructureHramRepository;
import com.prinelix.hram.service.base.structure_.StructureHramBuilder;

import java.util.concurrent.atomic.AtomicReference;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class StructureHramService {

    private final StructureHramRepository structureHramRepository;
    private final UserService userService;
    private final CommonHistoriesService historiesService;

    /**
     * Builds a new record linked to the given member and saves it. When no user is logged in, null
     * is passed as the author to both the builder and the history service, and a null member gives
     * a null label in history.
     */
    public StructureHram saveHram(final HramObjectLocal hramObjectLocal, StructureMember member) {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        StructureHram built = StructureHramBuilder.builder(curUser)
                .contacts(hramObjectLocal.getContacts())
                .description(hramObjectLocal.getDescription())
                .finishWorkTime(hramObjectLocal.getFinishWorkTime())
                .history(hramObjectLocal.getHistory())
                .member(member)
                .photo(hramObjectLocal.getPhoto())
                .religion(hramObjectLocal.getReligion())
                .startWorkTime(hramObjectLocal.getStartWorkTime())
                .visiblePriests(hramObjectLocal.getVisiblePriests())
                .webUrl(hramObjectLocal.getWebUrl())
                .build();
        // History is written from the built object before it is persisted, so it uses whatever
        // uuid the built object carries at this point.
        historiesService.createHramHistory(built.getUuid(), built.getMember() != null ? built.getMember().getLabel() : null, curUser);
        return structureHramRepository.save(built);
    }

    /**
     * Returns the saved record, or null when id is null, either work time is null, or no live
     * record has that id. hramObjectLocal itself must be non-null, because its work times are read
     * before anything else.
     */
    public StructureHram updateHram(final Long id, final HramObjectLocal hramObjectLocal) {
        // Holds the result set inside the lambda and stays null on every rejected path.
        AtomicReference<StructureHram> hramRef = new AtomicReference<>();
        if (id != null && hramObjectLocal.getStartWorkTime() != null && hramObjectLocal.getFinishWorkTime() != null) {
            structureHramRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id)
                    .ifPresent(structureHram -> {
                        SysUsers curUser = userService.getCurrentUser().orElse(null);
                        StructureHram built = StructureHramBuilder.builder(structureHram, curUser)
                                .contacts(hramObjectLocal.getContacts())
                                .description(hramObjectLocal.getDescription())
                                .finishWorkTime(hramObjectLocal.getFinishWorkTime())
                                .history(hramObjectLocal.getHistory())
                                .photo(hramObjectLocal.getPhoto())
                                .religion(hramObjectLocal.getReligion())
                                .startWorkTime(hramObjectLocal.getStartWorkTime())
                                .visiblePriests(hramObjectLocal.getVisiblePriests())
                                .webUrl(hramObjectLocal.getWebUrl())
                                .build();
                        // Save happens before history, so history is recorded only after the
                        // repository call returns without throwing.
                        hramRef.set(structureHramRepository.save(built));
                        historiesService.updateHramHistory(built.getUuid(), built.getMember() != null ? built.getMember().getLabel() : null, curUser);
                    });
        }
        return hramRef.get();
    }

    /**
     * Returns the member's live record, or null when it has none.
     */
    public StructureHram getHram(final StructureMember member) {
        return structureHramRepository.findByMemberAndIsDeletedFalseAndIsRelevantTrue(member).orElse(null);
    }
}
