package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Area 6, "publish course content": from a course's send menu the doctor writes a picture+text
 * item (text only here); nothing can be published while it is empty; once published it joins the
 * course's content.
 */
public class PublishCourseContentJobTest extends EducationJobTest {
    static final String COURSE = EDU + "ContinueEducationActivity";
    static final String PUBLISH = EDU + "PublishEduPicWordActivity";

    @Test
    public void aTextIsPublishedToTheCourse() throws Exception {
        // publishing needs a verified identity (@InjectIdentification): the account login carries it
        loginByWizard();
        open(COURSE, "eduId", "edu-4001");
        app.tap("iv_record").tap("ll_edu_image_font");
        assertEquals(PUBLISH, app.topName());
        assertFalse("nothing to publish yet", app.find("btn_title_right").isEnabled());

        app.type("tv_publish_content", "本周病例：急性前壁心梗的再灌注策略").tap("btn_title_right");
        JsonObject sent = sent("SEND_CEDU_PLATFORM_INFO");
        assertEquals("edu-4001", text(sent, "eduId"));
        assertEquals("TEXT", text(sent, "type"));
        assertTrue(text(sent, "content"), text(sent, "content").contains("本周病例：急性前壁心梗的再灌注策略"));
        assertEquals(COURSE, app.topName());
        RecyclerView content = (RecyclerView) app.find("rv_platform");
        content.scrollToPosition(content.getAdapter().getItemCount() - 1);
        app.settle(500);
        assertTrue(screen(), shows("本周病例：急性前壁心梗的再灌注策略"));
    }
}
