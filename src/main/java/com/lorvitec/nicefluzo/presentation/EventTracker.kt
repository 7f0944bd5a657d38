/*
 * Sends Firebase Analytics events for settings-intent attempts and user or session milestones, and
 * sends exceptions to Crashlytics. Settings-intent events carry a device bundle from
 * getBundleDevice, and the intent's id is appended to the event name. User events carry a panelist
 * bundle from getPanelistBundle. The panelist id is read from the user info source once, on first
 * use, and reused for the tracker's lifetime. A few events send an explicitly passed panelist id
 * or no parameters at all.
 */
package com.lorvitec.nicefluzo.presentation

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorvitec.nicefluzo.data.datasource.user.UserInfoLocalDataSource
import com.lorvitec.nicefluzo.domain.special.DeviceInfo
import com.lorvitec.nicefluzo.domain.special.SettingsIntent

class EventTracker(private val firebaseAnalytics: FirebaseAnalytics, private val deviceInfo: DeviceInfo, private val userInfo: UserInfoLocalDataSource) {
  /**
   * Lazy, so it is resolved the first time a panelist bundle is built and then cached; a panelist
   * stored or changed after that is not seen by this instance, and the value is null when no
   * panelist is stored.
   */
  private val panelistId by lazy { userInfo.getPanelist()?.id }
  fun intentBatteryOptimizationSuccess() {
    firebaseAnalytics.logEvent("intent_battery_success", null)
  }

  fun intentBatteryOptimizationPermissionsFail() {
    // No intent is passed here, so the bundle holds only device fields and no intentId key.
    val bundle = getBundleDevice()
    firebaseAnalytics.logEvent("intent_permissions_battery_fail", bundle)
  }

  fun intentTryBatteryOptimizationFail(data: SettingsIntent) {
    val bundle = getBundleDevice(data)
    // The event name varies per intent: an id of "x1" yields "intent_try_battery_fail_x1", and the
    // same id is also sent as the intentId parameter.
    firebaseAnalytics.logEvent("intent_try_battery_fail_${data.id}", bundle)
  }

  fun intentTryBatteryOptimizationOpen(data: SettingsIntent) {
    val bundle = getBundleDevice(data)
    firebaseAnalytics.logEvent("intent_try_battery_open_${data.id}", bundle)
  }

  fun intentBatteryOptimizationFail(data: SettingsIntent) {
    val bundle = getBundleDevice(data)
    firebaseAnalytics.logEvent("intent_battery_fail_${data.id}", bundle)
  }

  fun intentBatteryOptimizationOpen(data: SettingsIntent) {
    val bundle = getBundleDevice(data)
    firebaseAnalytics.logEvent("intent_battery_open_${data.id}", bundle)
  }

  fun intentAutoStartFail(data: SettingsIntent) {
    val bundle = getBundleDevice(data)
    firebaseAnalytics.logEvent("intent_auto_fail_${data.id}", bundle)
  }

  fun intentAutoStartOpen(data: SettingsIntent) {
    val bundle = getBundleDevice(data)
    firebaseAnalytics.logEvent("intent_auto_open_${data.id}", bundle)
  }

  fun intentTryAutoStartOpen(data: SettingsIntent) {
    val bundle = getBundleDevice(data)
    firebaseAnalytics.logEvent("intent_try_auto_open_${data.id}", bundle)
  }

  fun intentTryAutoStartFail(data: SettingsIntent) {
    val bundle = getBundleDevice(data)
    firebaseAnalytics.logEvent("intent_try_auto_fail_${data.id}", bundle)
  }

  /**
   * Common parameters for the settings-intent events: manufacturer, brand, model and SDK level
   * from DeviceInfo, plus intentId only when an intent is given.
   */
  private fun getBundleDevice(data: SettingsIntent? = null) = Bundle().apply {
    putString("manufacturer", deviceInfo.getManufacturer())
    putString("brand", deviceInfo.getBrand())
    putString("model", deviceInfo.model)
    putInt("sdk", deviceInfo.sdk)
    if (data != null)
      putString("intentId", data.id)
  }

  /**
   * Each call builds a new bundle, so callers can add keys such as ixritorUserId without affecting
   * other events; panelistId may be null.
   */
  private fun getPanelistBundle() =
      Bundle().apply {
        putString("panelistId", panelistId)
      }

  fun userDidOpenApp(){
    val bundle = getPanelistBundle()
    firebaseAnalytics.logEvent("userDidOpenApp", bundle)
  }

  fun userDidLogIn(){
    val bundle = getPanelistBundle()
    firebaseAnalytics.logEvent("userDidLogIn", bundle)
  }

  fun userDidNqLogIn(){
    val bundle = getPanelistBundle()
    firebaseAnalytics.logEvent("user_nq_login", bundle)
  }

  fun userDidAcceptParticipate(){
    val bundle = getPanelistBundle()
    firebaseAnalytics.logEvent("userDidAcceptParticipate", bundle)
  }

  fun sentSupportMessage() {
    val bundle = getPanelistBundle()
    firebaseAnalytics.logEvent("sentSupportMessage", bundle)
  }

  fun clickHelp() {
    val bundle = getPanelistBundle()
    firebaseAnalytics.logEvent("clickHelpArticle", bundle)
  }

  fun forceLogOut(){
    val bundle = getPanelistBundle()
    firebaseAnalytics.logEvent("DEV_forceLogout", bundle)
  }

  fun ixritorCouldNotBeInitialized(){
    val bundle = getPanelistBundle()
    firebaseAnalytics.logEvent("DEV_ixritorCouldNotBeInitialized", bundle)
  }

  fun setUserMetadataFailed(ixritorUserId: String?){
    val bundle = getPanelistBundle()
    bundle.putString("ixritorUserId", ixritorUserId)
    firebaseAnalytics.logEvent("DEV_setUserMetadataFailed", bundle)
  }

  fun setUserMetadataSuccess(ixritorUserId: String?){
    val bundle = getPanelistBundle()
    bundle.putString("ixritorUserId", ixritorUserId)
    firebaseAnalytics.logEvent("DEV_setUserMetadataSuccess", bundle)
  }

  /**
   * Uses the caller's panelistId rather than the cached one, so it does not depend on the user
   * info source.
   */
  fun ixritorIdNull(panelistId: String){
    val bundle = Bundle()
    bundle.putString("panelistId", panelistId)
    firebaseAnalytics.logEvent("DEV_ixritorIdNull", bundle)
  }

  fun notConfigCountryError(panelistId: String?) {
    val bundle = Bundle()
    bundle.putString("panelistId", panelistId)
    firebaseAnalytics.logEvent("DEV_notConfigCountryError", bundle)
  }

  fun migrationSuccess() {
    firebaseAnalytics.logEvent("migration_credentials_success", null)
  }

  /**
   * Logs the message, or toString when the message is null, then records the exception itself; any
   * exception thrown while reporting is swallowed so this never fails the caller.
   */
  fun log(error: Exception) {
    try {
      FirebaseCrashlytics.getInstance().log(error.message ?: error.toString())
      FirebaseCrashlytics.getInstance().recordException(error)
    }catch (e: Exception){}
  }

  fun errorPanelistNull() {
    firebaseAnalytics.logEvent("error_panelist_is_null", null)
  }

  fun ixritorWasInitialized() {
    val bundle = getPanelistBundle()
    firebaseAnalytics.logEvent("DEV_ixritorWasInitialized", bundle)
  }
}
