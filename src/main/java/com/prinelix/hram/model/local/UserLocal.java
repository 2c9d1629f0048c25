/*
 * Copies the id, full name, accost and photo of a SysUsers entity, so the portal shows a performer
 * without the rest of the account.
 */
package com.prinelix.hram.model.local;

import com.prinelix.hram.model.entity.sys_.SysUsers;
import lombok.Data;

/**
 * Краткие данные пользователя (исполнителя) для портала.
 */
@Data
public class UserLocal {

    private Long uniqueId;
    private String fullname;
    private String accost;
    private String photo;

    public UserLocal(SysUsers sysUsers) {
        this.uniqueId = sysUsers.getUniqueId();
        this.fullname = sysUsers.getFullname();
        this.accost = sysUsers.getAccost();
        this.photo = sysUsers.getPhoto();
    }

}
