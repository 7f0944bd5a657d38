/*
 * Holds device build details and exposes manufacturer and brand only in uppercase.
 */
package com.lorvitec.nicefluzo.domain.special

import java.util.Locale

data class DeviceInfo(
    val sdk:Int=0,
    val model:String,
    private val deviceManufacturer:String,
    private val deviceBrand:String){

    fun getManufacturer():String{
        // Uses the default locale, so results vary by locale; for example, under Turkish, 'i'
        // becomes dotted 'İ'.
        return deviceManufacturer.uppercase(Locale.getDefault())
    }
    fun getBrand():String{
        return deviceBrand.uppercase(Locale.getDefault())
    }
    override fun toString(): String {
        return "manufacturer=${getManufacturer()}\nbrand=${getBrand()}\nsdk=$sdk\nmodel=$model\n"
    }
}
