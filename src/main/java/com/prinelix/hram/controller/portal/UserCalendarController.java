/*
 * Serves the calendar REST endpoints under /api/user/calendar. Shared calendar days are read from
 * CalendarFullRepository and wrapped in FullCalendarLocal. Personal entries are read and written
 * through CalendarPersonRepository, scoped to the author returned by UserService, and wrapped in
 * UserCalendarLocal. Every query keeps only rows that are not deleted and are marked relevant.
 * Lookups by id that find nothing answer 400 with an empty body, not 404.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.model.entity.calendar_.CalendarFull;
import com.prinelix.hram.model.entity.calendar_.CalendarPerson;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.local.FullCalendarLocal;
import com.prinelix.hram.model.local.UserCalendarLocal;
import com.prinelix.hram.repository.calendar_.CalendarFullRepository;
import com.prinelix.hram.repository.calendar_.CalendarPersonRepository;
import com.prinelix.hram.service.UserService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Optional;

import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user/calendar")
public class UserCalendarController {

    /**
     * All three collaborators are set once by the constructor at the end of the class and only
     * read by the handlers.
     */
    private final CalendarPersonRepository calendarPersonRepository;
    private final CalendarFullRepository calendarFullRepository;
    private final UserService userService;

    /**
     * Starts from a FullCalendarLocal built from the current moment and replaces it with today's
     * stored record when one exists, so the client always gets 200 and a body even on days with no
     * calendar row.
     */
    @GetMapping("/day")
    public ResponseEntity<FullCalendarLocal> getThisDay() {
        FullCalendarLocal fullCalendarLocal = new FullCalendarLocal(new Date());

        Optional<CalendarFull> calendarFullOptional = calendarFullRepository
                .findByIsDeletedFalseAndIsRelevantTrueAndDateEquals(new Date().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
        if (calendarFullOptional.isPresent()) {
            fullCalendarLocal = new FullCalendarLocal(calendarFullOptional.get());
        }

        return ResponseEntity.ok(fullCalendarLocal);
    }

    /**
     * Both bounds arrive as dd.MM.yyyy strings and are parsed to LocalDate by Spring before the
     * handler runs; a malformed value fails binding and the handler is not called.
     */
    @GetMapping("/search")
    public ResponseEntity<List<FullCalendarLocal>> getCalendar(
            @RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate fromDay,
            @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate toDay) {

        List<FullCalendarLocal> fullCalendarLocals = new ArrayList<>();
        // A derived Between condition includes both ends, so records dated exactly on from or to
        // are returned, and OrderByDate sorts them ascending.
        calendarFullRepository.findAllByIsDeletedFalseAndIsRelevantTrueAndDateBetweenOrderByDate(fromDay, toDay)
                .forEach(calendarFull -> fullCalendarLocals.add(new FullCalendarLocal(calendarFull)));

        return ResponseEntity.ok(fullCalendarLocals);
    }

    @GetMapping("/user")
    public ResponseEntity<List<UserCalendarLocal>> getCalendarUser(
            @RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate fromDay,
            @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate toDay) {
        // The day range is widened to date-times because personal entries store a LocalDateTime:
        // from becomes 00:00:00 on the first day and to becomes 23:59:59 on the last, so an entry
        // at 18:30 on the last day is included.
        LocalDateTime from = fromDay.atStartOfDay();
        LocalDateTime to = toDay.atTime(LocalTime.of(23,59,59));

        SysUsers curUser = userService.getCurrentUser().orElse(null);
        // Without a logged-in user the endpoint answers 400 with no body.
        if (curUser == null) {
            return ResponseEntity.badRequest().build();
        }

        List<UserCalendarLocal> userCalendarLocalList = new ArrayList<>();
        // Only entries authored by the current user are returned, ordered by date ascending.
        calendarPersonRepository.findAllByAuthorAndIsDeletedFalseAndIsRelevantTrueAndDateBetweenOrderByDate(curUser, from, to)
                .forEach(calendarPerson -> userCalendarLocalList.add(new UserCalendarLocal(calendarPerson)));

        return ResponseEntity.ok(userCalendarLocalList);
    }

    /**
     * Builds the entity from the request body, then stamps the current user as both author and
     * modifier before saving.
     */
    @PostMapping("/create")
    public ResponseEntity<UserCalendarLocal> create(@RequestBody UserCalendarLocal calendarLocal) {
        CalendarPerson calendarPerson = new CalendarPerson(calendarLocal);

        SysUsers curUser = userService.getCurrentUser().orElse(null);
        calendarPerson.setAuthor(curUser);
        calendarPerson.setModifier(curUser);
        calendarPersonRepository.save(calendarPerson);

        // The response is built from the entity returned by save, so it carries whatever the
        // repository hands back after persisting.
        return ResponseEntity.ok(new UserCalendarLocal(calendarPersonRepository.save(calendarPerson)));
    }

    /**
     * The lookup filters by author, so an id that belongs to another user is treated like a
     * missing one; only the description and the date are copied from the body, and the other
     * fields keep their stored values.
     */
    @PatchMapping("/update/{id}")
    public ResponseEntity<UserCalendarLocal> update(@PathVariable Long id, @RequestBody UserCalendarLocal calendarLocal) {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        Optional<CalendarPerson> calendarPersonOptional = calendarPersonRepository
                .findByIsDeletedFalseAndIsRelevantTrueAndAuthorAndUniqueId(curUser, id);

        if (calendarPersonOptional.isPresent()) {
            calendarPersonOptional.get().setDescription(calendarLocal.getDescription());

            // LocalDateTime.from throws DateTimeException when the value from getDateRef cannot
            // supply both a date and a time.
            calendarPersonOptional.get().setDate(LocalDateTime.from(calendarLocal.getDateRef()));
            calendarPersonOptional.get().setModifier(curUser);
            calendarPersonRepository.save(calendarPersonOptional.get());

            return ResponseEntity.ok(new UserCalendarLocal(calendarPersonRepository.save(calendarPersonOptional.get())));
        } else return ResponseEntity.badRequest().build();
    }

    /**
     * Uses the same owner-filtered lookup as update, so another user's entry answers 400 exactly
     * as a missing id does.
     */
    @GetMapping("/user/{id}")
    public ResponseEntity<UserCalendarLocal> get(@PathVariable Long id) {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        Optional<CalendarPerson> calendarPersonOptional = calendarPersonRepository
                .findByIsDeletedFalseAndIsRelevantTrueAndAuthorAndUniqueId(curUser, id);

        if (calendarPersonOptional.isPresent()) {
            return ResponseEntity.ok(new UserCalendarLocal(calendarPersonOptional.get()));
        } else return ResponseEntity.badRequest().build();
    }

    /**
     * Shared calendar records are not per user, so this lookup has no author condition.
     */
    @GetMapping("/{id}")
    public ResponseEntity<FullCalendarLocal> getFullCalendarObject(@PathVariable Long id) {
        Optional<CalendarFull> calendarFullOptional = calendarFullRepository
                .findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id);

        if (calendarFullOptional.isPresent()) {
            return ResponseEntity.ok(new FullCalendarLocal(calendarFullOptional.get()));
        } else return ResponseEntity.badRequest().build();
    }

    /**
     * deleteById runs only after the owner-filtered lookup has found the entry; the body true
     * signals that the delete call returned without error.
     */
    @DeleteMapping("/delete/{id}")
    public ResponseEntity<Boolean> delete(@PathVariable Long id) {
        SysUsers curUser = userService.getCurrentUser().orElse(null);
        Optional<CalendarPerson> calendarPersonOptional = calendarPersonRepository
                .findByIsDeletedFalseAndIsRelevantTrueAndAuthorAndUniqueId(curUser, id);

        if (calendarPersonOptional.isPresent()) {
            calendarPersonRepository.deleteById(id);
            return ResponseEntity.ok(true);
        } else return ResponseEntity.badRequest().build();
    }

    /**
     * Single constructor, which Spring uses to inject the repositories and the user service.
     */
    public UserCalendarController(final CalendarPersonRepository calendarPersonRepository,
                                  final CalendarFullRepository calendarFullRepository,
                                  final UserService userService) {
        this.calendarPersonRepository = calendarPersonRepository;
        this.calendarFullRepository = calendarFullRepository;
        this.userService = userService;
    }
}
