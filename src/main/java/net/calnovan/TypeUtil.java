/*
 * Reads the actual type argument at position from the direct generic superclass of clazz and
 * canonicalizes it with Gson's $Gson$Types; for example, for class A extends Base<List<String>>,
 * position 0 gives List<String>. A superclass without type arguments throws
 * IllegalArgumentException, and an out-of-range position throws IndexOutOfBoundsException.
 */
package net.calnovan;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtil {
    public static Type getTypeArgument(Class clazz, int position) {
        Type type = clazz.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) type;
            Type[] types = parameterizedType.getActualTypeArguments();
            if (position < types.length && position >= 0) {
                return com.google.gson.internal.$Gson$Types.canonicalize(types[position]);
            } else {
                throw new IndexOutOfBoundsException("index error");
            }
        } else {
            throw new IllegalArgumentException("Missing type parameter");
        }
    }
}
