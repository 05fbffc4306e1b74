// Stand-in for the push SDK's set-up step (no registry serves it): run after the access id and key are set, it records that the SDK is set up for them.
package pushsetup;

import android.content.Context;

public final class PushSetup {
    public static final PushSetup INSTANCE = new PushSetup();

    private PushSetup() {
    }

    public void init(Context context) {
        android.content.SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("xg_push_config", Context.MODE_PRIVATE);
        prefs.edit().putLong("set_up_access_id", prefs.getLong("access_id", 0L)).apply();
    }
}
