/*
 * Callbacks a host activity implements to learn whether a contact-form message was sent.
 */
package com.lorvitec.nicefluzo.presentation.ui.fragments

interface ContactFormListener {
    fun sendMessageError()
    fun sendMessageSuccess()
}
