package com.prinelix.hram.model.local;

import lombok.Data;

/**
 * Текущий пользователь для мобильного клиента; роли передаются в профиле строками.
 */
@Data
public class UserRolesFunctionsMobile {

    private Long userId;
    private String surnameInitials;
    private Long memberId;
    private String member;
    private UserProfileMobile user;

}
