/*
 * Three choices of action: open app detail, open a setting, or nothing.
 */
package com.lorvitec.nicefluzo.domain.model.specialdevices

enum class Action {
    OPEN_APP_DETAIL,
    OPEN_SETTING,
    NONE
}
