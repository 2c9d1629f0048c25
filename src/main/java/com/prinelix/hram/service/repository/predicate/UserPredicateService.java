/*
 * Limits the users journal for a logged-in user who has a member: rows must have memberId equal to
 * that member's unique id, and this condition is ANDed onto the caller's predicate.
 */
package com.prinelix.hram.service.repository.predicate;

import com.prinelix.hram.service.UserService;
import com.querydsl.core.types.ExpressionUtils;
import com.querydsl.core.types.Predicate;
import com.querydsl.core.types.dsl.BooleanExpression;

import java.util.concurrent.atomic.AtomicReference;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

import static com.prinelix.hram.model.entity.view_.journal_.QViewJournalUsers.viewJournalUsers;

@Service
@RequiredArgsConstructor
public class UserPredicateService {

    private final UserService userService;

    /**
     * Получить журнал пользователей для сотрудника храма
     *
     * @param predicate предикат
     * @return предикат
     */
    public Predicate accessToUserJournalByMember(Predicate predicate) {
        // With no current user, or a user without a member, the input predicate is returned
        // unchanged. Calling in with a single value acts as an equality test on memberId.
        AtomicReference<Predicate> res = new AtomicReference<>(predicate);
        userService.getCurrentUser().ifPresent(sysUsers -> {
            if (sysUsers.getMember() != null) {
                BooleanExpression eqMember = viewJournalUsers.memberId.in(
                        sysUsers.getMember().getUniqueId()
                );
                res.set(ExpressionUtils.allOf(predicate, eqMember));
            }

        });
        return res.get();
    }
}
