package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Test;

/**
 * "Enter a course: meeting places, directory": what was said in the course's meetingplace
 * shows on its tab, and the course's content is listed in its directory; an item forwarded to
 * another education shows in that education's content. Its host ticks and moves the content, and
 * renames a folder made in it.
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

    @Test
    public void theHostMovesAnItemIntoANewFolder() throws Exception {
        openHypertensionCourse();
        app.tap("\"选择\"").tap("file_item#2");
        assertTrue(screen(), shows("全选(1)"));
        app.tap("rl_cedu_bottom").tap("ivCreateDirectory").type("et_input_content", "血压资料").tap("tv_confirm").tap("tv_move");
        JsonObject move = sent("MOVE_EDU_CONTENT_DIRECTORY");
        assertEquals("[\"ec-4005\"]", move.get("dirArr").toString());

        app.back().tap("\"基层高血压规范管理培训班\"").tap("\"血压资料\"");
        assertEquals(text(move, "targetDir"), text(sent("QUERY_EDU_CONTENT_DIRECTORY_ITEM_LIST"), "parentDir"));
        assertTrue(screen(), shows("2030-04-02 19:00:00") && !shows("2030-03-03 08:00:00"));
    }

    @Test
    public void aFolderMadeInTheDirectoryIsRenamed() throws Exception {
        openHypertensionCourse();
        app.tap("pll_icon_two#2").tap("ll_edu_folder").type("et_input_content", "课件资料").tap("tv_confirm");
        app.tap("rl_operation_root#3").tap("\"重命名\"").type("et_input_content", "高血压课件").tap("tv_confirm");

        app.back().tap("\"基层高血压规范管理培训班\"");
        assertTrue(screen(), shows("高血压课件") && !shows("课件资料"));
    }

    /** 王芳 opens the course she hosts (edu-4003) from the workstation search. */
    private void openHypertensionCourse() throws Exception {
        logIn(AUTHENTICATED);
        app.tap("pll_icon_two").type("et_search", "基层高血压").key("et_search").tap("pll_search_more");
        app.tap("\"基层高血压规范管理培训班\"");
    }
}
