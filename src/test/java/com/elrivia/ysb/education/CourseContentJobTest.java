package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Area 6, "enter a course: meeting places, directory": what was said in the course's meetingplace
 * shows on its tab, and the course's content is listed in its directory; an item forwarded to
 * another education shows in that education's content.
 */
public class CourseContentJobTest extends EducationJobTest {

    @Test
    public void theMeetingplaceShowsWhatWasSaid() throws Exception {
        open(EDU + "ContinueEducationActivity", "eduId", "edu-4001");
        app.tap("rb_meetingplace");
        assertEquals("edu-4001", text(sent("QUERY_CEDU_MEETINGPLACE_INFO_LIST"), "eduId"));
        assertTrue(screen(), shows("请问他汀类药物的目标剂量如何调整？") && shows("赵医生"));
    }

    @Test
    public void theDirectoryListsTheCourseContent() throws Exception {
        open(EDU + "EduPlatformContentSelectActivity", "eduId", "edu-4001");
        assertEquals("edu-4001", text(sent("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST"), "eduId"));
        assertTrue(screen(), shows("冠心病二级预防要点：控制血压、血脂与血糖"));
    }

    @Test
    public void anItemOfTheCourseDirectoryOpens() throws Exception {
        open(EDU + "ContinueEducationActivity", "eduId", "edu-4001");
        app.tap("file_item");
        assertEquals(EDU + "ContinueEduDetailActivity", app.topName());
        assertEquals("ec-4001", text(sent("QUERY_CEDU_PLATFORM_INFO_DETAIL"), "eduContentId"));
    }

    @Test
    public void aSearchedItemOpens() throws Exception {
        open(EDU + "EduPlatformContentSelectActivity", "eduId", "edu-4001");
        app.tap("pll_icon_one").type("et_search", "冠心病").key("et_search");
        assertEquals("冠心病", text(sent("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST"), "keyword"));
        app.tap("file_item");
        assertEquals(EDU + "ContinueEduDetailActivity", app.topName());
        assertEquals("ec-4001", text(sent("QUERY_CEDU_PLATFORM_INFO_DETAIL"), "eduContentId"));
    }

    @Test
    public void aForwardedItemShowsInTheOtherEducation() throws Exception {
        logIn(AUTHENTICATED);
        open(EDU + "ForwardEduListActivity", "eduContentId", "ec-4001");
        assertTrue(screen(), shows("心内科科室教育"));
        app.tap("pll_content#3").tap("tv_forward_send");
        assertEquals("dedu-5001", text(sent("EDU_FORWARD"), "eduId"));

        open(EDU + "DepartmentEducationActivity", "eduId", "dedu-5001");
        assertTrue(screen(), shows("冠心病二级预防要点：控制血压、血脂与血糖") && shows("王芳"));
    }
}
