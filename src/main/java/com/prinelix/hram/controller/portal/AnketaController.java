/*
 * Exposes the questionnaire flow over REST. A client fetches the questions for a type, posts the
 * first-step answers to get back a Long, then posts the second-step results to /finish/{id}. Both
 * answer endpoints pass the current user from UserService to AnketaService. A null service result
 * becomes 400 Bad Request.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.model.local.anketa.AnketaObject;
import com.prinelix.hram.model.local.anketa.AnketaResultsStepOne;
import com.prinelix.hram.model.local.anketa.AnketaResultsStepTwo;
import com.prinelix.hram.service.AnketaService;
import com.prinelix.hram.service.UserService;

import java.util.Optional;

import lombok.AllArgsConstructor;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user/anketa")
@AllArgsConstructor
public class AnketaController {

    private final AnketaService anketaService;
    private final UserService userService;

    @GetMapping("/questions")
    public ResponseEntity<AnketaObject> getAnketaQuestions(@RequestParam(name = "type") String type) {
        // An empty Optional from the service becomes 400 with an empty body; the false flag is
        // passed through unchanged.
        Optional<AnketaObject> anketaObjectOptional = anketaService.createQuestionsFromXMLTemplate(type, false);

        return anketaObjectOptional.isPresent()
                ? ResponseEntity.ok(anketaObjectOptional.get())
                : ResponseEntity.badRequest().build();
    }

    @PostMapping("/check")
    public ResponseEntity<Long> checkAnswers(@RequestBody AnketaResultsStepOne anketaResultsStepOne,
                                            @RequestParam(name = "type") String type) {
        // Expects an authenticated caller: Optional.get throws when getCurrentUser is empty, so
        // unlike the claim endpoints there is no 401 branch.
        Long result = anketaService.checkAnswers(anketaResultsStepOne, userService.getCurrentUser().get(), type);
        return result != null ? ResponseEntity.ok(result) : ResponseEntity.badRequest().build();
    }

    @PostMapping("/finish/{id}")
    public ResponseEntity<Boolean> finish(@RequestBody AnketaResultsStepTwo anketaResultsStepTwo,
                                        @PathVariable Long id) {
        // The same rule applies here: the current user must be present, and only a null result
        // maps to 400, so a false result is still returned as 200.
        Boolean result = anketaService.finish(anketaResultsStepTwo, id, userService.getCurrentUser().get());
        return result != null ? ResponseEntity.ok(result) : ResponseEntity.badRequest().build();
    }
}
