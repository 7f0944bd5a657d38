/*
 * Message sending goes through Loading, then Success or Error, and none of them carries data.
 */
package com.lorvitec.nicefluzo.presentation.viewmodel.states

sealed class SendMessageStates : CommonStates() {
    object Loading : SendMessageStates()
    object Success : SendMessageStates()
    object Error : SendMessageStates()
}
