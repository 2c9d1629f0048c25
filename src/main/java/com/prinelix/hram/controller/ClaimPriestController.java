/*
 * Exposes REST endpoints under /api/claim through which staff view claims and their messages, and
 * act on a claim: take it to work, cancel, confirm, hide, block or add a message. Every handler
 * runs the same two-step gate before touching a claim. With no current user it answers 401, and
 * when the user's function set lacks the required entries it answers 403. Only after both checks
 * pass is the call handed to ClaimObjectService, whose ResponseEntity is returned unchanged, so
 * status codes for a missing or invalid claim come from the service. The two detail endpoints also
 * admit the assistant view function; the action and message endpoints admit only the administrator
 * and priest view functions.
 */
package com.prinelix.hram.controller;

import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.model.local.Claim;
import com.prinelix.hram.model.local.ClaimMessageWrapper;
import com.prinelix.hram.model.local.ClaimMobile;
import com.prinelix.hram.model.local.ClaimNewMessageWrapper;
import com.prinelix.hram.service.ClaimObjectService;
import com.prinelix.hram.service.UserService;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@AllArgsConstructor
@RequestMapping("/api/claim")
public class ClaimPriestController {

    /**
     * Supplies both the current-user lookup and the function set each handler tests; the set is
     * fetched on every call, and only after the user check has passed.
     */
    private final UserService userService;
    /**
     * Does the actual claim work; the controller never inspects what it returns, so its status and
     * body go straight to the client.
     */
    private final ClaimObjectService claimObjectService;

    /**
     * Full claim detail for the web view, allowed for any one of three view functions. For
     * example, a user holding only assistant_claim_view gets the claim here but 403 from every
     * action endpoint below.
     */
    @RequestMapping(value = "/getById/{id}",  method = RequestMethod.GET)
    public ResponseEntity<Claim> getById(@PathVariable(name = "id") Long claimId) {

        // The user check comes first, so an anonymous caller gets 401 rather than 403, and the
        // function set is loaded only for a known user.
        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.priest_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.assistant_claim_view)) {
                return claimObjectService.getByIdForPriest(claimId);
            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    /**
     * Same gate as getById, but the service builds the ClaimMobile shape; each handler repeats its
     * own copy of the permission list, so keep the two detail endpoints in step when one changes.
     */
    @RequestMapping(value = "/getByIdMobile/{id}",  method = RequestMethod.GET)
    public ResponseEntity<ClaimMobile> getByIdMobile(@PathVariable(name = "id") Long claimId) {

        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.priest_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.assistant_claim_view)) {
                return claimObjectService.getByIdForPriestMobile(claimId);
            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    /**
     * The actions from here on accept only the administrator and priest view functions;
     * assistant_claim_view is not in the list, so an assistant gets 403.
     */
    @RequestMapping(value = "/toWork/{claimId}",  method = RequestMethod.POST)
    public ResponseEntity<Object> toWork(@PathVariable(name = "claimId") Long claimId) {

        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.priest_claim_view)) {
                return claimObjectService.toWork(claimId);
            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    @RequestMapping(value = "/cancel/{claimId}",  method = RequestMethod.POST)
    public ResponseEntity<Object> cancel(@PathVariable(name = "claimId") Long claimId) {

        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.priest_claim_view)) {
                return claimObjectService.cancel(claimId);
            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    /**
     * The JSON body is bound to a string-to-string map and passed whole to the service, which
     * decides which keys matter; nothing here checks its contents.
     */
    @PostMapping(value = "/confirm/{claimId}")
    public ResponseEntity<Object> confirm(@PathVariable(name = "claimId") Long claimId,
                                          @RequestBody HashMap<String, String> bodyMap) {

        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.priest_claim_view)) {
                return claimObjectService.confirm(claimId, bodyMap);
            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    @RequestMapping(value = "/hide/{claimId}",  method = RequestMethod.POST)
    public ResponseEntity<Object> hide(@PathVariable(name = "claimId") Long claimId) {

        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.priest_claim_view)) {
                return claimObjectService.hide(claimId);
            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    @RequestMapping(value = "/block/{claimId}",  method = RequestMethod.POST)
    public ResponseEntity<Object> block(@PathVariable(name = "claimId") Long claimId) {

        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.priest_claim_view)) {
                return claimObjectService.block(claimId);
            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    /**
     * Only getMessage() from the wrapper is forwarded to the service, together with the claim id
     * from the path.
     */
    @RequestMapping(value = "/newMessage/{claimId}",  method = RequestMethod.POST)
    public ResponseEntity<Object> newMessage(@PathVariable(name = "claimId") Long claimId,
                                             @RequestBody ClaimNewMessageWrapper message) {

        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.priest_claim_view)) {
                return claimObjectService.newMessage(claimId, message.getMessage());
            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    /**
     * Message history uses the narrower two-function check, so unlike the detail endpoints an
     * assistant cannot read it.
     */
    @RequestMapping(value = "/getAllMessagesByClaimId/{claimId}",  method = RequestMethod.GET)
    public ResponseEntity<List<ClaimMessageWrapper>> getAllMessagesByClaimId(@PathVariable(name = "claimId") Long claimId) {

        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();
            if (userDictSysFunctions.contains(DictSysFunctions.administrator_hram_claim_view)
                    || userDictSysFunctions.contains(DictSysFunctions.priest_claim_view)) {
                return claimObjectService.getAllMessagesByClaimId(claimId);
            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }
}
