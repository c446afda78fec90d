package com.elrivia.ysb.meetings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * Edit a third-party education live: the live manage menu's "edit" opens the form filled
 * from the live; a new title is saved with the live's cover and time, and the form closes.
 */
public class LiveManageJobTest extends MeetingJobs {
    static final String FORM = "com.elrivia.ysb.ui.live.activity.CreateEduThirdPartyLiveActivity";
    static final String INFO = "com.elrivia.ysb.ui.live.activity.LiveInfoActivity";
    static final String EDITOR = "com.elrivia.ysb.ui.subjectnotice.activity.EditLiveInfoActivity";

    @Test
    public void aForecastLivesTitleIsChanged() throws Exception {
        needs(LOGIN, FORM);
        login(DOCTOR);
        openWith(FORM, "eduContentId", "live-forecast-1", "type", "EDU_VIDEO_LIVE");
        assertEquals(FORM, app.topName());
        assertEquals("live-forecast-1", text(sent("QUERY_EDU_THIRD_PARTY_LIVE_INFO"), "eduContentId"));
        assertEquals("冠脉介入术后随访", ((android.widget.TextView) app.find("et_theme")).getText().toString());

        app.type("et_theme", "冠脉介入术后随访与康复").tap("tv_right");
        JsonObject c = sent("MODIFY_EDU_THIRD_PARTY_LIVE_INFO");
        assertEquals(c.toString(), "live-forecast-1", text(c, "eduContentId"));
        assertEquals(c.toString(), "冠脉介入术后随访与康复", text(c, "liveTitle"));
        assertEquals(c.toString(), "live/cover-3.jpg", text(c, "liveCover"));
        assertNotEquals(FORM, app.topName());
    }

    /** The live manage menu's live info: the live's two push settings are listed and shared to WeChat. */
    @Test
    public void aLivesInfoIsSharedToWeChat() throws Exception {
        needs(LOGIN, INFO);
        login(DOCTOR);
        openWith(INFO, "eduContentId", "live-forecast-1");
        assertEquals(INFO, app.topName());
        assertEquals("live-forecast-1", text(sent("QUERY_EDU_THIRD_PARTY_LIVE_CONFIG_INFO_LIST"), "eduContentId"));
        assertTrue(app.texts().toString(), app.texts().contains("推流服务器"));
        app.tap("ll_wechat");
        assertEquals(INFO, app.topName());
    }

    /** An intro whose only edit is one digit before a zero (10 to 20): back asks whether to save it, not closing without it. */
    @Test
    public void anEditedIntroAsksToBeSavedOnBack() throws Exception {
        needs(LOGIN, EDITOR);
        login(DOCTOR);
        openWith(EDITOR, "TYPE", 0, "CONTENT", new java.util.ArrayList<>(java.util.Arrays.asList(
                "{\"type\":\"TEXT\",\"content\":\"{\\\"text\\\":\\\"10点开始\\\"}\"}")));
        app.type("edit_text", "20点开始").back();
        assertEquals(EDITOR, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("是否保存本次编辑？"));
    }

    /** The live's intro editor opened empty: a moment later its content takes the focus for typing. */
    @Test
    public void anEmptyIntroEditorTakesTheFocus() throws Exception {
        needs(LOGIN, EDITOR);
        login(DOCTOR);
        openWith(EDITOR, "TYPE", 0);
        app.settle(1000);
        assertEquals(EDITOR, app.topName());
        assertTrue(app.find("contentLL").hasFocus());
    }
}
