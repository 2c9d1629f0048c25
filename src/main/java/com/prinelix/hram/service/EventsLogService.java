/*
 * Builds a day-by-day events journal over a date period for the current user's structure member.
 * Ministrations, slots and work items are each loaded once for the whole period and bucketed into
 * maps keyed by the period's days, which are prefilled with empty lists. The main loop then walks
 * the same days, adds the calendar entry, the duty users and a role-based edit flag, and merges
 * the three buckets into one log per day. Each day's events are sorted by time only after every
 * log has been built. Edit rights on a single event come from authorship, while the day-level flag
 * comes from the administrator_hram role.
 */
package com.prinelix.hram.service;

import com.prinelix.hram.model.entity.BaseModelEntity;
import com.prinelix.hram.model.entity.BaseModelObject;
import com.prinelix.hram.model.entity.calendar_.CalendarHram;
import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.structure_.StructureHram;
import com.prinelix.hram.model.entity.structure_.StructureMember;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.SysCatRolesEnum;
import com.prinelix.hram.model.local.Option;
import com.prinelix.hram.model.local.WrapperEvent;
import com.prinelix.hram.model.local.WrapperEventsLog;
import com.prinelix.hram.repository.calendar_.CalendarHramRepository;
import com.prinelix.hram.utils.LocalDateTimeUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor
public class EventsLogService {

    private final MinistrationObjectService ministrationObjectService;
    private final SlotService slotService;
    private final ReservationSlotsService reservationSlotsService;
    private final WorkItemService workItemService;
    private final MemberService memberService;
    private final CalendarHramRepository calendarHramRepository;
    private final UserDutyService userDutyService;
    private final StructureHramService structureHramService;
    private final UserService userService;

    /**
     * Returns one WrapperEventsLog per day from LocalDateTimeUtil.getDaysFromPeriod(from, to), in
     * that order. The member taken from curUser resolves the hram for duty lookups and also
     * filters all three event queries.
     */
    public List<WrapperEventsLog> getEventsLogByPeriod(SysUsers curUser, LocalDate from, LocalDate to) {
        List<WrapperEventsLog> result = new ArrayList<>();
        StructureMember hramMember = curUser.getMember();
        // The hram is resolved once here and reused for every day's duty lookup.
        StructureHram hram = structureHramService.getHram(hramMember);

        // Each map has a key for every day of the same period, so the per-day get calls below
        // return a list rather than null.
        Map<LocalDate, List<WrapperEvent>> ministrations = getMinistrations(curUser, hramMember, from, to);
        Map<LocalDate, List<WrapperEvent>> slots = getSlots(curUser, hramMember, from, to);
        Map<LocalDate, List<WrapperEvent>> workItems = getWorkItems(curUser, hramMember, from, to);

        LocalDateTimeUtil.getDaysFromPeriod(from, to).forEach(localDate -> {
            // Days without a relevant, non-deleted calendar entry get a null monthWord;
            // Optional.map skips empty results, so convertMonthWord only receives present entries
            // here.
            Option monthWord = calendarHramRepository.findByDateAndIsDeletedFalseAndIsRelevantTrue(localDate)
                    .map(this::convertMonthWord)
                    .orElse(null);

            // Duty users are fetched per day for the resolved hram, giving one lookup per day of
            // the period.
            List<SysUsers> duties = userDutyService.getDutyUsers(hram, localDate);
            // Depends only on curUser's roles, so it has the same value on every day, yet it is
            // looked up again on each pass of the loop.
            boolean canEdit = canEdit(curUser);
            List<WrapperEvent> ministrationsEvents = ministrations.get(localDate);
            List<WrapperEvent> slotsEvents = slots.get(localDate);
            List<WrapperEvent> workItemsEvents = workItems.get(localDate);

            // Events are appended as ministrations, then slots, then work items; the sort after
            // the loop reorders them by time.
            WrapperEventsLog log = WrapperEventsLog.builder()
                    .day(localDate)
                    .monthWord(monthWord)
                    .addDuties(convertPerformers(duties))
                    .canEdit(canEdit)
                    .addEvents(ministrationsEvents)
                    .addEvents(slotsEvents)
                    .addEvents(workItemsEvents)
                    .build();

            result.add(log);
        });

        // Sorting runs on the list returned by getEvents, so the order is changed in place inside
        // each built log.
        result.forEach(wrapperEventsLog -> sortListEvents(wrapperEventsLog.getEvents()));

        return result;
    }

    // orders events by start time, then by end time
    private void sortListEvents(List<WrapperEvent> events) {
        // Example: 10:00–11:00 and 10:00–10:30 share a start, so 10:30 ends first and that event
        // goes first; 09:00–12:00 precedes both because it starts earlier. Equal start and end
        // compare as 0.
        events.sort((eventCur, eventNext) -> {
           if (eventCur.getFrom().equals(eventNext.getFrom())) {
                if (eventNext.getTo().equals(eventCur.getTo())) {
                    return 0;
                }
                if (eventNext.getTo().isBefore(eventCur.getTo())) {
                    return 1;
                }
                return -1;
            } else {
                if (eventNext.getFrom().isBefore(eventCur.getFrom())) {
                    return 1;
                }
                return -1;
            }
        });
    }

    /**
     * Buckets the member's ministrations by the date of their start timestamp. from and to keep
     * only the time of day, so an event ending after midnight shows an end earlier than its start
     * and is listed under its start day.
     */
    private Map<LocalDate, List<WrapperEvent>> getMinistrations(SysUsers curUser, StructureMember hram, LocalDate from, LocalDate to) {
        Map<LocalDate, List<WrapperEvent>> result = new HashMap<>();

        LocalDateTimeUtil.getDaysFromPeriod(from, to).forEach(localDate -> result.put(localDate, new ArrayList<>()));

        ministrationObjectService.getMinistrations(hram, from, to).forEach(ministration -> {
            LocalDate day = ministration.getDateTimestamp().toLocalDate();
            // Performers are loaded per ministration and then checked against the hram's priests
            // for the full-priesthood flag.
            List<SysUsers> performers = ministrationObjectService.getPerformers(ministration);
            boolean fullPriesthood = isFullPriesthood(hram, performers);
            WrapperEvent ministrationEvent = WrapperEvent.builder()
                    .uniqueId(ministration.getUniqueId())
                    .from(ministration.getDateTimestamp().toLocalTime())
                    .to(ministration.getDateEndTimestamp().toLocalTime())
                    .addPerformers(convertPerformers(performers))
                    .performersAreFullPriesthood(fullPriesthood)
                    .type(convertCommonAction(ministration.getObjectType()))
                    .eventType(WrapperEvent.Type.ministration)
                    .canEdit(canEdit(ministration, curUser))
                    .build();
            // A ministration whose start day is not among the prefilled days finds no list and is
            // left out of the result.
            List<WrapperEvent> wrapperEvents = result.get(day);
            if (wrapperEvents != null) {
                wrapperEvents.add(ministrationEvent);
            }
        });

        return result;
    }

    /**
     * Same bucketing as getMinistrations, keyed by each slot's start timestamp; a slot has exactly
     * one performer and also carries a free flag.
     */
    private Map<LocalDate, List<WrapperEvent>> getSlots(SysUsers curUser, StructureMember hram, LocalDate from, LocalDate to) {
        Map<LocalDate, List<WrapperEvent>> result = new HashMap<>();

        LocalDateTimeUtil.getDaysFromPeriod(from, to).forEach(localDate -> result.put(localDate, new ArrayList<>()));

        slotService.getSlotsByPeriod(hram, from, to).forEach(slot -> {
            LocalDate day = slot.getFromTimeStamp().toLocalDate();
            // A slot counts as free only when its reservations return no users; a single reserved
            // user marks it as taken.
            boolean isFree = reservationSlotsService.getUserFromReservation(slot).size() == 0;
            WrapperEvent slotEvent = WrapperEvent.builder()
                    .uniqueId(slot.getUniqueId())
                    .from(slot.getFromTimeStamp().toLocalTime())
                    .to(slot.getToTimeStamp().toLocalTime())
                    .addPerformers(convertPerformers(Collections.singletonList(slot.getPerformer())))
                    .type(convertCommonAction(slot.getObjectType()))
                    .eventType(WrapperEvent.Type.slot)
                    .canEdit(canEdit(slot, curUser))
                    .slotIsFree(isFree)
                    .build();
            // Slots starting outside the prefilled days are left out, as with ministrations.
            List<WrapperEvent> wrapperEvents = result.get(day);
            if (wrapperEvents != null) {
                wrapperEvents.add(slotEvent);
            }
        });

        return result;
    }

    /**
     * Same bucketing pattern for work items, keyed by their start timestamp, with one performer
     * and neither a free flag nor a priesthood flag.
     */
    private Map<LocalDate, List<WrapperEvent>> getWorkItems(SysUsers curUser, StructureMember hram, LocalDate from, LocalDate to) {
        Map<LocalDate, List<WrapperEvent>> result = new HashMap<>();

        LocalDateTimeUtil.getDaysFromPeriod(from, to).forEach(localDate -> result.put(localDate, new ArrayList<>()));

        workItemService.getWorkItemsByPeriod(hram, from, to).forEach(workitemObject -> {
            LocalDate day = workitemObject.getDateTimestamp().toLocalDate();
            // The event runs from the work item's start to its end.
            WrapperEvent workEvent = WrapperEvent.builder()
                    .uniqueId(workitemObject.getUniqueId())
                    .from(workitemObject.getDateTimestamp().toLocalTime())
                    .to(workitemObject.getDateEndTimestamp().toLocalTime())
                    .addPerformers(convertPerformers(Collections.singletonList(workitemObject.getPerformer())))
                    .type(convertCommonAction(workitemObject.getObjectType()))
                    .eventType(WrapperEvent.Type.workItem)
                    .canEdit(canEdit(workitemObject, curUser))
                    .build();
            List<WrapperEvent> wrapperEvents = result.get(day);
            if (wrapperEvents != null) {
                wrapperEvents.add(workEvent);
            }
        });

        return result;
    }

    /**
     * Label is the entry's description and value its unique id; a null argument would give an
     * Option with both fields null.
     */
    private Option convertMonthWord(CalendarHram monthWord) {
        return Option.builder()
                .label(monthWord != null ? monthWord.getDescription() : null)
                .value(monthWord != null ? monthWord.getUniqueId() : null)
                .build();
    }

    /**
     * True when every performer appears in the priest list from memberService, via containsAll; an
     * empty performer list therefore gives true. The priest list is reloaded on each call, that is
     * once per ministration.
     */
    private boolean isFullPriesthood(StructureMember hram, List<SysUsers> performers) {
        List<SysUsers> priestsOfHram = memberService.getPriestOfHram(hram);
        return priestsOfHram.containsAll(performers);
    }

    /**
     * Produces one Option per performer in list order, with accost as label and unique id as
     * value; null entries become Options whose fields are both null.
     */
    private List<Option> convertPerformers(List<SysUsers> performers) {
        return performers.stream()
                .map(user -> Option.builder()
                        .label(user != null ? user.getAccost() : null)
                        .value(user != null ? user.getUniqueId() : null)
                        .build()
                )
                .collect(Collectors.toList());
    }

    /**
     * Label and code of the action become the Option's label and value; a null action gives null
     * fields.
     */
    private Option convertCommonAction(CommonAction action) {
        return Option.builder()
                .label(action != null ? action.getLabel() : null)
                .value(action != null ? action.getCode() : null)
                .build();
    }

    /**
     * Event-level edit right: true only when the entity's author equals curUser under
     * SysUsers.equals. The two overloads differ only in parameter type, and the compiler picks one
     * from each event's static type.
     */
    private boolean canEdit(BaseModelObject entity, SysUsers curUser) {
        return (entity.getAuthor().equals(curUser));
    }

    private boolean canEdit(BaseModelEntity entity, SysUsers curUser) {
        return (entity.getAuthor().equals(curUser));
    }

    /**
     * Day-level edit right: true when the user's roles include administrator_hram, regardless of
     * who authored any event.
     */
    private boolean canEdit(SysUsers curUser) {
        return userService.getUserRoles(curUser).contains(SysCatRolesEnum.administrator_hram);
    }

}
