package com.elrivia.ysb.peers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.ysb.R;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Invite colleagues from the phone's contacts, from "invite a peer" of the peer-help list:
 * the contacts are shown with the doctors among them; a contact not yet in the app is invited by
 * SMS, a doctor among them is asked to become a peer friend.
 */
public class PhoneContractJobTest extends JobTest {
    static final String HELP_LIST = "com.elrivia.ysb.ui.authentication.activity.IHelpYouActivity";
    static final String CONTACTS = "com.elrivia.ysb.ui.authentication.activity.PhoneContractActivity";

    private void reachContacts() throws Exception {
        needs(HELP_LIST, CONTACTS);
        PhoneBook.holds(new String[] {"孙丽", "13900000021"}, new String[] {"李娜", "+86 139-0000-0031"});
        logIn(AUTHENTICATED);
        app.open(HELP_LIST);
        app.tap("pll_invite_peer");
        assertEquals(CONTACTS, app.topName());
    }

    private void openContacts() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        reachContacts();
        sent("QUERY_SERV_BOOK_IDENTITY_LIST");
        assertTrue(app.texts().toString(), app.texts().contains("李娜"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_mobile) + "13900000031"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_medchat_head) + "孙丽"));
    }

    @Test
    public void aContactNotInTheAppIsInvitedBySms() throws Exception {
        openContacts();
        app.tap("\"" + string(R.string.str_invite) + "\"");
        // the dialog's channel: its item (the tap area holding the title) that reads "SMS"
        View sms = app.find("\"" + string(R.string.str_invite_channel_sms) + "\"");
        while (sms.getId() != R.id.itemView) sms = (View) sms.getParent();
        sms.performClick();
        app.settle(2000);
        JsonObject invite = sent("INVITE_OPER");
        assertEquals("13900000031", text(invite, "mobile"));
        assertEquals("MOBILE_MESSAGE", text(invite, "operChannel"));
        assertEquals("MAIL_LIST", text(invite, "operType"));
        // kept in her invite history
        assertEquals("等待注册", text(GatewayStandIn.row("invite_his", "mobile", "13900000031"), "statusDesc"));
        assertEquals(CONTACTS, app.topName());
        // the doctor has his identity confirmed: the invited colleague waits for confirmation now
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_wait_auth)));
        assertFalse(app.texts().toString(), app.texts().contains(string(R.string.str_invite)));
    }

    @Test
    public void aDoctorAmongTheContactsIsAskedToBeAPeer() throws Exception {
        openContacts();
        app.tap("\"添加\"");
        JsonObject apply = sent("FRIEND_APPLY");
        assertEquals("S0021", text(apply, "servId"));
        assertEquals("5", text(apply, "sourceType"));
        assertEquals(string(R.string.str_add_phone_friend), text(apply, "message"));
        // the request waits among his new peers
        assertEquals("S0021", text(GatewayStandIn.row("new_peer", "ownerServId", "S0021"), "ownerServId"));
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_wait_verify)));
    }

    @Test
    public void aPeerRequestWithoutNetworkSaysItFailed() throws Exception {
        openContacts();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        app.tap("\"添加\"");
        assertTrue(app.toasts().toString(), app.toasts().contains(string(R.string.error_code_999)));
    }

    @Test
    public void aNameTypedInTheSearchBarLeavesHerRow() throws Exception {
        openContacts();
        app.tap("pll_icon_one").type("et_search", "孙");
        assertTrue(app.texts().toString(), app.texts().contains(string(R.string.str_medchat_head) + "孙丽"));
        assertFalse(app.texts().toString(), app.texts().contains("李娜"));
    }

    @Test
    public void aDoctorWhoAgreedShowsAReadableButton() throws Exception {
        needs(HELP_LIST, CONTACTS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        PhoneBook.holds(new String[] {"孙丽", "13900000021"}, new String[] {"周强", "13900000023"});
        logIn(AUTHENTICATED);
        app.open(HELP_LIST);
        app.tap("pll_invite_peer");
        sent("QUERY_SERV_BOOK_IDENTITY_LIST");
        // 周强 agreed (同意, green text) and 孙丽 can be added (添加, white text): both on the same button fill
        for (String label : new String[] {"同意", "添加"}) {
            TextView button = (TextView) app.find("\"" + label + "\"");
            int fill = ((GradientDrawable) button.getBackground().getCurrent()).getColor().getDefaultColor();
            double contrast = ColorUtils.calculateContrast(button.getCurrentTextColor(), fill);
            assertTrue(label + " reads at " + contrast, contrast >= 3);
        }
    }

    @Test
    public void withoutContactsAccessTheScreenAsksAndCancelLeavesIt() throws Exception {
        reachContacts();
        assertTrue(app.dialogView() != null);
        app.tap("tv_dialog_cancle");
        assertEquals(HELP_LIST, app.topName());
        assertEquals(null, GatewayStandIn.lastCriteria("QUERY_SERV_BOOK_IDENTITY_LIST"));
    }

    @Test
    public void withContactsAccessRefusedASearchLeavesTheScreenUp() throws Exception {
        reachContacts();
        app.tap("tv_dialog_confirm").tap("tv_2").deny();
        app.tap("pll_icon_one").type("et_search", "孙");
        assertEquals(CONTACTS, app.topName());
    }

    /** On the peer-help list of the identity check, contacts allowed in the phone's prompt are the ones uploaded. */
    @Test
    public void contactsAllowedInThePromptAreUploaded() throws Exception {
        needs("com.elrivia.ysb.ui.authentication.activity.PeerHelpCertifyActivity");
        PhoneBook.holds(new String[] {"孙丽", "13900000021"});
        logIn(AUTHENTICATED);
        app.go(".ui.authentication.activity.PeerHelpCertifyActivity?IS_UPLOAD_MOBILE_BOOK=true");
        app.tap("tv_dialog_confirm").tap("tv_2").allow();
        assertTrue(sent("MOBILE_BOOK_UPLOAD").toString(), sent("MOBILE_BOOK_UPLOAD").toString().contains("孙丽"));
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
