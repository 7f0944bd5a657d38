/*
 * Checked exception whose message is always "NotCountryConfigException"; carries no other data.
 */
package com.lorvitec.nicefluzo.domain.exceptions;

public class NotCountryConfigException extends Exception {
    public NotCountryConfigException() {
        super("NotCountryConfigException");
    }
}
