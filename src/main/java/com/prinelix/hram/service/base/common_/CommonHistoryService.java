/*
 * Creates unsaved history entries that tie an event type and text to an object uuid. The
 * initiating user is kept as a plain name string, separate from the author and modifier accounts.
 * The system variant takes both of those from the system user supplied by UserService.
 */
package com.prinelix.hram.service.base.common_;

import com.prinelix.hram.model.entity.common_.CommonHistory;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.entity.sys_.dict.SysDictEventTypes;
import com.prinelix.hram.service.UserService;
import com.prinelix.hram.service.base.BaseModelEntityService;

import java.util.UUID;

import lombok.RequiredArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor(onConstructor = @__(@Autowired))
public class CommonHistoryService extends BaseModelEntityService<CommonHistory> {

    private final UserService userService;

    public CommonHistory createCommonHistory(UUID objectUuid, String userName, SysDictEventTypes eventTypes, String text, SysUsers author, SysUsers modifier) {
        CommonHistory commonHistory = new CommonHistory();

        // The one-argument fill sets no author or modifier, so both are assigned afterwards and
        // may be different users.
        fillNewBaseModelEntity(commonHistory);

        commonHistory.setObjectId(objectUuid);
        commonHistory.setInitUser(userName);
        commonHistory.setSysDictEventTypes(eventTypes);
        commonHistory.setText(text);
        commonHistory.setAuthor(author);
        commonHistory.setModifier(modifier);

        return commonHistory;
    }

    public CommonHistory createCommonHistoryAsSystem(UUID objectUuid, String userName, SysDictEventTypes eventTypes, String text) {
        // The same system user is used as both author and modifier, while userName still records
        // who started the event.
        SysUsers systemUser = userService.getSystemUser();

        return createCommonHistory(objectUuid, userName, eventTypes, text, systemUser, systemUser);
    }
}
