package document

/**
 * 公文附件的 View 事件
 */
sealed class DocumentEvent {

    /**
     * 按 request 的 id 加载公文附件
     */
    data class Load(val request: DocumentRequest) : DocumentEvent()
}
