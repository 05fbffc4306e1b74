/*
 * Annotation payload holding a raw byte array, which is null until the public field is assigned.
 */
package conference.annotation;

public class AnnotationData extends AnnotationBase {
    public byte[] data = null;

    public byte[] getData() {
        return data;
    }
}
