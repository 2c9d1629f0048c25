/*
 * Lets a portal user read, create and cancel claims, post a message to a claim and list its
 * messages. Every handler runs the same two-stage gate before delegating. No current user gives
 * 401, and a user whose function set lacks user_claim_create gives 403. Otherwise the
 * ResponseEntity built by ClaimObjectService is returned unchanged, so any status other than 401
 * and 403 comes from the service.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.model.enums.DictSysFunctions;
import com.prinelix.hram.model.local.Claim;
import com.prinelix.hram.model.local.ClaimMessageWrapper;
import com.prinelix.hram.model.local.ClaimNew;
import com.prinelix.hram.service.ClaimObjectService;
import com.prinelix.hram.service.UserService;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.AllArgsConstructor;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user/claim")
@AllArgsConstructor
public class ClaimUserController {

    /**
     * Supplies both the current user and that user's DictSysFunctions; each handler asks for the
     * user first and the functions second.
     */
    private final UserService userService;

    private final ClaimObjectService claimObjectService;

    @RequestMapping(value = "/getById/{id}", method = RequestMethod.GET)
    public ResponseEntity<Claim> getById(@PathVariable(name = "id") Long claimId) {
        // Checking presence first means the function set is only looked up for an authenticated
        // caller, and a missing user gives 401 whatever rights might apply.
        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();

            // The single right user_claim_create guards reading, cancelling and messaging as well
            // as creation throughout this controller.
            if (userDictSysFunctions.contains(DictSysFunctions.user_claim_create)) {

                // The service builds the whole response, including any error status for an unknown
                // id; the controller passes the raw path id through.
                return claimObjectService.getByIdForUser(claimId);

            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    @RequestMapping(value = "/newClaim", method = RequestMethod.POST)
    public ResponseEntity<Claim> newClaim(@RequestBody ClaimNew claimNew) {
        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();

            if (userDictSysFunctions.contains(DictSysFunctions.user_claim_create)) {

                // The request body is forwarded as received; no field validation happens at this
                // layer.
                return claimObjectService.newClaim(claimNew);

            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    @RequestMapping(value = "/newClaimTest", method = RequestMethod.POST)
    public ResponseEntity<Claim> newClaimTest() {
        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();

            if (userDictSysFunctions.contains(DictSysFunctions.user_claim_create)) {
                // Builds a claim from fixed sample values instead of a request body and sends it
                // through the same newClaim path behind the same two checks.
                ClaimNew claim = new ClaimNew();
                claim.setDescription("blah");
                claim.setIsFree(true);
                claim.setIsHram(false);
                claim.setAddress("ул. Синей канарейки, д.24, кв. 667");
                claim.setCommonActionCode("1");
                // LocalDateTime.parse expects ISO-8601 text, so a malformed literal here would
                // throw DateTimeParseException on every call.
                claim.setFirstTimestamp(LocalDateTime.parse("2017-12-03T10:15:30"));
                claim.setEndTimestamp(LocalDateTime.parse("2019-12-03T10:15:30"));

                return claimObjectService.newClaim(claim);

            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    @RequestMapping(value = "/cancel/{claimId}", method = RequestMethod.POST)
    public ResponseEntity<Object> cancel(@PathVariable(name = "claimId") Long claimId) {
        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();

            if (userDictSysFunctions.contains(DictSysFunctions.user_claim_create)) {

                // The return type is ResponseEntity<Object>, so the body and status on success or
                // failure are decided entirely by the service.
                return claimObjectService.cancelForUser(claimId);

            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    /**
     * Because the body is bound to a plain String, the raw request text is received as is; a
     * JSON-quoted string keeps its quotes in the message.
     */
    @RequestMapping(value = "/newMessage/{claimId}", method = RequestMethod.POST)
    public ResponseEntity<Object> newMessage(@PathVariable(name = "claimId") Long claimId,
                                             @RequestBody String message) {
        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();

            if (userDictSysFunctions.contains(DictSysFunctions.user_claim_create)) {

                return claimObjectService.newMessage(claimId, message);

            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }

    @RequestMapping(value = "/getAllMessagesByClaimId/{claimId}", method = RequestMethod.GET)
    public ResponseEntity<List<ClaimMessageWrapper>> getAllMessagesByClaimId(@PathVariable(name = "claimId") Long claimId) {
        if (userService.getCurrentUser().isPresent()) {
            Set<DictSysFunctions> userDictSysFunctions = userService.getUserDictSysFunctions();

            if (userDictSysFunctions.contains(DictSysFunctions.user_claim_create)) {

                // Uses the same permission check as the other claim handlers, and the message list
                // and its status come straight from the service.
                return claimObjectService.getAllMessagesByClaimId(claimId);

            } else {
                return ResponseEntity.status(HttpStatus.FORBIDDEN).build();
            }
        } else {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).build();
        }
    }
}
