/*
 * Debug login credentials; @Parcelize generates the Parcelable code, so a UserDev can be put in a
 * Bundle or Intent.
 */
package com.lorvitec.nicefluzo.presentation.model.debug

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class UserDev(
    var mail: String,
    var userName: String,
    var password: String
) : Parcelable
