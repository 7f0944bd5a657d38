package com.lorvitec.nicefluzo.data.datasource

import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Response

/**
 * Use to replace [Call.execute] and rethrow some exceptions
 *
 * If call failed with an HttpException (http code not in the 200 range)
 * the exception is rethrow
 *
 * if call failed with another reason, the exception arise normally
 *
 */
fun <T> Call<T>.executeHttp(): Response<T> {
    // Blocking call. An IOException from the network propagates unchanged.
    val response = this.execute()

    // isSuccessful is true only for codes 200 to 299, so redirects and errors both throw.
    if (response.isSuccessful)
        return response
    else {
        // throw http exception
        throw HttpException(response)
    }
}
