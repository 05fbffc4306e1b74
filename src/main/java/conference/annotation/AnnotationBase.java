/*
 * Empty abstract base type that AnnotationData extends; it declares no members.
 */
package conference.annotation;

public abstract class AnnotationBase {
}
