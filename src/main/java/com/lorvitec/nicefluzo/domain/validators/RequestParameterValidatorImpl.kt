/*
 * Implements the field checks with length rules, a blank check and a precompiled email pattern.
 */
package com.lorvitec.nicefluzo.domain.validators

import java.util.regex.Pattern

class RequestParameterValidatorImpl : RequestParameterValidator {
    override fun isPasswordValid(password: String): Boolean {
        // isBlank also rejects whitespace-only passwords, such as three spaces.
        return password.isNotEmpty() && !password.isBlank()
    }

    override fun isMailValid(email: String): Boolean {
        if (email.isEmpty()) return false
        return EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun isShopValid(shop: String): Boolean {
        return shop.length == 2
    }

    /**
     * "en_US" passes, while "en" and "en_" fail because the trailing empty part is dropped; extra
     * parts, as in "en_US_x", are ignored.
     */
    override fun isLocaleValid(locale: String): Boolean {
        val parts = locale.split("_".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // A locale without both language and country parts is not valid
        if (parts.size < 2) return false
        val (language, country) = parts
        return language.length == 2 && country.length == 2

    }

}

/**
 * Matched against the whole string: a local part of 1 to 256 allowed characters, then @, then a
 * label and one or more dot-separated labels.
 */
private val EMAIL_ADDRESS: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
            ")+"
)
