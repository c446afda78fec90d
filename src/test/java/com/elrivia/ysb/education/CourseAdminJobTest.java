package com.elrivia.ysb.education;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrivia.ysb.start.GatewayStandIn;

import org.junit.Test;

/**
 * "Administer a course": its host renames the lecture; a name of one character can't be
 * saved; an education picked to relate it to is listed among its relations and opens when tapped.
 */
public class CourseAdminJobTest extends EducationJobTest {

    @Test
    public void theHostRenamesTheLecture() throws Exception {
        open(EDU + "ModifyContinueEduNameActivity", "eduId", "edu-4001", "configKey", "eduTitle", "eduTitle", "心血管继续教育");
        app.type("et_modify_name", "心");
        assertFalse("one character can't be saved", app.find("btn_title_right").isEnabled());

        app.type("et_modify_name", "心血管病继续教育讲堂").tap("btn_title_right");
        assertEquals("edu-4001", text(sent("CHANGE_CEDU_CONFIG"), "eduId"));
        assertEquals("eduTitle", text(sent("CHANGE_CEDU_CONFIG"), "configKey"));
        assertEquals("心血管病继续教育讲堂", text(sent("CHANGE_CEDU_CONFIG"), "configValue"));
        assertEquals("心血管病继续教育讲堂", GatewayStandIn.row("cedu", "eduId", "edu-4001").get("eduTitle").getAsString());
    }

    @Test
    public void aRelatedEducationIsListed() throws Exception {
        login();
        open(EDU + "EduAddRelationActivity", "eduId", "edu-4001");
        app.tap("ll_group#2").tap("tv_right");
        assertEquals("[\"eg-4002\"]", sent("EDU_RELATION").get("eduGroupIdArr").toString());

        open(EDU + "EduRelationActivity", "eduId", "edu-4001");
        assertTrue(screen(), shows("内分泌继续教育"));
        app.tap("ll_edu");
        app.settle(1000);
        assertEquals("dedu-5001", text(sent("QUERY_CEDU_SPEECH_INFO"), "eduId"));
    }

    @Test
    public void aPresidiumMemberIsOfferedAsTheNewHost() throws Exception {
        login();
        open(EDU + "ChangeHostActivity", "eduId", "edu-4001");
        app.tap("ll_item");
        assertTrue(screen(), shows("确定将主持人更换为陈教授吗？"));
        // confirmed, the course's settings name him as its host
        app.tap("tv_dialog_confirm");
        open(EDU + "ContinueEduNewSettingActivity", "eduId", "edu-4001");
        assertTrue(screen(), shows("陈教授"));
    }

    @Test
    public void aMemberOfTheCoursesChatOpensHisPage() throws Exception {
        login();
        open(EDU + "ChannelEduChatDetailActivity", "chatTeamId", "ct-4001");
        app.tap("rl_presidium_participants_root");
        assertEquals("com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity", app.topName());
        assertEquals("serv-2002", text(sent("QUERY_SERV_INFO"), "servId"));
    }

    @Test
    public void theCoursesChatShowsItsNameAndItsSwitchSends() throws Exception {
        login();
        open(EDU + "ChannelEduChatDetailActivity", "chatTeamId", "ct-4001");
        assertTrue(screen(), shows("心血管继续教育"));
        app.tap("tb_on_off_top");
        assertEquals("topFlag", text(sent("CHANGE_TEAM_CONFIG"), "configKey"));
        assertTrue(GatewayStandIn.row("chat_team", "chatTeamId", "ct-4001").get("isTop").getAsBoolean());
        // 继续学习 opens the chat's course
        app.tap("pll_icon_one");
        assertEquals("edu-4001", text(sent("QUERY_CEDU_SPEECH_INFO"), "eduId"));
    }
}
