/*
 * Contract for reversible string encryption; either call may throw.
 */
package com.lorvitec.nicefluzo.domain.crypt

interface CypherController {
    @Throws(Exception::class)
    fun encrypt(value: String): String
    @Throws(Exception::class)
    fun decrypt(value: String): String
}
