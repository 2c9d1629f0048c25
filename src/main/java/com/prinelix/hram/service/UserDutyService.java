/*
 * Records which user is on duty at a hram on a given date as link rows of user, hram and date.
 * createDuty adds a row for the current member's hram, updateDuty reassigns the existing rows of a
 * day, and getDutyUsers reads the users back.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.BaseModel;
import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.entity.structure_.StructureLinkUsersDutyGb;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.repository.structure_.StructureHramRepository;
import com.prinelix.hram.repository.structure_.StructureLinkUsersDutyGbRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.service.base.structure_.StructureLinkUsersDutyGbBuilder;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import lombok.RequiredArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@RequiredArgsConstructor
public class UserDutyService {
    private final StructureLinkUsersDutyGbRepository usersDutyGbRepository;
    private final UserService userService;
    private final SysUsersRepository usersRepository;
    private final StructureHramRepository structureHramRepository;

    /**
     * Does nothing when no active user has this id; the hram comes from the current member and is
     * stored as null when there is none.
     */
    public void createDuty(Long idUserDuty, LocalDate date) {
        usersRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(idUserDuty).ifPresent(duty ->
                saveStructureLinkUsersDuty(duty, userService.getHramFromMember().orElse(null),date));
    }

    public void updateDuty(StructureHram hram, LocalDate day, Long idUserDuty) {
        // если он есть в наряде на этот день, то ничего не делаем, иначе обновляем
        if (idUserDuty != null) {
            List<Long> duties = getDutyUsers(hram, day).stream().map(BaseModel::getUniqueId)
                    .collect(Collectors.toList());
            // Every link row for that hram and day is pointed at the new user, so a day with
            // several duty rows ends with all of them naming the same user, and a day with no rows
            // stays empty because nothing is created here.
            if (!duties.contains(idUserDuty)) {
                usersRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(idUserDuty).ifPresent(duty ->
                        usersDutyGbRepository.findByHramAndDate(hram, day).forEach(structureLinkUsersDutyGb -> {
                    structureLinkUsersDutyGb.setUser(duty);
                    usersDutyGbRepository.save(structureLinkUsersDutyGb);
                }));
            }
        }
    }

    /**
     * No check for an existing row with the same user, hram and date is made here.
     */
    public void saveStructureLinkUsersDuty(SysUsers user, StructureHram hram, LocalDate date) {
        StructureLinkUsersDutyGb built = StructureLinkUsersDutyGbBuilder.builder()
                .user(user)
                .hram(hram)
                .date(date)
                .build();
        usersDutyGbRepository.save(built);
    }

    /**
     * A missing hram or date yields an empty list without querying.
     */
    public List<SysUsers> getDutyUsers(StructureHram hram, LocalDate date) {
        if (hram == null || date == null) {
            return Collections.emptyList();
        }
        return  usersDutyGbRepository.findByHramAndDate(hram, date).stream()
                .map(StructureLinkUsersDutyGb::getUser)
                .collect(Collectors.toList());
    }
}
