package document

/**
 * 公文列表的 View 事件
 */
sealed class ViewAction {

    /**
     * 加载公文列表：refresh 为 true 时重新加载第一页，为 false 时加载下一页
     */
    data class LoadList(
        val userId: String,
        val type: Int,
        val limit: Int,
        val refresh: Boolean = true,
        val keywords: String? = null,
        val documentId: String? = null
    ) : ViewAction() {
        val loadMore: Boolean
            get() = !refresh
        val documentType: String?
            get() = documentId
    }

    /**
     * 加载公文类型
     */
    data class LoadTypes(val type: Int = 0) : ViewAction()
}
