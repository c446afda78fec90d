package com.elrivia.ysb.peers;

import android.content.Intent;

import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.start.JobTest;
import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * View a doctor's personal page: the page shows the doctor the gateway names and how he
 * stands to the signed-in doctor; for a peer friend the title menu leads on to a complaint, which
 * takes a reason and more than ten characters of what happened; a stranger is admired by his
 * page's button and no longer by the other.
 */
public class PersonalPageJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String PERSONAL = "com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity";
    static final String COMPLAINT = "com.elrivia.ysb.ui.personalhomepage.activity.ComplaintActivity";

    @Test
    public void aPeerFriendsPageLeadsToAComplaint() throws Exception {
        needs(LOGIN, PERSONAL, COMPLAINT);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        HashMap<String, Object> post = new HashMap<>();
        post.put("servId", "10000003");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), PERSONAL)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(PERSONAL, app.topName());
        assertEquals("10000003", text(sent("QUERY_SERV_INFO"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains("王芳"));
        assertTrue(app.texts().toString(), app.texts().contains("北京协和医院 中医内科 主任医师"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_peer_friends)));
        assertTrue(app.texts().toString(), app.texts().contains("13800000003"));

        app.tap("pll_icon_one");
        app.tap("\"" + string(R.string.str_complaint) + "\"");
        assertEquals(COMPLAINT, app.topName());

        app.tap("\"发布广告\"");
        app.type("et_content", "总发广告");
        assertFalse(app.find("tv_right").isEnabled());
        app.type("et_content", "他在同行群里反复发布药品广告");
        app.tap("tv_right");
        JsonObject complaint = sent("COMPLAINT_SUBMIT");
        assertEquals("10000003", text(complaint, "servId"));
        assertEquals("CT01", text(complaint, "complaintTypeId"));
        assertEquals("他在同行群里反复发布药品广告", text(complaint, "content"));
        assertTrue(app.toasts().toString(), app.toasts().contains(string(R.string.str_complaint_success)));
        assertEquals(PERSONAL, app.topName());
    }

    /** A complaint's add tile opens the picture chooser; the picture picked is among the complaint's pictures. */
    @Test
    public void aComplaintTakesAPicture() throws Exception {
        needs(LOGIN, PERSONAL, COMPLAINT);
        logIn();
        HashMap<String, Object> post = new HashMap<>();
        post.put("servId", "10000003");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), PERSONAL)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        app.tap("pll_icon_one").tap("\"" + string(R.string.str_complaint) + "\"").tap("\"发布广告\"");
        assertTrue(app.texts().toString(), app.texts().contains("0/9"));
        app.tap("iv_normal").allow().pick("ad-post-1.jpg");
        assertEquals(COMPLAINT, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("1/9"));
    }

    @Test
    public void aStrangerIsAdmiredAndThenNoLonger() throws Exception {
        needs(LOGIN, PERSONAL);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        HashMap<String, Object> post = new HashMap<>();
        post.put("servId", "S0004");
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), PERSONAL)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(PERSONAL, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_admire)));

        app.tap("btn_detail_send");
        assertEquals("S0004", text(sent("SERV_ADMIRE"), "servId"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_my_admire)));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_cancel_admire)));
        // then the colleague's card is fetched (QUERY_FRIEND_INFO, from the peer table) and kept
        assertEquals("S0004", text(sent("QUERY_FRIEND_INFO"), "servId"));
        assertEquals("张伟", FriendShareData.findFriend("S0004").servName);

        app.tap("btn_detail_call");
        assertEquals("S0004", text(sent("SERV_ADMIRE_CANCEL"), "servId"));
        assertFalse(app.texts().toString(), app.texts().contains(string(R.string.str_cancel_admire)));
        assertFalse(app.texts().toString(), app.texts().contains(string(R.string.str_my_admire)));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_admire)));
        // and he leaves the doctors 李明 admires (我仰慕的)
        assertNull(GatewayStandIn.row("peer_admire", "servId", "S0004"));
    }

    /** 王芳's friend 周敏 (chat_friend, a doctor with an account) has her page: hospital, department and title. */
    @Test
    public void aFriendWithAnAccountHasHerPage() throws Exception {
        needs(LOGIN, PERSONAL);
        logIn(AUTHENTICATED);
        app.go(".ui.personalhomepage.activity.PersonalDetailActivity?servId=10010010");
        assertTrue(app.texts().toString(), app.texts().contains("复旦大学附属华山医院 儿科 副主任医师"));
    }

    private static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
