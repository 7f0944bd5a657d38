/*
 * Sends a support message through the repository on the IO dispatcher. It first rejects an empty
 * subject or message, then appends a footer with device brand, model, SDK level and a fixed app
 * version to the body.
 */
package com.lorvitec.nicefluzo.domain.usecases

import android.os.Build

import com.lorvitec.nicefluzo.domain.exceptions.SupportMessageFieldsNull
import com.lorvitec.nicefluzo.domain.repository.SupportMessageRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SendSupportMessageKtUseCase @Inject constructor(
    private val supportMessageRepository: SupportMessageRepository
) {
    suspend fun execute(subject: String, subSubject: String, message: String) =
        withContext(Dispatchers.IO) {
            // Only subject and message are checked, so an empty subSubject is passed through
            // unchanged.
            if (subject.isEmpty() || message.isEmpty()) throw SupportMessageFieldsNull()
            supportMessageRepository.sendSupportMessage(
                subject,
                subSubject,
                appendExtraInfo(message)
            )
        }

    /**
     * The footer is a raw string, so its indentation and blank lines are kept in the sent text.
     */
    private fun appendExtraInfo(message: String): String {
        return message + """
        +++++Additional Info +++++ 
        
        App Version: 2.9.8
        
        Device Brand: ${Build.BRAND}
        
        Device Model: ${Build.MODEL}
        
        Sdk Api level: ${Build.VERSION.SDK_INT}
        
        +++++ End Additional Info +++++"""
    }
}
