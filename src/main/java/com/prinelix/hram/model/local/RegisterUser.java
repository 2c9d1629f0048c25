package com.prinelix.hram.model.local;

import lombok.Data;

/**
 * Самостоятельная регистрация пользователя; code - код, отправленный на телефон.
 */
@Data
public class RegisterUser {

    private String phone;
    private Integer code;
    private String surName;
    private String firstName;
    private String middleName;
    private String email;
    private String password;
    private boolean checkPersonalData;

}
