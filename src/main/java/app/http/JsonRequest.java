/*
 * Builds a JSON request; setJsonParams stores the given JSON text on its params and returns the
 * builder.
 */
package app.http;

import net.params.JsonParams;

public class JsonRequest extends BaseRequest<JsonParams, JsonRequest> {
    public JsonRequest(JsonParams param) {
        super(param);
    }

    public JsonRequest setJsonParams(String json) {
        request.setJsonParams(json);
        return this;
    }
}
