package com.elrivia.ysb.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.JobTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

/**
 * "Handle team join applications and group invitations": the team master opens an application
 * from the message notifications (as IMMessageNotificationActivity does, with its applyId), sees who asks
 * to join which team, agrees, and the application stays agreed, the applicant a member; a group's master
 * confirms the doctors a member invited (as the group's confirm message opens it), and they join.
 */
public class TeamApplyJobTest extends JobTest {
    static final String APPLY_SCREEN = "com.elrivia.ysb.ui.group.activity.TeamApplyDetailActivity";
    static final String MEMBERS_SCREEN = "com.elrivia.ysb.ui.im.activity.ChatMoreMemberActivity";

    private void openApply(String applyId) throws Exception {
        HashMap<String, Object> post = new HashMap<>();
        post.put("applyId", applyId);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), APPLY_SCREEN)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
    }

    @Test
    public void aJoinApplicationIsShownAndAgreed() throws Exception {
        needs(APPLY_SCREEN);
        openApply("AP0001");
        assertEquals("AP0001", text(sent("QUERY_TEAM_APPLY_INFO"), "applyId"));
        assertTrue(app.texts().toString(), app.texts().contains("针灸学习小组"));
        assertTrue(app.texts().toString(), app.texts().contains("周敏 " + RuntimeEnvironment.getApplication().getString(R.string.str_apply_add_team)));
        assertEquals(View.VISIBLE, app.find("pll_apply_content").getVisibility());

        app.tap("tv_agree");
        assertEquals("AP0001", text(sent("TEAM_APPLY_AGREE"), "applyId"));
        // a join application closes once agreed
        assertNotEquals(APPLY_SCREEN, app.topName());

        // opened again, it can't be agreed twice
        openApply("AP0001");
        assertFalse(app.find("tv_agree").isEnabled());
        assertTrue(app.texts().toString(), app.texts().contains("已同意"));

        // the applicant is among the group's members now
        app.back();
        ChatScreens.open(app, MEMBERS_SCREEN, "CHAT_ID", "CT0002", "chatTeamId", "CT0002", "CHAT_TYPE", "TEAM", "IS_MASTER_OR_MEMBER", "owner");
        ChatScreens.until(app, "周敏 among the members", () -> app.texts().contains("周敏"));
    }

    @Test
    public void aGroupInvitationIsConfirmedAndTheInvitedJoin() throws Exception {
        String invite = "com.elrivia.ysb.ui.group.activity.GroupInviteDetailActivity";
        needs(invite, MEMBERS_SCREEN);
        logIn();
        ChatScreens.open(app, invite, "chatTeamId", "CT0001", "invitedBatchId", "IB20261217");
        assertEquals("IB20261217", text(sent("QUERY_INVITE_JOIN_TEAM_APPLY_INFO"), "invitedBatchId"));
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.List.of("王芳", "周敏", "张晓")));

        app.tap("btn_sure");
        assertEquals("IB20261217", text(sent("INVITE_JOIN_TEAM_APPLY"), "invitedBatchId"));
        assertTrue(app.texts().toString(), app.texts().contains("已确认"));
        app.back();
        ChatScreens.open(app, MEMBERS_SCREEN, "CHAT_ID", "CT0001", "chatTeamId", "CT0001", "CHAT_TYPE", "TEAM", "IS_MASTER_OR_MEMBER", "owner");
        ChatScreens.until(app, "the invited among the members", () -> app.texts().containsAll(java.util.List.of("周敏", "张晓")));
    }

    @Test
    public void anApplicationThatIsGoneShowsNothing() throws Exception {
        needs(APPLY_SCREEN);
        openApply("AP-GONE");
        assertEquals("AP-GONE", text(sent("QUERY_TEAM_APPLY_INFO"), "applyId"));
        assertEquals(APPLY_SCREEN, app.topName());
        assertFalse(app.texts().toString(), app.texts().contains("周敏 " + RuntimeEnvironment.getApplication().getString(R.string.str_apply_add_team)));
        assertNotEquals(View.VISIBLE, app.find("pll_apply_content").getVisibility());
    }

    /**
     * Twelve join applications in a notification chat: the screen shows the newest ten, a pull-down
     * brings the two older ones above them, and the topmost one, deleted, is the one gone.
     */
    @Test
    public void aNotificationBroughtByAPullDownIsTheOneDeleted() throws Exception {
        String screen = "com.elrivia.ysb.ui.im.activity.IMMessageNotificationActivity";
        needs(screen);
        logIn(AUTHENTICATED);
        com.elrivia.ysb.dao.MedchatDao dao = new com.elrivia.ysb.dao.MedchatDao();
        com.elrivia.framework.flux.State state = new com.elrivia.framework.flux.State(dao);
        dao.setState(state);
        for (int i = 1; i <= 12; i++) {
            String apply = "{\"applyId\":\"AP" + i + "\",\"servName\":\"N" + (i + 100) + "\",\"messageInfo\":{\"messageTitle\":\"入团申请\"},\"senderInfo\":{\"chatId\":\"NR0001\"}}";
            String remind = "{\"type\":\"MESSAGE_TEAM_APPLY_JOIN\",\"title\":\"入团申请\",\"messageContent\":" + new com.google.gson.Gson().toJson(apply) + "}";
            dao.operateMedchatDataTable(new com.elrivia.ysb.model.im.MessageDetailsVo("NOTIFICATION", "NR0001",
                    com.elrivia.ysb.base.sharedata.ServShareData.loginInfoVo().servId, "NOTIFICATION_REMIND", remind, String.valueOf(1700000000000L + i * 60000L), -1, 1));
        }
        ChatScreens.open(app, screen, "CHAT_ID", "NR0001", "CHAT_TYPE", "NOTIFICATION");
        ((android.support.v7.widget.RecyclerView) app.find("recycleview_message_notification")).scrollToPosition(0);
        app.settle(500);
        app.pull("refresh_layout_message_notification");
        ((android.support.v7.widget.RecyclerView) app.find("recycleview_message_notification")).scrollToPosition(0);
        app.settle(500);
        app.hold("bubble#1").tap("message_item_del_rl").tap("tv_dialog_confirm");

        dao.queryChat(new com.elrivia.ysb.model.im.MessageDetailsVo("NR0001"));
        java.util.List<com.elrivia.ysb.model.im.MessageDetailsVo> rows = state.getOperationData("MEDCAT_DETAIL_QUERY_GROUP_BY_CHATID").rows();
        assertEquals(11, rows.size());
        assertFalse(rows.stream().anyMatch(r -> r.content.contains("N101")));
        assertTrue(rows.stream().anyMatch(r -> r.content.contains("N103")));
    }
}
