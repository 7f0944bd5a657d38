/*
 * Converts remote login and panelist responses into domain models by positional constructor calls.
 */
package com.lorvitec.nicefluzo.data.entity.mappers

import com.lorvitec.nicefluzo.data.response.LoginResponse
import com.lorvitec.nicefluzo.data.response.PanelistResponse
import com.lorvitec.nicefluzo.domain.model.Panelist
import com.lorvitec.nicefluzo.domain.model.login.Login

/**
 * Login receives panelistId, then token.
 */
fun LoginResponse.toLogin() = Login(panelistId, token)

/**
 * Arguments are positional, so this order must match the Panelist constructor.
 */
fun PanelistResponse.toPanelist()  = Panelist(
        id,
        name,
        gender,
        points,
        locale,
        shop)
