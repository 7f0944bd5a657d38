/*
 * Sends a support message with subject, sub-subject and body, returning success.
 */
package com.lorvitec.nicefluzo.domain.repository

interface SupportMessageRepository {
    fun sendSupportMessage(subject:String, subSubject:String,message:String):Boolean
}
