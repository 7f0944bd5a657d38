/*
 * Checked exception with no declared constructors, so instances carry no message or cause.
 */
package com.lorvitec.nicefluzo.domain.exceptions;

public class SupportMessageNull extends Exception {
}
