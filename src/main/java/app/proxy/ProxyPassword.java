/*
 * Holds a cipher password string together with its random and iv strings, and converts them to and
 * from a JSON object with the keys "cipherPassword", "random" and "iv". create and createEmpty
 * build instances directly, and no encryption or decryption happens here.
 */
package app.proxy;

import app.log3.CrashReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyPassword {
    public static final String TAG = "ProxyPassword";

    public String iv;

    public String random;

    public String cipherPassword;

    public static ProxyPassword create(String cipherPassword, String random, String iv) {
        ProxyPassword proxyPassword = new ProxyPassword();
        proxyPassword.cipherPassword = cipherPassword;
        proxyPassword.random = random;
        proxyPassword.iv = iv;
        return proxyPassword;
    }

    /**
     * A failing put is logged and the partly filled object is returned; null fields are left out
     * of the JSON.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cipherPassword", cipherPassword);
            jsonObject.put("random", random);
            jsonObject.put("iv", iv);
        } catch (JSONException e) {
            CrashReporter.reportWarning(TAG, "proxy password to json object exception!");
        }
        return jsonObject;
    }

    /**
     * optString turns a missing key into "", so an object that lacks the keys yields empty
     * strings, while a null argument leaves all three fields null.
     */
    public static ProxyPassword fromJson(JSONObject jsonObject) {
        ProxyPassword proxyPassword = new ProxyPassword();
        if (jsonObject != null) {
            proxyPassword.cipherPassword = jsonObject.optString("cipherPassword");
            proxyPassword.random = jsonObject.optString("random");
            proxyPassword.iv = jsonObject.optString("iv");
        }
        return proxyPassword;
    }

    /**
     * Unlike a bare instance or fromJson(null), this gives empty strings rather than nulls.
     */
    public static ProxyPassword createEmpty() {
        ProxyPassword proxyPassword = new ProxyPassword();
        proxyPassword.cipherPassword = "";
        proxyPassword.random = "";
        proxyPassword.iv = "";
        return proxyPassword;
    }

    public String getCipherPassword() {
        return cipherPassword;
    }

    public String getIv() {
        return iv;
    }

    public String getRandom() {
        return random;
    }

}
