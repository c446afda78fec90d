package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.ui.live.seamless.DataSource;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.lang.reflect.Field;

/**
 * "Start a new course and list mine", "enter a continuing-education course" and "join a
 * course from an invite / QR code", "create a third-party live", "watch an education live /
 * replay": the courses I created are listed and one opens on its content, its group chat from its
 * page, its related educations too; a course is found by its name; an invitation card opens
 * the course it invites to; a live is created with a cover from the phone's gallery; a course
 * live's replay plays from its videos' addresses.
 */
public class ContinueEducationJobTest extends EducationJobTest {
    static final String MINE = EDU + "MyCreateRostrumListActivity";
    static final String COURSE = EDU + "ContinueEducationActivity";
    static final String QR_CONFIRM = EDU + "EduQrConfirmActivity";

    @Test
    public void myCourseIsListedAndOpensOnItsContent() throws Exception {
        logIn(AUTHENTICATED);
        open(MINE);
        sent("QUERY_SELF_EDU_LIST");
        assertTrue(screen(), shows("基层高血压规范管理培训班"));
        assertTrue("王主任's courses are not hers: " + screen(), !shows("2030 年度心血管病继续教育项目"));

        app.tap("ll_item_edu");
        assertEquals(COURSE, app.topName());
        assertEquals("edu-4003", text(sent("QUERY_CEDU_SPEECH_INFO"), "eduId"));
        assertEquals("edu-4003", text(sent("QUERY_CEDU_PLATFORM_INFO_LIST"), "eduId"));
        assertTrue(screen(), shows("12人"));
    }

    @Test
    public void theCoursesGroupChatOpensFromItsPage() throws Exception {
        open(COURSE, "eduId", "edu-4001");
        app.tap("pll_icon_one");
        assertEquals(APP + ".ui.im.activity.IMActivity", app.topName());
        java.util.Map<?, ?> opened = (java.util.Map<?, ?>) app.top().getIntent().getSerializableExtra("INTENT");
        assertEquals("ct-4001", opened.get("CHAT_ID"));
        assertEquals("C_EDU", opened.get("CHAT_TYPE"));
    }

    @Test
    public void theCoursesRelatedEducationsOpenFromItsPage() throws Exception {
        open(COURSE, "eduId", "edu-4001");
        assertTrue(screen(), app.find("pll_icon_three").isShown());
        app.tap("pll_icon_three");
        assertEquals(EDU + "EduRelationActivity", app.topName());
        assertTrue(screen(), shows("心内科科室教育"));
    }

    @Test
    public void theFounderAddsHerCoursesFirstRelation() throws Exception {
        logIn(AUTHENTICATED);
        open(COURSE, "eduId", "edu-4003");
        app.tap("pll_icon_three").tap("ll_add_relation").tap("\"心内科科室教育\"").tap("tv_right");
        assertEquals("edu-4003", text(sent("EDU_RELATION"), "eduId"));
        assertEquals(EDU + "EduRelationActivity", app.topName());
        assertTrue(screen(), shows("心内科科室教育"));
    }

    @Test
    public void aCourseIsFoundByItsName() throws Exception {
        open(EDU + "ContinueEducationSearchActivity");
        app.type("et_search", "内分泌").key("et_search");
        assertEquals("内分泌", text(sent("QUERY_EDU_KEYWORD_LIST"), "keyword"));
        assertTrue(screen(), shows("2030 年度糖尿病规范诊疗继续教育项目"));
    }

    @Test
    public void anInvitationCardOpensTheCourse() throws Exception {
        open(QR_CONFIRM, "eduId", "edu-4001", "eduType", "CEDU");
        assertEquals("edu-4001", text(sent("QUERY_CEDU_INVITE_CONFIRM_INFO"), "eduId"));
        assertTrue(screen(), shows("心血管继续教育"));
        assertTrue(screen(), shows("128 人已参加"));

        app.tap("tv_entry_edu");
        assertEquals(COURSE, app.topName());
        assertEquals("edu-4001", text(sent("QUERY_CEDU_SPEECH_INFO"), "eduId"));
    }

    @Test
    public void aCourseClosedToVisitorsOpensItsIntroductionClosed() throws Exception {
        logIn(AUTHENTICATED);
        open(COURSE, "eduId", "edu-4004");
        assertEquals(EDU + "EduCheckGoForwardActivity", app.topName());
        assertEquals("edu-4004", text(sent("QUERY_CEDU_INTRO"), "eduId"));
        assertTrue(screen(), shows("2030 年度呼吸慢病管理继续教育项目"));
        assertTrue(screen(), shows("已关闭"));
        assertTrue(!app.find("tv_entry_edu").isEnabled());
    }

    @Test
    public void joiningACourseShowsItAsJoined() throws Exception {
        logIn(AUTHENTICATED);
        open(COURSE, "eduId", "edu-4002");
        assertTrue(screen(), shows("参加会议"));

        app.tap("tv_join_meeting");
        assertEquals("edu-4002", text(sent("JOIN_CEDU"), "eduId"));
        app.back();
        open(COURSE, "eduId", "edu-4002");
        assertTrue(screen(), shows("57人"));
        assertTrue(screen(), !shows("参加会议"));
    }

    @Test
    public void aLiveReplayPlaysFromItsVideosAddresses() throws Exception {
        needs(EDU.replace("education", "live") + "LiveVideoDetailActivity");
        logIn();
        app.go(".ui.live.activity.LiveVideoDetailActivity?eduContentId=live-replay-1");
        assertEquals("live-replay-1", text(sent("QUERY_EDU_THIRD_PARTY_LIVE_INFO"), "eduContentId"));
        // the replay's videos are signed on the login's FREE storage (the OSS stand-in)
        Field f = app.top().getClass().getDeclaredField("dataSource");
        f.setAccessible(true);
        String url = ((DataSource) f.get(app.top())).getVideoModels().get(0).getUrl();
        assertTrue(url, url.startsWith("http://") && url.contains("live/replay-1-part1.mp4"));
    }

    @Test
    public void aLiveIsCreatedWithACoverFromTheGallery() throws Exception {
        needs(EDU.replace("education", "live") + "CreateEduThirdPartyLiveActivity");
        logIn(AUTHENTICATED);
        app.go(".ui.live.activity.CreateEduThirdPartyLiveActivity?eduId=edu-4001&type=EDU_VIDEO_LIVE");
        app.type("et_theme", "社区高血压管理直播答疑").tap("iv_cover").tap("tv_basic_cover").allow().pick("cover.jpg");
        app.tap("tv_right");
        JsonObject c = sent("CREATE_EDU_THIRD_PARTY_LIVE");
        assertEquals(c.toString(), "社区高血压管理直播答疑", text(c, "liveTitle"));
        assertTrue(c.toString(), text(c, "liveCover").startsWith("doctor/live/cover/"));
        // the course lists the live, its row showing the live's title
        open(COURSE, "eduId", "edu-4001");
        android.view.View title = app.find("tv_live_title#1");
        assertTrue(screen(), title != null && "社区高血压管理直播答疑".equals(((android.widget.TextView) title).getText().toString()));
    }
}
