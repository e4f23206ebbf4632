/*
 * Tests the region picker behind the 乡镇 row. RegionSelectAct holds the chosen city, county and
 * town, and each row opens a RegionListAct whose choice comes back as an activity result. pick
 * joins these steps and returns the list's result with the same intent as the request. The tests
 * check that a new higher level clears the levels below it, that levels must be chosen in order
 * before the result is accepted, and how the list shows an empty, a failed and a retried load.
 */
package com.cyrivia.subsidy.heibei;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrivia.subsidy.heibei.activity.MainAct;
import com.prileno.thirdlibrary.activity.RegionListAct;
import com.prileno.thirdlibrary.activity.RegionSelectAct;
import com.prileno.thirdlibrary.entity.CategoryBean;
import com.prileno.thirdlibrary.entity.RegionSelectedResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 乡镇 row of the 个人 tab: 市 → 县 → 镇 from the server, through RegionSelectAct and
 * RegionListAct.
 */
@RunWith(RobolectricTestRunner.class)
public class RegionTest {

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Taps the row, picks the named item in the RegionListAct it opens, and hands the result back.
     */
    private static void pick(Activity select, int rowId, String name) throws Exception {
        // The row's tap must start RegionListAct. That intent is both the list's input and the
        // request its result answers.
        TestSupport.tap(select, rowId);
        Intent intent = TestSupport.nextStarted(select);
        RegionListAct list = Robolectric.buildActivity(RegionListAct.class, intent).setup().get();
        // The items are loaded from the server, so the helper waits until the named one is shown
        // before tapping it.
        TestSupport.await(() -> TestSupport.findText(list.getWindow().getDecorView(), name) != null);
        TestSupport.tapText(list.getWindow().getDecorView(), name);
        shadowOf(select).receiveResult(intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
    }

    @Test
    public void pickFromTheRowShowsTheChoiceInIt() throws Exception {
        TestSupport.startServer();
        MainAct main = Robolectric.setupActivity(MainAct.class);
        TestSupport.tap(main, R.id.rb_geren);
        TestSupport.tap(main, R.id.il_xiangzhen);
        Intent intent = TestSupport.nextStarted(main);
        RegionSelectAct select = Robolectric.buildActivity(RegionSelectAct.class, intent).setup().get();
        // The province is fixed before any choice is made.
        assertEquals("河北省", text(select, R.id.tv_province));
        pick(select, R.id.rl_city, "保定市");
        pick(select, R.id.rl_county, "定兴县");
        pick(select, R.id.rl_village, "固城镇");
        // a new city clears county and town
        pick(select, R.id.rl_city, "石家庄市");
        // Both fields are joined, so "" shows that county and town are both empty.
        assertEquals("", text(select, R.id.tv_county) + text(select, R.id.tv_village));
        pick(select, R.id.rl_county, "正定县");
        pick(select, R.id.rl_village, "正定镇");
        TestSupport.tap(select, R.id.btn_sure);
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The row shows city, county and town joined by single spaces.
        assertEquals("石家庄市 正定县 正定镇", text(main.findViewById(R.id.il_xiangzhen), R.id.tv_notice));
    }

    @Test
    public void selectAsksForEachLevelInTurn() throws Exception {
        // The order checks happen before any server is started, so no request is needed for them.
        RegionSelectAct select = Robolectric.setupActivity(RegionSelectAct.class);
        TestSupport.tap(select, R.id.rl_county);
        TestSupport.assertToast("请先选择市");
        TestSupport.tap(select, R.id.rl_village);
        TestSupport.assertToast("请先选择县");
        TestSupport.tap(select, R.id.btn_sure);
        TestSupport.assertToast("请至少选择到县");
        TestSupport.startServer();
        pick(select, R.id.rl_city, "邯郸市");
        TestSupport.tap(select, R.id.btn_sure);
        TestSupport.assertToast("请至少选择到县");
        // A refused 确定 leaves no result set on the activity.
        assertEquals(null, shadowOf(select).getResultIntent());
        // a new county drops the town picked under the old one
        pick(select, R.id.rl_county, "磁县");
        pick(select, R.id.rl_village, "磁州镇");
        pick(select, R.id.rl_county, "邱县");
        TestSupport.tap(select, R.id.btn_sure);
        RegionSelectedResult result = (RegionSelectedResult) shadowOf(select).getResultIntent().getSerializableExtra("result");
        // The joined text is "邱县" only if the town name is "", not null and not the earlier "磁州镇".
        assertEquals("邱县", result.getCounty_name() + result.getVillage_name());
    }

    @Test
    public void listShowsEmptyAndFailedStatesAndRetries() throws Exception {
        // A county list given an empty list shows 暂无数据 with no server running.
        Intent county = new Intent().putExtra("flag", "county").putExtra("list", new ArrayList<CategoryBean>());
        RegionListAct empty = Robolectric.buildActivity(RegionListAct.class, county).setup().get();
        assertEquals("暂无数据", text(empty, R.id.tv_load_state));

        TestSupport.startServer();
        // Starting and then stopping the server makes the city load fail.
        TestSupport.stopServer();
        RegionListAct list = Robolectric.buildActivity(RegionListAct.class, new Intent().putExtra("flag", "city")).setup().get();
        TestSupport.await(() -> text(list, R.id.tv_load_state).equals("加载失败，点击重试"));
        TestSupport.startServer();
        // Tapping the failure text retries, and with the server back the cities appear.
        TestSupport.tap(list, R.id.tv_load_state);
        TestSupport.await(() -> TestSupport.findText(list.getWindow().getDecorView(), "石家庄市") != null);
    }
}
