package com.lorvitec.nicefluzo.presentation.ui.activities

/**
 * Sent as Gson JSON in the "params" extra to the dashboard: how the disclosure ended.
 */
enum class DashboardOptions {
    DISCLOSURE_WAS_CANCELED, DISCLOSURE_POSITIVE
}
