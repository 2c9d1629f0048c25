package com.prinelix.hram.model.local;

import lombok.Data;

import java.util.Set;

/**
 * Текущий пользователь с его ролями и функциями каждой роли.
 */
@Data
public class UserRolesFunctions {

    private Long userId;
    private String surnameInitials;
    private Long memberId;
    private String member;
    private Set<Role> roles;
    private UserProfile user;

    @Data
    public static class Role {
        private String role;
        private Set<String> functions;
    }

}
