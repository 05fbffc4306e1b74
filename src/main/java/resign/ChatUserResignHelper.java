// Tells that the person of a chat has left the company (not in the tree; the chat screen shows it
// instead of its attach actions).
package resign;

import android.app.AlertDialog;
import android.content.Context;

public class ChatUserResignHelper {
    public static void show(Context context, String name) {
        new AlertDialog.Builder(context)
                .setMessage(name + "已离职，无法进行此操作")
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
