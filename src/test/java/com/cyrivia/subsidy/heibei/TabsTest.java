/*
 * Tests MainAct's tab bar and two of its tabs. One test taps each tab and checks the title, then
 * tears the activity down. One test fills the 个人 tab's rows: a sex chosen in a dialog, an identity
 * screen, and an ID picture that can be deleted. The last test checks that the 统计 tab's two
 * headers and its ViewPager stay in step whichever side changes.
 */
package com.cyrivia.subsidy.heibei;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrivia.subsidy.heibei.activity.MainAct;
import com.prileno.thirdlibrary.activity.ChooseIdentityAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainAct's tabs 机具, 个人 and 统计.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private static String title(MainAct act) {
        return ((TextView) act.findViewById(R.id.tv_main_title_textview)).getText().toString();
    }

    @Test
    public void tabsSwitchAndReleaseTheirBindings() {
        ActivityController<MainAct> controller = Robolectric.buildActivity(MainAct.class).setup();
        MainAct act = controller.get();
        // 统计 is visited again after 首页, so a return to a tab already shown is also checked.
        int[] tabs = {R.id.rb_jiju, R.id.rb_geren, R.id.rb_statistics, R.id.rb_home, R.id.rb_statistics};
        String[] titles = {"机具", "个人", "统计", "河北农机补贴", "统计"};
        for (int i = 0; i < tabs.length; i++) {
            TestSupport.tap(act, tabs[i]);
            assertEquals(titles[i], title(act));
        }
        // The teardown runs each tab's release steps, and the test passes if none throws.
        controller.pause().stop().destroy();
    }

    private static int pictureWidth(MainAct act, int id) {
        // Assumes the slot's drawable is a BitmapDrawable. Its width tells the placeholder apart
        // from a picked picture.
        return ((BitmapDrawable) ((ImageView) act.findViewById(id)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void geRenRowsTakeChoicesAndPictures() throws Exception {
        MainAct act = Robolectric.setupActivity(MainAct.class);
        TestSupport.tap(act, R.id.rb_geren);
        assertTrue(act.findViewByNotice(act.findLlId(R.id.il_name)) instanceof EditText);
        TestSupport.tap(act, R.id.il_sex);
        // Item 1 of the dialog sets the value to 女.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        assertEquals("女", act.findViewByNotice(act.findLlId(R.id.il_sex)).getText().toString());
        TestSupport.tap(act, R.id.il_shenfen);
        assertEquals(ChooseIdentityAct.class.getName(), TestSupport.nextStarted(act).getComponent().getClassName());

        // The placeholder's width is taken before any picture is set, so it can be compared after
        // the delete.
        int placeholder = pictureWidth(act, R.id.iv_ID);
        TestSupport.tap(act, R.id.iv_ID);
        shadowOf(act).receiveResult(TestSupport.nextStarted(act), MainAct.RESULT_OK, TestSupport.picked());
        assertEquals(64, pictureWidth(act, R.id.iv_ID));
        // iv_photo keeps its placeholder, so the picture went only to the tapped slot.
        assertEquals(placeholder, pictureWidth(act, R.id.iv_photo));
        TestSupport.tap(act, R.id.iv_ID_del);
        // Deleting puts the placeholder back.
        assertEquals(placeholder, pictureWidth(act, R.id.iv_ID));
    }

    @Test
    public void statisticsTabsAndPagerStayInStep() {
        MainAct act = Robolectric.setupActivity(MainAct.class);
        TestSupport.tap(act, R.id.rb_statistics);
        ViewPager pager = (ViewPager) act.findViewById(R.id.statistics_content);
        TextView state = (TextView) act.findViewById(R.id.statistics_state);
        TextView money = (TextView) act.findViewById(R.id.statistics_moeny);
        assertTrue(state.isSelected());
        TestSupport.tap(act, R.id.statistics_moeny);
        // Tapping the money header moves the pager to page 1 and moves the selection onto that
        // header.
        assertEquals(1, pager.getCurrentItem());
        assertTrue(money.isSelected());
        assertFalse(state.isSelected());
        pager.setCurrentItem(0);
        // Idling runs the page-change callbacks, so the headers follow the pager before they are
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(state.isSelected());
        assertFalse(money.isSelected());
    }
}
