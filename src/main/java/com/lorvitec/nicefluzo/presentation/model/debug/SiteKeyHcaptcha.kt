/*
 * Holds the hCaptcha site keys for the prod, qa and qaBot setups.
 */
package com.lorvitec.nicefluzo.presentation.model.debug

data class SiteKeyHcaptcha (
    var prod: String,
    var qa: String,
    var qaBot: String,
)
