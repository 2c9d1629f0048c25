/*
 * Maps two schedule endpoints, one general and one under /my. Each returns an empty collection on
 * every call, whatever the caller or query.
 */
package com.prinelix.hram.controller.journal;

import java.util.Collection;
import java.util.Collections;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/schedule")
public class ScheduleJournal {

    @GetMapping("")
    public Collection getSchedule() {
        return Collections.emptyList();
    }

    @GetMapping("/my")
    public Collection getMySchedule() {
        return Collections.emptyList();
    }

}
