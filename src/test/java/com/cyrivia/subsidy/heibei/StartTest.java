/*
 * Launches MainAct and checks the home tab. 农机补贴 holds 7 icons and 机手服务 holds 6, which together
 * match the 13 labels HomeTest taps. The test also draws the decor view into a bitmap and writes
 * it to target/screenshots/main.png.
 */
package com.cyrivia.subsidy.heibei;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyrivia.subsidy.heibei.activity.MainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;

/**
 * The start: MainAct, the launcher, shows the home tab. Also the README's start command, which
 * writes what it shows to target/screenshots/main.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsHomeGroups() throws Exception {
        TestSupport.startServer();
        MainAct act = Robolectric.setupActivity(MainAct.class);
        // Idling the main looper runs the posted work that fills the groups before they are
        // counted.
        ShadowLooper.idleMainLooper();
        View root = act.getWindow().getDecorView();
        assertEquals(7, icons(root, "农机补贴"));
        assertEquals(6, icons(root, "机手服务"));
        assertEquals("河北农机补贴", ((TextView) act.findViewById(R.id.tv_main_title_textview)).getText().toString());

        // Bitmap.createBitmap throws when a dimension is 0, so the root must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates the folder so the FileOutputStream can open the file.
        new File("target/screenshots").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screenshots/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * The number of icons in the grid under the group title.
     */
    private static int icons(View root, String title) {
        // Finds the group's title text, goes up to its parent and counts the children of gl_group
        // inside it. This works only if the title and its grid share that parent.
        return ((ViewGroup) ((View) TestSupport.findText(root, title).getParent()).findViewById(R.id.gl_group)).getChildCount();
    }
}
