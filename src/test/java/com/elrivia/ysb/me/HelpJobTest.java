package com.elrivia.ysb.me;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Read help (help and feedback): the help list comes from the gateway and a tap opens one item. */
public class HelpJobTest extends MeJobTest {
    static final String HELP = "com.elrivia.ysb.ui.helper.activity.UserHelperActivity";
    static final String DETAIL = "com.elrivia.ysb.ui.helper.activity.UserHelperDetailActivity";
    static final String FEEDBACK = "com.elrivia.ysb.ui.setting.activity.FeedbackActivity";
    static final String IMAGE_DETAIL = "com.elrivia.ysb.ui.helper.activity.UserHelperImageDetailActivity";

    @Test
    public void aHelpItemOpensWithItsText() throws Exception {
        needs(HELP, DETAIL);
        app.open(HELP);
        shown("如何完善个人资料");
        sent("QUERY_QA_VIDEO_LIST");
        assertTrue(screen() + " " + list("recyclerView"), shows("如何进行身份认证"));

        app.tap("\"如何完善个人资料\"");
        assertEquals(DETAIL, app.topName());
        shown("逐项填写医院");
        assertEquals("QA001", text(sent("QUERY_QA_VIDEO_INFO"), "qaVideoId"));
        assertTrue(screen(), shows("在“我的”页点个人信息，逐项填写医院、职称和擅长。"));
    }

    @Test
    public void aHelpItemOfPicturesOpensThemPageByPage() throws Exception {
        needs(HELP, IMAGE_DETAIL);
        app.open(HELP);
        shown("如何进行身份认证");
        app.tap("\"如何进行身份认证\"");
        assertEquals(IMAGE_DETAIL, app.topName());
        shown("1/2");
        assertEquals("QA002", text(sent("QUERY_QA_VIDEO_INFO"), "qaVideoId"));
        assertTrue(screen(), shows("1/2"));
        assertTrue(app.find("iv_helper_pic") instanceof android.widget.ImageView);
    }

    @Test
    public void askingForMoreHelpOpensTheFeedback() throws Exception {
        needs(HELP, FEEDBACK);
        app.open(HELP);
        app.tap("tv_need_more_help");
        assertEquals(FEEDBACK, app.topName());
    }
}
