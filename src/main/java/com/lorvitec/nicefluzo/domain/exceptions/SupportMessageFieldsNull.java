/*
 * NullPointerException subtype, hence unchecked, with the fixed message
 * "SupportMessageFieldsNull".
 */
package com.lorvitec.nicefluzo.domain.exceptions;

public class SupportMessageFieldsNull extends NullPointerException {
    public SupportMessageFieldsNull() {
        super("SupportMessageFieldsNull");
    }
}
