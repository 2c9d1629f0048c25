/*
 * Serves the /api/workitem REST endpoints. They list the actions a work item can be created from,
 * create, update and delete work items, and list work items in a date range. The range lists
 * filter by the current user as performer, by the user as author, or by the user's structure
 * member as hram; the hram list keeps only report items. Create and update go through
 * WorkItemService and wrap the saved entity in a WorkItemLocal; the lists query
 * WorkitemObjectRepository directly. The range endpoints take from and to as dd.MM.yyyy days and
 * widen them to the start of the first day and 23:59:59 of the last.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.local.CommonActionLocal;
import com.prinelix.hram.model.local.WorkItemLocal;
import com.prinelix.hram.repository.common_.CommonActionRepository;
import com.prinelix.hram.repository.workitem_.WorkitemObjectRepository;
import com.prinelix.hram.service.UserService;
import com.prinelix.hram.service.WorkItemService;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import lombok.AllArgsConstructor;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@PropertySource("classpath:rest-result/workItem.properties")
@RequestMapping("/api/workitem")
public class WorkItemsController {
    private final WorkitemObjectRepository workitemObjectRepository;
    private final CommonActionRepository commonActionRepository;
    private final WorkItemService workItemService;
    private final UserService userService;
    private final Environment environment;

    @GetMapping("/action")
    public ResponseEntity<List<CommonActionLocal>> getActionToCreateWorkItem() {
        List<CommonActionLocal> commonActionLocals = new ArrayList<>();
        // Only actions that are not deleted, still relevant and flagged as work can start a work
        // item.
        commonActionRepository.findByIsDeletedFalseAndIsRelevantTrueAndIsWorkTrue().forEach(commonAction -> {
            commonActionLocals.add(new CommonActionLocal(commonAction));
        });

        return ResponseEntity.ok(commonActionLocals);
    }

    @PostMapping("/create")
    public ResponseEntity<WorkItemLocal> createWorkItem(@RequestBody WorkItemLocal workItem) {
        // A null from saveWorkItem stays null; any other result is converted with the
        // WorkItemLocal constructor.
        WorkItemLocal workItemLocal = Optional.ofNullable(workItemService.saveWorkItem(workItem)).map(WorkItemLocal::new).orElse(null);

        if (workItemLocal != null) {
            return ResponseEntity.ok(workItemLocal);
        }
        // If the service returned null, the handler returns null instead of a ResponseEntity.
        return null;
    }

    @PutMapping("/update/{id}")
    public ResponseEntity<WorkItemLocal> updateWorkItem(@RequestBody WorkItemLocal workItem, @PathVariable Long id) {
        // Updates the item with this id and applies the same null handling as createWorkItem.
        WorkItemLocal workItemLocal = Optional.ofNullable(workItemService.updateWorkItem(workItem,id)).map(WorkItemLocal::new).orElse(null);

        if (workItemLocal != null) {
            return ResponseEntity.ok(workItemLocal);
        }
        return null;
    }

    @DeleteMapping("/delete/{id}")
    public ResponseEntity deleteWorkItem(@PathVariable Long id) {
        workItemService.deleteWorkItem(id);
        // Answers 200 with no body whenever deleteWorkItem returns normally. An exception from the
        // service propagates instead.
        return ResponseEntity.ok().build();
    }

    @GetMapping("/getAllToPerformer")
    public ResponseEntity<List<WorkItemLocal>> getWorkItemsToPerformer(
                @RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate fromDay,
                @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate toDay) {

            // Spring Data turns After and Before in the query name into strict comparisons. An
            // item must therefore start after midnight of fromDay and end before 23:59:59 of
            // toDay. With from and to both set to one day D, an item from 09:00 to 11:00 on D
            // matches, but one starting exactly at 00:00:00 does not.
            LocalDateTime from = fromDay.atStartOfDay();
            LocalDateTime to = toDay.atTime(LocalTime.of(23,59,59));
            // No signed-in user gives null here, and null is then passed as the performer to the
            // query.
            SysUsers curUser = userService.getCurrentUser().orElse(null);

            List<WorkItemLocal> workItemLocals = new ArrayList<>();

            workitemObjectRepository.findAllByIsDeletedFalseAndIsRelevantTrueAndPerformerAndDateTimestampAfterAndDateEndTimestampBefore(curUser,from,to)
                .forEach(workitemObject -> workItemLocals.add(new WorkItemLocal(workitemObject)));

            return ResponseEntity.ok(workItemLocals);
    }

    @GetMapping("/getAllToHram")
    public ResponseEntity<List<WorkItemLocal>> getWorkItemsToHram(
                @RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate fromDay,
                @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate toDay) {

        LocalDateTime from = fromDay.atStartOfDay();
        LocalDateTime to = toDay.atTime(LocalTime.of(23,59,59));
        SysUsers curUser = userService.getCurrentUser().orElse(null);

            List<WorkItemLocal> workItemLocals = new ArrayList<>();

        // Filters by the structure member of the current user rather than by the user, and keeps
        // only items marked as reports.
        workitemObjectRepository.findAllByIsDeletedFalseAndIsRelevantTrueAndHramAndIsReportTrueAndDateTimestampAfterAndDateEndTimestampBefore(curUser.getMember(),from,to)
                .forEach(workitemObject -> workItemLocals.add(new WorkItemLocal(workitemObject)));

            return ResponseEntity.ok(workItemLocals);
    }

    @GetMapping("/getAllToAuther")
    public ResponseEntity<List<WorkItemLocal>> getWorkItemsToAuther(
                @RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate fromDay,
                @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate toDay) {

        LocalDateTime from = fromDay.atStartOfDay();
        LocalDateTime to = toDay.atTime(LocalTime.of(23,59,59));
        SysUsers curUser = userService.getCurrentUser().orElse(null);

        List<WorkItemLocal> workItemLocals = new ArrayList<>();
        // Same date window as the performer list, but it matches items whose author is the current
        // user.
        workitemObjectRepository.findAllByIsDeletedFalseAndIsRelevantTrueAndAuthorAndDateTimestampAfterAndDateEndTimestampBefore(curUser,from,to)
                .forEach(workitemObject -> workItemLocals.add(new WorkItemLocal(workitemObject)));

        return ResponseEntity.ok(workItemLocals);
    }


}
