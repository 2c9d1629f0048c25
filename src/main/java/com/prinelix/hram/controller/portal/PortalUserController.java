/*
 * Provides account endpoints for portal users: reading and updating user data, requesting a phone
 * code, registering and recovering a password. Data and profile calls pass straight to
 * UserController. Registration and recovery go to SysUserService, and its boolean result and
 * exceptions are mapped to statuses whose message texts come from the portal-user properties file.
 * The recovery request mails a link carrying a uuid the code generator returns for the matched
 * user, while a separate endpoint takes the RecoverPassword body.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.controller.UserController;
import com.prinelix.hram.exception.portal.EqualsCodeException;
import com.prinelix.hram.exception.portal.PhoneExistException;
import com.prinelix.hram.model.entity.sys_.SysUsers;
import com.prinelix.hram.model.local.GenerateCode;
import com.prinelix.hram.model.local.RecoverPassword;
import com.prinelix.hram.model.local.RegisterUser;
import com.prinelix.hram.model.local.User;
import com.prinelix.hram.model.local.UserRolesFunctions;
import com.prinelix.hram.service.CodeGenerator;
import com.prinelix.hram.service.MailSenderService;
import com.prinelix.hram.service.SysUserService;
import com.prinelix.hram.service.UserService;

import java.util.Objects;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.PropertySource;
import org.springframework.core.env.Environment;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user")
@PropertySource(value = {"classpath:rest-result/portal-user.properties"})
public class PortalUserController {

    // Logs the two exception kinds from registration and recovery before they become 400
    // responses.
    private static final Logger log = LoggerFactory.getLogger(PortalUserController.class);

    // Resolves response texts from the properties file named in this class's @PropertySource.
    private final Environment environment;
    private final UserController userController;
    private final CodeGenerator generator;
    private final SysUserService sysUserService;
    private final UserService userService;
    private final MailSenderService mailSenderService;

    // Returns the current user's roles and functions as JSON with the UTF-8 charset set
    // explicitly.
    @ResponseBody
    @RequestMapping(value = "/userData", method = RequestMethod.GET, produces = "application/json;charset=UTF-8")
    public UserRolesFunctions getUserData() {
        return userController.getUserRolesFunctions();
    }

    @PutMapping("/{id}")
    public ResponseEntity<SysUsers> updateUser(@PathVariable Long id, @RequestBody User user) {
        return userController.updateUser(id, user);
    }

    @PatchMapping("/profile/{id}")
    public ResponseEntity<SysUsers> updateUserProfile(@PathVariable Long id, @RequestBody User user) {
        return userController.updateUserProfile(id, user);
    }

    // Asks the generator for a code for the given phone and answers with a fixed text, so the code
    // itself never appears in the response.
    @PostMapping("/generateCode")
    public ResponseEntity<String> generateCode(@RequestBody GenerateCode generateCode) {

        if (generateCode.getPhone() != null) {

            generator.generateCode(generateCode.getPhone());

            // requireNonNull makes a missing property key fail the request with a
            // NullPointerException rather than return an empty body.
            return ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("portal.user.registration.code")));

        } else {
            return ResponseEntity.badRequest().body(environment.getProperty("portal.user.registration.error-phone-empty"));
        }
    }

    // Returns nothing, so the caller gets the same empty response whether the phone is null,
    // unknown or matched.
    @PostMapping("/generateCodeRecoverPassword")
    public void generateCodeRecoverPassword(@RequestBody GenerateCode generateCode) {

        if (generateCode.getPhone() != null) {
            userService.findUserByPhone(generateCode.getPhone()).ifPresent(user -> {
                UUID uuid = generator.saveUserByUuid(user);

                String email = userService.getEmail(user);
                // A relative path whose only query parameter is the uuid.
                String link = "/recoverPassword?uuid=" + uuid;

                mailSenderService.sendMailTemplateCitizen(
                        email,
                        "",
                        link
                );
            });
        }
    }


    @PostMapping("/register")
    public ResponseEntity<String> registerUser(@RequestBody RegisterUser registerUser) {

        try {
            // A false result gives 400 with no body, while each of the two exceptions gives 400
            // with its own message text.
            return sysUserService.registerUser(registerUser) ? ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("portal.user.registration.ok"))) : ResponseEntity.badRequest().build();
        } catch (PhoneExistException e) {

            log.error(e.getMessage(), e);

            return ResponseEntity.badRequest().body(environment.getProperty("portal.user.registration.error-phone"));
        } catch (EqualsCodeException ex) {

            log.error(ex.getMessage(), ex);

            return ResponseEntity.badRequest().body(environment.getProperty("portal.user.registration.error-code"));
        }
    }

    @PostMapping("/recoverPassword")
    public ResponseEntity<String> recoverPassword(@RequestBody RecoverPassword recoverPassword) {

        try {
            // Here a false result still gets a body, the fault text, unlike registration.
            return sysUserService.recoverPassword(recoverPassword)
                    ? ResponseEntity.ok(Objects.requireNonNull(environment.getProperty("portal.user.recover-password.ok")))
                    : ResponseEntity.badRequest().body(Objects.requireNonNull(environment.getProperty("portal.user.recover-password.fault")));
        } catch (EqualsCodeException ex) {

            log.error(ex.getMessage(), ex);

            return ResponseEntity.badRequest().body(environment.getProperty("portal.user.recover-password.error"));
        }
    }

    // Spring supplies the environment, delegate controller and services through this constructor.
    public PortalUserController(final Environment environment, final UserController userController, final CodeGenerator generator, final SysUserService sysUserService, final UserService userService, final MailSenderService mailSenderService) {
        this.environment = environment;
        this.userController = userController;
        this.generator = generator;
        this.sysUserService = sysUserService;
        this.userService = userService;
        this.mailSenderService = mailSenderService;
    }
}
