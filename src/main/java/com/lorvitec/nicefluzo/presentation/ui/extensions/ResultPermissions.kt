/*
 * Outcome handed to the callback given to runWithPermissions.
 */
package com.lorvitec.nicefluzo.presentation.ui.extensions

enum class ResultPermissions {
    GRANTED,
    DENIED_PERMANENTLY,
    DENIED_RATIONALE

}
