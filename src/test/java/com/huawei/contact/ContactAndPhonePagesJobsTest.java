package com.huawei.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callback2.SdkConfig;
import app.callback2.SdkFacade;
import app.conference.util.AppUtils;

import com.huawei.contact.model.ContactDetailModel;
import com.huawei.contact.util.ContactUtil;
import com.huawei.hwmbiz.impl.BizOpenApiImpl;
import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.SdkPreInit;
import com.huawei.velsaren.presentation.view.activity.PhoneVerificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The meeting contacts' pages: a contact opened from a list shows its details, and the
 * edit-contact form shows the contact and takes a country code from its country list; the
 * phone verification page shows its form and takes a country code the same way.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContactAndPhonePagesJobsTest {
    private Application app;

    @Before
    public void startTheMeetingSide() {
        // The meeting SDK's pre-init (native libraries the host cannot load) is marked done, as
        // its start marks it, with the application AppUtils and the biz layer get from it.
        SdkPreInit.getInstance().isInit = true;
        app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        SdkFacade.init(app, new SdkConfig(), BizOpenApiImpl.getInstance(app));
    }

    private static ContactDetailModel contact() {
        ContactDetailModel contact = new ContactDetailModel();
        contact.setName("李四");
        contact.setMobile("+8613800000002");
        contact.setEmail("lisi@example.com");
        contact.setCorpName("瑞云");
        contact.setTitle("工程师");
        return contact;
    }

    @Test
    public void contactOpenedFromAListShowsItsDetails() {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ContactUtil.openContactDetailPage(list, contact());
        Intent started = Shadows.shadowOf(list).getNextStartedActivity();
        ActivityController<ContactDetailActivity> page = Robolectric.buildActivity(ContactDetailActivity.class, started).setup();
        ShadowLooper.idleMainLooper();

        assertEquals("李四", text(page.get(), R.id.velsaren_contact_detail_head_name));
        assertEquals("lisi@example.com", text(page.get(), R.id.velsaren_contact_detail_email));
        assertTrue(page.get().findViewById(R.id.velsaren_contact_detail_email_layout).isShown());
        assertEquals("瑞云", text(page.get(), R.id.velsaren_contact_detail_corp));
        assertEquals("工程师", text(page.get(), R.id.velsaren_contact_detail_job));
    }

    @Test
    public void editContactShowsTheContactAndTakesACountryCodeFromTheList() {
        Intent intent = new Intent(app, EditContactActivity.class)
            .putExtra("contactDetail", contact()).putExtra("isEditContact", true);
        ActivityController<EditContactActivity> page = Robolectric.buildActivity(EditContactActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        EditContactActivity form = page.get();
        assertEquals("李四", text(form, R.id.velsaren_edit_contact_name));
        assertEquals("13800000002", text(form, R.id.velsaren_edit_contact_phone));
        assertTrue(form.findViewById(R.id.velsaren_edit_contact_ok).isEnabled());

        // The country code opens the country list in the form's place; a pick fills the code.
        pickCountryCode(form, R.id.velsaren_edit_contact_country_code, "+852");
        assertEquals("+852", text(form, R.id.velsaren_edit_contact_country_code));
        assertTrue(form.findViewById(R.id.edit_contact).isShown());
    }

    @Test
    public void phoneVerificationShowsTheFormAndTakesACountryCode() {
        Intent intent = new Intent(app, PhoneVerificationActivity.class).putExtra("enableCountryCode", "true");
        ActivityController<PhoneVerificationActivity> page = Robolectric.buildActivity(PhoneVerificationActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        PhoneVerificationActivity form = page.get();
        assertTrue(form.findViewById(R.id.conf_phone_number).isShown());
        assertFalse(form.findViewById(R.id.conf_btn_one).isEnabled());

        pickCountryCode(form, R.id.conf_select_country_code, "+852");
        assertEquals("+852", text(form, R.id.conf_country_code));
        assertFalse(form.findViewById(R.id.conf_country_code_page).isShown());
    }

    /** Opens the country list (CountryCode) from its opener and taps the row of the code. */
    private static void pickCountryCode(Activity activity, int opener, String code) {
        activity.findViewById(opener).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.findViewById(R.id.conf_country_code_page).isShown());
        ViewGroup countries = activity.findViewById(R.id.conf_country_list);
        countries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        countries.layout(0, 0, 1080, 100000);
        for (int i = 0; i < countries.getChildCount(); i++) {
            TextView number = countries.getChildAt(i).findViewById(R.id.conf_country_number);
            if (code.contentEquals(number.getText())) {
                countries.getChildAt(i).performClick();
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no country row " + code);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
