/*
 * Mutable pair of an Action and a bottom-alert display flag.
 */
package com.lorvitec.nicefluzo.domain.model.specialdevices

data class SpecialDevice(var action: Action, var hasToShowBottomAlert: Boolean)
