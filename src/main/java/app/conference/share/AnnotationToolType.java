package app.conference.share;

/**
 * Annotation tool picked on a shared screen: the pen or the eraser.
 */
public enum AnnotationToolType {
    ANNO_TOOL_TYPE_PEN,
    ANNO_TOOL_TYPE_ERASER
}
