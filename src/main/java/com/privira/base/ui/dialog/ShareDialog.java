/*
 * A bottom popup that shows a close button and two share rows, all bound in onCreate. Close only
 * dismisses. Each share row first calls the matching ShareListener method, then dismisses the
 * popup. The layout from getImplLayoutId must contain all three view ids that onCreate looks up.
 */
package com.privira.base.ui.dialog;

import android.content.Context;
import android.view.View;

import com.wuhanyixing.ruiyun.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * @description: 分享
 */
public final class ShareDialog extends BottomPopupView {

  /**
   * Set once in the constructor. Both share handlers call into it before they dismiss.
   */
  public final ShareListener listener;

  public ShareDialog(Context context, ShareListener mListener) {
    super(context);
    listener = mListener;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // If any of these ids is missing from dialog_share_item, findViewById returns null and the
    // setOnClickListener call throws.
    findViewById(R.id.dialog_single_close).setOnClickListener(v -> {
      onCloseClicked(this, v);
    });
    findViewById(R.id.ll_share_wechat).setOnClickListener(v->{
      onShareWechatClicked(this, v);
    });
    findViewById(R.id.ll_share_moment).setOnClickListener(v -> {
      onShareMomentClicked(this, v);
    });
  }

  @Override
  public int getImplLayoutId() {
    return R.layout.dialog_share_item;
  }

  public static final void onCloseClicked(ShareDialog dialog, View it) {
    dialog.dismiss();
  }

  public static final void onShareWechatClicked(ShareDialog dialog, View it) {
    // The callback runs before dismiss, so the popup is still showing while the listener works.
    dialog.listener.onShareWechat();
    dialog.dismiss();
  }

  public static final void onShareMomentClicked(ShareDialog dialog, View it) {
    dialog.listener.onShareMoment();
    dialog.dismiss();
  }

  public interface ShareListener {
    void onShareWechat();

    void onShareMoment();
  }
}
