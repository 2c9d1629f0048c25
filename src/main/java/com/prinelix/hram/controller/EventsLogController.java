/*
 * Returns the events log for a date range to the signed-in user, with the service choosing entries
 * by that user and the period. The controller only resolves the user and binds the dates.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.local.WrapperEventsLog;
import com.prinelix.hram.service.EventsLogService;
import com.prinelix.hram.service.UserService;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@RequestMapping("/api/events/log")
public class EventsLogController {

    private final EventsLogService eventsLogService;
    private final UserService userService;

    /**
     * Both bounds are required query parameters in day.month.four-digit-year form, so a value in
     * another format fails binding before this method runs. An anonymous caller gets an empty list
     * with status 200 instead of an error.
     */
    @GetMapping("")
    public List<WrapperEventsLog> getEventsLog(@RequestParam @DateTimeFormat(pattern="dd.MM.yyyy") LocalDate from,
                                               @RequestParam @DateTimeFormat(pattern="dd.MM.yyyy") LocalDate to) {

        SysUsers curUser = userService.getCurrentUser().orElse(null);

        return curUser != null
                ? eventsLogService.getEventsLogByPeriod(curUser, from, to)
                : Collections.emptyList();
    }
}
