/*
 * Checked IOException carrying the fixed message "ForceUpdateException"; no other state.
 */
package com.lorvitec.nicefluzo.domain.exceptions;

import java.io.IOException;

public class ForceUpdateException extends IOException {
    public ForceUpdateException() {
        super("ForceUpdateException");
    }
}
