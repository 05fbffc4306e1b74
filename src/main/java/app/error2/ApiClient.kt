package app.error2

import android.os.Handler
import android.os.Looper
import app.network2.ForceLogoutInterceptor
import app.util.ProductConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit/OkHttp 客户端工厂：所有接口服务（BaseApi、OfficeApi、ApiService）由此创建。
 * 服务地址取自清单 PRODUCT_CONFIG 中的 BASE_URL（ProductConfig 在 BaseApp.onCreate 读入）。
 */
class ApiClient private constructor(baseUrl: String) {

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(ForceLogoutInterceptor())
                .build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        // Enqueued calls answer on the main thread, where their callers change views, on any VM and
        // not only where Retrofit's platform check finds Android's.
        .callbackExecutor(Handler(Looper.getMainLooper())::post)
        .build()

    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    fun <T> create(service: Class<T>): T = createService(service)

    companion object {
        const val KEY_BASE_URL = "BASE_URL"

        /**
         * Built on first use, after ProductConfig has read the manifest; a missing BASE_URL fails
         * here rather than sending requests to a guessed host.
         */
        @JvmStatic
        @get:JvmName("instance")
        val instance: ApiClient by lazy {
            val baseUrl = ProductConfig.getMetaValue(KEY_BASE_URL)
            require(baseUrl.isNotEmpty()) { "PRODUCT_CONFIG has no $KEY_BASE_URL" }
            ApiClient(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
        }

        /** The form most Kotlin callers (and the Java ones through Companion) name [instance] by. */
        @JvmStatic
        fun getInstance(): ApiClient = instance

        @JvmStatic
        val lazyInstance: ApiClient
            get() = instance
    }
}
