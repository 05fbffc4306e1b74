/*
 * Base class for converters that need the target Type. It supplies readString through BodyReader.
 */
package net.sydalor;

import java.io.IOException;
import java.lang.reflect.Type;

import net.calnovan.TypeUtil;
import okhttp3.Response;

public abstract class TypedBodyConverter<T> implements ResponseConverter<T> {
    public Type type;

    public TypedBodyConverter() {
        // Takes type argument 0 of the runtime class through TypeUtil, for subclasses that fix T
        // in their declaration.
        this.type = TypeUtil.getTypeArgument(getClass(), 0);
    }

    public TypedBodyConverter(Type type) {
        // A null type fails Gson's precondition check. canonicalize normalizes the type, so
        // identity checks such as JsonConverter's String.class test work for plain classes.
        this.type = com.google.gson.internal.$Gson$Types.canonicalize(com.google.gson.internal.$Gson$Preconditions.checkNotNull(type));
    }

    @Override
    public String readString(Response rawResponse) throws IOException {
        return BodyReader.decodeBody(this, rawResponse);
    }
}
