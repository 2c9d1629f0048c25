/*
 * Supplies the password encoder bean: a delegating encoder that hashes new values with bcrypt and
 * checks stored hashes by their {id} prefix, such as {bcrypt}.
 */
package com.prinelix.hram.config.auth;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.crypto.factory.PasswordEncoderFactories;
import org.springframework.security.crypto.password.PasswordEncoder;

@Configuration
public class AuthEncoders {

    @Bean
    public PasswordEncoder passwordEncoder() {
        return PasswordEncoderFactories.createDelegatingPasswordEncoder();
    }
}
