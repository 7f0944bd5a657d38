/*
 * Drops settings intents whose id appears in a stored fail list, keeping the original order.
 */
@file:JvmName("SettingsIntentKt")

package com.lorvitec.nicefluzo.domain.special

import com.lorvitec.nicefluzo.data.datasource.special.SetPreferences

fun List<SettingsIntent>.filterFails(failList: SetPreferences?): List<SettingsIntent> {
    val newList = mutableListOf<SettingsIntent>()
    // A null failList or a null list counts as no failures, so all intents are kept.
    val fails : List<String> = failList?.list?.toList() ?: listOf()
    forEach {
        // Exact id match: fails [a] on ids [a, b] keeps only b.
        val isInTheList = fails.any { fail-> fail == it.id }
       if (!isInTheList){
            newList.add(it)
        }
    }
    return newList
}
