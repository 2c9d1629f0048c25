package com.prinelix.hram.model.local;

import com.fasterxml.jackson.annotation.JsonFormat;
import lombok.Data;

import java.time.LocalDate;

/**
 * Данные пользователя для создания и изменения. Ссылки на структуру, сан, специализацию и роль
 * передаются ключами: member и specializationCode - uniqueId, sanCode и role - code.
 */
@Data
public class User {

    private String surname;
    private String firstname;
    private String middlename;
    private String accost;
    @JsonFormat(pattern = "dd.MM.yyyy")
    private LocalDate birthday;
    @JsonFormat(pattern = "dd.MM.yyyy")
    private LocalDate hirotonyday;
    private Boolean isSendEmail;
    private Boolean isSendMessage;
    private Boolean isCheckPersonalData;
    private Boolean isActiveLogin;
    private String photo;
    private Long member;
    private Long sanCode;
    private Long specializationCode;
    private Long role;
    private String phone;
    private String email;
    private String password;

}
