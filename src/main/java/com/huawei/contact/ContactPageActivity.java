/*
 * Hosts a contact sub-page reached through the router, showing one ContactPageView for the page
 * type named in the contactType extra, with a side bar for jumping to letter sections.
 * handleIntentExtras turns the extra into pageType, and initView passes it to the page view.
 * initData refreshes the page and registers for events, and destroyInternal unregisters. Back
 * presses go to the page view first, and contact-change events refresh only the favourite and
 * phone-contact pages.
 */
package com.huawei.contact;

import app.event.ContactChangedEvent;

import android.os.Bundle;

import com.huawei.cloudlink.annotation.CloudlinkRouter;
import com.huawei.contact.view.ContactPageView;
import com.huawei.hwmcommonui.ui.view.activity.BaseActivity;
import com.huawei.velsaren.presentation.view.component.SideBar;
import com.huawei.hwmsdk.R;

import app.conf.util.LaunchStatusHelper;

import app.contact.ContactPageType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 通讯录子页面
 *
 */
@CloudlinkRouter("cloudlink://hwmeeting/ContactPageActivity")
public class ContactPageActivity extends BaseActivity
{

    public ContactPageView pageView;

    /**
     * Used when no extras arrive, so a bare route opens the favourites page.
     */
    public ContactPageType pageType = ContactPageType.CONTACT_PAGE_TYPE_MY_FAVOURITE;

    public SideBar sideBar;

    @Override
    public void destroyInternal()
    {
        super.destroyInternal();
        // Pairs with the register in initData, so the bus holds no reference after destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUpPresenter()
    {
    }

    @Override
    public void initListeners()
    {
        addEmptyNavigationBar();
        setNavigationBarColor(R.color.velsaren_navigation_background);
    }

    @Override
    public void initData()
    {
        if (pageView != null)
        {
            pageView.refreshPageByType();
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView()
    {
        sideBar = findViewById(R.id.velsaren_sidebar);
        pageView = findViewById(R.id.velsaren_activity_contact_page_view_layout);
        // pageType is read here, so the routed value must already be in place from
        // handleIntentExtras.
        pageView.setPageType(pageType);
        pageView.setmCloseCallback(this::closeActivity);
        pageView.setSideBar(sideBar);
        sideBar.setOnTouchingLetterChangedListener(this::scrollToLetter);
        LaunchStatusHelper.returnToHomeIfNotNormalLaunch();
    }

    private void closeActivity()
    {
        finish();
    }

    private void scrollToLetter(String letter)
    {
        pageView.scrollToSection(letter);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.velsaren_activity_contact_page_layout;
    }

    @Override
    public void handleIntentExtras(Bundle bundle)
    {
        if (bundle == null)
        {
            return;
        }
        // The value is a page type description, as written by the contact fragment's entry
        // methods.
        pageType = ContactPageType.valueOfDesc(bundle.getString("contactType"));
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onBackPressed()
    {
        // The activity closes only when popPage returns true. Otherwise the page view has handled
        // the back press itself.
        if (pageView.popPage())
        {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMyFavouriteContactChange(ContactChangedEvent event)
    {
        // Other page types ignore contact changes and keep their current contents.
        if (pageView != null &&
                (pageType == ContactPageType.CONTACT_PAGE_TYPE_MY_FAVOURITE
                        || pageType == ContactPageType.CONTACT_PAGE_TYPE_PHONE_CONTACT))
        {
            pageView.refreshPageByType();
        }
    }
}
