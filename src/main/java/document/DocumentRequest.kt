package document

/**
 * 公文附件请求：id 为空时不加载
 */
data class DocumentRequest(val id: String?)
