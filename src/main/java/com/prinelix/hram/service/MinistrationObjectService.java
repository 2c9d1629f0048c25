/*
 * Creates, updates and reads ministrations, which are events tied to a hram member, together with
 * their performers. Create and update proceed only for a current user with the
 * administrator_hram_ministration_modifier function and with both timestamps set; update also
 * requires that the ministration belong to the user's own member. A save writes the ministration
 * and then its performer rows. Each registered user is checked through
 * ControlCreatingObjectService for overlapping bookings and emailed on a conflict, while
 * unregistered performers are stored by name only. An update soft-deletes the current performer
 * rows and then writes the new set. Reads select by hram and a day range.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.ministration_.MinistrationObject;
import com.prinelix.hram.model.entity.ministration_.MinistrationPerformer;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.model.local.Ministration;
import com.prinelix.hram.repository.common_.CommonActionRepository;
import com.prinelix.hram.repository.ministration_.MinistrationObjectRepository;
import com.prinelix.hram.repository.ministration_.MinistrationPerformerRepository;
import com.prinelix.hram.repository.structure_.StructureHramRepository;
import com.prinelix.hram.repository.sys_.SysUsersRepository;
import com.prinelix.hram.service.base.ministration_.MinistrationObjectBuilder;
import com.prinelix.hram.service.base.ministration_.MinistrationPerformerBuilder;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class MinistrationObjectService {

    private final UserService userService;
    private final CommonActionRepository commonActionRepository;
    private final MinistrationObjectRepository ministrationObjectRepository;
    private final MinistrationPerformerRepository ministrationPerformerRepository;
    private final ControlCreatingObjectService controlCreatingObjectService;
    private final UserDutyService userDutyService;
    private final SysUsersRepository usersRepository;
    private final StructureHramRepository structureHramRepository;

    private final MailSenderService mailSenderService;

    /** Получить исполнителей мероприятия*/
    public List<SysUsers> getPerformers(MinistrationObject ministration){
        // Maps each not-deleted, relevant performer row of the ministration to its performer user.
        return ministrationPerformerRepository.findByMinistrationAndIsDeletedFalseAndIsRelevantTrue(ministration).stream()
                .map(MinistrationPerformer::getPerformer)
                .collect(Collectors.toList());
    }


    public List<MinistrationObject> getMinistrations(StructureMember hram, LocalDate fromDay, LocalDate toDay){
        // The range covers whole days, from midnight of fromDay to 23:59:59 of toDay. The query's
        // After/Before comparisons are strict, so for fromDay = toDay = D a ministration starting
        // at exactly D 00:00:00 or ending at exactly D 23:59:59 is excluded.
        LocalDateTime from = fromDay.atStartOfDay();
        LocalDateTime to = toDay.atTime(LocalTime.of(23,59,59));
        return ministrationObjectRepository
                .findByHramAndDateTimestampAfterAndDateEndTimestampBeforeAndIsDeletedFalseAndIsRelevantTrue(hram, from, to);
    }

    /** Метод получения мероприятий для выбранного пользователя за выбранный диапазон*/
    public List<MinistrationObject> getMinistrationsByPerformer(SysUsers curUser, LocalDate fromDay, LocalDate toDay){
        // Uses the same day window as getMinistrations, with the user's own member as the hram.
        LocalDateTime from = fromDay.atStartOfDay();
        LocalDateTime to = toDay.atTime(LocalTime.of(23,59,59));
        return ministrationObjectRepository.
                findByHramAndDateTimestampAfterAndDateEndTimestampBeforeAndIsDeletedFalseAndIsRelevantTrue(curUser.getMember(), from,to).stream()
                .filter(ministrationObject ->
                        ministrationPerformerRepository
                                .findByMinistrationAndIsDeletedFalseAndIsRelevantTrue(ministrationObject)
                                .stream()
                                .map(MinistrationPerformer::getPerformer)
                                .collect(Collectors.toList()).contains(curUser))
                .collect(Collectors.toList());
    }



    public List<CommonAction> getMinistrationTypes() {
        // Returns only actions flagged as ministrations, which serve as the selectable
        // ministration types.
        return commonActionRepository.findByIsMinistrationTrueAndIsDeletedFalseAndIsRelevantTrue();
    }

    /** Метод, который создает мероприятие*/
    public boolean createMinistration(Ministration ministration){
        // The flag lets the lambda report success; it stays false when there is no current user,
        // the user lacks the modifier function or either timestamp is null.
        AtomicBoolean result = new AtomicBoolean(false);
        userService.getCurrentUser()
            .filter(user -> userService.getUserSysFunctions(user).contains(DictSysFunctions.administrator_hram_ministration_modifier) &&
                    ministration.getDateEndTimestamp() != null && ministration.getDateTimestamp() != null)
            .ifPresent(currentUser -> {
                MinistrationObject ministrationObject =
                        saveMinistrationObject(ministration, currentUser);
                // Unregistered performer names are written only when at least one registered
                // performer is given, because both lists go through this single call.
                if(ministration.getPerformers() != null && !ministration.getPerformers().isEmpty()){
                    saveAndControlMinistrationPerformers(ministration.getPerformers(), ministration.getAnotherPerformers(), ministrationObject);
                }
                result.set(true);
            });
        return result.get();
    }

    /** Метод, который обновляет мероприятие*/
    public boolean updateMinistration(Long id, Ministration ministration){
        AtomicBoolean result = new AtomicBoolean(false);
        // Besides the rights and timestamp checks, a null id makes the update a no-op returning
        // false.
        userService.getCurrentUser()
                .filter(users -> userService.getUserSysFunctions(users).contains(DictSysFunctions.administrator_hram_ministration_modifier) &&
                        id != null && ministration.getDateEndTimestamp() != null && ministration.getDateTimestamp() != null)
                .ifPresent(user ->
                    ministrationObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id)
                            .filter(ministrationObject -> belongsToHram(ministrationObject, user.getMember()))
                            .ifPresent(ministrationObject -> {
                        // The hram passed is the user's own member, which the filter has just
                        // shown to match the current owner.
                        MinistrationObject updated = updateMinistrationObject(ministrationObject, ministration, user.getMember(), user);
                        // Unlike create, performers are always rewritten, so an update with empty
                        // or null performer lists removes all existing performers.
                        updateAndControlMinistrationPerformers(ministration.getPerformers(), ministration.getAnotherPerformers(), updated);
                        result.set(true);
                    })
                );
        return result.get();
    }


    /** Проверяем есть ли в указанный ДАТУ другое мероприятие с тем же Настоятелем*/
    public boolean controlCreatingMinistration(MinistrationObject ministrationObject, SysUsers performer){
        // The same check as for slots and work items: ministration performers, slots and work
        // items of this performer that overlap this ministration.
        return controlCreatingObjectService.controlCreatingObject(performer,
                ministrationObject.getDateTimestamp(), ministrationObject.getDateEndTimestamp());
    }


    /**
     * Two null sides count as equal, and exactly one null side counts as different. Otherwise
     * members match by uniqueId, so separate instances with uniqueId 5 on both sides give true.
     */
    public boolean belongsToHram(MinistrationObject ministrationObject, StructureMember hram){
        StructureMember owner = ministrationObject.getHram();
        if (owner == null || hram == null) {
            return owner == hram;
        }
        return Objects.equals(owner.getUniqueId(), hram.getUniqueId());
    }

    private MinistrationObject saveMinistrationObject(Ministration ministration, SysUsers currentUser){
        // An unknown type code leaves the ministration without a type instead of failing.
        Optional<CommonAction> type = commonActionRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(ministration.getObjectTypeCode());
        MinistrationObject builtMinistration = MinistrationObjectBuilder.builder()
                .dateEndTimestamp(ministration.getDateEndTimestamp())
                .dateTimestamp(ministration.getDateTimestamp())
                .description(ministration.getDescription())
                .report(ministration.getIsReport())
                .hram(currentUser.getMember())
                .type(type.orElse(null))
                .build();
        // On create the current user is both author and modifier, and the hram is the current
        // user's member.
        builtMinistration.setAuthor(currentUser);
        builtMinistration.setModifier(currentUser);
        return  ministrationObjectRepository.save(builtMinistration);
    }

    private MinistrationObject updateMinistrationObject(MinistrationObject ministrationObject,Ministration ministration, StructureMember hram, SysUsers currentUser){
        Optional<CommonAction> type = commonActionRepository.findByCodeAndIsDeletedFalseAndIsRelevantTrue(ministration.getObjectTypeCode());
        // The builder starts from the stored ministration, so the author stays as it was and only
        // the modifier changes to the current user.
        MinistrationObject builtMinistration = MinistrationObjectBuilder.builder(ministrationObject)
                .dateEndTimestamp(ministration.getDateEndTimestamp())
                .dateTimestamp(ministration.getDateTimestamp())
                .description(ministration.getDescription())
                .report(ministration.getIsReport())
                .hram(hram)
                .type(type.orElse(null))
                .build();
        builtMinistration.setModifier(currentUser);
        return  ministrationObjectRepository.save(builtMinistration);
    }

    /** сохранение исполнителей*/
    private void saveAndControlMinistrationPerformers(List<Ministration.Priest> performers,
                                                    List<Ministration.AnotherPriest> performersFullName,
                                                    MinistrationObject ministrationObject)
    {
        /** Сохраняем для пользователей которые зарегистрированы на сайте */
        if(performers != null){
            // Ids that match no not-deleted, relevant user are skipped without any error.
            performers.forEach(performer -> {
                usersRepository.
                        findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(performer.getId())
                        .ifPresent(user -> {
                            // Author and modifier come from the ministration's author, so rows
                            // written during an update carry the original author rather than the
                            // user making the update.
                            MinistrationPerformer built = MinistrationPerformerBuilder.builder()
                                    .setMainPerformer(performer.getIsMainPerformer()) /** Указывает осуществлял ли данный настоятель это служение*/
                                    .setMinistration(ministrationObject) /** Указываем Мероприятие*/
                                    .setPerformer(user) /** Указывает настоятели этого храма*/
                                    .setAuthor(ministrationObject.getAuthor())
                                    .setModifier(ministrationObject.getAuthor())
                                    .build();
                            // The conflict check runs before the performer row is saved, so the
                            // row does not count itself. An email is sent only when the check
                            // finds other bookings.
                            if(!controlCreatingMinistration(ministrationObject, user))
                                sendEmailToPerformerByControlCreating(user);
                            ministrationPerformerRepository.save(built);
                        });
            });
        }

        /** Сохраняем для пользователей которые НЕ зарегистрированы на сайте */
        if(performersFullName != null){
            // Unregistered performers are saved by full name with no user link and get no conflict
            // check or email.
            performersFullName.forEach(performer -> {
                MinistrationPerformer built = MinistrationPerformerBuilder.builder()
                        .setMainPerformer(performer.getIsMainPerformer()) /** Указывает осуществлял ли данный настоятель это служение*/
                        .setMinistration(ministrationObject) /** Указываем Мероприятие*/
                        .setPerformerName(performer.getFullName()) /** Указываем Имя исполнителя*/
                        .setAuthor(ministrationObject.getAuthor())
                        .setModifier(ministrationObject.getAuthor())
                        .build();
                ministrationPerformerRepository.save(built);
            });
        }
    }

    /** удалить всех исполнителей и создать заново*/
    private void updateAndControlMinistrationPerformers(List<Ministration.Priest> performers,
                                                      List<Ministration.AnotherPriest> performersFullName,
                                                      MinistrationObject ministrationObject) {
        // Old rows are marked both deleted and not relevant so that the
        // IsDeletedFalseAndIsRelevantTrue queries stop returning them. This runs before the new
        // rows are saved so that it only touches the previous set.
        ministrationPerformerRepository
                .findByMinistrationAndIsDeletedFalseAndIsRelevantTrue(ministrationObject)
                .forEach(ministrationPerformer -> {
                    ministrationPerformer.setIsDeleted(true);
                    ministrationPerformer.setIsRelevant(false);
                    ministrationPerformerRepository.save(ministrationPerformer);
                });

        saveAndControlMinistrationPerformers(performers, performersFullName, ministrationObject);
    }

    private void sendEmailToPerformerByControlCreating(SysUsers performer){
        // Email goes out only when the user's flag is explicitly true; a null flag counts as
        // opt-out.
        if(performer.getIsSendEmail() != null && performer.getIsSendEmail()){
            String email = userService.getEmail(performer);
            mailSenderService.sendMailTemplateCitizen(email, "","");
        }
    }


    /**
     * Dependencies arrive through this constructor, which Spring uses to build the service.
     */
    public MinistrationObjectService(final UserService userService,
                                     final CommonActionRepository commonActionRepository,
                                     final MinistrationObjectRepository ministrationObjectRepository,
                                     final MinistrationPerformerRepository ministrationPerformerRepository,
                                     final ControlCreatingObjectService controlCreatingObjectService,
                                     final UserDutyService userDutyService,
                                     final SysUsersRepository usersRepository,
                                     final StructureHramRepository structureHramRepository, final MailSenderService mailSenderService) {
        this.userService = userService;
        this.commonActionRepository = commonActionRepository;
        this.ministrationObjectRepository = ministrationObjectRepository;
        this.ministrationPerformerRepository = ministrationPerformerRepository;
        this.controlCreatingObjectService = controlCreatingObjectService;
        this.userDutyService = userDutyService;
        this.usersRepository = usersRepository;
        this.structureHramRepository = structureHramRepository;
        this.mailSenderService = mailSenderService;
    }

}
