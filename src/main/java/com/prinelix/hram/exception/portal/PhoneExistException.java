/*
 * Checked error for an already existing phone, with fixed text plus optional detail and cause.
 */
package com.prinelix.hram.exception.portal;

public class PhoneExistException extends Exception{
    public PhoneExistException() {
        super("Phone already exist!");
    }

    public PhoneExistException(String message, Throwable cause) {
        super("Phone already exist! " + message, cause);
    }
}
