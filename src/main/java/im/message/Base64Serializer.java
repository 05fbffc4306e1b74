package im.message;

import android.util.Base64;

import java.lang.reflect.Type;

import n3.i_2;
import n3.j_2;
import n3.k_2;
import n3.o_2;
import n3.q_2;
import n3.r_2;
import n3.s_2;

/**
 * Converts byte arrays to a Base64 string and back, both with NO_WRAP so no line breaks are
 * inserted.
 */
public class Base64Serializer implements s_2<byte[]>, j_2<byte[]> {
    @Override
    public byte[] a(k_2 jsonElement, Type type, i_2 jsonDeserializationContext) throws o_2 {
        return Base64.decode(jsonElement.g(), Base64.NO_WRAP);
    }

    @Override
    public k_2 b(byte[] t, Type type, r_2 jsonSerializationContext) {
        return new q_2(Base64.encodeToString(t, Base64.NO_WRAP));
    }
}
