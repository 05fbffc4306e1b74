/*
 * Builds a GET request on GetParams, with no behaviour beyond BaseRequest.
 */
package app.http;

import net.params.GetParams;

public class GetRequest extends BaseRequest<GetParams, GetRequest> {
    public GetRequest(GetParams param) {
        super(param);
    }
}
