/*
 * Serves /api/user/hram endpoints that link the current user to a hram and search members near a
 * point. The check endpoint follows the current user's member to its StructureHram, while check-in
 * and check-out rewrite that member link and save the user through SysUsersRepository. Both
 * searches read a distance from system config under SystemConfig.DESTINATION, parse it as a
 * Double, and hand it with the coordinates and a QueryDSL predicate to MemberJournalService. The
 * second search also gathers each member's ministrations in a time window, each with its
 * performers. Lookups that find nothing answer 400 with an empty body.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.model.entity.ministration_.MinistrationPerformer;
import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.view_.ViewMembersSearch;
import com.prinelix.hram.model.enums.SystemConfig;
import com.prinelix.hram.model.local.HramObjectLocal;
import com.prinelix.hram.model.local.Ministration;
import com.prinelix.hram.repository.ministration_.MinistrationObjectRepository;
import com.prinelix.hram.repository.ministration_.MinistrationPerformerRepository;
import com.prinelix.hram.repository.structure_.StructureHramRepository;
import com.prinelix.hram.repository.sys_.SysSystemConfigRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.service.UserService;
import com.prinelix.hram.service.journal.MemberJournalService;
import com.querydsl.core.types.Predicate;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Optional;

import org.springframework.data.querydsl.binding.QuerydslPredicate;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user/hram")
public class UserHramController {

    private final UserService userService;
    private final StructureHramRepository structureHramRepository;
    private final SysUsersRepository sysUsersRepository;
    private final SysSystemConfigRepository sysSystemConfigRepository;
    private final MemberJournalService memberJournalService;
    private final MinistrationObjectRepository ministrationObjectRepository;
    private final MinistrationPerformerRepository ministrationPerformerRepository;

    /**
     * Answers 200 only when the current user has a member and that member has an active hram;
     * every other case ends with hramObject still null and yields 400.
     */
    @GetMapping("/check")
    public ResponseEntity<HramObjectLocal> checkIfUserHaveHram() {
        HramObjectLocal hramObject = null;
        StructureMember structureMember = userService.getCurrentUser().orElse(null).getMember();
        if (structureMember != null) {
            Optional<StructureHram> structureHramOptional = structureHramRepository.findByMemberAndIsDeletedFalseAndIsRelevantTrue(structureMember);
            if (structureHramOptional.isPresent()) {
                hramObject = new HramObjectLocal(structureHramOptional.get());
            }
        }

        return hramObject != null ? ResponseEntity.ok(hramObject) : ResponseEntity.badRequest().build();
    }

    /**
     * Sets the current user's member to the member that owns the hram with this id, replacing any
     * earlier link; saving the user persists the change.
     */
    @PostMapping("/check/in/{id}")
    public ResponseEntity<Boolean> checkIn(@PathVariable Long id) {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        Optional<StructureHram> structureHramOptional = structureHramRepository
                .findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id);

        if (structureHramOptional.isPresent()) {
            curUser.setMember(structureHramOptional.get().getMember());
            sysUsersRepository.save(curUser);
            return ResponseEntity.ok(true);
        } else return ResponseEntity.badRequest().build();
    }

    /**
     * The id only confirms that an active hram exists; what gets cleared is the user's current
     * member link, whichever member it points to.
     */
    @PostMapping("/check/out/{id}")
    public ResponseEntity<Boolean> checkOut(@PathVariable Long id) {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        Optional<StructureHram> structureHramOptional = structureHramRepository
                .findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id);

        if (structureHramOptional.isPresent()) {
            curUser.setMember(null);
            sysUsersRepository.save(curUser);
            return ResponseEntity.ok(true);
        } else return ResponseEntity.badRequest().build();
    }

    /**
     * Spring Data binds the predicate from the request's query parameters against
     * ViewMembersSearch; the longitude parameter must be sent under the exact name
     * coordinationLongtitude.
     */
    @GetMapping("/search")
    public ResponseEntity<List<ViewMembersSearch>> getListHram(@QuerydslPredicate(root = ViewMembersSearch.class) Predicate predicate,
                                                    @RequestParam(name = "coordinationLatitude") Double coordinationLatitude,
                                                    @RequestParam(name = "coordinationLongtitude") Double coordinationLongtitude) {
        // The distance is stored as text, so Double.valueOf throws NumberFormatException when the
        // configured value is not numeric.
        Double destination = Double.valueOf(sysSystemConfigRepository.getStringValue(SystemConfig.DESTINATION));

        List<ViewMembersSearch> structureMembers = memberJournalService.searchMember(predicate, destination, coordinationLatitude, coordinationLongtitude);

        return ResponseEntity.ok(structureMembers);
    }

    /**
     * Runs the same member search, then turns each member into a map key holding its ministrations
     * for the period; from and to use the dd.MM.yyyy HH:mm:ss pattern.
     */
    @GetMapping("/searchWithMinistrations")
    public ResponseEntity<HashMap<ViewMembersSearch, List<Ministration>>> getListHramWithMinistrations(
            @QuerydslPredicate(root = ViewMembersSearch.class) Predicate predicate,
            @RequestParam(name = "coordinationLatitude") Double coordinationLatitude,
            @RequestParam(name = "coordinationLongtitude") Double coordinationLongtitude,
            @RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy HH:mm:ss") LocalDateTime fromDay,
            @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy HH:mm:ss") LocalDateTime toDay) {
        Double destination = Double.valueOf(sysSystemConfigRepository.getStringValue(SystemConfig.DESTINATION));
        // A HashMap does not keep insertion order, so the returned map does not follow the order
        // of the search results.
        HashMap<ViewMembersSearch, List<Ministration>> hashMap = new HashMap<>();

        memberJournalService.searchMember(predicate, destination, coordinationLatitude, coordinationLongtitude).forEach(member -> {
            List<Ministration> ministrations = new ArrayList<>();
            // The member's uniqueId is passed as the hram's uniqueId. After and Before are strict
            // comparisons, so with from at 10:00:00 a ministration starting exactly at 10:00:00 is
            // left out, and one ending exactly at to is left out too.
            ministrationObjectRepository.findByHram_UniqueIdAndDateTimestampAfterAndDateEndTimestampBeforeAndIsDeletedFalseAndIsRelevantTrue(member.getUniqueId(), fromDay, toDay)
                    .forEach(ministrationObject -> {
                        // Performers are fetched with a separate query for each ministration
                        // object, filtered to rows that are not deleted and are relevant.
                        List<MinistrationPerformer> ministrationPerformers = ministrationPerformerRepository
                                .findByMinistrationAndIsDeletedFalseAndIsRelevantTrue(ministrationObject);
                        ministrations.add(new Ministration(ministrationObject, ministrationPerformers));
                    });

            // only members that have ministrations in the period are returned
            if (!ministrations.isEmpty()) hashMap.put(member, ministrations);
        });

        return ResponseEntity.ok(hashMap);
    }

    /**
     * Looks up an active hram by id and answers 400 when none matches.
     */
    @GetMapping("/{id}")
    public ResponseEntity<HramObjectLocal> getHram(@PathVariable Long id) {
        Optional<StructureHram> structureHramOptional = structureHramRepository
                .findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id);

        if (structureHramOptional.isPresent()) {
            return ResponseEntity.ok(new HramObjectLocal(structureHramOptional.get()));
        } else return ResponseEntity.badRequest().build();
    }

    /**
     * Single constructor, which Spring uses to inject the seven collaborators.
     */
    public UserHramController(final UserService userService,
                              final StructureHramRepository structureHramRepository,
                              final SysUsersRepository sysUsersRepository,
                              final SysSystemConfigRepository sysSystemConfigRepository,
                              final MemberJournalService memberJournalService,
                              final MinistrationObjectRepository ministrationObjectRepository,
                              final MinistrationPerformerRepository ministrationPerformerRepository) {
        this.userService = userService;
        this.structureHramRepository = structureHramRepository;
        this.sysUsersRepository = sysUsersRepository;
        this.sysSystemConfigRepository = sysSystemConfigRepository;
        this.memberJournalService = memberJournalService;
        this.ministrationObjectRepository = ministrationObjectRepository;
        this.ministrationPerformerRepository = ministrationPerformerRepository;
    }
}
