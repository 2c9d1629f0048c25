/*
 * Returns the main-page logo URL as a plain string. A photo set on the hram linked to the current
 * member wins. Otherwise the configured external default is used, falling back to the in-project
 * default.
 */
package com.prinelix.hram.controller.portal;

import com.prinelix.hram.model.enums.SystemConfig;
import com.prinelix.hram.repository.sys_.SysSystemConfigRepository;
import com.prinelix.hram.service.UserService;

import java.util.concurrent.atomic.AtomicReference;

import lombok.AllArgsConstructor;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api/user")
@AllArgsConstructor
public class MainPageLogoController {

    private final UserService userService;
    private final SysSystemConfigRepository sysSystemConfigRepository;

    @GetMapping("/mainPageLogo")
    public String getMainPageLogoUrl() {

        // The default is computed first, so the config is read even when the hram photo wins.
        // AtomicReference lets the lambda replace the value, because a captured local must be
        // effectively final.
        AtomicReference<String> imgUrl = new AtomicReference<>(getDefaultPhotoUrl());

        userService.getHramFromMember().ifPresent(hram -> {
            // A null photo keeps the default, while an empty string is not checked and would be
            // returned as the URL.
            if (hram.getPhoto() != null) {
                imgUrl.set(hram.getPhoto());
            }
        });
        return imgUrl.get();
    }

    private String getDefaultPhotoUrl() {
        // A non-empty external default takes precedence; null or an empty string falls back to
        // DEFAULT_INPROJECT_HRAM_PHOTO, whose value is returned unchecked.
        String outOfProjectDefaultPhoto = sysSystemConfigRepository.getStringValue(SystemConfig.DEFAULT_CUSTOM_HRAM_PHOTO);

        if (outOfProjectDefaultPhoto != null && !outOfProjectDefaultPhoto.isEmpty()) {
            return outOfProjectDefaultPhoto;
        } else {
            return sysSystemConfigRepository.getStringValue(SystemConfig.DEFAULT_INPROJECT_HRAM_PHOTO);
        }
    }
}
