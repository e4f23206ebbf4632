/*
 * Drives the machine lookup in AddMachineAct and the confirm screen AddMachineSureAct it opens.
 * Each photo slot goes through a round: tap the slot, choose 相册, return a picture, confirm it in
 * EditImageActivity, then wait until the upload shows the delete icon. The save test walks through
 * the required slots in order, deletes and cancels photos, and then checks the broadcast that
 * carries the machine back to SubsidyApplyAct. The "qr" extra chooses the mode of the confirm
 * button: "2" opens the engine dialog, while a start from the apply form shows 保存. The last test
 * sends a picture back to a recreated screen.
 */
package com.cyrivia.subsidy.heibei;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cyrivia.mylibrary.cropimageview.EditImageActivity;
import com.prileno.thirdlibrary.activity.AddMachineAct;
import com.prileno.thirdlibrary.activity.AddMachineSureAct;
import com.prileno.thirdlibrary.activity.SubsidyApplyAct;
import com.prileno.thirdlibrary.entity.AddMachineSureResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 机具二维码查询 → AddMachineSureAct: the lookup, the photo round (picker, editor, upload), save and
 * the smart-verify dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MachineTest {

    /**
     * The query is answered asynchronously, so the helper waits until a started activity is
     * queued. It then builds AddMachineSureAct from that intent.
     */
    private static AddMachineSureAct lookUp(AddMachineAct add, String number) throws Exception {
        ((EditText) add.findViewById(R.id.et_qr)).setText(number);
        TestSupport.tap(add, R.id.btn_query);
        TestSupport.await(() -> shadowOf(add).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(AddMachineSureAct.class, TestSupport.nextStarted(add)).setup().get();
    }

    @Test
    public void lookupOpensTheMachineOrTellsWhy() throws Exception {
        TestSupport.startServer();
        AddMachineAct add = Robolectric.buildActivity(AddMachineAct.class, new Intent().putExtra("qr", "2")).setup().get();
        TestSupport.tap(add, R.id.btn_query);
        // An empty field is refused at once: the toast is checked without waiting, unlike the
        // server answers below.
        TestSupport.assertToast("请输入机具二维码或出厂编号");
        ((EditText) add.findViewById(R.id.et_qr)).setText("QR29990000");
        TestSupport.tap(add, R.id.btn_query);
        // An unknown number gets its answer from the server, so the toast is awaited rather than
        // read right away.
        TestSupport.await(() -> "未查询到该机具".equals(ShadowToast.getTextOfLatestToast()));

        AddMachineSureAct sure = lookUp(add, "QR20250001");
        assertEquals("轮式拖拉机LX904", ((TextView) sure.findViewById(R.id.tv_main_title_textview)).getText().toString());
        // findLlId and findViewByNotice read the value view inside a labelled row, here the
        // factory number and the subsidy amount.
        assertEquals("CC2503150017", sure.findViewByNotice(sure.findLlId(R.id.add_machine_num)).getText().toString());
        assertEquals("12800", sure.findViewByNotice(sure.findLlId(R.id.add_machine_money)).getText().toString());
        // tag "2": smart verify
        TestSupport.tap(sure, R.id.machine_sure);
        ListAdapter engines = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView().getAdapter();
        // The list holds 9 engines, so the last index is 8, which is why item 8 is "发动机8".
        assertEquals(9, engines.getCount());
        assertEquals("发动机8", engines.getItem(8));
    }

    /**
     * Taps the slot's button and 相册 in the popup; answers the picker's intent.
     */
    private static Intent album(AddMachineSureAct sure, int buttonId) {
        TestSupport.tap(sure, buttonId);
        // The popup is the newest window, so the last entry in the window list is the one holding
        // tv_album.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        windows.get(windows.size() - 1).findViewById(R.id.tv_album).performClick();
        Intent pick = TestSupport.nextStarted(sure);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        return pick;
    }

    /**
     * Picks a picture for the slot; answers the editor's intent that follows.
     */
    private static Intent pickForEditor(AddMachineSureAct sure, int buttonId) throws Exception {
        // A RESULT_OK pick makes the screen start the editor, and the helper takes that editor
        // intent.
        shadowOf(sure).receiveResult(album(sure, buttonId), Activity.RESULT_OK, TestSupport.picked());
        return TestSupport.nextStarted(sure);
    }

    /**
     * Picks a picture from 相册 for the slot, confirms it in the editor and waits for the upload;
     * answers the URL that the slot shows large.
     */
    private static String photoRound(AddMachineSureAct sure, int buttonId, int photoId, int deleteId) throws Exception {
        Intent editing = pickForEditor(sure, buttonId);
        EditImageActivity edit = Robolectric.buildActivity(EditImageActivity.class, editing).setup().get();
        TestSupport.tap(edit, R.id.btn_edit_sure);
        // The editor's result is passed back to the confirm screen, with the editor intent as the
        // request it answers.
        Intent edited = shadowOf(edit).getResultIntent();
        shadowOf(sure).receiveResult(editing, Activity.RESULT_OK, edited);
        // The delete icon appearing marks the end of the upload, and it also replaces the slot's
        // button.
        TestSupport.await(() -> sure.findViewById(deleteId).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, sure.findViewById(buttonId).getVisibility());

        TestSupport.tap(sure, photoId);
        // Tapping the photo opens a viewer, and its "path" extra is the URL of the uploaded file.
        String url = TestSupport.nextStarted(sure).getStringExtra("path");
        byte[] jpeg = Files.readAllBytes(new File(edited.getStringExtra(EditImageActivity.EXTRA_OUTPUT)).toPath());
        // Bytes are signed, so each is masked before shifting. For example, 0xFF and 0xD8 give
        // (0xFF << 8) | 0xD8 = 0xFFD8, the JPEG start-of-image marker. Without the mask, (byte)
        // 0xFF would sign-extend to -1.
        assertEquals(0xFFD8, ((jpeg[0] & 0xFF) << 8) | (jpeg[1] & 0xFF));
        try (InputStream in = new URL(url).openStream()) {
            // Downloading the URL must return the edited file byte for byte, which shows the
            // server stored exactly what the editor wrote.
            assertArrayEquals(jpeg, in.readAllBytes());
        }
        return url;
    }

    @Test
    public void photosUploadedThenSaveSendsTheMachineAndClosesTheGroup() throws Exception {
        TestSupport.startServer();
        SubsidyApplyAct apply = Robolectric.setupActivity(SubsidyApplyAct.class);
        // Starting from the apply form makes the confirm button read 保存 instead of opening the
        // engine dialog.
        TestSupport.tap(apply, R.id.rl_machine_message_no);
        AddMachineAct add = Robolectric.buildActivity(AddMachineAct.class, TestSupport.nextStarted(apply)).setup().get();
        AddMachineSureAct sure = lookUp(add, "CC2504020031");
        assertEquals("保存", ((TextView) sure.findViewById(R.id.machine_sure)).getText().toString());

        TestSupport.tap(sure, R.id.machine_sure);
        // Save checks the slots in a fixed order (people, then QR plate, then engine), and each
        // toast names the first slot still missing.
        TestSupport.assertToast("请上传人(手持身份证)、农机具(整机)合影");
        String people = photoRound(sure, R.id.machine_people_btn, R.id.iv_machine_people, R.id.iv_delete_people);
        TestSupport.tap(sure, R.id.machine_sure);
        TestSupport.assertToast("请上传人(手持身份证)、二维码铭牌合影");
        photoRound(sure, R.id.machine_qr_btn, R.id.machine_people_qr, R.id.iv_delete_qr);
        TestSupport.tap(sure, R.id.machine_sure);
        TestSupport.assertToast("请上传发动机号照片");
        String engine = photoRound(sure, R.id.machine_engine_btn, R.id.machine_engine, R.id.iv_delete_engine);
        // a deleted photo puts the sample back and is missing again
        TestSupport.tap(sure, R.id.iv_delete_engine);
        assertEquals(View.VISIBLE, sure.findViewById(R.id.machine_engine_btn).getVisibility());
        TestSupport.tap(sure, R.id.machine_sure);
        TestSupport.assertToast("请上传发动机号照片");
        // a picture whose edit is cancelled isn't uploaded, so it is still missing
        shadowOf(sure).receiveResult(pickForEditor(sure, R.id.machine_engine_btn), Activity.RESULT_CANCELED, null);
        TestSupport.tap(sure, R.id.machine_sure);
        // The screen still being open shows the save was refused.
        assertTrue(!sure.isFinishing());
        String engineAgain = photoRound(sure, R.id.machine_engine_btn, R.id.machine_engine, R.id.iv_delete_engine);
        // A second upload gets a new URL, and the result must carry this one, not the deleted one.
        assertTrue(!engine.equals(engineAgain));
        photoRound(sure, R.id.machine_license_btn, R.id.machine_license, R.id.iv_delete_license);
        // The license photo is uploaded and then deleted, and the save below still goes through,
        // so that slot is optional.
        TestSupport.tap(sure, R.id.iv_delete_license);

        TestSupport.tap(sure, R.id.machine_sure);
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The save's broadcast is the latest one recorded.
        Intent broadcast = broadcasts.get(broadcasts.size() - 1);
        // the app's own receivers alone get it
        assertEquals(sure.getPackageName(), broadcast.getPackage());
        AddMachineSureResult result = (AddMachineSureResult) broadcast.getSerializableExtra("result");
        assertEquals("", result.getPaizzp());
        assertEquals(people, result.getRenjhy());
        assertEquals(engineAgain, result.getFadjhzp());
        // A successful save closes both the confirm screen and the lookup, and the apply form then
        // shows the machine.
        assertTrue(sure.isFinishing() && add.isFinishing());
        assertEquals(View.GONE, apply.findViewById(R.id.rl_machine_message_no).getVisibility());
        assertEquals("谷物联合收割机 4LZ-6", ((TextView) TestSupport.findText(apply.getWindow().getDecorView(), "谷物联合收割机 4LZ-6")).getText().toString());
    }

    @Test
    public void aPictureComingBackToARecreatedScreenDoesNotCrashIt() throws Exception {
        ActivityController<AddMachineSureAct> controller = Robolectric.buildActivity(AddMachineSureAct.class,
                new Intent().putExtra("add_machine", new AddMachineSureResult())).setup();
        Intent pick = album(controller.get(), R.id.machine_people_btn);
        // The pick intent belongs to the first instance, but its result reaches the one made by
        // recreate. The test passes if that delivery throws nothing.
        shadowOf(controller.recreate().get()).receiveResult(pick, Activity.RESULT_OK, TestSupport.picked());
    }
}
