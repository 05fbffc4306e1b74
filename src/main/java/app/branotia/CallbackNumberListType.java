/*
 * Gson type token for List<String>, so the stored callback number JSON array is read back as a
 * list of strings.
 */
package app.branotia;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class CallbackNumberListType extends TypeToken<List<String>> {
    public final PrivateConfigImpl outer;

    public CallbackNumberListType(PrivateConfigImpl outer) {
        this.outer = outer;
    }
}
