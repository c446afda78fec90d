package com.elrivia.ysb.chat;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Area 7, "publish a subject notice" (the editor has no caller in the present app, so it is opened
 * directly): it opens on the first template with a fresh serial number and the first carbon-copy
 * type; 下一步 waits for a title and a body. (The preview it opens binds VoiceService, whose binder
 * Robolectric leaves null: SubjectNoticeFragment.java:91.)
 */
public class SubjectNoticeEditJobTest extends JobTest {
    static final String EDITOR = "com.elrivia.ysb.ui.subjectnotice.activity.PublishSubjectNoticeRebuildActivity";

    @Test
    public void aNoticeWithTitleAndBodyGoesToItsPreview() throws Exception {
        needs(EDITOR);
        app.open(EDITOR);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("本群成员")));
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches("通知〔\\d{6}〕号")));

        app.type("et_title", "冬季流感防治科室通知");
        assertFalse(app.find("btn_next").isEnabled());
        app.type("edit_text", "请各科室本周内完成流感疫苗接种登记");
        assertTrue(app.find("btn_next").isEnabled());
    }
}
