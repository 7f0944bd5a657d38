/*
 * Checked exception with fixed message "InvalidShopException"; callers must declare or catch it.
 */
package com.lorvitec.nicefluzo.domain.exceptions;

public class InvalidShopException extends Exception {
    public InvalidShopException() {
        super("InvalidShopException");
    }
}
