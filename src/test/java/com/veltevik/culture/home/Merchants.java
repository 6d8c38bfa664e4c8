package com.veltevik.culture.home;

import android.content.Context;
import android.location.Location;
import android.widget.ListView;

import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.util.LocationManager;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.CustomRecyclerAdapter;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Helpers of the home and merchant tests: the device's place (a fix given to Android's
 * LocationManager, which the app's Baidu location stand-in reports) and the merchant names that
 * the app's lists hold.
 */
final class Merchants {

    private Merchants() {
    }

    /**
     * Forgets the location client and fix that an earlier test left in the app's LocationManager
     * (bound to that test's application), as a fresh process would, and gives the device a GPS
     * fix at this place.
     */
    static void placeAt(double latitude, double longitude) {
        try {
            for (String name : new String[]{"sClient", "sLocation"}) {
                Field field = LocationManager.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        moveTo(latitude, longitude);
    }

    /** The device moves: its next fix is at this place. */
    static void moveTo(double latitude, double longitude) {
        Location location = new Location(android.location.LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Waits until the app has a fix at this latitude (location starts once it is allowed). */
    static void awaitFix(double latitude) {
        TestServer.await("a location fix at " + latitude, () -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return LocationManager.getLocation(null) != null
                    && LocationManager.getLocation(null).getLatitude() == latitude;
        });
    }

    /** The merchant names of the home list, below its header. */
    static List<String> homeRows(ListView list) {
        List<String> names = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getCount(); i++) {
            names.add(((CinemaBean) list.getItemAtPosition(i)).getMerchant_name());
        }
        return names;
    }

    /** Clicks a row of the home list, scrolled into view as a user does. */
    static void clickHomeRow(ListView list, int index) {
        int position = list.getHeaderViewsCount() + index;
        list.setSelection(position);
        ShadowLooper.idleMainLooper();
        list.getChildAt(position - list.getFirstVisiblePosition()).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Clicks a row of a merchant list. */
    static void clickRow(CustomRecyclerView list, int index) {
        list.getRecycler().scrollToPosition(index);
        ShadowLooper.idleMainLooper();
        list.getRecycler().findViewHolderForAdapterPosition(index).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The merchant names of a merchant list (UsualListActivity, SearchActivity). */
    static List<String> rows(CustomRecyclerView list) {
        List<String> names = new ArrayList<>();
        List<?> items = ((CustomRecyclerAdapter<?>) list.getRecycler().getAdapter()).getLists();
        if (items != null) {
            for (Object item : items) {
                names.add(((OtherBean) item).getMerchant_name());
            }
        }
        return names;
    }
}
