package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Area 6, "start a new course": from the list of the courses he created, a doctor who may still
 * create one picks its icon and names it; the course is created and opens.
 */
public class CreateCourseJobTest extends EducationJobTest {
    static final String MINE = EDU + "MyCreateRostrumListActivity";
    static final String START = EDU + "StartContinueEduActivity";
    static final String COURSE = EDU + "ContinueEducationActivity";
    static final String GRID = APP + ".ui.photo.activity.ImageGrideActivity";

    @Test
    public void aCourseIsCreatedAndOpens() throws Exception {
        // the stand-in's doctor who may create two more courses
        needs(LOGIN, HOME);
        app.open(LOGIN);
        app.type("et_moblie", "13800000020").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        open(MINE);
        app.tap("tv_right");
        assertEquals(START, app.topName());

        // the icon: the picker (its grid and crop) hands back one picture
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
        Activity grid = app.top();
        grid.setResult(1004, picked);
        grid.finish();
        app.settle(1000);
        Activity photo = app.top();
        shadowOf(photo).receiveResult(new Intent(photo, Class.forName(GRID)), 1004, picked);
        app.settle(2000);
        assertEquals(START, app.topName());

        app.type("et_input_name", "心");
        assertFalse("a name of one character can't be created", app.find("tv_create").isEnabled());
        app.type("et_input_name", "心衰规范化诊疗").tap("tv_create");
        assertEquals("心衰规范化诊疗", text(sent("PUBLISH_CEDU"), "eduTitle"));
        String eduId = GatewayStandIn.row("cedu", "eduTitle", "心衰规范化诊疗").get("eduId").getAsString();
        assertTrue("the icon was uploaded", GatewayStandIn.row("cedu", "eduId", eduId).get("eduIcon").getAsString().length() > 0);
        assertEquals(COURSE, app.topName());
        assertEquals(eduId, text(sent("QUERY_CEDU_SPEECH_INFO"), "eduId"));
        assertTrue(screen(), shows("心衰规范化诊疗"));
    }
}
