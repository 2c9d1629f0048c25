package com.prinelix.hram.model.local;

import lombok.Data;

/**
 * Смена пароля текущего пользователя: старый и новый пароль.
 */
@Data
public class ChangePassword {

    private String oldPassword;
    private String newPassword;

}
