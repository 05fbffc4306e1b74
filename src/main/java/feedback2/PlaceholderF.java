/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package feedback2;

public class PlaceholderF {
}
