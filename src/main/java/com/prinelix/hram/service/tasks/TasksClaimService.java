package com.prinelix.hram.service.tasks;

import com.prinelix.hram.model.entity.claim_.ClaimLinkUsersPerformerGb;
import com.prinelix.hram.model.entity.claim_.ClaimObject;
import com.prinelix.hram.model.entity.sys_.SysCatRoles;
import com.prinelix.hram.model.entity.sys_.SysSystemConfig;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.DictClaimStatus;
import com.prinelix.hram.model.enums.SysCatRolesEnum;
import com.prinelix.hram.model.enums.SystemConfig;
import com.prinelix.hram.repository.claim_.ClaimLinkUsersPerformerGbRepository;
import com.prinelix.hram.repository.claim_.ClaimObjectRepository;
import com.prinelix.hram.repository.claim_.dict.ClaimDictStatusRepository;
import com.prinelix.hram.repository.sys_.SysCatRolesRepository;
import com.prinelix.hram.repository.sys_.SysSystemConfigRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.service.CommonHistoriesService;
import com.prinelix.hram.service.MailSenderService;
import com.prinelix.hram.service.UserService;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.AllArgsConstructor;
import org.springframework.core.env.Environment;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Service;

/**
 * This service contains tasks which process stale claims and collect the users
 * to be notified about them
 */

@Service
@AllArgsConstructor
public class TasksClaimService {

    /**
     * Required by service {@link UserService}
     */
    private final UserService userService;

    /**
     * Required by service {@link MailSenderService}
     */
    private final MailSenderService mailSenderService;

    /**
     * Required by repository {@link ClaimObjectRepository}
     */
    private final ClaimObjectRepository claimObjectRepository;

    /**
     * Required by repository {@link SysSystemConfigRepository}
     */
    private final SysSystemConfigRepository sysSystemConfigRepository;

    /**
     * Required by repository {@link ClaimDictStatusRepository}
     */
    private final ClaimDictStatusRepository claimDictStatusRepository;

    /**
     * Required by repository {@link ClaimLinkUsersPerformerGbRepository}
     */
    private final ClaimLinkUsersPerformerGbRepository claimLinkUsersPerformerGbRepository;

    /**
     * Required by repository {@link SysUsersRepository}
     */
    private final SysUsersRepository sysUsersRepository;

    /**
     * Required by repository {@link SysCatRolesRepository}
     */
    private final SysCatRolesRepository sysCatRolesRepository;

    /**
     * Required by service {@link CommonHistoriesService}
     */
    private final CommonHistoriesService commonHistoriesService;

    /**
     * Spring {@link Environment}
     */
    private final Environment environment;

    /**
     * Finds all claims not modified for more than {@link SystemConfig#NOTIFICATION_FREQUENCY_RAW_CLAIM} days.
     * Claims not modified for more than twice that period are assigned to the users with role code 3 of the claim's hram,
     * the others to the sub users of the performer. For every collected user
     * {@link UserService#getEmail(SysUsers)} is called
     */
    @Scheduled(cron = "0 0 0 * * ?")
    public void rawClaimNotification()
    {
        //role with code 3 used to select users of the hram
        Set<SysCatRoles> adminSet = new HashSet<>(1);
        // Optional.get() throws NoSuchElementException if no current role with code 3 exists,
        // which aborts the whole notification run before any claim is read.
        adminSet.add(sysCatRolesRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(SysCatRolesEnum.administrator_hram.getCode()).get());

        // The config value is parsed with Long.parseLong, so a missing entry or a non-numeric
        // value stops the task with an exception.
        SysSystemConfig sysSystemConfig = sysSystemConfigRepository.findByNameAndIsDeletedFalseAndIsRelevantTrue(SystemConfig.NOTIFICATION_FREQUENCY_RAW_CLAIM.getText()).get();
        // With a value of 7, claims last modified more than 7 days ago are loaded.
        List<ClaimObject> claims = claimObjectRepository.findAllByModifiedTimestampBeforeAndIsDeletedFalseAndIsRelevantTrue(LocalDateTime.now().minusDays(Long.parseLong(sysSystemConfig.getValueOfAttribute())));
        Map<SysUsers, Set<ClaimObject>> result = new HashMap<>();
        // Each claim goes to one of two branches by age. With a period of 7, a claim modified 20
        // days ago goes to the hram users and one modified 10 days ago goes to the performer's sub
        // users.
        claims.forEach(claim ->
        {
            //claim not modified for more than twice the period defined in system_config
            if (claim.getModifiedTimestamp().isBefore(LocalDateTime.now().minusDays(2 * Long.parseLong(sysSystemConfig.getValueOfAttribute()))))
            {
                // The links are fetched again per claim, so a claim with several links adds users
                // from every link's hram.
                List<ClaimLinkUsersPerformerGb> claimLinks = claimLinkUsersPerformerGbRepository.findAllByClaim(claim);
                claimLinks.forEach(claimLinkUsersPerformerGb ->
                {
                    // Only users who are members of the link's hram and hold the role in adminSet
                    // are collected.
                    List<SysUsers> sysUsers = sysUsersRepository.findAllByMemberAndCatRolesContainingAndIsDeletedFalseAndIsRelevantTrue(claimLinkUsersPerformerGb.getHram(), adminSet);
                    sysUsers.forEach(user ->
                    {
                        // Map and set keys rely on SysUsers and ClaimObject equality, so a user
                        // reached through several claims or links gets one entry holding every
                        // claim.
                        if (user != null)
                        if (result.containsKey(user))
                            result.get(user).add(claimLinkUsersPerformerGb.getClaim());
                        else
                        {
                            // A new set is created the first time a user is seen; later claims are
                            // added to that set.
                            Set<ClaimObject> objectSet = new HashSet<>();
                            objectSet.add(claimLinkUsersPerformerGb.getClaim());
                            result.put(user, objectSet);
                        }
                    });
                });
            }
            else
            {
                //claim modified within twice the period defined in system_config
                if (claim.getModifiedTimestamp().isAfter(LocalDateTime.now().minusDays(2 * Long.parseLong(sysSystemConfig.getValueOfAttribute()))))
                {
                    // Each call to now() is evaluated separately, so a claim exactly on the
                    // doubled boundary can fall into neither branch.
                    List<ClaimLinkUsersPerformerGb> claimLinks = claimLinkUsersPerformerGbRepository.findAllByClaim(claim);
                    claimLinks.forEach(claimLinkUsersPerformerGb ->
                    {
                        // A performer without sub users adds nobody for this link.
                        Set<SysUsers> subUsers = claimLinkUsersPerformerGb.getPerformer().getSubUsers();
                        //only sub users of the performer (if they exist)
                        if (subUsers != null)
                            subUsers.forEach(sysUsers ->
                            {
                                if (result.containsKey(sysUsers))
                                    result.get(sysUsers).add(claimLinkUsersPerformerGb.getClaim());
                                else
                                {
                                    Set<ClaimObject> objectSet = new HashSet<>();
                                    objectSet.add(claimLinkUsersPerformerGb.getClaim());
                                    result.put(sysUsers, objectSet);
                                }
                            });
                    });
                }
            }
        });
        // Only the user keys are used here; the collected claim sets are not passed on.
        result.forEach((k, v) -> userService.getEmail(k));
    }

    /**
     * Finds all not free claims with status code 1 which were not modified for more than {@link SystemConfig#CLAIM_AUTO_TRANSFER_TO_FREE} days,
     * marks them as free, writes the claim history and saves them
     */
    @Scheduled(cron = "0 0 0 * * ?")
    public void claimAutoTransferToFree() {
        // Same lookup and parsing rules as the raw claim task: a missing or non-numeric config
        // entry throws.
        SysSystemConfig sysSystemConfig = sysSystemConfigRepository.findByNameAndIsDeletedFalseAndIsRelevantTrue(SystemConfig.CLAIM_AUTO_TRANSFER_TO_FREE.getText()).get();
        // Only non-free claims with status code 1 that are older than the configured days are
        // selected, so claims already free are never transferred again.
        List<ClaimObject> claims = claimObjectRepository.findAllByModifiedTimestampBeforeAndStatusAndIsFreeAndIsDeletedFalseAndIsRelevantTrue(LocalDateTime.now().minusDays(Long.parseLong(sysSystemConfig.getValueOfAttribute())), claimDictStatusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictClaimStatus.NEW.getCode()), false);
        claims.forEach(claim ->
        {
            // The history is written for each claim before it is saved, with the system user as
            // author and the message taken from the update.claim.free property.
            claim.setIsFree(true);
            commonHistoriesService.updateClaimHistory(claim.getUuid(), claim.getUniqueId(), environment.getProperty("update.claim.free"), userService.getSystemUser());
            claimObjectRepository.save(claim);
        });
    }


    /**
     * Finds all free claims with status code 1 which were not modified for more than {@link SystemConfig#CLAIM_AUTO_REMOVE} days,
     * writes the delete history, deletes them and calls {@link UserService#getEmail(SysUsers)} for the claim user
     */
    @Scheduled(cron = "0 0 0 * * ?")
    public void claimAutoRemove() {
        // Selects free claims with status code 1 older than the configured days, so only claims
        // that were moved to free earlier can be removed here.
        SysSystemConfig sysSystemConfig = sysSystemConfigRepository.findByNameAndIsDeletedFalseAndIsRelevantTrue(SystemConfig.CLAIM_AUTO_REMOVE.getText()).get();
        List<ClaimObject> claims = claimObjectRepository.findAllByModifiedTimestampBeforeAndStatusAndIsFreeAndIsDeletedFalseAndIsRelevantTrue(LocalDateTime.now().minusDays(Long.parseLong(sysSystemConfig.getValueOfAttribute())), claimDictStatusRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(DictClaimStatus.NEW.getCode()), true);
        claims.forEach(claim ->
        {
            // The history is written before the delete, while the claim still exists.
            commonHistoriesService.deleteClaimHistory(claim.getUuid(), claim.getUniqueId(), userService.getSystemUser());
            claimObjectRepository.delete(claim);
            // The claim's user is read from the in-memory entity after the delete.
            userService.getEmail(claim.getUser());
        });
    }

}
