package com.elrivia.ysb.scholarship;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import android.view.View;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * See who took a scholarship, opened with what its notification row hands on (the trade
 * number, the packet's kind): the giver, what it was given for, how many shares and how much were
 * taken, and each taker, whose avatar opens his page; an academic-space post's title opens the post
 * (ScholarshipZoneDetailsActivity), a questionnaire's title the questionnaire
 * (ScholarshipQuestionDetailsActivity).
 */
public class ScholarshipTakersJobTest extends JobTest {
    static final String DETAILS = "com.elrivia.ysb.ui.im.activity.ScholarshipZoneDetailsActivity";
    static final String QUESTION_DETAILS = "com.elrivia.ysb.ui.im.activity.ScholarshipQuestionDetailsActivity";
    static final String QUESTIONNAIRE = "com.elrivia.ysb.ui.questionnaire.activity.QuestionnaireDetailActivity";
    static final String PERSON = "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity";
    static final String POST = "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity";

    @Test
    public void theTakersOfAPostsScholarshipAreListed() throws Exception {
        needs(DETAILS);
        // 王芳 gave it on her own post: the notice of a packet returned goes to her
        logIn(AUTHENTICATED);
        // as the notification row of a returned packet opens it (IMMessageNotificationActivity)
        app.go(".ui.im.activity.ScholarshipZoneDetailsActivity?tradeNo=ZP0001&IM_SCHOLARSHIP_RECEIVETYPE=R");
        assertEquals(DETAILS, app.topName());
        assertEquals("ZP0001", text(sent("QUERY_ZONE_SCHOLARSHIP_PACKAGE_DETAIL_INFO"), "tradeNo"));
        assertEquals("ZP0001", text(sent("QUERY_ZONE_SCHOLARSHIP_DETAIL_SERV_LIST"), "tradeNo"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        assertTrue(app.texts().toString(), app.texts().contains(RuntimeEnvironment.getApplication()
                .getString(R.string.str_scholarship_content_3, "2", "3", "11.86", "20.00")));
        // a lucky draw ("R") shows its sign
        assertEquals(View.VISIBLE, app.find("scholarship_luck_icon").getVisibility());
        assertTrue(app.texts().toString(), app.texts().contains("李明"));
        assertTrue(app.texts().toString(), app.texts().contains("6.66 元"));

        // the newest taker first: his avatar opens his page
        app.tap("scholarship_item_servIcon");
        assertEquals(PERSON, app.topName());
        assertEquals("S0004", text(sent("QUERY_SERV_INFO"), "servId"));
        app.back();
        app.tap("\"针刺治疗失眠的体会\"");
        assertEquals(POST, app.topName());
        assertEquals("Z0001", text(sent("QUERY_SELF_ZONE_INFO"), "servZoneId"));
        assertTrue(app.texts().toString(), app.texts().contains("针刺治疗失眠的体会：取穴以神门、三阴交为主"));
    }

    @Test
    public void theTakersOfAQuestionnairesScholarshipAreListed() throws Exception {
        needs(QUESTION_DETAILS);
        logIn();
        app.go(".ui.im.activity.ScholarshipQuestionDetailsActivity?tradeNo=qs-trade-1003&IM_SCHOLARSHIP_RECEIVETYPE=R");
        assertEquals("qs-trade-1003", text(sent("QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST"), "tradeNo"));
        assertTrue(app.texts().toString(), app.texts().contains("王主任"));
        assertTrue(app.texts().toString(), app.texts().contains(RuntimeEnvironment.getApplication()
                .getString(R.string.str_scholarship_content_3, "1", "5", "8.88", "40.00")));
        // the header, inflated without a parent, spans the list: its lines stand centred on it
        assertEquals(app.find("recycle_contacts_view").getWidth(), ((View) app.find("fragment_scholarship_avatar").getParent()).getWidth());
        assertTrue(app.texts().toString(), app.texts().contains("张伟"));

        app.tap("scholarship_item_servIcon");
        assertEquals(PERSON, app.topName());
        assertEquals("S0004", text(sent("QUERY_SERV_INFO"), "servId"));
        app.back();
        app.tap("\"科室读书会书目投票\"");
        assertEquals(QUESTIONNAIRE, app.topName());
        assertEquals("qn-1003", text(sent("QUERY_QUESTIONNAIRE_CONTENT"), "questionnaireId"));
    }

    @Test
    public void theTakersPastTheFirstPageAreLoadedFromTheQuestionnairesList() throws Exception {
        needs(QUESTION_DETAILS);
        logIn();
        app.go(".ui.im.activity.ScholarshipQuestionDetailsActivity?tradeNo=qs-trade-1005");
        assertTrue(app.texts().toString(), !app.texts().contains("学员01"));
        // 21 takers: the 21st (the oldest) comes with the next page of the same list
        app.more("refreshLayout");
        assertEquals("20", text(sent("QUERY_QUESTIONNAIRE_SCHOLARSHIP_DETAIL_SERV_LIST"), "offset"));
        assertTrue(app.texts().toString(), app.texts().contains("学员01"));
    }
}
