/*
 * Builds Querydsl predicates that narrow claim journal queries for the current user, with one
 * method for each filter on the web view and a matching one on the mobile view. Every public
 * method takes the caller's predicate and ANDs its own conditions onto it with
 * ExpressionUtils.allOf, which skips null operands, so a null input simply yields the new
 * conditions. Methods that depend on the current user return null when no user is present. Status
 * filters look up a status id in the dictionary repository and pass it to private helpers that
 * collect claim ids for the user and the users from getOverUsers. The mobile date filter reuses
 * the web date filter as a subquery.
 */
package com.prinelix.hram.service.repository.predicate;

import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.DictClaimStatus;
import com.prinelix.hram.repository.claim_.ClaimLinkUsersPerformerGbRepository;
import com.prinelix.hram.repository.claim_.ClaimObjectRepository;
import com.prinelix.hram.repository.claim_.dict.ClaimDictStatusRepository;
import com.prinelix.hram.service.UserService;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.BooleanExpression;
import com.querydsl.jpa.JPAExpressions;

import java.time.LocalDateTime;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import static com.prinelix.hram.model.entity.view_.journal_.QViewJournalClaimObjects.viewJournalClaimObjects;
import static com.prinelix.hram.model.entity.view_.journal_.QViewJournalClaimObjectsMobile.viewJournalClaimObjectsMobile;

@Service
@RequiredArgsConstructor
public class ClaimPredicateService {

    private final UserService userService;

    private final ClaimLinkUsersPerformerGbRepository claimLinkRepository;
    private final ClaimDictStatusRepository statusRepository;
    private final ClaimObjectRepository claimObjectRepository;

    /**
     * Keeps only rows whose userId equals the current user's unique id. When nobody is logged in
     * it returns null rather than the input predicate.
     */
    public Predicate predicateAllViewClaimForUser(Predicate predicate) {
        if (userService.getCurrentUser().isPresent()) {
            // предикат только по пользователю
            BooleanExpression users = viewJournalClaimObjects.userId
                    .eq(userService.getCurrentUser().get().getUniqueId());
            return ExpressionUtils.allOf(predicate, users);
        }
        return null;
    }

    /**
     * Selects claims that are taken (isFree false), have status id 1 and whose id is among the
     * claims linked to the current user as performer through the link repository.
     */
    public Predicate newForPriest(Predicate predicate) {
        if (userService.getCurrentUser().isPresent()) {
            // предикат по уже занятым записям
            BooleanExpression isNotFree = viewJournalClaimObjects.isFree.eq(false);
            // The ids go into a set, so a claim linked several times to the same performer appears
            // only once in the IN list.
            Set<Long> claimIds = claimLinkRepository
                    .findAllByPerformer(userService.getCurrentUser().get()).stream()
                    .map(link -> link.getClaim().getUniqueId())
                    .collect(Collectors.toSet());
            BooleanExpression performerInLinks = viewJournalClaimObjects.uniqueId
                    .in(claimIds);
            predicate = ExpressionUtils.allOf(predicate, isNotFree, performerInLinks);
            // предикат по статусу
            BooleanExpression isStatus = viewJournalClaimObjects.statusId
                    .eq(1L);
            return ExpressionUtils.allOf(predicate, isStatus);
        }
        return null;
    }

    /**
     * Applies the same conditions as newForPriest to the mobile view's columns, with the same link
     * lookup.
     */
    public Predicate newForPriestMobile(Predicate predicate) {
        if (userService.getCurrentUser().isPresent()) {
            // предикат по уже занятым записям
            BooleanExpression isNotFree = viewJournalClaimObjectsMobile.isFree.eq(false);
            Set<Long> claimIds = claimLinkRepository
                    .findAllByPerformer(userService.getCurrentUser().get()).stream()
                    .map(link -> link.getClaim().getUniqueId())
                    .collect(Collectors.toSet());
            BooleanExpression performerInLinks = viewJournalClaimObjectsMobile.uniqueId
                    .in(claimIds);
            predicate = ExpressionUtils.allOf(predicate, isNotFree, performerInLinks);
            // предикат по статусу
            BooleanExpression isStatus = viewJournalClaimObjectsMobile.statusId
                    .eq(1L);
            return ExpressionUtils.allOf(predicate, isStatus);
        }
        return null;
    }

    /**
     * Unlike newForPriest there is no performer restriction: any free claim with status id 1
     * matches, but a current user is still required.
     */
    public Predicate freeForPriest(Predicate predicate) {
        if (userService.getCurrentUser().isPresent()) {
            // предикат по свободным записям
            BooleanExpression isFree = viewJournalClaimObjects.isFree.eq(true);
            // предикат по статусу
            BooleanExpression isStatus = viewJournalClaimObjects.statusId
                    .eq(1L);
            return ExpressionUtils.allOf(predicate, isStatus, isFree);
        }
        return null;
    }

    /**
     * Mobile-view counterpart of freeForPriest.
     */
    public Predicate freeForPriestMobile(Predicate predicate) {
        if (userService.getCurrentUser().isPresent()) {
            // предикат по свободным записям
            BooleanExpression isFree = viewJournalClaimObjectsMobile.isFree.eq(true);
            // предикат по статусу
            BooleanExpression isStatus = viewJournalClaimObjectsMobile.statusId
                    .eq(1L);
            return ExpressionUtils.allOf(predicate, isStatus, isFree);
        }
        return null;
    }

    public Predicate inProgressForPriest(Predicate predicate) {
        // The status id comes from the dictionary row for the IN_PROGRESS code that is not deleted
        // and is relevant. Its id is read without a null check, so the lookup must find a row.
        return predicateByStatusIdForPriest(predicate,
                statusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictClaimStatus.IN_PROGRESS.getCode())
                        .getUniqueId());
    }

    public Predicate inProgressForPriestMobile(Predicate predicate) {
        return predicateByStatusIdForPriestMobile(predicate,
                statusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictClaimStatus.IN_PROGRESS.getCode())
                        .getUniqueId());
    }

    /**
     * Same as inProgressForPriest but with the CLOSED code. The mobile variant below differs only
     * in the view it targets.
     */
    public Predicate closeForPriest(Predicate predicate) {
        return predicateByStatusIdForPriest(predicate,
                statusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictClaimStatus.CLOSED.getCode())
                        .getUniqueId());
    }

    public Predicate closeForPriestMobile(Predicate predicate) {
        return predicateByStatusIdForPriestMobile(predicate,
                statusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictClaimStatus.CLOSED.getCode())
                        .getUniqueId());
    }

    /**
     * Both bounds are inclusive and apply to different columns, so a claim matches only if it lies
     * entirely inside the range. With start 10:00 and end 12:00, a claim from 09:30 to 10:30 fails
     * the firstTimestamp check. This filter does not need a current user.
     */
    public Predicate dateRange(Predicate predicate,
                               LocalDateTime start,
                               LocalDateTime end) {
        BooleanExpression endPredicate = viewJournalClaimObjects.endTimestamp
                .loe(end);
        BooleanExpression startPredicate = viewJournalClaimObjects.firstTimestamp
                .goe(start);
        return ExpressionUtils.allOf(predicate, endPredicate, startPredicate);
    }

    /**
     * Passing null as the base predicate to dateRange leaves only the two time conditions, because
     * allOf ignores the null. The subquery's ids then filter the mobile rows.
     */
    public Predicate dateRangeMobile(Predicate predicate,
                                     LocalDateTime start,
                                     LocalDateTime end) {
        // The mobile view has no end time, so the claims of the range are taken from the web view.
        return ExpressionUtils.allOf(predicate, viewJournalClaimObjectsMobile.uniqueId.in(JPAExpressions
                .select(viewJournalClaimObjects.uniqueId).from(viewJournalClaimObjects).where(dateRange(null, start, end))));
    }

    /**
     * Получение предиката по статусу для священника
     *
     * @param predicate входящий предикат
     * @param statusId  ид статуса
     * @return предикат по статусу
     */
    private Predicate predicateByStatusIdForPriest(Predicate predicate, Long statusId) {
        // Unlike newForPriest, claims are found through the claim repository's performer relation,
        // and for several users instead of one.
        if (userService.getCurrentUser().isPresent()) {
            // текущий пользователь и его overUsers
            Set<SysUsers> overUsers = userService.getCurrentUser().get().getOverUsers();
            // The current user is added to the set returned by getOverUsers so that their own
            // claims count as well.
            overUsers.add(userService.getCurrentUser().get());
            // получение ид всех не удалённых и актуальных заявок по overUsers
            Set<Long> claimIds = new HashSet<>();
            // This makes one repository call per user. The query itself excludes deleted and
            // non-relevant claims, and the HashSet merges claims shared between users.
            overUsers.forEach(performer -> claimObjectRepository.findAllByPerformerAndIsDeletedFalseAndIsRelevantTrue(performer)
                    .forEach(claim -> claimIds.add(claim.getUniqueId())));
            // предикат по поступившим для исполнителей заявкам
            BooleanExpression performerInLinks = viewJournalClaimObjects.uniqueId
                    .in(claimIds);
            // предикат по статусу
            BooleanExpression isStatus = viewJournalClaimObjects.statusId
                    .eq(statusId);
            return ExpressionUtils.allOf(predicate, isStatus, performerInLinks);
        }
        return null;
    }

    /**
     * Получение предиката по статусу для священника в мобилке
     *
     * @param predicate входящий предикат
     * @param statusId  ид статуса
     * @return предикат по статусу
     */
    private Predicate predicateByStatusIdForPriestMobile(Predicate predicate, Long statusId) {
        // Mobile-view counterpart of predicateByStatusIdForPriest. The id collection is identical
        // and only the view columns differ.
        if (userService.getCurrentUser().isPresent()) {
            // текущий пользователь и его overUsers
            Set<SysUsers> overUsers = userService.getCurrentUser().get().getOverUsers();
            overUsers.add(userService.getCurrentUser().get());
            // получение ид всех не удалённых и актуальных заявок по overUsers
            Set<Long> claimIds = new HashSet<>();
            overUsers.forEach(performer -> claimObjectRepository.findAllByPerformerAndIsDeletedFalseAndIsRelevantTrue(performer)
                    .forEach(claim -> claimIds.add(claim.getUniqueId())));
            // предикат по поступившим для исполнителей заявкам
            BooleanExpression performerInLinks = viewJournalClaimObjectsMobile.uniqueId
                    .in(claimIds);
            // предикат по статусу
            BooleanExpression isStatus = viewJournalClaimObjectsMobile.statusId
                    .eq(statusId);
            return ExpressionUtils.allOf(predicate, isStatus, performerInLinks);
        }
        return null;
    }


    /**
     * Фильтр по пользователю и храму
     *
     * @param predicate входящий предикат
     * @return предикат по пользователю и храму
     */
    private Predicate userHramFilter(Predicate predicate) {
        // An AtomicReference holds the result because the lambda cannot reassign a local variable.
        // The input predicate is returned unchanged when there is no current user or the user has
        // no member.
        AtomicReference<Predicate> res = new AtomicReference<>(predicate);
        userService.getCurrentUser().ifPresent(sysUsers -> {
            if (sysUsers.getMember() != null) {
                // Rows are kept when hramRef equals the member's unique id.
                BooleanExpression eqMember = viewJournalClaimObjects.hramRef
                        .eq(sysUsers.getMember().getUniqueId());
                res.set(ExpressionUtils.allOf(predicate, eqMember));
            }

        });
        return res.get();
    }

    /**
     * Фильтр по пользователю и храму
     *
     * @param predicate входящий предикат
     * @return предикат по пользователю и храму
     */
    private Predicate userHramFilterMobile(Predicate predicate) {
        // Same filtering as userHramFilter, applied to the mobile view.
        AtomicReference<Predicate> res = new AtomicReference<>(predicate);
        userService.getCurrentUser().ifPresent(sysUsers -> {
            if (sysUsers.getMember() != null) {
                BooleanExpression eqMember = viewJournalClaimObjectsMobile.hramRef
                        .eq(sysUsers.getMember().getUniqueId());
                res.set(ExpressionUtils.allOf(predicate, eqMember));
            }

        });
        return res.get();
    }

}
