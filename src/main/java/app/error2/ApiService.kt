package app.error2

import com.privira.base.api.BaseApi.Companion.getToken
import com.privira.net.model.BaseResult
import com.privira.net.model.UploadResultV2
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * 通用接口服务（文件访问等），与 OfficeApi 一样由 [ApiClient] 创建。
 */
interface ApiService {

    /**
     * 获取文件访问地址：已上传文件（fileKey + bucket）的可读地址与文件名
     */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/file/getFileAccessInfo")
    suspend fun getFileAccessInfo(
        @Query("fileKey") fileKey: String?,
        @Query("bucket") bucket: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<UploadResultV2>

    /**
     * 记录政策文件的分享下载（downloadPolicyShareRecordId）
     */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/policy/recordShare")
    suspend fun recordPolicyShare(
        @Query("id") id: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>
}
