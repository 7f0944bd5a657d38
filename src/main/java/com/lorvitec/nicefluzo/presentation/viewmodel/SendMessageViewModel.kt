/*
 * Sends a free-text support message while progress is shown through commonStates, then reports the
 * outcome through state. The use case returns a boolean that selects Success or Error, and a
 * thrown error goes to handleError instead.
 */
package com.lorvitec.nicefluzo.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvitec.nicefluzo.domain.usecases.SendSupportMessageKtUseCase
import com.lorvitec.nicefluzo.presentation.EventTracker
import com.lorvitec.nicefluzo.presentation.viewmodel.states.CommonStates
import com.lorvitec.nicefluzo.presentation.viewmodel.states.SendMessageStates
import kotlinx.coroutines.launch
import javax.inject.Inject

class SendMessageViewModel @Inject constructor(
    private val sendSupportMessageKtUseCase: SendSupportMessageKtUseCase,
    private val eventTracker: EventTracker,
) : CommonViewModel() {
    val state = MutableLiveData<SendMessageStates>()
    /**
     * The tracking event fires before the send, so it is recorded even when the send fails.
     * HideProgress is posted on every path before any outcome.
     */
    fun sendMessage(message: String) {
        viewModelScope.launch {
            commonStates.postValue(CommonStates.ShowProgress)
            try {
                eventTracker.sentSupportMessage()
                // Only message varies between calls, and it is passed on unchanged even when
                // empty; the first two arguments are fixed strings.
                val response = sendSupportMessageKtUseCase.execute(
                    "Sugerencias Orpheus",
                    "Android",
                    message
                )
                commonStates.postValue(CommonStates.HideProgress)

                if (response) {
                    state.postValue(SendMessageStates.Success)
                } else {
                    state.postValue(SendMessageStates.Error)
                }
            } catch (error: Throwable) {
                commonStates.postValue(CommonStates.HideProgress)
                handleError(error)
            }
        }
    }
}
