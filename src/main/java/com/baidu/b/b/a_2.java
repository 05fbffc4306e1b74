/*
 * Abstract base holding a name and a long value, both fixed at construction, plus nested types for
 * subclasses. e_2 packs a status code, an h_2.a_2 value and an exception; code 0 means success and
 * b() yields -1. Nested class b moves subclass fields to and from JSON text through its a field
 * under a key built from a package name, and its flag d decides whether b() writes.
 */
package com.baidu.b.b;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.baidu.b.h_2;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class a_2 {
    private long e;
    private final String d;

    public com.baidu.b.e.a_2.a_3 b_3;
    public a_3 a;

    public static class c {
    }

    public static class e_2 {
        public int b;
        public Exception c;
        public h_2.a_2 a;

        public e_2(int code, h_2.a_2 data, Exception error) {
            this.b = code;
            this.a = data;
            this.c = error;
        }

        public static e_2 a(int code) {
            return new e_2(code, null, null);
        }

        public static e_2 a(h_2.a_2 data) {
            return new e_2(0, data, null);
        }

        public static e_2 b() {
            return new e_2(-1, null, null);
        }

        public boolean a() {
            return b == 0;
        }
    }

    public String a() {
        return d;
    }

    public a_2(String name, long expiry) {
        this.d = name;
        this.e = expiry;
    }

    public static Comparator c_3 = new com.baidu.b.b.b();

    public abstract e_2 a(String configStoreName, d_2 enableCfg);


    public abstract void a(c result);

    public final void a(a_3 env) {
        this.a = env;
        this.b_3 = env.b.b().a("cs");
    }

    public long b() {
        return e;
    }

    public static class d_2 {
        public boolean a;
    }

    public static class a_3 {
        public Context a;
        public com.baidu.b.e.a_2 b;
    }

    public abstract static class b {
        private com.baidu.b.e.a_2.a_3 a;
        private String c;
        private String b;
        private boolean d = true;

        public b(com.baidu.b.e.a_2.a_3 section, String pkg) {
            this.a = section;
            this.b = pkg;
            // The key is "target-pkg-" plus the package name's bytes in Base64 with no padding or
            // wrapping, so each package gets its own key.
            this.c = "target-pkg-" + Base64.encodeToString(pkg.getBytes(), Base64.NO_PADDING|Base64.NO_WRAP);
        }

        public void a(boolean dirty) {
            this.d = dirty;
        }

        /**
         * Returns true only when a.a returns a non-empty string that parses and is accepted by
         * a(JSONObject), which also clears d; any exception returns false and leaves d unchanged.
         */
        public boolean a() {
            String data = a.a(c, true);
            if (! TextUtils.isEmpty(data)) {
                try {
                    a(new JSONObject(data));
                } catch (Exception e) {
                    return false;
                }
                a(false);
                return true;
            }
            return false;
        }

        public abstract void a(JSONObject node) throws JSONException;

        /**
         * Writes only while d is true: the subclass fills a new JSONObject, its text goes to a
         * under the same key, and d is cleared; a failure returns false and keeps d set, so a
         * later call writes again.
         */
        public boolean b() {
            if (d) {
                JSONObject data;
                try {
                    data = new JSONObject();
                    b(data);
                    a.a(c, data.toString(), true);
                    a(false);
                } catch (Exception ignore) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public abstract void b(JSONObject data) throws JSONException;
    }
}
