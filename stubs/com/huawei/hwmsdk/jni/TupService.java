// Stand-in for the meeting SDK's native TUP service behind HwmPrivateNativeSDK.sendPrivateJsonMsg (its sqlite
// store and its crypto/KMC library; neither can be had): the tables are kept in memory (system config, login
// records and the salt in the public store; user config and contacts in each account's private store), the
// random bytes and the KMC's encryption are the JVM's. Each request {cmd, sno, param} is answered
// asynchronously, as native does, with {rsp: cmd, sno, result, param} through the JSON callback the app registered.
package com.huawei.hwmsdk.jni;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

final class TupService {
    /** The message ids the app sends requests under: the crypto library and the sqlite store. */
    static final int CRYPTO = 4, DB = 80;

    private static final SecureRandom RANDOM = new SecureRandom();
    private static SecretKey kmcKey;
    private static String salt = "";
    private static final List<JSONObject> SYS_CONFIG = new ArrayList<>();
    private static final List<JSONObject> LOGIN_INFO = new ArrayList<>();
    /** The private stores by account; the last one opened (INIT_DB with an account) is the current one. */
    private static final Map<String, Map<String, List<JSONObject>>> PRIVATE = new HashMap<>();
    private static String account = "";

    private TupService() {
    }

    /** Takes one request and posts its answer to the app's JSON callback. */
    static int send(int message, String request) {
        JSONObject answer = new JSONObject();
        try {
            JSONObject in = new JSONObject(request);
            int cmd = in.getInt("cmd");
            JSONObject param = in.optJSONObject("param");
            JSONObject out = new JSONObject();
            int result;
            synchronized (TupService.class) {
                result = message == CRYPTO ? crypto(cmd, param == null ? new JSONObject() : param, out)
                        : db(cmd, param == null ? new JSONObject() : param, out);
            }
            answer.put("rsp", cmd).put("sno", in.getInt("sno")).put("result", result)
                    .put("description", in.optString("description")).put("param", out);
            String delivered = new JSONObject().put("cmd", message).put("msg", answer.toString()).toString();
            HwmConfCloud.post(() -> HwmConfCloud.upcall("privateJson", "notifyMsgFunPtr", delivered));
            return 0;
        } catch (JSONException | java.security.GeneralSecurityException e) {
            return 1;
        }
    }

    private static int crypto(int cmd, JSONObject param, JSONObject out) throws JSONException, java.security.GeneralSecurityException {
        switch (cmd) {
            case 262148: // real random
                byte[] bytes = new byte[param.optInt("RandLen", 16)];
                RANDOM.nextBytes(bytes);
                out.put("realrandom", hex(bytes));
                return 0;
            case 262149: // kmc start
                if (kmcKey == null) {
                    KeyGenerator generator = KeyGenerator.getInstance("AES");
                    generator.init(256);
                    kmcKey = generator.generateKey();
                }
                return 0;
            case 262150: // kmc stop
            case 262157: // kmc log path
                return 0;
            case 262151: { // kmc encrypt
                if (kmcKey == null) {
                    return 1;
                }
                byte[] iv = new byte[12];
                RANDOM.nextBytes(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.ENCRYPT_MODE, kmcKey, new GCMParameterSpec(128, iv));
                byte[] sealed = cipher.doFinal(param.optString("PlainText").getBytes(StandardCharsets.UTF_8));
                out.put("CiperText", hex(iv) + hex(sealed));
                return 0;
            }
            case 262152: { // kmc decrypt
                String text = param.optString("CiperText");
                if (kmcKey == null || text.length() < 24) {
                    return 1;
                }
                byte[] all = unhex(text);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, kmcKey, new GCMParameterSpec(128, all, 0, 12));
                out.put("PlainText", new String(cipher.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8));
                return 0;
            }
            default:
                return 1;
        }
    }

    private static int db(int cmd, JSONObject param, JSONObject out) throws JSONException {
        switch (cmd) {
            case 79: // init db path
            case 80: // log path
                return 0;
            case 1: // init db: "public", an account's private store, or "" to close
                String user = param.optString("_useraccount");
                if (!user.isEmpty() && !"public".equals(user)) {
                    account = user;
                    PRIVATE.computeIfAbsent(user, k -> new HashMap<>());
                }
                return 0;
            case 77: // set salt
                salt = param.optString("secvalue");
                return 0;
            case 78: // get salt
                out.put("secvalue", salt);
                return 0;
            case 2: // add sys config
                put(SYS_CONFIG, param.getJSONObject("_keyvalue"), "strkey");
                return 0;
            case 3: // delete sys config
                SYS_CONFIG.removeAll(match(SYS_CONFIG, param.getJSONObject("_matchinfo"), "strkey"));
                return 0;
            case 4: // query sys config
                list(out, "_sysconfiglist", match(SYS_CONFIG, param.getJSONObject("_matchinfo"), "strkey"));
                return 0;
            case 5: // add login record
                put(LOGIN_INFO, param.getJSONObject("_logininfo"), "account");
                return 0;
            case 6: // delete login records
                LOGIN_INFO.removeAll(match(LOGIN_INFO, param.getJSONObject("_matchinfo"), "account"));
                return 0;
            case 7: // query login records
                list(out, "_logininfolist", match(LOGIN_INFO, param.getJSONObject("_matchinfo"), "account"));
                return 0;
            case 25: // add user config
                put(table("userconfig"), param.getJSONObject("_keyvalue"), "strkey");
                return 0;
            case 75: { // add user config list
                JSONArray items = param.getJSONArray("_keyvaluelist");
                for (int i = 0; i < items.length(); i++) {
                    put(table("userconfig"), items.getJSONObject(i), "strkey");
                }
                return 0;
            }
            case 26: // delete user config
                table("userconfig").removeAll(match(table("userconfig"), param.getJSONObject("_matchinfo"), "strkey"));
                return 0;
            case 27: // query user config
                list(out, "_userconfiglist", match(table("userconfig"), param.getJSONObject("_matchinfo"), "strkey"));
                return 0;
            case 21: // add contact
                putContact(param.getJSONObject("_contactinfo"));
                return 0;
            case 22: { // add contact list
                JSONArray items = param.getJSONArray("_contactinfolist");
                for (int i = 0; i < items.length(); i++) {
                    putContact(items.getJSONObject(i));
                }
                return 0;
            }
            case 23: // delete contacts
                table("contact").removeAll(contacts(param.getJSONObject("_matchinfo")));
                return 0;
            case 24: // query contacts
                list(out, "_contactinfolist", contacts(param.getJSONObject("_matchinfo")));
                return 0;
            default:
                return 1;
        }
    }

    private static List<JSONObject> table(String name) {
        return PRIVATE.computeIfAbsent(account, k -> new HashMap<>()).computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds the row, replacing the one with the same key. */
    private static void put(List<JSONObject> table, JSONObject row, String key) {
        table.removeIf(r -> r.optString(key).equals(row.optString(key)));
        table.add(row);
    }

    /** Adds the contact, replacing the one with its account, or (an external contact, no account) its contact id. */
    private static void putContact(JSONObject row) {
        String account = row.optString("account");
        table("contact").removeIf(r -> account.isEmpty() ? r.optString("account").isEmpty() && r.optString("contactid").equals(row.optString("contactid")) : account.equals(r.optString("account")));
        table("contact").add(row);
    }

    /** The rows whose key is the match value; an empty match value matches every row. */
    private static List<JSONObject> match(List<JSONObject> table, JSONObject match, String key) {
        String value = match.optString("match_value");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table) {
            if (value.isEmpty() || value.equals(row.optString(key))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * Contacts by the app's key types: 40 one account ("" every contact), 3 a comma-separated list of accounts,
     * 41 a search key in any field, 1 a contact id, 49 the external-contact flag ("1" the external ones).
     */
    private static List<JSONObject> contacts(JSONObject match) {
        int type = match.optInt("keytype");
        String value = match.optString("match_value");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : table("contact")) {
            boolean hit;
            if (type == 3) {
                hit = ("," + value + ",").contains("," + row.optString("account") + ",");
            } else if (type == 1 || type == 49) {
                hit = value.equals(row.optString(type == 1 ? "contactid" : "isExternalContact"));
            } else if (type == 41) {
                hit = false;
                for (Iterator<String> keys = row.keys(); keys.hasNext() && !hit; ) {
                    hit = row.optString(keys.next()).contains(value);
                }
            } else {
                hit = value.isEmpty() || value.equals(row.optString("account"));
            }
            if (hit) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static void list(JSONObject out, String name, List<JSONObject> rows) throws JSONException {
        out.put(name, new JSONArray(rows));
        out.put("_retlen", rows.size());
    }

    private static String hex(byte[] bytes) {
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }

    private static byte[] unhex(String s) {
        byte[] bytes = new byte[s.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
