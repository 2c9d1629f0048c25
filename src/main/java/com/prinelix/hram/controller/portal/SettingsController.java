/*
 * Exposes the system configuration's disclaimer switch and text to the portal as one JSON object,
 * read from the repository on every request.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.model.enums.SystemConfig;
import com.prinelix.hram.repository.sys_.SysSystemConfigRepository;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user/settings")
public class SettingsController {
    private static final Logger log = LoggerFactory.getLogger(SettingsController.class);

    private final SysSystemConfigRepository sysSystemConfigRepository;

    /**
     * Both values are read as strings under the keys disclaimerEnable and disclaimerText, so the
     * switch reaches the client as text, not a boolean.
     */
    @GetMapping(value = "/disclaimer")
    public ResponseEntity<HashMap> getDisclaimer() {
        HashMap hashMap = new HashMap();

        hashMap.put("disclaimerEnable", sysSystemConfigRepository.getStringValue(SystemConfig.OTHER_DISCLAIMER_ENABLE));
        hashMap.put("disclaimerText", sysSystemConfigRepository.getStringValue(SystemConfig.OTHER_DISCLAIMER_TEXT));

        return ResponseEntity.ok(hashMap);
    }

    public SettingsController(final SysSystemConfigRepository sysSystemConfigRepository) {
        this.sysSystemConfigRepository = sysSystemConfigRepository;
    }
}
