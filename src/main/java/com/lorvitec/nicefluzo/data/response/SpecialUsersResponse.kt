/*
 * Response that holds the list of special users as plain strings.
 */
package com.lorvitec.nicefluzo.data.response

class SpecialUsersResponse(
    var specialUsers: List<String>
)
