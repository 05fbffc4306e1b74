package exception

/**
 * Thrown when an attachment of a form could not be uploaded, so the submit stops before the form
 * is sent and the screen can tell this failure from the others.
 */
class AttachmentUploadException(message: String) : Exception(message)
