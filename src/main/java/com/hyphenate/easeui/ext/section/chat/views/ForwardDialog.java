/*
 * Builds a centred XPopup dialog that confirms forwarding a message to one or more recipients. It
 * previews the forwarded content from a RepostMessageBean, shows the recipients in a five-column
 * grid through PersonAdapter, and hands the text typed in the edit box to onConfirm when the
 * confirm button is pressed. The preview is read only in onCreate, so setMessage must be called
 * before the dialog is created. setList may be called at any time, because it forwards to the
 * adapter once the adapter exists.
 */
package com.hyphenate.easeui.ext.section.chat.views;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privira.base.model.GroupMemberInfo;
import com.hyphenate.easeui.ext.R;
import com.hyphenate.easeui.ext.section.chat.model.RepostMessageBean;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import app.util.AppManager;
import app.ui.DensityUtil;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ForwardDialog extends CenterPopupView {

    private final Function1<String, Unit> onConfirm;
    private PersonAdapter adpater;
    private List<? extends GroupMemberInfo> list;
    private RepostMessageBean message;


    public ForwardDialog(Context context, Function1<? super String, Unit> onConfirm) {
        super(context);
        // The cast is sound because a function that accepts any supertype of String also accepts
        // String.
        this.onConfirm = (Function1<String, Unit>) onConfirm;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_forward_comfirm;
    }

    @Override
    public int getPopupWidth() {
        // Example: an 1080-pixel-wide window gives a popup width of 918 pixels.
        return (int) ((float) XPopupUtils.getWindowWidth(this.getContext()) * 0.85F);
    }

    @Override
    public void onCreate() {
        // The window's soft-input mode is changed before super.onCreate runs.
        WindowManager.LayoutParams layoutParams = null;
        Window window = this.dialog.getWindow();
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null) {
            layoutParams.softInputMode = 3;
        }
        Window window2 = this.dialog.getWindow();
        if (window2 != null) {
            window2.setAttributes(layoutParams);
        }
        super.onCreate();

        RecyclerView rec = this.findViewById(R.id.rec);
        EditText messageEditText = this.findViewById(R.id.message_edit);
        TextView messageText = this.findViewById(R.id.message);
        ImageView imageView = this.findViewById(R.id.forward_image);

        // Text takes precedence over an image; with neither, the text view is hidden and the image
        // view keeps its layout visibility.
        if (message != null ?message.message == null || message.message.length() == 0:true) {
            if (message!=null?message.image == null || message.image.length() == 0:true) {
                messageText.setVisibility(View.GONE);
            } else {
                Glide.with(imageView).load(message != null ? message.image : null).transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(AppManager.getContext(), 6.0F))).into(imageView);
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            messageText.setText(message != null ? message.message : null);
            messageText.setVisibility(View.VISIBLE);
        }

        messageEditText.setFocusableInTouchMode(true);
        // Confirm only invokes the callback with the typed text and does not dismiss the dialog
        // itself; cancel dismisses it.
        this.findViewById(R.id.sure).setOnClickListener((view) -> this.getOnConfirm().invoke(messageEditText.getText().toString()));
        this.findViewById(R.id.cancel).setOnClickListener((view) -> this.dismiss());
        GridLayoutManager manager = new GridLayoutManager(this.getContext(), 5);
        // A single recipient takes the whole row
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                if (i == 0 && ForwardDialog.this.adpater != null ? ForwardDialog.this.adpater.getList() != null : false) {
                    List<? extends GroupMemberInfo> list = ForwardDialog.this.adpater.getList();
                    if (list != null && list.size() == 1)
                        return 5;
                    return 1;
                } else
                    return 1;
            }
        });
        rec.setLayoutManager(manager);
        adpater = new PersonAdapter();
        // Hands over any list given to setList before onCreate ran.
        adpater.setList(this.list);
        rec.setAdapter(adpater);
    }

    public final Function1<String, Unit> getOnConfirm() {
        return this.onConfirm;
    }

    /**
     * Returns the stored list through an unchecked cast to the non-wildcard type.
     */
    public final List<GroupMemberInfo> getList() {
        return (List<GroupMemberInfo>) this.list;
    }

    /**
     * Before onCreate there is no adapter, so the value is only stored and applied later in
     * onCreate.
     */
    public final void setList(List<? extends GroupMemberInfo> value) {
        this.list = value;
        if (this.adpater != null) {
            this.adpater.setList(value);
        }
        if (this.adpater != null) {
            this.adpater.notifyDataSetChanged();
        }

    }

    public final RepostMessageBean getMessage() {
        return this.message;
    }

    public final void setMessage(RepostMessageBean message) {
        this.message = message;
    }
}
