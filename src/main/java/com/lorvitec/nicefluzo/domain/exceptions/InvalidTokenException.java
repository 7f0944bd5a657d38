/*
 * IOException subtype with fixed message "InvalidTokenException", so IOException handlers also
 * catch it.
 */
package com.lorvitec.nicefluzo.domain.exceptions;

import java.io.IOException;

public class InvalidTokenException extends IOException {
    public InvalidTokenException() {
        super("InvalidTokenException");
    }
}
