package com.elrivia.ysb.me;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home screen's Me tab: the doctor and each entry, in words, each opening its screen. */
public class MeTabJobTest extends MeJobTest {
    static final String PKG = "com.elrivia.ysb.";

    @Test
    public void eachEntryShowsItsWordAndOpensItsScreen() throws Exception {
        needs(PKG + "ysb.ui.fragment.DoctorMySelfFragment");
        meTab();
        shown("北京协和医院");
        for (String word : new String[] {"李明", "个人信息", "身份认证", "未认证", "学术分享", "我的诊室", "邀请下载", "服务管理", "设置", "扫一扫", "客服"}) {
            assertTrue(word + ": " + screen(), shows(word));
        }
        String[][] entries = {
            {"pll_personal_info", "ysb.ui.my.activity.DoctorMyselfDetailsActivity"},
            {"ll_identity", "ysb.ui.work.DocIdentificateActivity"},
            {"lt_acadmic_share", "ysb.ui.fragment.DoctorDiscoverForStudyFragment"},
            {"lt_calander", "ysb.ui.work.MyVisitRoomsActivity"},
            {"lt_invite_download", "ysb.ui.my.activity.InviteShareActivity"},
            {"lt_prestation_manager", "ysb.ui.my.activity.DoctorMyServiceActivity"},
            {"myselfSettingLL", "ui.setting.activity.DoctorSettingActivity"},
            {"tv_title_right", "ysb.ui.my.activity.YsbCustomerActivity"},
        };
        for (String[] e : entries) {
            app.tap(e[0]);
            assertEquals(e[0], PKG + e[1], app.topName());
            // a dialog the screen shows on opening (the identification agreement) takes the first BACK, as on a phone
            if (app.dialogView() != null) app.back();
            app.back();
            assertEquals(HOME_SCREEN, app.topName());
        }
    }

    /** A study share's like button sends the like of its row (the screen listens on the id its row reports). */
    @Test
    public void aStudyShareIsLiked() throws Exception {
        needs(PKG + "ysb.ui.fragment.DoctorDiscoverForStudyFragment");
        meTab();
        app.tap("lt_acadmic_share");
        app.tap("iv_likeFlag");
        assertEquals("SC0001", text(sent("STUDY05_CONTENT_LIKE"), "studyContentId"));
    }

    /** A study video's screen (no entry opens it in this version: opened in the app) shows its player, and its close button closes it. */
    @Test
    public void aStudyVideoScreenShowsItsPlayerAndCloses() throws Exception {
        String video = PKG + "ui.frameset.activity.StudyShowVideoActivity";
        needs(video);
        meTab();
        app.go(video + "?videoImage=");
        assertTrue(screen(), app.find("videoView") != null);
        app.tap("im_plus");
        assertEquals(HOME_SCREEN, app.topName());
    }

    /** A study post with no label chosen is sent with no label (创建标签 is the field's hint, not its text). */
    @Test
    public void aStudyPostWithoutALabelIsSentWithNone() throws Exception {
        needs(PKG + "ysb.ui.work.PostBlogActivity");
        meTab();
        app.tap("lt_acadmic_share").tap("lt_more").type("inputET", "今天门诊遇到一例典型的少阳证");
        app.tap("chooseImgItem").tap("tv_2").allow().pick("shaoyang.jpg");
        app.tap("iSendBtn");
        assertEquals("", text(sent("STUDY04_CREATE_CONTENT"), "label"));
    }

    /** A label added and then deleted is not sent. */
    @Test
    public void aDeletedLabelIsNotSent() throws Exception {
        needs(PKG + "ysb.ui.work.PostBlogActivity");
        meTab();
        app.tap("lt_acadmic_share").tap("lt_more").type("inputET", "今天门诊遇到一例典型的少阳证");
        app.tap("chooseImgItem").tap("tv_2").allow().pick("shaoyang.jpg");
        app.tap("createTagEt").type("et_certificate_number", "少阳证").tap("tv_dialog_confirm");
        app.tap("iv_del_lable").tap("iSendBtn");
        assertEquals("", text(sent("STUDY04_CREATE_CONTENT"), "label"));
    }
}
