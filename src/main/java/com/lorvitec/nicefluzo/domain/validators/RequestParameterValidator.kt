/*
 * Declares boolean checks for request fields: password, email, shop code and locale.
 */
package com.lorvitec.nicefluzo.domain.validators

interface RequestParameterValidator {

    fun isPasswordValid(password: String): Boolean
    fun isMailValid(email: String): Boolean
    fun isShopValid(shop: String): Boolean
    fun isLocaleValid(locale: String): Boolean
}
