/*
 * Supplies the rows of a RecyclerView that lists conference security settings, each row an icon, a
 * label and an on or off look. The constructor reads the camera state from NativeSDK's conference
 * state API and passes it to buildItems, which fills items from that API and from app string
 * resources. getItemCount and onBindViewHolder then read items, and onCreateViewHolder inflates
 * one row layout per holder. Rows hold plain values, so what is shown reflects the state at the
 * last buildItems call.
 */
package com.huawei.velsaren.presentation.view.component.meetingsecurity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hwmsdk.NativeSDK;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.enums.OnlyOpenCameraShowState;

import java.util.ArrayList;

import app.conference.util.AppUtils;

public class ConfSecurityListAdapter extends RecyclerView.Adapter<ConfSecurityListAdapter.ConfSecurityListViewItemHolder> {
    public final Context context;
    /**
     * Replaced as a whole by buildItems and never null once the constructor has run; its order is
     * the order the rows appear in.
     */
    public ArrayList<SecurityItem> items;

    /**
     * One row: enabled selects the open or closed icon and the normal or disabled text color in
     * onBindViewHolder, and text is already resolved to the label for that state.
     */
    public static class SecurityItem {
        public boolean enabled;
        public String text;

        public SecurityItem(boolean enabled, String text) {
            this.enabled = enabled;
            this.text = text;
        }

        public static boolean isEnabled(SecurityItem item) {
            return item.enabled;
        }

        public static String getText(SecurityItem item) {
            return item.text;
        }
    }

    /**
     * Rebuilds the security rows from the current conference state.
     */
    public void buildItems(OnlyOpenCameraShowState cameraState) {
        // A new list on each call, so rows from an earlier build never linger. The encryption row
        // is added first and is always enabled, so the list holds one to four rows in a fixed
        // order.
        items = new ArrayList<>();
        items.add(new SecurityItem(true, AppUtils.getAppContext().getString(R.string.velsaren_encryption_enabled)));
        // The mobile share and screenshot rows appear only when the conference reports support,
        // and each then picks a different label for on and off.
        if (NativeSDK.getConfStateApi().getSupportForbiddenMobileViewShare()) {
            boolean enabled = NativeSDK.getConfStateApi().getForbiddenMobileViewShareState();
            String text = enabled ? AppUtils.getAppContext().getString(R.string.velsaren_mobile_recv_share_forbidden_enabled)
                : AppUtils.getAppContext().getString(R.string.velsaren_mobile_recv_share_forbidden);
            items.add(new SecurityItem(enabled, text));
        }

        if (NativeSDK.getConfStateApi().getSupportForbiddenScreenShots()) {
            boolean enabled = NativeSDK.getConfStateApi().getConfForbiddenScreenShots();
            String text = enabled ? AppUtils.getAppContext().getString(R.string.velsaren_screen_shotcut_forbidden_enabled)
                : AppUtils.getAppContext().getString(R.string.velsaren_screen_shotcut_forbidden);
            items.add(new SecurityItem(enabled, text));
        }

        // Any camera state other than NOT adds a row, but only FORCE counts as enabled. Example:
        // screenshots supported and on, mobile share unsupported, and a camera state that is
        // neither NOT nor FORCE give three rows: encryption (on), screenshots (on), camera (off).
        if (cameraState != OnlyOpenCameraShowState.ONLY_OPEN_CAMERA_NOT) {
            boolean enabled = (cameraState == OnlyOpenCameraShowState.ONLY_OPEN_CAMERA_FORCE);
            String text = enabled ? AppUtils.getAppContext().getString(R.string.velsaren_open_camera_force_enabled)
                : AppUtils.getAppContext().getString(R.string.velsaren_open_camera_force);
            items.add(new SecurityItem(enabled, text));
        }
    }

    public ConfSecurityListAdapter(Context context) {
        this.context = context;
        buildItems(NativeSDK.getConfStateApi().getOnlyOpenCameraShowState());
    }

    @Override
    public void onBindViewHolder(@NonNull ConfSecurityListViewItemHolder holder, int position) {
        if (items.isEmpty()) {
            return;
        }
        // A position past the current list leaves the holder's earlier content in place rather
        // than throwing.
        if (position >= items.size() || items.get(position) == null) {
            return;
        }
        SecurityItem item = items.get(position);
        if (item == null) {
            return;
        }
        // The icon and the text color both follow enabled: an enabled row gets the open icon and
        // the normal color, a disabled row the closed icon and the disabled color.
        holder.icon.setImageDrawable((SecurityItem.isEnabled(item))
            ? AppUtils.getAppContext().getDrawable(R.drawable.velsaren_oepn) : AppUtils.getAppContext().getDrawable(R.drawable.velsaren_closed));
        holder.label.setTextColor((SecurityItem.isEnabled(item))
            ? AppUtils.getApplication().getResources().getColor(R.color.velsaren_color_normal_one)
            : AppUtils.getApplication().getResources().getColor(R.color.velsaren_disabled_text_color));
        holder.label.setText(SecurityItem.getText(item));
    }

    @NonNull
    @Override
    public ConfSecurityListViewItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ConfSecurityListViewItemHolder.create(parent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ConfSecurityListViewItemHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView label;

        public static ConfSecurityListViewItemHolder create(ViewGroup parent) {
            // Inflated against parent so it gets matching layout params, but not attached, since
            // RecyclerView adds the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.velsaren_security_info_list_item, parent, false);
            return new ConfSecurityListViewItemHolder(view);
        }

        public ConfSecurityListViewItemHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.conf_security_info_list_item_img);
            label = itemView.findViewById(R.id.conf_security_info_list_item_text);
        }
    }
}
