package com.lorvitec.nicefluzo.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvitec.nicefluzo.domain.exceptions.ForceUpdateException
import com.lorvitec.nicefluzo.domain.exceptions.InvalidTokenException
import com.lorvitec.nicefluzo.presentation.viewmodel.states.CommonStates
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Base ViewModel that maps failures to CommonStates posted on commonStates. Observers render them,
 * e.g. through BaseFragment.updateCommonState.
 */
abstract class CommonViewModel : ViewModel() {

    companion object {
        const val BAD_REQUEST_HTTP_CODE = 400
        const val NOT_FOUND_HTTP_CODE = 404
        const val FORCE_UPDATE = 426
        const val ERROR_SERVER_HTTP_CODE = 500
        const val NOT_IMPLEMENTED_HTTP_CODE = 501
        const val UNAVAILABLE_HTTP_CODE = 503
        const val FORBIDDEN_HTTP_CODE = 403
    }


    //region Vars
    val commonStates = MutableLiveData<CommonStates>()
    //endregion

    /**
     * Process the occurred [throwable] and
     * post the corresponding variable on [commonStates]
     */

    open fun handleError(throwable: Throwable) {
        //region 1. Specific Errors
        if (throwable is HttpException) {
            // Only these codes have fixed states. Any other HTTP code goes to handleLocalError,
            // which posts nothing unless a subclass overrides it.
            when (throwable.code()) {
                ERROR_SERVER_HTTP_CODE -> commonStates.postValue(CommonStates.ServerError)
                NOT_IMPLEMENTED_HTTP_CODE -> commonStates.postValue(
                    CommonStates.Error(
                        throwable,
                        NOT_IMPLEMENTED_HTTP_CODE
                    )
                )
                BAD_REQUEST_HTTP_CODE -> handleBadRequestError(
                    throwable.response()?.errorBody(),
                    throwable
                )
                NOT_FOUND_HTTP_CODE -> commonStates.postValue(
                    CommonStates.Error(
                        throwable,
                        NOT_FOUND_HTTP_CODE
                    )
                )
                // A 503 is reported as UnknownError carrying the HTTP status message, not as a
                // dedicated state.
                UNAVAILABLE_HTTP_CODE -> commonStates.postValue(
                    CommonStates.UnknownError(
                        throwable.message()
                    )
                )
                FORCE_UPDATE -> commonStates.postValue(CommonStates.UpdateNeeded)
                else -> {
                    handleLocalError(throwable, throwable.code())
                }
            }
            //endregion
            //region 2. Unexpected Errors
        } else if (throwable is SocketTimeoutException) {
            // postValue can be called from background threads. If several posts arrive before the
            // main thread runs, only the last is delivered.
            commonStates.postValue(CommonStates.TimeOutError)
        } else if (throwable is TimeoutException) {
            commonStates.postValue(CommonStates.TimeOutError)
        } else if (throwable is UnknownHostException) {
            commonStates.postValue(CommonStates.NetworkError)
        } else if (throwable is InvalidTokenException) {
            commonStates.postValue(CommonStates.InvalidTokenReopenApp)
        } else if (throwable is ForceUpdateException) {
            commonStates.postValue(CommonStates.UpdateNeeded)
        } else {
            //Unknown errors
            commonStates.postValue(CommonStates.UnknownError(throwable.localizedMessage ?: ""))
        }
        //endregion
    }

    private fun handleBadRequestError(errorBody: ResponseBody?, throwable: Throwable) {
        // This also catches exceptions thrown by an overriding handleLocalError(JSONObject), which
        // then post the generic 400 error as well.
        try {
            //First: we save the body as string and then we try to copy it to a JSON Object
            val errorBodyAsString = errorBody?.string() ?: ""
            // A missing body becomes "", and JSONObject("") throws, so an empty or non-JSON body
            // falls back to Error(throwable, 400).
            val errorAsJson = JSONObject(errorBodyAsString)
            // Nothing is posted here for a parsed body. The subclass override decides what to
            // post.
            handleLocalError(errorAsJson)

        } catch (exception: Exception) {
            commonStates.postValue(CommonStates.Error(throwable, BAD_REQUEST_HTTP_CODE))
        }
    }


    /**
     * Handle every error to create the new one based on the [responseCode]
     */
    open fun handleLocalError(httpException: HttpException, responseCode: Int) {
        //Custom errors. By default no action is done
    }

    /**
     * Handle every error to create the new one based on the [errorJson] object
     */
    open fun handleLocalError(errorJson: JSONObject) {
        //Custom errors. By default no action is done
    }

    /**
     * Only 426 is acted on. Every other login failure posts nothing unless a subclass overrides
     * this.
     */
    open fun handleLoginError(throwable: Throwable) {
        if (throwable is HttpException) {
            when (throwable.code()) {
                FORCE_UPDATE -> commonStates.postValue(CommonStates.UpdateNeeded)
            }
        }
    }

}
