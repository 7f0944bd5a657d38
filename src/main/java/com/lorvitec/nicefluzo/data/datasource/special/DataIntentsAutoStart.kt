/*
 * Gson root of the auto-start asset: a version plus its intent entries.
 */
package com.lorvitec.nicefluzo.data.datasource.special

data class DataIntentsAutoStart(val version: Int, val intents: List<IntentsAutoStart>)
