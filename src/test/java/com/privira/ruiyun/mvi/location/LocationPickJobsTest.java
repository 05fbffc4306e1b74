package com.privira.ruiyun.mvi.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import androidx.recyclerview.widget.RecyclerView;

import com.privira.ruiyun.mvi.OfficeSession;
import com.privira.ruiyun.mvi.location.activity.SearchLocationActivity;
import com.wuhanyixing.ruiyun.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a place on the map screen the chat opens for a location message: the search entry on top, the map,
 * the nearby places drawn as rows, and 发送 in the title bar. */
@RunWith(RobolectricTestRunner.class)
public class LocationPickJobsTest {
    private OfficeSession session;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void logOut() {
        GlobalContext.INSTANCE.stopKoin(); // MyApp starts Koin anew for the next test's application
        session.close();
    }

    @Test
    public void sendingAnswersTheFixedPlaceWithTheUploadedMapSnapshot() {
        // The map SDKs' privacy consent, as the app's start records it once the user agreed (AppInitializer).
        app.location.LocationManager.Companion.initSdk(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager platform = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.5928);
        fix.setLongitude(114.3055);
        shadowOf(platform).setLocationEnabled(true);
        shadowOf(platform).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(platform).simulateLocation(fix);

        Activity screen = Robolectric.buildActivity(SearchLocationActivity.class,
                new Intent("com.hyphenate.easeui.action.PICK_LOCATION")).setup().get();
        RecyclerView places = screen.findViewById(R.id.location_recycler_view);
        OfficeSession.await(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0);
        assertTrue(OfficeSession.onScreen(screen.findViewById(R.id.search_view)).top < 400);
        assertTrue(OfficeSession.onScreen(screen.findViewById(R.id.back_to_position_image_view)).height() > 0);
        assertTrue(OfficeSession.drawnRows(places).size() > 0);
        OfficeSession.tapText(places, "发送");
        OfficeSession.await(screen::isFinishing);

        Intent answer = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("30.5928", answer.getStringExtra("location_latitude"));
        assertEquals("114.3055", answer.getStringExtra("location_longitude"));
        assertTrue(answer.getStringExtra("location_filepath").startsWith("http://127.0.0.1"));
    }
}
