/*
 * Unchecked argument error; each constructor starts the message with the same fixed validation
 * text, adds any given detail after a space, and keeps the cause when one is passed.
 */
package com.prinelix.hram.exception;

public class PhoneValidationException extends IllegalArgumentException {


    public PhoneValidationException() {
        super("Email validation error. Incorrect email.");
    }

    public PhoneValidationException(String message) {
        super("Email validation error. Incorrect email. " + message);
    }

    public PhoneValidationException(String message, Throwable cause) {
        super("Email validation error. Incorrect email. " + message, cause);
    }
}
