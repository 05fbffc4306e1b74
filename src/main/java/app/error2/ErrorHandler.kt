/*
 * Converts any throwable from a network call into an ApiException with a message for the user.
 * mapError tests cases in a fixed order: no connectivity, an existing ApiException, an IOException
 * mentioning "closed", an HttpException with a JSON error body, and finally a generic busy
 * message. isNetworkAvailable supplies the first test using the context from AppManager.
 */
package app.error2

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.util.AppManager
import java.io.IOException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

object ErrorHandler {
    /** The handler itself, under the name its Kotlin callers use (ErrorHandler.instance.mapError). */
    val instance: ErrorHandler get() = this

    fun mapError(throwable: Throwable): ApiException {
        // Connectivity is tested before the throwable's type, so while offline even an
        // ApiException is replaced by the offline message.
        val isConnected = isNetworkAvailable(AppManager.getContext())
        if (!isConnected) {
            return ApiException("", "网络开小差了，请稍后再尝试")
        }
        if (throwable is ApiException) {
            return throwable
        }
        if (throwable is IOException) {
            // Only IOExceptions whose message contains "closed" get the token message; any other
            // IOException falls through to the generic message at the end.
            if (throwable.message?.contains("closed") ?: false) {
                return ApiException("", "token过期了")
            }
        }
        if (throwable is HttpException) {
            try {
                val errorBody: String? = throwable.response()?.errorBody()?.string()
                val errJson = JSONObject(errorBody?.trim())
                // A missing "code" or "message" key throws JSONException and is handled by the
                // catch below.
                val code = errJson.getString("code")
                val message = errJson.getString("message")
                var realMessage: String? = null
                try {
                    // Reads the first entry of a nested array; {"errors":[[{"message":"x"}]]}
                    // yields "x". Any other shape leaves realMessage null.
                    realMessage = ((errJson.getJSONArray("errors").getJSONArray(0))
                        .get(0) as JSONObject).getString("message")
                } catch (e: Exception) {
                    // the detailed error list is optional; fall back to the top-level message
                }
                return ApiException(code, message, realMessage ?: message)
            } catch (ignore: JSONException) {
                // A body that is not valid JSON gives an empty code and the exception's text as
                // the message.
                return ApiException("", ignore.toString())
            }
        }
        return ApiException("", "系统繁忙，请稍后再尝试")
    }

    @SuppressLint("MissingPermission")
    fun isNetworkAvailable(context: Context): Boolean {
        val service = Context.CONNECTIVITY_SERVICE
        val connectivityManager = context.getSystemService(service) as ConnectivityManager
        // No active network, or no capabilities for it, counts as disconnected.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi, cellular and Ethernet transports count as connected; a network with any
        // other transport returns false.
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
