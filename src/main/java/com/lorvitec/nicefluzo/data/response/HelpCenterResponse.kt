/*
 * Response that holds help center URL configs; the list may be null.
 */
package com.lorvitec.nicefluzo.data.response

import com.lorvitec.nicefluzo.domain.model.HelpCenterConfig

class HelpCenterResponse(
    var helpCenterUrls: List<HelpCenterConfig>?
)
