/*
 * Builds Querydsl predicates for member searches. One limits the members journal to the ids that
 * MemberService returns for the current user's member, and the other adds a square coordinate
 * window around a given point. Both return the caller's predicate untouched when their condition
 * does not apply, and otherwise AND their terms onto it.
 */
package com.prinelix.hram.service.repository.predicate;

import com.prinelix.hram.model.entity.view_.QViewMembersSearch;
import com.prinelix.hram.service.MemberService;
import com.prinelix.hram.service.UserService;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.BooleanExpression;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import static com.prinelix.hram.model.entity.view_.journal_.QViewJournalMembers.viewJournalMembers;

@Service
@RequiredArgsConstructor
public class MemberPredicateService {

    private final UserService userService;

    private final MemberService memberService;

    /**
     * Предикат на фильтрацию добавленных в журнал пользователей, те к которым есть доступ
     *
     * @param predicate предикат
     * @return предикат
     */
    public Predicate accessToMembersJournalByCurrentMember(Predicate predicate) {
        // The AtomicReference lets the lambda replace the result. With no current user, or a user
        // without a member, the input comes back as is.
        AtomicReference<Predicate> res = new AtomicReference<>(predicate);
        userService.getCurrentUser().ifPresent(sysUsers -> {
            if (sysUsers.getMember() != null) {
                List<Long> membersIds = memberService.getAllMemberMembersIds(sysUsers.getMember().getUniqueId());
                BooleanExpression eqMember = viewJournalMembers.uniqueId.in(membersIds);
                res.set(ExpressionUtils.allOf(predicate, eqMember));
            }
        });
        return res.get();
    }

    /**
     * Добавить координаты в предикат для поиска
     *
     * @param destination разброс округления
     * @param latitude    широта пользователя
     * @param longtitude  долгота пользователя
     * @return предикат
     */
    public Predicate addCoordinationToSearch(Predicate predicate, Double destination, Double latitude, Double longtitude) {
        AtomicReference<Predicate> res = new AtomicReference<>(predicate);
        // The window is a box in degrees, not a circle, and between is inclusive: latitude 55.75
        // with destination 0.01 gives 55.74 to 55.76. destination is unboxed in the arithmetic, so
        // it must be non-null whenever both coordinates are given. If either coordinate is null,
        // the predicate is returned unchanged.
        if (latitude != null && longtitude != null) {
            BooleanExpression coordinationLatitudeExpression = QViewMembersSearch.viewMembersSearch.coordinationLatitude.between(
                    latitude - destination,
                    latitude + destination
            );
            BooleanExpression coordinationLongtitudeExpression = QViewMembersSearch.viewMembersSearch.coordinationLongtitude.between(
                    longtitude - destination,
                    longtitude + destination
            );
            res.set(ExpressionUtils.allOf(predicate, coordinationLatitudeExpression, coordinationLongtitudeExpression));
        }
        return res.get();
    }
}
