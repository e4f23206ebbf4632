/*
 * Tests SubsidyApplyAct's machine section and its submit. withMachine gives the form a machine the
 * same way the confirm screen does: it sends a "machine_sure" broadcast carrying an
 * AddMachineSureResult parsed from JSON. The tests follow the path from the home icon to the form,
 * check that the section fills in and empties again on remove, and check a submit that first fails
 * and then reaches the server.
 */
package com.cyrivia.subsidy.heibei;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyrivia.mylibrary.tools.FastJsonTools;
import com.cyrivia.subsidy.heibei.activity.MainAct;
import com.cyrivia.subsidy.heibei.activity.PersonSelectAct;
import com.prileno.thirdlibrary.activity.AddMachineAct;
import com.prileno.thirdlibrary.activity.SubsidyApplyAct;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * 补贴申请 → SubsidyApplyAct: its machine section and the submit.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsidyApplyTest {

    private static SubsidyApplyAct withMachine() {
        SubsidyApplyAct apply = Robolectric.setupActivity(SubsidyApplyAct.class);
        AddMachineSureResult machine = FastJsonTools.getBean("{\"name\":\"轮式拖拉机\",\"model\":\"LX904\",\"guojbt\":\"12800\","
                + "\"machineinfo_id\":\"M1001\",\"qr_product_id\":\"QR20250001\"}", AddMachineSureResult.class);
        // The receiver runs on the main looper, so the looper is idled before returning and the
        // section is filled when the tests read it.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("machine_sure").putExtra("result", machine));
        ShadowLooper.idleMainLooper();
        return apply;
    }

    private static String text(SubsidyApplyAct apply, int id) {
        return ((TextView) apply.findViewById(id)).getText().toString();
    }

    @Test
    public void homeLeadsThroughPersonSelectToTheForm() {
        MainAct main = Robolectric.setupActivity(MainAct.class);
        TestSupport.tapText(main.getWindow().getDecorView(), "补贴申请");
        PersonSelectAct person = Robolectric.buildActivity(PersonSelectAct.class, TestSupport.nextStarted(main)).setup().get();
        TestSupport.tapText(person.getWindow().getDecorView(), "申请");
        Intent intent = TestSupport.nextStarted(person);
        assertEquals(SubsidyApplyAct.class.getName(), intent.getComponent().getClassName());
        SubsidyApplyAct apply = Robolectric.buildActivity(SubsidyApplyAct.class, intent).setup().get();
        TestSupport.tap(apply, R.id.ll_machine_message);
        Intent add = TestSupport.nextStarted(apply);
        assertEquals(AddMachineAct.class.getName(), add.getComponent().getClassName());
        // The form opens the lookup with "qr" "1", whereas the home icon sends "2".
        assertEquals("1", add.getStringExtra("qr"));
    }

    @Test
    public void machineSectionFollowsBroadcastAndRemove() {
        SubsidyApplyAct apply = withMachine();
        View root = apply.getWindow().getDecorView();
        // Name and model are shown joined by a space.
        assertNotNull(TestSupport.findText(root, "轮式拖拉机 LX904"));
        assertEquals(View.GONE, apply.findViewById(R.id.rl_machine_message_no).getVisibility());
        assertEquals("12800", text(apply, R.id.tv_price));
        // The subsidy price appears in two places, and both must follow the machine.
        assertEquals("12800", apply.findViewByNotice(apply.findLlId(R.id.ll_country_price)).getText().toString());

        TestSupport.tap(apply, R.id.btn_remove);
        assertNull(TestSupport.findText(root, "轮式拖拉机 LX904"));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.rl_machine_message_no).getVisibility());
        assertEquals("", text(apply, R.id.tv_price));
        TestSupport.tap(apply, R.id.rl_commit);
        // Once the machine is removed, submit is refused.
        TestSupport.assertToast("请先添加机具");

        // Each tap on ll_bf_message toggles the section: the first hides the placeholder row and
        // the divider, and the second shows the row again.
        TestSupport.tap(apply, R.id.ll_bf_message);
        assertEquals(View.GONE, apply.findViewById(R.id.rl_bf_message_no).getVisibility());
        assertEquals(View.GONE, apply.findViewById(R.id.view_bf).getVisibility());
        TestSupport.tap(apply, R.id.ll_bf_message);
        assertEquals(View.VISIBLE, apply.findViewById(R.id.rl_bf_message_no).getVisibility());
    }

    @Test
    public void commitSendsTheMachineOrTellsTheFailure() throws Exception {
        TestSupport.startServer();
        // Starting and then stopping the server makes the first submit fail, and the form must
        // stay open.
        TestSupport.stopServer();
        SubsidyApplyAct apply = withMachine();
        TestSupport.tap(apply, R.id.rl_commit);
        TestSupport.await(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(apply.isFinishing());

        TestSupport.startServer();
        TestSupport.tap(apply, R.id.rl_commit);
        // Success closes the form, so the test waits for isFinishing before checking the toast.
        TestSupport.await(apply::isFinishing);
        TestSupport.assertToast("提交成功");
        // The newest entry in StubServer.applications is the form just sent, and it must carry the
        // machine's ids.
        Map<String, String> sent = StubServer.applications.get(StubServer.applications.size() - 1);
        assertEquals("M1001", sent.get("machineinfo_id"));
        assertEquals("QR20250001", sent.get("qr_product_id"));
    }
}
