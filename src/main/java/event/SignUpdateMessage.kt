package event

/**
 * Posted on EventBus once a document has been signed (SignActivity); subscribers such as
 * OfficialDocumentWordFragment refresh on it. It carries nothing.
 */
class SignUpdateMessage
