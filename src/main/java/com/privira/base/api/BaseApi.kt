/*
 * Declares a Retrofit call that POSTs QR-code generation parameters as a JSON body and returns the
 * parsed result. When no token is passed, the Authorization header is rebuilt from stored
 * preferences on every call.
 */
package com.privira.base.api

import com.privira.base.model.GenerateQrCodeRequestParams
import com.privira.base.model.GenerateQrCodeResult
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import app.util.PrefsStore

interface BaseApi {

    /**
     * 生成二维码
     * @param body 生成二维码时所需要的参数，参数类型[com.privira.base.model.GenerateQrCodeRequestParams]
     * @param token authorization的值
     * */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/security/analysis/log/generateQrCode")
    suspend fun generateQrCode(
        @Body body: GenerateQrCodeRequestParams,
        @Header("Authorization") token: String = getToken()
    ): GenerateQrCodeResult

    companion object {

        const val KEY_TOKEN = "token"
        const val KEY_TOKEN_HEAD = "tokenHead"

        /**
         * The head is placed before the token, with no separator between them.
         */
        fun getToken(): String = PrefsStore.getString(KEY_TOKEN_HEAD) + PrefsStore.getString(KEY_TOKEN)

    }

}
