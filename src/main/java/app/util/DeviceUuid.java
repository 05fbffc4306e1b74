/*
 * Provides an identifier for this install, cached in a static field and persisted in the key-value
 * store under "app_uuid". getOrCreateUuid returns the cached value if set, else the stored one.
 * Only when both are empty does it build an id from device build fields, falling back to a
 * time-seeded random integer if that throws, and it saves the result so later launches reuse it.
 */
package app.util;

import android.content.Context;
import android.os.Build;

import java.util.Arrays;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DeviceUuid {
    /**
     * An empty string marks the id as unresolved; getOrCreateUuid calls length() on it, so it must
     * not be set to null.
     */
    public static String uuid="";

    public static final String getUuid() {
        return uuid;
    }

    public static final void setUuid(String value) {
        uuid = value;
    }

    public static final class UuidFactory {
        @NotNull
        public final String getOrCreateUuid(Context context) {
            // The context is only checked for null; the lookup itself uses the static store and
            // Build fields.
            Intrinsics.checkNotNullParameter(context, "context");

                String string;
                if (getUuid().length() > 0) {
                    return getUuid();
                }else {
                    // Loads the persisted value into the cache first; the store returns an empty
                    // string for a missing key, which sends control into the branch below.
                    setUuid(String.valueOf(PrefsStore.INSTANCE.getString("app_uuid")));
                    if (!(getUuid().length() > 0)) {
                        try {
                             string = buildDeviceId();
                        } catch (Exception e) {
                            // A random int may be negative, so the fallback id can begin with a
                            // minus sign.
                            string = "" + new Random(System.currentTimeMillis()).nextInt();
                        }
                        setUuid(string);
                        // Persisting right after generating makes the same id come back on later
                        // calls and launches instead of being rebuilt.
                        PrefsStore.INSTANCE.put("app_uuid",getUuid());
                    }
                    return getUuid();
                }


        }

        // One digit per Build field: its length modulo 10.
        public final String buildDeviceId() {
            // Each append adds one digit 0 to 9, so the id is always fifteen digits; a BOARD of
            // "goldfish" (8 characters) adds 8, and an ABI list rendered as "[arm64-v8a]" (11
            // characters) adds 1. Devices whose fields have the same lengths get the same id.
            StringBuilder digits = new StringBuilder();
            digits.append(Build.BOARD.length() % 10);
            digits.append(Arrays.deepToString(Build.SUPPORTED_ABIS).length() % 10);
            digits.append(Build.DEVICE.length() % 10);
            digits.append(Build.DISPLAY.length() % 10);
            digits.append(Build.HOST.length() % 10);
            digits.append(Build.ID.length() % 10);
            digits.append(Build.MANUFACTURER.length() % 10);
            digits.append(Build.BRAND.length() % 10);
            digits.append(Build.MODEL.length() % 10);
            digits.append(Build.PRODUCT.length() % 10);
            digits.append(Build.BOOTLOADER.length() % 10);
            digits.append(Build.HARDWARE.length() % 10);
            digits.append(Build.TAGS.length() % 10);
            digits.append(Build.TYPE.length() % 10);
            digits.append(Build.USER.length() % 10);

            StringBuilder info = new StringBuilder();
            info.append("Build.DISPLAY\uff1a");
            info.append(Build.DISPLAY);
            info.append(" Build.HOST:");
            info.append(Build.HOST);

            return digits.toString();
        }
    }

    public static final DeviceUuid.UuidFactory provider;

    static {
        provider = new DeviceUuid.UuidFactory();

    }
}
