/*
 * Drives MainAct's home screen under Robolectric. Each icon is tapped by its label, the intent it
 * starts is checked against the expected screen, and that screen is built from the intent to
 * confirm it opens. The first test runs with no location permission and collects the intents by
 * label so their extras can be checked after the loop. The second stores a sign-in type and a GPS
 * fix before MainAct starts and checks that both change what the icons send. The third rebuilds
 * the home fragment's view and checks the grid still answers taps.
 */
package com.cyrivia.subsidy.heibei;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.app.nongji.gdlibrary.activity.GasStationListAct;
import com.app.nongji.gdlibrary.activity.MaintenanceStationListAct;
import com.cyrivia.mylibrary.utils.IntentUtils;
import com.cyrivia.subsidy.heibei.activity.DealerListAct;
import com.cyrivia.subsidy.heibei.activity.MainAct;
import com.cyrivia.subsidy.heibei.activity.MyApplyListAct;
import com.cyrivia.subsidy.heibei.activity.NoticeAct;
import com.cyrivia.subsidy.heibei.activity.PersonSelectAct;
import com.cyrivia.subsidy.heibei.activity.PublicityListAct;
import com.cyrivia.subsidy.heibei.activity.RequireJobAct;
import com.cyrivia.subsidy.heibei.activity.ServicesJobAct;
import com.cyrivia.subsidy.heibei.activity.SubsidyListAct;
import com.cyrivia.subsidy.heibei.activity.SubsidyQueryAct;
import com.cyrivia.subsidy.heibei.activity.WebViewAct;
import com.prileno.thirdlibrary.activity.AddMachineAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's icons and where each leads.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Each row pairs an icon label with the activity class it must start. Labels are unique, so
     * they also serve as keys of the map in the first test. Two rows share WebViewAct, which is
     * why that test checks a loaded URL for them instead of a title.
     */
    private static final Object[][] TARGETS = {{"补贴申请", PersonSelectAct.class}, {"进度查询", MyApplyListAct.class},
            {"机具二维码查询", AddMachineAct.class}, {"补贴公示", PublicityListAct.class}, {"补贴产品查询", SubsidyListAct.class},
            {"经销商查询", DealerListAct.class}, {"办理须知", NoticeAct.class}, {"作业服务", ServicesJobAct.class},
            {"作业需求", RequireJobAct.class}, {"购机贷款", WebViewAct.class}, {"购买保险", WebViewAct.class},
            {"附近加油站", GasStationListAct.class}, {"附近维修站", MaintenanceStationListAct.class}};

    /**
     * Finds the label anywhere in the window's decor view, taps it, and takes the intent the tap
     * queued on the activity.
     */
    private static Intent tapIcon(MainAct act, String label) {
        TestSupport.tapText(act.getWindow().getDecorView(), label);
        return TestSupport.nextStarted(act);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachIconOpensItsScreenWithItsExtras() {
        // setupActivity runs the activity through create, start and resume, so the permission
        // request made at start is already recorded.
        MainAct act = Robolectric.setupActivity(MainAct.class);
        // no permission: it is asked for, and the fix is 0,0
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(act).getLastRequestedPermission().requestedPermissions[0]);
        // Intents are kept by label because some extras, such as the 0,0 fix, are checked only
        // after every icon has been tapped.
        Map<String, Intent> started = new HashMap<>();
        for (Object[] target : TARGETS) {
            Intent intent = tapIcon(act, (String) target[0]);
            started.put((String) target[0], intent);
            assertEquals(((Class<?>) target[1]).getName(), intent.getComponent().getClassName());
            // Building the target from the very intent the icon sent shows that the screen accepts
            // those extras; a missing required extra would fail here.
            Activity screen = Robolectric.buildActivity((Class<Activity>) target[1], intent).setup().get();
            if (target[1] == WebViewAct.class) {
                // The WebViewAct rows must load the URL passed in the IntentUtils.STRING extra, so
                // the expected value comes from the intent itself.
                assertEquals(intent.getStringExtra(IntentUtils.STRING), shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl());
            } else {
                // Every other screen must show the icon's label as its title.
                assertEquals(target[0], ((TextView) screen.findViewById(R.id.tv_main_title_textview)).getText().toString());
            }
        }
        assertEquals("schedule", started.get("进度查询").getStringExtra(IntentUtils.STRING));
        assertEquals("2", started.get("机具二维码查询").getStringExtra("qr"));
        assertEquals("gs", started.get("补贴公示").getStringExtra("flag"));
        // The -1 defaults make an absent extra fail instead of passing as 0.
        assertEquals(0, started.get("作业服务").getIntExtra("flag", -1));
        assertEquals(0.0, started.get("作业服务").getDoubleExtra("lat", -1), 0);
        // The same int extra "flag" tells the two job screens apart: 0 for 作业服务 and 1 for 作业需求.
        assertEquals(1, started.get("作业需求").getIntExtra("flag", -1));
        assertEquals("http://m.farmhub.example/loan", started.get("购机贷款").getStringExtra(IntentUtils.STRING));
        assertEquals("http://m.farmhub.example/insurance", started.get("购买保险").getStringExtra(IntentUtils.STRING));
    }

    @Test
    public void storedLoginAndLocationFixReachTheirTargets() {
        Application app = RuntimeEnvironment.getApplication();
        // The preference, the permission and the location fix are all set before setupActivity, so
        // they are present when MainAct starts. With signin_type 30 stored, 进度查询 opens
        // SubsidyQueryAct, whereas with nothing stored it opens MyApplyListAct.
        app.getSharedPreferences("login_message", Context.MODE_PRIVATE).edit().putInt("signin_type", 30).commit();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(38.04);
        location.setLongitude(114.51);
        location.setTime(System.currentTimeMillis());
        // Feeds the GPS fix (38.04, 114.51) to the shadow LocationManager so it can be read as the
        // last known position.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        MainAct act = Robolectric.setupActivity(MainAct.class);

        assertEquals(SubsidyQueryAct.class.getName(), tapIcon(act, "进度查询").getComponent().getClassName());
        Intent job = tapIcon(act, "作业服务");
        // A 1e-9 tolerance accepts the double exactly as set, with only rounding allowed.
        assertEquals(38.04, job.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(114.51, job.getDoubleExtra("lng", 0), 1e-9);
    }

    @Test
    public void theGridIsBackWhenTheViewIsMadeAgain() {
        MainAct act = Robolectric.setupActivity(MainAct.class);
        FragmentManager manager = act.getSupportFragmentManager();
        Fragment home = manager.findFragmentById(R.id.fl_content);
        // Detaching and then attaching destroys and recreates the fragment's view. commitNow
        // applies each step at once instead of queuing it.
        manager.beginTransaction().detach(home).commitNow();
        manager.beginTransaction().attach(home).commitNow();
        // Runs the work posted during reattachment, so the icon grid exists before the tap.
        ShadowLooper.idleMainLooper();
        assertEquals(PersonSelectAct.class.getName(), tapIcon(act, "补贴申请").getComponent().getClassName());
    }
}
