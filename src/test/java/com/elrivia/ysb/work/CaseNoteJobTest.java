package com.elrivia.ysb.work;

import com.elrivia.ysb.start.JobTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Add a new patient case: the case's note, at most 300 characters, is written on its own screen. */
public class CaseNoteJobTest extends JobTest {
    static final String CASE_NOTE = "com.elrivia.ysb.ysb.ui.work.CaseNoteActivity";

    @Test
    public void aNoteIsCountedAndHandedBack() throws Exception {
        needs(CASE_NOTE);
        app.open(CASE_NOTE);
        app.type("et_case_note", "舌红苔黄，脉弦数");
        assertTrue(app.texts().toString(), app.texts().contains("可输入292字"));
        app.tap("tv_right");
        assertNotEquals(CASE_NOTE, app.topName());
    }

    @Test
    public void aNoteAtTheLimitSaysSo() throws Exception {
        needs(CASE_NOTE);
        app.open(CASE_NOTE);
        StringBuilder note = new StringBuilder();
        for (int i = 0; i < 300; i++) note.append('字');
        app.type("et_case_note", note.toString());
        assertTrue(app.texts().toString(), app.texts().contains("输入已达到上限"));
    }

    @Test
    public void anEmptyNoteIsRefused() throws Exception {
        needs(CASE_NOTE);
        app.open(CASE_NOTE);
        app.tap("tv_right");
        assertTrue(app.toasts().toString(), app.toasts().contains("请填写备注内容"));
        assertEquals(CASE_NOTE, app.topName());
    }
}
