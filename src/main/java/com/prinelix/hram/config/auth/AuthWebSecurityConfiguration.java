/*
 * Publishes the authentication manager that the parent web-security adapter builds as a Spring
 * bean, so other configuration can inject it; the class adds no security rules of its own.
 */
package com.prinelix.hram.config.auth;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.authentication.AuthenticationManager;
import org.springframework.security.config.annotation.web.configuration.WebSecurityConfigurerAdapter;

/**
 * Отдает AuthenticationManager, нужный AuthServerOAuth2Config для password grant; он берет
 * бины UserDetailsService и PasswordEncoder.
 */
@Configuration
public class AuthWebSecurityConfiguration extends WebSecurityConfigurerAdapter {

    @Bean
    @Override
    public AuthenticationManager authenticationManagerBean() throws Exception {
        return super.authenticationManagerBean();
    }
}
