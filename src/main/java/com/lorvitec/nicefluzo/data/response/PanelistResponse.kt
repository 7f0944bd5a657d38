/*
 * Response with panelist details, where every field, points included, is a String.
 */
package com.lorvitec.nicefluzo.data.response

class PanelistResponse(
    var id: String,
    var name: String,
    var gender: String,
    var points: String,
    var locale: String,
    var shop: String
)
