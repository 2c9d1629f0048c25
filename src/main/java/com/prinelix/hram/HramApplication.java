/*
 * Boots the Spring application context from this package with auto-configuration and component
 * scanning, and turns on support for scheduled tasks.
 */
package com.prinelix.hram;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.scheduling.annotation.EnableScheduling;

@SpringBootApplication
@EnableScheduling
public class HramApplication {

    public static void main(String[] args) {
        SpringApplication.run(HramApplication.class, args);
    }

}
