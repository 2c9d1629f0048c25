/*
 * Exposes a JavaMailSenderImpl bean built with default settings; this code sets no host, port or
 * credentials.
 */
package com.prinelix.hram.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.mail.javamail.JavaMailSenderImpl;

@Configuration
public class MailConfig {

    @Bean
    public JavaMailSenderImpl javaMailSender() {
        return new JavaMailSenderImpl();
    }

}
