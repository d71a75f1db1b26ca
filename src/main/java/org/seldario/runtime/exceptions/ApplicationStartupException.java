package org.seldario.runtime.exceptions;

/**
 * Exception occurring during the startup of an application
 */
public class ApplicationStartupException extends RuntimeException{
    /**
     * Unchecked, so startup failures propagate without throws clauses. The original cause is kept.
     */
    public ApplicationStartupException(String message, Throwable cause) {
        super(message, cause);
    }
}
