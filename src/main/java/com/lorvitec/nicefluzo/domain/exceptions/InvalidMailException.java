/*
 * Unchecked RuntimeException with the fixed message "InvalidMailException" and no other state.
 */
package com.lorvitec.nicefluzo.domain.exceptions;

public class InvalidMailException extends RuntimeException {
    public InvalidMailException() {
        super("InvalidMailException");
    }
}
