package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * "Start a new course": from the list of the courses he created the doctor opens the new
 * course form, picks its icon (uploaded) and names it; the course is created, opens, and is listed
 * among his courses. A name of one character can't be created.
 */
public class CreateCourseJobTest extends EducationJobTest {
    static final String MINE = EDU + "MyCreateRostrumListActivity";
    static final String START = EDU + "StartContinueEduActivity";
    static final String COURSE = EDU + "ContinueEducationActivity";
    static final String GRID = APP + ".ui.photo.activity.ImageGrideActivity";

    @Test
    public void aCourseIsCreatedAndOpens() throws Exception {
        // the courses a doctor may still create come with the login
        logIn(AUTHENTICATED);
        open(MINE);
        app.tap("tv_right");
        assertEquals(START, app.topName());

        // the icon: the picker (its grid, then its crop) hands back one picture
        app.tap("fl_edu_icon");
        assertEquals(GRID, app.topName());
        File icon = new File(RuntimeEnvironment.getApplication().getCacheDir(), "course-icon.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(icon)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageItemVo picture = new ImageItemVo();
        picture.path = icon.getPath();
        picture.mimeType = "image/png";
        ArrayList<ImageItemVo> items = new ArrayList<>();
        items.add(picture);
        Intent picked = new Intent().putExtra("extra_result_items", items);
        // as the crop screen's answer reaches the grid: it passes the picture on and closes
        app.top().setResult(1004, picked);
        ContextHandler.finish();
        app.settle(1000);
        Activity photo = ContextHandler.currentActivity();
        shadowOf(photo).receiveResult(new Intent(photo, Class.forName(GRID)), 1004, picked);
        app.settle(2000);
        assertEquals(START, app.topName());
        // shown once the upload has succeeded
        assertEquals(View.VISIBLE, app.find("fp_layout").getVisibility());
        assertEquals(View.GONE, app.find("iv_add").getVisibility());

        app.type("et_input_name", "心");
        assertFalse("a name of one character can't be created", app.find("tv_create").isEnabled());
        app.type("et_input_name", "心衰规范化诊疗").tap("tv_create");
        assertEquals("心衰规范化诊疗", text(sent("PUBLISH_CEDU"), "eduTitle"));
        assertTrue("the icon is sent", text(sent("PUBLISH_CEDU"), "eduIcon").startsWith("doctor/edu/channel/icon/"));
        String eduId = GatewayStandIn.row("cedu", "eduTitle", "心衰规范化诊疗").get("eduId").getAsString();
        assertEquals(COURSE, app.topName());
        assertEquals(eduId, text(sent("QUERY_CEDU_SPEECH_INFO"), "eduId"));
        assertTrue(screen(), shows("心衰规范化诊疗"));

        // the list of the courses he created holds the new one
        open(MINE);
        assertTrue(screen(), shows("心衰规范化诊疗") && shows("基层高血压规范管理培训班"));
    }
}
