// Stand-in for the maker's Susi framework: a plain replacement, not the framework's code.
package com.lanbelor.exception;

/**
 * the checked exception of the framework: names what went wrong (the info),
 * the text and where it happened.
 */
public class SException extends Exception {
    private static final long serialVersionUID = 1L;

    public SException(Enum<?> info, String message, String where) {
        super(info + ": " + message + " (at " + where + ")");
    }
}
