/*
 * Protects the REST API as an OAuth2 resource server, so /api calls need a valid bearer token
 * except for a few open registration, calendar, logo, manual and settings paths.
 */
package com.prinelix.hram.config.auth;

import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.oauth2.config.annotation.web.configuration.EnableResourceServer;
import org.springframework.security.oauth2.config.annotation.web.configuration.ResourceServerConfigurerAdapter;

/***
 * Класс конфигурация сервера ресурсов
 */
@Configuration
@EnableResourceServer
public class AuthResourceServerConfiguration extends ResourceServerConfigurerAdapter {

    /**
     * Настройка сервера ресурсов по http
     * @param http - securitry объект
     * @throws Exception
     */
    @Override
    public void configure(HttpSecurity http) throws Exception {
        http
                .authorizeRequests()
                .antMatchers("/api/user/file/download/manual.pdf").permitAll()
                .antMatchers("/api/user/library/").permitAll()
                .antMatchers("/api/user/mainPageLogo").permitAll()
                .antMatchers("/api/user/settings/disclaimer").permitAll()
                .antMatchers("/api/user/calendar/day").permitAll()
                .antMatchers("/api/user/generateCode").permitAll()
                .antMatchers("/api/user/register").permitAll()
                .antMatchers("/**/api/user/generateCode/**").permitAll()
                .antMatchers("/**/api/user/register/**").permitAll()
                .antMatchers("/**/sysSettings/**").hasRole("administrator")
                .antMatchers("/api/**").authenticated()
                .and().cors().disable().csrf().disable();
    }
}
