package app.error2

import com.privira.base.api.BaseApi.Companion.getToken
import com.privira.net.model.BaseListEntity
import com.privira.net.model.BaseResult
import com.privira.net.model.ChatRecordRequestParams
import com.privira.net.model.ChatRecordResult
import com.privira.net.model.DeleteMsgParams
import com.privira.net.model.GroupMemberResult
import com.privira.net.model.SearchGroupParams
import com.privira.net.model.SearchMembersParams
import com.privira.net.model.UploadResultV2
import com.privira.ruiyun.api.ConfirmOrReturnRequestParams
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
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

    /**
     * 删除服务端的会话消息（会话列表删除会话后调用）
     */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/im/deleteMsg")
    fun deleteMsg(
        @Body params: DeleteMsgParams,
        @Header("Authorization") token: String = getToken()
    ): Call<BaseResult<Any>>

    /**
     * 分页搜索群（有权限的用户：服务端按群名称、群成员搜索）
     */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/searchcontact/searchGroups")
    fun searchGroups(
        @Body params: SearchGroupParams,
        @Header("Authorization") token: String = getToken()
    ): Call<BaseResult<BaseListEntity<GroupMemberResult>>>

    /**
     * 在所给的群中按成员名称搜索群
     */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/im/getMembers")
    fun getMembers(
        @Body params: SearchMembersParams,
        @Header("Authorization") token: String = getToken()
    ): Call<BaseResult<List<GroupMemberResult>>>

    /**
     * 搜索所给会话中的聊天记录
     */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/im/getChatRecord")
    fun getChatRecord(
        @Body params: ChatRecordRequestParams,
        @Header("Authorization") token: String = getToken()
    ): Call<BaseResult<List<ChatRecordResult>>>

    /**
     * 分页搜索聊天记录（VIP 用户：服务端搜索全部会话）
     */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/im/getChatRecordV2")
    fun getChatRecordV2(
        @Body params: SearchGroupParams,
        @Header("Authorization") token: String = getToken()
    ): Call<BaseResult<BaseListEntity<ChatRecordResult>>>

    /**
     * 公文/公告预览的确认或打回（ApprovalRouter.submitConfirm）
     */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/official/confirmOrReturn")
    fun confirmOrReturn(
        @Body params: ConfirmOrReturnRequestParams,
        @Header("Authorization") token: String = getToken()
    ): Call<BaseResult<Any>>
}
