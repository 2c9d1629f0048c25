/*
 * Turns on Bean Validation for method parameters and return values of beans annotated with
 * @Validated by registering the post-processor, and scans the whole application package for
 * components.
 */
package com.prinelix.hram.config;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.validation.beanvalidation.MethodValidationPostProcessor;

@Configuration
@ComponentScan("com.prinelix.hram")
public class MethodValidationConfig {

    @Bean
    public MethodValidationPostProcessor methodValidationPostProcessor() {
        return new MethodValidationPostProcessor();
    }

}
