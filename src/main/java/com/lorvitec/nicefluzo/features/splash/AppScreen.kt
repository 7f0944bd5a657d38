/*
 * Lists every destination the splash routing can send the user to.
 */
package com.lorvitec.nicefluzo.features.splash

enum class AppScreen {
    DASHBOARD,
    DISCLOSURE,
    ACCEPT_PARTICIPATE,
    LOGIN,
    BATTERY_SETTINGS,
    AUTO_START_SETTINGS,
    LOGIN_WITH_RE_CAPTCHA
}
