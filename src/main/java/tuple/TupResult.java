/*
 * Wraps a JSON reply text as a JSONObject and copies its common top-level keys into public fields.
 * Callers can use either the fields or raw lookups on the same object, such as has("reason").
 */
package tuple;

import org.json.JSONException;
import org.json.JSONObject;

import app.log3.CrashReporter;
import dispatch.KeyMap;

public class TupResult extends JSONObject {
    public static final String TAG = TupResult.class.getName();
    public int result;
    public int rsp;
    public int sno;
    public int notify;
    public String description;

    public JSONObject param;

    /**
     * Each key is copied only when present and non-null. Absent keys leave the ints at 0 and
     * description and param null. Text that is not JSON, or a copied key of the wrong type, is
     * logged and rethrown as IllegalArgumentException.
     */
    public static TupResult parse(String ret) {
        JSONObject json;
        // An empty text is an empty result: the stores' initialisers pass "" for a step with nothing to report.
        if (ret != null && ret.isEmpty()) {
            ret = "{}";
        }
        try {
            json = new JSONObject(ret);
            // The text is parsed twice: json supplies the fields, while res keeps the whole object
            // as its own content.
            TupResult res = new TupResult(ret);

            if (json.has("result") && !json.isNull("result")) {
                res.result = json.getInt("result");
            }

            if (json.has("rsp") && !json.isNull("rsp")) {
                res.rsp = json.getInt("rsp");
            }

            if (json.has("sno") && !json.isNull("sno")) {
                res.sno = json.getInt("sno");
            }

            if (json.has("notify") && !json.isNull("notify")) {
                res.notify = json.getInt("notify");
            }

            if (json.has("description") && !json.isNull("description")) {
                res.description = json.getString("description");
            }

            if (json.has("param") && !json.isNull("param")) {
                res.param = json.getJSONObject("param");
            }

            return res;

        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "TupResult newInstane exception : " + e.toString());
            throw new IllegalArgumentException("tup ret is not json: " + ret);
        }
    }

    public TupResult(String ret) throws JSONException {
        super(ret);
    }

    /**
     * The key is built from rsp and sno, whereas TupParam builds its key from cmd and sno.
     */
    public String toPacket() {
        return KeyMap.buildKey(rsp, sno);
    }

    public int getNotify() {
        return notify;
    }

    public JSONObject getParam() {
        return param;
    }

    public int getResult() {
        return result;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
