package com.elrivia.ysb.peers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.start.GatewayStandIn;
import com.elrivia.ysb.start.JobTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Use the academic space, what AcademicSpaceJobTest leaves: a post of an admired doctor is
 * liked and commented on, and his question is spread and the spread taken back; a post of my own
 * space is shared as a QR picture; my learning summary opens from its post and is shared to my
 * space; a screenshot is published to my space (for a verified doctor, @InjectIdentification: the
 * authenticated sample doctor publishes it).
 */
public class AcademicPostJobTest extends JobTest {
    static final String APP = "com.elrivia.ysb";
    static final String ADMIRE = APP + ".ui.admireman.activity.AdmireManActivity";
    static final String SPACE = APP + ".ui.personalhomepage.activity.AcademicSpaceActivity";
    static final String DETAILS = APP + ".ui.personalhomepage.activity.AcademicSpaceDetailsActivity";
    static final String SHARE = APP + ".ui.personalhomepage.activity.AcademicSpaceShareActivity";
    static final String SUMMARY = APP + ".ui.personalhomepage.activity.AcademicSummaryDetailActivity";
    static final String PUBLISH = APP + ".ui.personalhomepage.activity.PublishAcademicActivity";
    static final String SCREENSHOT_SHARE = APP + ".ui.frameset.activity.ShareActivity";

    @Test
    public void aPeerPostIsLikedCommentedAndSpread() throws Exception {
        needs(ADMIRE, SPACE, DETAILS);
        logIn();
        app.open(ADMIRE);
        app.tap("pll_item");
        assertEquals(SPACE, app.topName());
        tapRowOf("针刺治疗失眠的体会", "pll_content");
        assertEquals(DETAILS, app.topName());

        app.tap("iv_like_read").tap("item_like");
        assertEquals("Z0001", text(sent("ZONE_LIKE"), "servZoneId"));
        assertEquals(1, GatewayStandIn.table("zone_like").size());

        app.tap("ll_comment_content");
        app.type("et_comment", "神门配内关效果也不错").tap("btn_comment");
        JsonObject comment = sent("ZONE_COMMENT");
        assertEquals("Z0001", text(comment, "servZoneId"));
        assertEquals("神门配内关效果也不错", text(comment, "content"));
        assertTrue(app.texts().toString(), app.texts().contains("神门配内关效果也不错"));

        // a question is spread rather than liked
        // a dialog over the screen (a post's red packet) takes the first BACK, as on a phone
        if (app.dialogView() != null) app.back();
        app.back();
        ((android.support.v7.widget.RecyclerView) app.find("recycleview")).scrollToPosition(2);
        app.settle(500);
        tapRowOf("老年失眠患者能否长期服用唑吡坦", "pll_content");
        assertEquals("Z0003", text(sent("QUERY_OTHER_ZONE_INFO"), "servZoneId"));
        assertEquals(View.VISIBLE, app.find("iv_spread").getVisibility());
        app.tap("iv_spread");
        assertEquals("Z0003", text(sent("ZONE_SPREAD"), "servZoneId"));
        assertEquals(View.VISIBLE, app.find("pll_spread").getVisibility());
        app.settle(1000);
        app.tap("iv_spread");
        assertEquals("Z0003", text(sent("CANCEL_ZONE_SPREAD"), "servZoneId"));
        assertEquals(0, GatewayStandIn.table("zone_spread").size());
        assertEquals(View.GONE, app.find("pll_spread").getVisibility());

        // a post is liked from the list itself (its own handler, not the detail's)
        if (app.dialogView() != null) app.back();
        app.back();
        assertEquals(SPACE, app.topName());
        ((android.support.v7.widget.RecyclerView) app.find("recycleview")).scrollToPosition(1);
        app.settle(500);
        tapRowOf("本周门诊病例小结", "iv_like_read");
        app.tap("item_like");
        assertEquals("Z0002", text(sent("ZONE_LIKE"), "servZoneId"));
        assertEquals(2, GatewayStandIn.table("zone_like").size());
        ImageView like = (ImageView) rowOf("本周门诊病例小结", "iv_like_read");
        assertEquals(like.getResources().getIdentifier("img_btn_favorite_academic_one", "drawable", APP),
                org.robolectric.Shadows.shadowOf(like.getDrawable()).getCreatedFromResId());
        // opened again, the space lists me among the likes of the posts I liked
        app.back();
        app.tap("pll_item");
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.endsWith("李明")));
    }

    /** 王芳 finds 张伟's question from her home's search and spreads it: kept, and still hers when the question is opened again. */
    @Test
    public void aQuestionFoundFromTheHomeIsSpread() throws Exception {
        needs(DETAILS, APP + ".ui.im.activity.BigSearchActivity");
        logIn(AUTHENTICATED);
        app.tap("pll_icon_two").type("et_search", "射频消融").key("et_search").tap("pll_search_more");
        app.tap("ll_content");
        assertEquals(DETAILS, app.topName());
        assertEquals("Z0006", text(sent("QUERY_OTHER_ZONE_INFO"), "servZoneId"));
        app.tap("iv_spread");
        assertEquals("Z0006", text(sent("ZONE_SPREAD"), "servZoneId"));
        assertEquals("10000003", GatewayStandIn.row("zone_spread", "servZoneId", "Z0006").get("servId").getAsString());

        if (app.dialogView() != null) app.back();
        app.back();
        app.tap("ll_content");
        for (int i = 0; i < 20 && app.find("pll_spread").getVisibility() != View.VISIBLE; i++) app.settle(500);
        assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("王芳")));
        ImageView spread = (ImageView) app.find("iv_spread");
        assertEquals(spread.getResources().getIdentifier("img_btn_spread_academic_detail_one", "drawable", APP),
                org.robolectric.Shadows.shadowOf(spread.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void myPostIsSharedAsAQrPicture() throws Exception {
        needs(SPACE, SHARE);
        logIn();
        openMySpace();
        View row = rowOf("本周群里的失眠讨论", "pll_content");
        row.performLongClick();
        app.settle(1000);
        app.tap("tv_4");
        assertEquals(SHARE, app.topName());
        JsonObject qr = sent("QUERY_QR_CODE");
        assertEquals("ZONE", text(qr, "qrCodeType"));
        assertEquals("10000001", text(qr, "extId"));
        assertNotNull("the QR picture is shown", ((ImageView) app.find("iv_share")).getDrawable());

        app.tap("tv_right");
        assertTrue(app.toasts().toString(), app.toasts().stream().anyMatch(t -> t.startsWith(string("str_save_path_tip"))));
    }

    @Test
    public void myLearningSummaryOpensAndIsSharedToMySpace() throws Exception {
        needs(SPACE, DETAILS, SUMMARY);
        logIn();
        openMySpace();
        tapRowOf("本周群里的失眠讨论", "pll_content");
        assertEquals(DETAILS, app.topName());
        assertEquals("Z1001", text(sent("QUERY_SELF_ZONE_INFO"), "servZoneId"));

        app.tap("pll_content");
        assertEquals(SUMMARY, app.topName());
        assertEquals("LS0001", text(sent("QUERY_LEARNING_SORT_INFO"), "forwardId"));
        assertTrue(app.texts().toString(), app.texts().contains("取穴以神门、三阴交为主"));
        assertTrue(app.texts().toString(), app.texts().contains("配合睡眠卫生教育"));

        app.tap("pll_icon_one");
        tapRowOf(string("str_learned_space"), "itemView");
        app.type("et_content", "推荐大家看看").tap("tv_send");
        JsonObject zone = sent("SEND_ZONE");
        assertEquals("LEARNING_SORT", text(zone, "type"));
        assertEquals("ARRANGE", text(zone, "zoneType"));
        assertEquals("LS0001", text(zone, "refId"));
        assertEquals("推荐大家看看", text(zone, "comment"));
        assertTrue(app.toasts().toString(), app.toasts().contains(string("str_share_success")));
    }

    /** "Share a screenshot" to the academic space (ScreenshotShareJobTest takes it to the feedback). */
    @Test
    public void aScreenshotIsPublishedToMySpace() throws Exception {
        needs(SCREENSHOT_SHARE, PUBLISH);
        logIn(AUTHENTICATED);
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "screenshot.png");
        Bitmap bitmap = Bitmap.createBitmap(72, 128, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        HashMap<String, Object> post = new HashMap<>();
        post.put("path", shot.getPath());
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), SCREENSHOT_SHARE)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);

        app.tap("ll_learned_space");
        assertEquals(PUBLISH, app.topName());
        app.type("tv_publish_content", "门诊系统的新排班界面").tap("btn_title_right");
        JsonObject zone = sent("SEND_ZONE");
        assertEquals("IMAGE_TEXT", text(zone, "type"));
        assertTrue(text(zone, "content"), text(zone, "content").contains("门诊系统的新排班界面"));
        assertTrue(String.valueOf(zone), zone.get("objectKeyArr").toString().length() > 4);
        // once published, the publish screen and the screenshot's share screen both close
        assertNotEquals(PUBLISH, app.topName());
        assertNotEquals(SCREENSHOT_SHARE, app.topName());
    }

    /** My own space, opened as the "academic trends" row of the me tab opens it. */
    private void openMySpace() throws Exception {
        LoginInfoVo login = ServShareData.loginInfoVo();
        QueryServInfoVo me = new QueryServInfoVo();
        me.servId = login.servId;
        me.servName = login.servName;
        me.servIcon = login.servIcon;
        HashMap<String, Object> post = new HashMap<>();
        post.put("TYPE", me);
        RuntimeEnvironment.getApplication().startActivity(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPACE)
                .putExtra("INTENT", post).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        app.settle(2000);
        assertEquals(SPACE, app.topName());
    }

    /** A string of the app in the language the host runs in. */
    private static String string(String name) {
        android.app.Application a = RuntimeEnvironment.getApplication();
        return a.getString(a.getResources().getIdentifier(name, "string", APP));
    }

    private void tapRowOf(String text, String id) throws Exception {
        rowOf(text, id).performClick();
        app.settle(2000);
    }

    /** The view named id in the row (of a list, or of a dialog on top) that shows text. */
    private View rowOf(String text, String id) {
        View root = app.dialogView();
        View t = root == null ? null : textView(root, text);
        if (t == null) t = textView(root = app.top().getWindow().getDecorView(), text);
        if (t == null) throw new AssertionError("no \"" + text + "\" on " + app.topName() + ": " + app.texts());
        int rowId = root.getResources().getIdentifier(id, "id", APP);
        // the nearest view around the text that holds one named id (the text's row)
        while (t != null && t.findViewById(rowId) == null) t = t.getParent() instanceof View ? (View) t.getParent() : null;
        if (t == null) throw new AssertionError("\"" + text + "\" is in no row with " + id);
        return t.findViewById(rowId);
    }

    private static View textView(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = textView(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
