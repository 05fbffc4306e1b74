/*
 * Fills a profile screen from the logged-in user held in UserSession, and links to password change
 * and avatar editing through ARouter. Every value is read fresh from UserSession.getLoginUserInfo,
 * and a missing user or field falls back to an empty label, default sex 1 or a null URL. initView
 * registers with EventBus and onDestroy unregisters, so ChangeHeadImgMessage reloads the avatar
 * only while the activity lives. The avatar is loaded with Glide using a rounded-corner
 * transformation and a placeholder chosen by the user's sex.
 */
package com.privira.ruiyun.mvi.personalinfosetting.activity;

import app.di2.UserSession;
import app.theme.TitleBarHelper;
import app.theme.TitleBarListener;
import app.image3.ImageLoader;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.privira.base.ui.titileBar.TitleBar;
import com.privira.ruiyun.databinding.ActivityPersonalInfoSettingBinding;
import com.privira.ruiyun.mvi.base.BaseVMActivity;
import com.privira.ruiyun.mvi.headuploadclip.model.ChangeHeadImgMessage;
import com.privira.ruiyun.mvi.main.model.GetLoginUserInfoResultParams;
import com.privira.ruiyun.mvi.main.model.Sex;
import com.privira.ruiyun.mvi.personalinfosetting.viewmodel.PersonalInfoSettingViewModel;
import com.wuhanyixing.ruiyun.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(
   path = "/App/personal_info_setting"
)
public final class PersonalInfoSettingActivity extends BaseVMActivity<ActivityPersonalInfoSettingBinding, PersonalInfoSettingViewModel> {
   public final Lazy viewModelDelegate;

   public PersonalInfoSettingActivity() {
      // The view model is resolved lazily and owned by this activity
      ActivityOwnerProvider ownerProvider = new ActivityOwnerProvider(this);
      // The first getViewModel call runs ViewModelResolver. LazyThreadSafetyMode.NONE adds no
      // locking, so the delegate must be read from a single thread.
      this.viewModelDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelResolver(this, null, null, ownerProvider, null));
   }

   /**
    * Static and given the clicked view, which it does not use; it only navigates.
    */
   public static final void openModifyPassword(View view) {
      ARouter.getInstance().build("/App/modify_password").navigation();
   }

   public static final void openHeadPictureSetting(View view) {
      UserSession userSession = UserSession.INSTANCE;
      GetLoginUserInfoResultParams userInfo = userSession.getLoginUserInfo();
      // Example: if the user, the sex or its value is missing, the extra personal_info_sex is 1; a
      // stored value of 2 sends 2.
      int sexValue = 1;
      if (userInfo != null) {
         Sex sex = userInfo.getSex();
         if (sex != null) {
            Integer value = sex.getValue();
            if (value != null) {
               sexValue = value;
            }
         }
      }

      Postcard postcard = ARouter.getInstance().build("/App/head_picture_setting").withInt("personal_info_sex", sexValue);
      // The user is read again, so head_picture_url is null when no user is logged in.
      userInfo = userSession.getLoginUserInfo();
      String headImgUrl;
      if (userInfo != null) {
         headImgUrl = userInfo.getHeadImgUrl();
      } else {
         headImgUrl = null;
      }

      postcard.withString("head_picture_url", headImgUrl).navigation();
   }

   @Override
   public void initData() {
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      // Registration is required for onChangeHeadImgMessage to receive events, and it is paired
      // with the unregister call in onDestroy.
      EventBus.getDefault().register(this);
      // Labels are filled as follows: fourth is full name, seventh is sex description, sixth is
      // telephone, second is mail and first is user name. Each null becomes an empty string.
      TextView itemTitle = this.getMBinding().fourthItemTitle;
      UserSession userSession = UserSession.INSTANCE;
      GetLoginUserInfoResultParams userInfo = userSession.getLoginUserInfo();
      String text;
      if (userInfo != null) {
         text = userInfo.getFullName();
      } else {
         text = null;
      }

      if (text == null) {
         text = "";
      }

      itemTitle.setText(text);
      itemTitle = this.getMBinding().seventhItemTitle;
      userInfo = userSession.getLoginUserInfo();
      if (userInfo != null) {
         Sex sex = userInfo.getSex();
         if (sex != null) {
            text = sex.getDesc();
         } else {
            text = null;
         }
      } else {
         text = null;
      }

      if (text == null) {
         text = "";
      }

      itemTitle.setText(text);
      itemTitle = this.getMBinding().sixthItemTitle;
      userInfo = userSession.getLoginUserInfo();
      if (userInfo != null) {
         text = userInfo.getTelephone();
      } else {
         text = null;
      }

      if (text == null) {
         text = "";
      }

      itemTitle.setText(text);
      itemTitle = this.getMBinding().secondItemTitle;
      userInfo = userSession.getLoginUserInfo();
      if (userInfo != null) {
         text = userInfo.getMail();
      } else {
         text = null;
      }

      if (text == null) {
         text = "";
      }

      itemTitle.setText(text);
      itemTitle = this.getMBinding().firstItemTitle;
      userInfo = userSession.getLoginUserInfo();
      if (userInfo != null) {
         text = userInfo.getUserName();
      } else {
         text = null;
      }

      if (text == null) {
         text = "";
      }

      itemTitle.setText(text);
      // The fifth row opens password change and the third row opens avatar editing.
      this.getMBinding().fifthItemLayout.setOnClickListener((v) -> {
         openModifyPassword(v);
      });
      this.getMBinding().thirdItemLayout.setOnClickListener((v) -> {
         openHeadPictureSetting(v);
      });
      this.getMBinding().titleBar.setListener(new TitleBarListener() {
         @Override
         public void onLeftClick(TitleBar titleBar) {
            PersonalInfoSettingActivity.this.finish();
         }

         @Override
         public void onRightClick(TitleBar titleBar) {
            // Right clicks and title changes are passed to TitleBarHelper together with the
            // listener itself.
            TitleBarHelper.unbindTitleBar(this, titleBar);
         }

         @Override
         public void onTitleChanged(TitleBar titleBar) {
            TitleBarHelper.updateTitleBar(this, titleBar);
         }
      });
      // The rounded-corner transformation uses radius 6 and is shared by both avatar branches.
      RequestOptions requestOptions = new RequestOptions().transform(new ImageLoader.RoundedCornersTransformation(this, 6));
      userInfo = userSession.getLoginUserInfo();
      // Sex value 2 selects the female default avatar
      int isFemale = 0;
      if (userInfo != null) {
         Sex userSex = userInfo.getSex();
         if (userSex != null) {
            Integer sexValue = userSex.getValue();
            if (sexValue != null && sexValue == 2) {
               isFemale = 1;
            }
         }
      }

      String headImgUrl;
      // Example: a sex value of 2 loads the avatar with the female placeholder, while a value of
      // 1, null or no user uses the generic one.
      if (isFemale != 0) {
         RequestManager requestManager = Glide.with(this);
         GetLoginUserInfoResultParams latestInfo = userSession.getLoginUserInfo();
         if (latestInfo != null) {
            headImgUrl = latestInfo.getHeadImgUrl();
         } else {
            headImgUrl = null;
         }

         requestManager.load(headImgUrl).apply(requestOptions).placeholder(R.drawable.app_icon_user_icon_female_square_default).into(this.getMBinding().avatarImage);
      } else {
         RequestManager requestManager = Glide.with(this);
         GetLoginUserInfoResultParams latestInfo = userSession.getLoginUserInfo();
         if (latestInfo != null) {
            headImgUrl = latestInfo.getHeadImgUrl();
         } else {
            headImgUrl = null;
         }

         requestManager.load(headImgUrl).placeholder(R.drawable.app_icon_user_icon_square_default).apply(requestOptions).into(this.getMBinding().avatarImage);
      }
   }

   @Subscribe
   public final void onChangeHeadImgMessage(ChangeHeadImgMessage message) {
      // The message's content is not read; the avatar is rebuilt from UserSession, so the session
      // must already hold the new URL when the event is posted.
      RequestOptions requestOptions = new RequestOptions().transform(new ImageLoader.RoundedCornersTransformation(this, 6));
      UserSession userSession = UserSession.INSTANCE;
      GetLoginUserInfoResultParams userInfo = userSession.getLoginUserInfo();
      int isFemale = 0;
      String headImgUrl = null;
      if (userInfo != null) {
         Sex sex = userInfo.getSex();
         if (sex != null) {
            Integer sexValue = sex.getValue();
            if (sexValue != null && sexValue == 2) {
               isFemale = 1;
            }
         }
      }

      if (isFemale != 0) {
         RequestManager requestManager = Glide.with(this);
         GetLoginUserInfoResultParams latestInfo = userSession.getLoginUserInfo();
         requestManager.load(latestInfo != null ? latestInfo.getHeadImgUrl() : null).apply(requestOptions).placeholder(R.drawable.app_icon_user_icon_female_square_default).into(this.getMBinding().avatarImage);
      } else {
         RequestManager requestManager = Glide.with(this);
         GetLoginUserInfoResultParams latestInfo = userSession.getLoginUserInfo();
         if (latestInfo != null) {
            headImgUrl = latestInfo.getHeadImgUrl();
         }

         requestManager.load(headImgUrl).placeholder(R.drawable.app_icon_user_icon_square_default).apply(requestOptions).into(this.getMBinding().avatarImage);
      }
   }

   @Override
   public void onDestroy() {
      // Unregisters before super.onDestroy so that no event arrives during teardown.
      EventBus.getDefault().unregister(this);
      super.onDestroy();
   }

   @Override
   public PersonalInfoSettingViewModel getViewModel() {
      return (PersonalInfoSettingViewModel)this.viewModelDelegate.getValue();
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_personal_info_setting;
   }
}
