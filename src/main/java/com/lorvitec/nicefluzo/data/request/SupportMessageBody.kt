/*
 * Request body that carries the subject and body text of a support message.
 */
package com.lorvitec.nicefluzo.data.request

class SupportMessageBody(
    var subject: String,
    var body: String
)
