package com.prinelix.hram.model.local;

import lombok.Data;

import java.util.UUID;

/**
 * Восстановление пароля: uuid из ссылки и новый пароль.
 */
@Data
public class RecoverPassword {

    private UUID uuid;
    private String password;

}
