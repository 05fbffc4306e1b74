package com.privira.ruiyun.mvi.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.EditText;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Picking a place on the map screen the chat opens for a location message: the search entry on top (and the
 * place search it opens), the map, the nearby places drawn as rows, and 发送 in the title bar. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LocationPickJobsTest.PlacesGeocoder.class)
public class LocationPickJobsTest {
    /** The platform's geocoder (which the map SDK's stand-ins hand on to) knowing the places a test gives it. */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        static final List<Address> places = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        /** Knows no places by position: the picker's list then holds just its head row for the map's centre. */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return new ArrayList<>();
        }

        @Implementation
        protected void getFromLocationName(String name, int maxResults, double lowerLeftLatitude, double lowerLeftLongitude,
                double upperRightLatitude, double upperRightLongitude, Geocoder.GeocodeListener listener) {
            List<Address> found = new ArrayList<>();
            for (Address place : places) {
                if (place.getFeatureName().startsWith(name.split(" ")[0])) {
                    found.add(place);
                }
            }
            listener.onGeocode(found);
        }
    }

    private OfficeSession session;

    @Before
    public void logIn() throws Exception {
        session = OfficeSession.login("13800000001", "Passw0rd!");
    }

    @After
    public void logOut() {
        PlacesGeocoder.places.clear();
        GlobalContext.INSTANCE.stopKoin(); // MyApp starts Koin anew for the next test's application
        session.close();
    }

    @Test
    public void sendingAnswersTheFixedPlaceWithTheUploadedMapSnapshot() {
        Activity screen = pickerAtTheFix();
        RecyclerView places = screen.findViewById(R.id.location_recycler_view);
        OfficeSession.await(() -> places.getAdapter() != null && places.getAdapter().getItemCount() > 0);
        assertTrue(OfficeSession.onScreen(screen.findViewById(R.id.search_view)).top < 400);
        assertNotNull(OfficeSession.shownText(OfficeSession.laidOutWindow(places), "定位"));
        assertTrue(OfficeSession.drawnRows(places).size() > 0);
        OfficeSession.tapText(places, "发送");
        OfficeSession.await(screen::isFinishing);

        Intent answer = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("30.5928", answer.getStringExtra("location_latitude"));
        assertEquals("114.3055", answer.getStringExtra("location_longitude"));
        assertTrue(answer.getStringExtra("location_filepath").startsWith("http://127.0.0.1"));
    }

    /** The search entry opens the place search (取消 returns to the map); a typed word's place, tapped in the
     * drawn rows, is picked on the map, and 发送 answers it. */
    @Test
    public void aPlaceFoundBySearchIsTheOneSent() {
        Address square = new Address(Locale.CHINA);
        square.setFeatureName("光谷广场");
        square.setAddressLine(0, "武汉市洪山区珞喻路");
        square.setLatitude(30.5057);
        square.setLongitude(114.3978);
        PlacesGeocoder.places.add(square);
        Activity screen = pickerAtTheFix();

        OfficeSession.tap(screen.findViewById(R.id.search_view));
        OfficeSession.tapText(screen.findViewById(R.id.search_et), "取消");
        OfficeSession.tap(screen.findViewById(R.id.search_view));
        EditText search = screen.findViewById(R.id.search_et);
        OfficeSession.tap(search);
        search.setText("光谷");
        RecyclerView found = screen.findViewById(R.id.location_rc_search);
        OfficeSession.await(() -> OfficeSession.drawnRows(found).size() == 1);
        OfficeSession.tapText(found, "光谷广场");
        OfficeSession.tapText(screen.findViewById(R.id.search_view), "发送");
        OfficeSession.await(screen::isFinishing);

        Intent answer = shadowOf(screen).getResultIntent();
        assertEquals("30.5057", answer.getStringExtra("location_latitude"));
        assertEquals("114.3978", answer.getStringExtra("location_longitude"));
    }

    /** The picker the chat opens for a location message, once the device has its first fix. */
    private static Activity pickerAtTheFix() {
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

        return Robolectric.buildActivity(SearchLocationActivity.class,
                new Intent("com.hyphenate.easeui.action.PICK_LOCATION")).setup().get();
    }
}
