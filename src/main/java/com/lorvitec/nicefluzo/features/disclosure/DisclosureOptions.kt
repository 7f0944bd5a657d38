/*
 * Launch option telling the disclosure screen how to end.
 */
package com.lorvitec.nicefluzo.features.disclosure

enum class DisclosureOptions {
    CLOSE_WITH_RESULTS, OPEN_DASHBOARD, NONE
}
