    /** 账号密码换取手机号：account、password 为 AES 密文，返回 AES 加密的手机号 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/login/phone")
    suspend fun getPhoneByLogin(
        @Body params: AccountGetPhoneParams
    ): BaseResult<String>

    /** 发送登录短信验证码 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/sms/login")
    suspend fun sendVerificationCode(
        @Body params: AccountVerifyCodeParams
    ): BaseResult<Boolean>

    /** 手机号 + 密码 + 短信验证码登录，返回 token */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/oauth/token")
    suspend fun loginWithAccount(
        @Body params: AccountLoginRequestParams
    ): BaseResult<AccountLoginResultParams>

    /** 以 refreshToken 换取新 token（grantType = refresh_token） */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/oauth/token")
    suspend fun login(
        @Body params: AccountLoginRequestParams
    ): BaseResult<AccountLoginResultParams>

    /** 校验找回密码的手机号 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/password/checkPhone")
    suspend fun checkPhone(
        @Body params: CheckPhoneRequestParams
    ): BaseResult<Boolean>

    /** 发送找回密码短信验证码 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/sms/forgotPassword")
    suspend fun sendForgotPasswordCode(
        @Body params: AccountVerifyCodeParams
    ): BaseResult<Boolean>

    /** 短信验证码重置密码 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/auth/password/resetBySms")
    suspend fun resetPasswordBySms(
        @Body params: ResetPasswordRequestParams
    ): BaseResult<Boolean>

    /** 数据处理进度：true 表示正在处理数据 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/auth/data/progress")
    suspend fun getDataProcessingProgress(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** 登录页帮助入口 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/auth/login/helper")
    suspend fun getLoginHelper(): BaseResult<LoginHelperModel>

    /** 当前登录用户信息（mail、duty、telephone、fullName 为 AES 密文） */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/user/login/info")
    suspend fun getLoginUserInfo(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<GetLoginUserInfoResultParams>

    /** 个人信息（同 getLoginUserInfo 的结构） */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/user/info")
    suspend fun getUserInfo(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<GetLoginUserInfoResultParams>

    /** 用户配置详情 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/user/config/detail")
    suspend fun getConfigDetail(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<ConfigDetail>

    /** 清除已完成的应用数据 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/user/data/clearCompletedApps")
    suspend fun clearCompletedApps(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** 上报系统日志 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/security/analysis/log/save")
    suspend fun pushChatMessage(
        @Body params: SystemLogSaveRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** 会议账号登录参数 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/login/init")
    suspend fun loginHwMeeting(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingInitModel>

    /** 待接听的会议呼叫 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/incall")
    suspend fun getMeetingInCall(
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingInCall>

    /** 按会议号查询会议简要信息 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/simple/byNumber")
    suspend fun getDaldeRa(
        @Query("meetingNumber") meetingNumber: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingSimpleInfo>

    /** 入会校验：true 可入会 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/join/valid")
    suspend fun joinMeetingValid(
        @Query("meetingNumber") meetingNumber: String,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Boolean>

    /** 按会议 id 查询会议简要信息 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/simple")
    suspend fun meetingSimpleInfo(
        @Query("meetingId") meetingId: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingSimpleInfo>

    /** 按会议号查询会议简要信息（入会页传入用户输入的会议号） */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/meeting/simple/byNumber")
    suspend fun getMeetingSimpleInfo(
        @Query("meetingNumber") meetingId: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<MeetingSimpleInfo>

    /** 给指定账号推送消息 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/im/message/push")
    suspend fun chatMessagePush(
        @Body params: ChatMessagePushRequestParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** 以群身份发送消息 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @POST("/office/v1/im/group/message/send")
    suspend fun sendGroupMessage(
        @Body params: GroupMessageParams,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<Any>

    /** 文件地址换取可访问地址 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/file/byUrl")
    suspend fun getFileByUrl(
        @Query("url") url: String?,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<String>

    /** App 版本检查 */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/app/version/latest")
    suspend fun getAppVersion(
        @Query("version") version: String?,
        @Query("type") type: Int = 0,
        @Query("environment") environment: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<UpdateVersionDetail>

    /** 负责人和成员数据库文件的下载地址（OrganizationalStructureManager，登录用户可见的组织和人员） */
    @Headers("Content-Type: application/json", "System-Id: 1")
    @GET("/office/v1/contact/org/sqliteFile")
    suspend fun querySQLFileUrl(
        @Query("version") version: Int,
        @Header("Authorization") token: String = getToken()
    ): BaseResult<GetSqliteFileByAccessControlResultParams>
