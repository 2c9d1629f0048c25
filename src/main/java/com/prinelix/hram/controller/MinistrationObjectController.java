/*
 * Exposes a hram's ministrations over REST: create and update through MinistrationObjectService,
 * read one or list them by date range, list those of the caller as performer, delete, and look up
 * ministration types and the priests of the caller's hram. The current user comes from
 * UserService, and reads or deletes of a single record go through
 * MinistrationObjectService.belongsToHram with that user's member. Response texts are keys in
 * ministration.properties, loaded by @PropertySource and read through Environment;
 * Objects.requireNonNull makes a missing key fail with a NullPointerException instead of sending a
 * null body.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.entity.common_.CommonAction;
import com.prinelix.hram.model.entity.ministration_.MinistrationObject;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.model.local.Ministration;
import com.prinelix.hram.repository.ministration_.MinistrationObjectRepository;
import com.prinelix.hram.service.MemberService;
import com.prinelix.hram.service.MinistrationObjectService;
import com.prinelix.hram.service.UserService;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import lombok.AllArgsConstructor;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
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

@PropertySource("classpath:rest-result/ministration.properties")
@RequestMapping("/api/ministration")
@RestController
@AllArgsConstructor
public class MinistrationObjectController {
    /**
     * Source of the text bodies for create, update and remove; all of them are looked up under
     * ministration.success.* and ministration.failure.* keys.
     */
    private final Environment environment;
    private final MinistrationObjectService ministrationObjectService;
    private final MinistrationObjectRepository ministrationObjectRepository;
    private final UserService userService;
    private final MemberService memberService;

    @PostMapping(value = "")
    public ResponseEntity<String> createMinistrationObject(@RequestBody Ministration ministration) {
        // The service's boolean alone picks the answer: true gives 200 with the success text,
        // false gives 400 with the failure text.
        return ministrationObjectService.createMinistration(ministration)
                ? ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("ministration.success.create")))
                : ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("ministration.failure.create")));
    }

    @PatchMapping(value = "/{id}")
    public ResponseEntity<String> updateMinistrationObject(@PathVariable Long id, @RequestBody Ministration ministration) {
        // Same outcome mapping as create, applied to the ministration identified by the path id.
        return ministrationObjectService.updateMinistration(id, ministration)
                ? ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("ministration.success.update")))
                : ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("ministration.failure.update")));
    }

    @GetMapping(value = "/type")
    public List<CommonAction> getMinistrationCommonAction() {
        return ministrationObjectService.getMinistrationTypes();
    }

    /**
     * Lists the priests of the hram that the caller's member belongs to.
     */
    @GetMapping(value = "/priest")
    public List<SysUsers> getPriestsCurrentHram() {
        // The AtomicReference lets the lambda below replace the value; it starts as an empty list,
        // so without a logged-in user the endpoint returns an empty list and not null.
        AtomicReference<List<SysUsers>> priests = new AtomicReference<>(Collections.emptyList());
        userService.getCurrentUser().ifPresent(user -> priests.set(memberService.getPriestOfHram(user.getMember())));
        return priests.get();
    }

    @GetMapping(value = "/{id}")
    public ResponseEntity<MinistrationObject> getMinistration(@PathVariable Long id) {
        SysUsers user = userService.getCurrentUser().orElse(null);
        // The null check runs first, so user.getMember() is never called without a user; a record
        // that is missing, deleted, irrelevant or from another hram is dropped here.
        MinistrationObject ministrationObject = ministrationObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id)
                .filter(ministration -> user != null && ministrationObjectService.belongsToHram(ministration, user.getMember())).orElse(null);
        // Every failure case gives the same 400 with no body, so a client cannot tell a missing
        // record from one in another hram.
        return ministrationObject != null
                ? ResponseEntity.ok(ministrationObject)
                : ResponseEntity.badRequest().build();
    }

    /**
     * The dates go to the service as plain LocalDate values; turning them into a time window is
     * left to MinistrationObjectService.getMinistrations.
     */
    @GetMapping(value = "")
    public ResponseEntity<List<MinistrationObject>> getMinistrations(@RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate from,
                                                                     @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate to) {
        SysUsers user = userService.getCurrentUser().orElse(null);
        // Without a logged-in user the answer is 400 with an empty body rather than an empty list.
        if (user != null)
            return ResponseEntity.ok(ministrationObjectService.getMinistrations(user.getMember(), from, to));
        else
            return ResponseEntity.badRequest().build();
    }

    @GetMapping(value = "/performer")
    public ResponseEntity<List<MinistrationObject>> getMinistrationsForPerformer(
            @RequestParam(name = "from") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate from,
            @RequestParam(name = "to") @DateTimeFormat(pattern = "dd.MM.yyyy") LocalDate to
    ) {
        SysUsers user = userService.getCurrentUser().orElse(null);
        // Unlike getMinistrations, the whole SysUsers object is passed here, not its member.
        if (user != null)
            return ResponseEntity.ok(ministrationObjectService.getMinistrationsByPerformer(user, from, to));
        else
            return ResponseEntity.badRequest().build();
    }

    @DeleteMapping(value = "/{id}")
    public ResponseEntity<String> removeMinistration(@PathVariable Long id) {
        // The failure response is the default; it is replaced only inside ifPresent below, so no
        // user, no record, a missing function or another hram all give 400 with the remove-failure
        // text.
        AtomicReference<ResponseEntity<String>> result = new AtomicReference<>(ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("ministration.failure.remove"))));
        SysUsers user = userService.getCurrentUser().orElse(null);
        // Only a holder of the ministration-modifier function may delete, and only in the own hram.
        ministrationObjectRepository.findByUniqueIdAndIsDeletedFalseAndIsRelevantTrue(id)
                .filter(ministration -> user != null && userService.getUserSysFunctions(user).contains(DictSysFunctions.administrator_hram_ministration_modifier)
                        && ministrationObjectService.belongsToHram(ministration, user.getMember()))
                .ifPresent(ministrationObject -> {
            // Removal goes through the repository directly, without MinistrationObjectService.
            ministrationObjectRepository.delete(ministrationObject);
            result.set(ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("ministration.success.remove"))));
        });
        return result.get();
    }
}
