/*
 * Debug login users, split into prod and stack lists.
 */
package com.lorvitec.nicefluzo.presentation.model.debug

data class DebugUserConfig(
  var usersProd: MutableList<UserDev>,
  var usersStack: MutableList<UserDev>
)
