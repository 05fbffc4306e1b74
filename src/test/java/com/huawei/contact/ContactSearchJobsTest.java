package com.huawei.contact;

import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.contact.ContactPageType;

import com.huawei.hwmsdk.R;
import com.huawei.hwmsdk.jni.HwmConfCloud;
import com.huawei.velsaren.InMeetingJobsTest;
import com.privira.ruiyun.mvi.OfficeSession;

import java.time.Duration;
import java.util.Arrays;


import org.junit.After;
import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The meeting contact picker's search over the enterprise's contacts, which the meeting cloud's contact service answers,
 * and over the phone book's.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the enterprise search first: its contact service stays with the first test's application
public class ContactSearchJobsTest {
    private OfficeSession session;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        session = OfficeSession.start();
        InMeetingJobsTest.signInToMeetingCloud(session);
    }

    @After
    public void stop() {
        HwmConfCloud.logout();
        session.close();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** A name typed in the enterprise search lists the colleagues whose name holds it. */
    @Test
    public void enterpriseSearchListsMatchingColleagues() {
        RecyclerView list = search(ContactPageType.CONTACT_PAGE_TYPE_ENTERPRISE, "李");
        OfficeSession.await(() -> texts(list).contains("李四"), Duration.ofMillis(50));
        assertTrue(!texts(list).contains("张三"));
    }

    /** Part of a name typed in the phone contacts' search lists the phone book's contacts whose name holds it. */
    @Test
    public void phoneContactSearchListsContactsWhoseNameHoldsTheKeyword() {
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY); // the device's phone book
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        RecyclerView list = search(ContactPageType.CONTACT_PAGE_TYPE_PHONE_CONTACT, "赵");
        OfficeSession.await(() -> texts(list).contains("赵六"), Duration.ofMillis(50));
        assertTrue(!texts(list).contains("钱七"));
    }

    /** The phone book on the device: two people, each with a name and a mobile number. */
    public static class PhoneBook extends ContentProvider {
        private static final Object[][] ROWS = {
            {1L, "赵六", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "赵六", "六", "赵", null},
            {1L, "赵六", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "13900000006", "2", null, "+8613900000006"},
            {2L, "钱七", ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE, "钱七", "七", "钱", null},
            {2L, "钱七", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "13900000007", "2", null, "+8613900000007"},
        };
        private static final String[] COLUMNS = {ContactsContract.Data.CONTACT_ID, ContactsContract.Data.DISPLAY_NAME,
            ContactsContract.Data.MIMETYPE, ContactsContract.Data.DATA1, ContactsContract.Data.DATA2,
            ContactsContract.Data.DATA3, ContactsContract.Data.DATA4};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            String[] columns = projection != null ? projection : COLUMNS;
            MatrixCursor cursor = new MatrixCursor(columns);
            for (Object[] row : ROWS) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = row[Arrays.asList(COLUMNS).indexOf(columns[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return ContactsContract.Data.CONTENT_TYPE;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException("the phone book is only read here");
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the phone book is only read here");
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            throw new UnsupportedOperationException("the phone book is only read here");
        }
    }

    /** Opens the contact search of that type, types the key in its field and returns its result list. */
    private RecyclerView search(ContactPageType type, String key) {
        Intent intent = new Intent(app, ContactSearchActivity.class).putExtra("type", type.getTypeDesc());
        ContactSearchActivity page = Robolectric.buildActivity(ContactSearchActivity.class, intent).setup().get();
        ((EditText) page.findViewById(R.id.velsaren_contact_search_edit)).setText(key);
        return page.findViewById(R.id.velsaren_contact_search_mine_contact_list);
    }

    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
