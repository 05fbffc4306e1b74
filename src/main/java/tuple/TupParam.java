/*
 * Builds an outgoing command as a JSON object holding cmd, a fresh sequence number from
 * IdGenerator, a description and the parameter object, and derives its packet key from the same
 * cmd and sno.
 */
package tuple;

import org.json.JSONException;
import org.json.JSONObject;

import app.log3.CrashReporter;
import dispatch.KeyMap;

public class TupParam extends JSONObject {
    public static final String TAG = TupParam.class.getSimpleName();
    public int cmd;
    public int sno;

    public TupParam(int cmd, String description, JSONObject param) {
        this.cmd = cmd;
        this.sno = IdGenerator.next();

        // make json
        try {
            this.put("cmd", this.cmd);
            this.put("sno", this.sno);
            this.put("description", description);
            this.put("param", param);

        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "[TupParam]: " + e.toString());
        }
    }

    public static TupParam create(int cmd, String description, JSONObject param) {
        return new TupParam(cmd, description, param);
    }

    public String toPacket() {
        return KeyMap.newNativeKey(cmd, sno);
    }

    @Override
    public String toString() {
        String ret = super.toString();
        // Turns escaped forward slashes back into plain ones in the serialized text.
        ret = ret.replace("\\/", "/");

        return ret;
    }

}
