/*
 * Checked error raised when two codes differ, so callers must catch or declare it.
 */
package com.prinelix.hram.exception.portal;

public class EqualsCodeException extends Exception {

    public EqualsCodeException() {
        super("Codes aren't equals!");
    }

    /**
     * Unlike the other constructors, the given message replaces the default text instead of being
     * appended.
     */
    public EqualsCodeException(String message) {
        super(message);
    }

    public EqualsCodeException(String message, Throwable cause) {
        super("Codes aren't equals! " + message, cause);
    }
}
