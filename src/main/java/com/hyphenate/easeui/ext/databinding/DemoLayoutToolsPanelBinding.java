/*
 * Binds the call tools panel: a LinearLayout root with eleven image buttons (camera switching,
 * microphone, speaker, screen sharing, invite, debug, zoom, scale mode, close, hang-up) plus two
 * layouts and three text views for call time and members. inflate builds the view tree and hands
 * it to bind. bind resolves all sixteen children in a fixed order and only then calls the private
 * constructor. An absent child stops binding with an exception naming the first id not found, so a
 * constructed instance always holds every view.
 */
package com.hyphenate.easeui.ext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hyphenate.easeui.ext.R;

public final class DemoLayoutToolsPanelBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the inflated root to LinearLayout, so a root of another type
     * never reaches this field.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btnCameraSwitch;

    @NonNull
    public final ImageButton btnChangeCameraSwitch;

    @NonNull
    public final ImageButton btnClose;

    @NonNull
    public final ImageButton btnDebug;

    @NonNull
    public final ImageButton btnDeskShare;

    @NonNull
    public final ImageButton btnHangup;

    @NonNull
    public final ImageButton btnInvite;

    @NonNull
    public final ImageButton btnMicSwitch;

    @NonNull
    public final ImageButton btnScaleMode;

    @NonNull
    public final ImageButton btnSpeakerSwitch;

    @NonNull
    public final ImageButton btnZoomin;

    /**
     * Like the other view fields, set only from a successful lookup of R.id.first among the root's
     * descendants.
     */
    @NonNull
    public final RelativeLayout first;

    @NonNull
    public final LinearLayout layoutMembers;

    @NonNull
    public final TextView tvCallTime;

    @NonNull
    public final TextView tvMemberCount;

    @NonNull
    public final TextView tvMembers;

    /**
     * Parameter order mirrors the lookup order in bind. Many arguments share the ImageButton type,
     * so two swapped arguments would still compile; any reorder must be made in both places.
     */
    private DemoLayoutToolsPanelBinding(@NonNull LinearLayout rootView,
            @NonNull ImageButton btnCameraSwitch, @NonNull ImageButton btnChangeCameraSwitch,
            @NonNull ImageButton btnClose, @NonNull ImageButton btnDebug,
            @NonNull ImageButton btnDeskShare, @NonNull ImageButton btnHangup,
            @NonNull ImageButton btnInvite, @NonNull ImageButton btnMicSwitch,
            @NonNull ImageButton btnScaleMode, @NonNull ImageButton btnSpeakerSwitch,
            @NonNull ImageButton btnZoomin, @NonNull RelativeLayout first,
            @NonNull LinearLayout layoutMembers, @NonNull TextView tvCallTime,
            @NonNull TextView tvMemberCount, @NonNull TextView tvMembers) {
        this.rootView = rootView;
        this.btnCameraSwitch = btnCameraSwitch;
        this.btnChangeCameraSwitch = btnChangeCameraSwitch;
        this.btnClose = btnClose;
        this.btnDebug = btnDebug;
        this.btnDeskShare = btnDeskShare;
        this.btnHangup = btnHangup;
        this.btnInvite = btnInvite;
        this.btnMicSwitch = btnMicSwitch;
        this.btnScaleMode = btnScaleMode;
        this.btnSpeakerSwitch = btnSpeakerSwitch;
        this.btnZoomin = btnZoomin;
        this.first = first;
        this.layoutMembers = layoutMembers;
        this.tvCallTime = tvCallTime;
        this.tvMemberCount = tvMemberCount;
        this.tvMembers = tvMembers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DemoLayoutToolsPanelBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DemoLayoutToolsPanelBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly, so the returned view is always the panel's
        // LinearLayout. When attachToParent is true the root is added by hand and parent must not
        // be null.
        View root = inflater.inflate(R.layout.demo_layout_tools_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DemoLayoutToolsPanelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Each step sets id before its lookup, so when a lookup returns null and breaks out, id is
        // exactly the missing view's id and later ids are never checked.
        missingId: {
            // The eleven ImageButton lookups come first, from btn_camera_switch to btn_zoomin. For
            // example, if btn_close and btn_hangup are both absent, only btn_close is reported.
            id = R.id.btn_camera_switch;
            ImageButton btnCameraSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnCameraSwitch == null) {
                break missingId;
            }

            id = R.id.btn_change_camera_switch;
            ImageButton btnChangeCameraSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeCameraSwitch == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.btn_debug;
            ImageButton btnDebug = ViewBindings.findChildViewById(rootView, id);
            if (btnDebug == null) {
                break missingId;
            }

            id = R.id.btn_desk_share;
            ImageButton btnDeskShare = ViewBindings.findChildViewById(rootView, id);
            if (btnDeskShare == null) {
                break missingId;
            }

            id = R.id.btn_hangup;
            ImageButton btnHangup = ViewBindings.findChildViewById(rootView, id);
            if (btnHangup == null) {
                break missingId;
            }

            id = R.id.btn_invite;
            ImageButton btnInvite = ViewBindings.findChildViewById(rootView, id);
            if (btnInvite == null) {
                break missingId;
            }

            id = R.id.btn_mic_switch;
            ImageButton btnMicSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnMicSwitch == null) {
                break missingId;
            }

            id = R.id.btn_scale_mode;
            ImageButton btnScaleMode = ViewBindings.findChildViewById(rootView, id);
            if (btnScaleMode == null) {
                break missingId;
            }

            id = R.id.btn_speaker_switch;
            ImageButton btnSpeakerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (btnSpeakerSwitch == null) {
                break missingId;
            }

            id = R.id.btn_zoomin;
            ImageButton btnZoomin = ViewBindings.findChildViewById(rootView, id);
            if (btnZoomin == null) {
                break missingId;
            }

            // Container lookups follow the buttons: first is typed as a RelativeLayout and
            // layout_members as a LinearLayout.
            id = R.id.first;
            RelativeLayout first = ViewBindings.findChildViewById(rootView, id);
            if (first == null) {
                break missingId;
            }

            id = R.id.layout_members;
            LinearLayout layoutMembers = ViewBindings.findChildViewById(rootView, id);
            if (layoutMembers == null) {
                break missingId;
            }

            // The three text views close the sequence. tv_members is the last check, so a panel
            // missing only that view still fails after fifteen successful lookups.
            id = R.id.tv_call_time;
            TextView tvCallTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCallTime == null) {
                break missingId;
            }

            id = R.id.tv_member_count;
            TextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberCount == null) {
                break missingId;
            }

            id = R.id.tv_members;
            TextView tvMembers = ViewBindings.findChildViewById(rootView, id);
            if (tvMembers == null) {
                break missingId;
            }

            // Reached only once all sixteen lookups have succeeded.
            return new DemoLayoutToolsPanelBinding((LinearLayout) rootView, btnCameraSwitch,
                    btnChangeCameraSwitch, btnClose, btnDebug, btnDeskShare, btnHangup, btnInvite,
                    btnMicSwitch, btnScaleMode, btnSpeakerSwitch, btnZoomin, first, layoutMembers,
                    tvCallTime, tvMemberCount, tvMembers);
        }
        // Turns the numeric id into its package:type/entry name, so the message ends in
        // ":id/tv_call_time" when the call time text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
