package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.content.Intent;

import com.elrivia.ysb.start.AppDriver;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.ui.education.activity.AcademicConferenceDetailActivity;
import com.elrivia.ysb.ui.education.activity.ConferenceTicketPurchaseInfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/**
 * "Browse academic conferences" and "buy conference tickets": a conference's details are
 * asked for and shown; its tickets are listed in the bottom dialog, and the ticket tapped is bought
 * on the purchase screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN-w360dp-h740dp-xhdpi")
public class AcademicConferenceJobTest {

    private AppDriver app;

    @Before
    public void startStandIn() throws Exception {
        // The screens reach the gateway through RemoteAsyncPlugin; until it is in the build the job
        // can't run.
        assumeTrue("RemoteAsyncPlugin is not in this build yet", AppDriver.inBuild("com.elrivia.ysb.base.remote.RemoteAsyncPlugin"));
        GatewayStandIn.start();
        app = new AppDriver(System.out::println);
    }

    @Test
    public void aConferenceIsShownAndItsTicketBoughtFromTheList() throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("academicConferenceId", "ac-3001");
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), AcademicConferenceDetailActivity.class.getName())
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        app.settle(2000);

        assertEquals("ac-3001", GatewayStandIn.lastCriteria("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO").get("academicConferenceId").getAsString());
        assertTrue(app.texts().toString(), app.texts().contains("2030 全国心血管病学术年会"));

        app.tap("rl_ticket_root");
        assertEquals("ac-3001", GatewayStandIn.lastCriteria("QUERY_ACADEMIC_CONFERENCE_TICKET_LIST").get("academicConferenceId").getAsString());
        app.tap("\"正式代表  ￥800\"");

        assertEquals(ConferenceTicketPurchaseInfoActivity.class.getName(), app.topName());
        assertEquals("tk-3001-a", GatewayStandIn.lastCriteria("QUERY_ACADEMIC_CONFERENCE_TICKET_PURCHASE_BASE_INFO").get("ticketId").getAsString());
    }

    @Test
    public void theConferencesAreListedWhenTheScreenOpens() throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.elrivia.ysb.ui.group.activity.AcademicConferenceActivity")
                .putExtra("INTENT", new HashMap<String, Object>()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        RuntimeEnvironment.getApplication().startActivity(intent);
        app.settle(2000);

        assertTrue(GatewayStandIn.apiTypes().contains("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_LIST"));
        assertTrue(app.texts().toString(), app.texts().contains("2030 全国心血管病学术年会"));
        assertTrue(app.texts().toString(), app.texts().contains("基层糖尿病管理培训班"));

        app.tap("\"2030 全国心血管病学术年会\"");
        assertEquals(AcademicConferenceDetailActivity.class.getName(), app.topName());
        assertEquals("ac-3001", GatewayStandIn.lastCriteria("QUERY_ACADEMIC_CONFERENCE_RECOMMEND_INFO").get("academicConferenceId").getAsString());
    }

    @Test
    public void aConferenceLiveTappedOpensThatLive() throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("academicConferenceId", "ac-3002");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                AcademicConferenceDetailActivity.class.getName()).putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        app.tap("rl_live_root").tap("\"糖尿病足的早期筛查\"");
        assertEquals("live-3002-2", GatewayStandIn.lastCriteria("QUERY_EDU_THIRD_PARTY_LIVE_INFO").get("eduContentId").getAsString());
        assertTrue(app.texts().toString(), app.texts().contains("糖尿病足的早期筛查"));
    }

    @Test
    public void aProgrammeDayTappedShowsItsMeetingPlaces() throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("academicConferenceId", "ac-3001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                AcademicConferenceDetailActivity.class.getName()).putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        app.tap("rl_programme_root");
        assertEquals("pg-3001-1", GatewayStandIn.lastCriteria("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_LIST").get("programmeId").getAsString());
        app.tap("\"周五\"");
        assertEquals("pg-3001-2", GatewayStandIn.lastCriteria("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_LIST").get("programmeId").getAsString());
        assertTrue(app.texts().toString(), app.texts().contains("分会场：心律失常"));
    }

    @Test
    public void aMeetingPlaceTappedOpensItsDetails() throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("academicConferenceId", "ac-3001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                AcademicConferenceDetailActivity.class.getName()).putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        app.tap("rl_programme_root").tap("rl_root#2");
        assertEquals("com.elrivia.ysb.ui.education.activity.AcademicConferenceProgrammeDetailsActivity", app.topName());
        assertEquals("mp-3001-2", GatewayStandIn.lastCriteria("QUERY_ACADEMIC_CONFERENCE_PROGRAMME_MEETINGPLACE_INFO").get("meetingplaceId").getAsString());
        assertTrue(app.texts().toString(), app.texts().toString().contains("冠脉介入病例讨论"));
    }

    @Test
    public void theConferencesAlbumOpensWithItsId() throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("academicConferenceId", "ac-3001");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(),
                AcademicConferenceDetailActivity.class.getName()).putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        app.tap("rl_album_root");
        assertEquals("com.elrivia.ysb.ui.education.activity.AcademicConferenceAlbumListActivity", app.topName());
        assertEquals("ec-album-1", GatewayStandIn.lastCriteria("QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO").get("eduContentId").getAsString());
        com.google.gson.JsonObject answer = GatewayStandIn.requests().stream()
                .filter(r -> "QUERY_EDU_ACADEMIC_CONFERENCE_ALBUM_INFO".equals(r.get("apiType").getAsString())).reduce((a, b) -> b).get();
        assertTrue(answer.toString(), answer.get("operFlag").getAsBoolean());
    }
}
