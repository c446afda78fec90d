package com.elrivia.ysb.peers;

import android.content.Intent;

import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.start.JobTest;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Use the academic space: an admired doctor's space lists his posts and a tap opens one;
 * a doctor publishes a post to his own space and finds it listed there, as another doctor finds it in hers.
 */
public class AcademicSpaceJobTest extends JobTest {
    static final String LOGIN = "com.elrivia.ysb.ysb.ui.login.LoginActivity";
    static final String ADMIRE = "com.elrivia.ysb.ui.admireman.activity.AdmireManActivity";
    static final String SPACE = "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity";
    static final String DETAILS = "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity";
    static final String PUBLISH = "com.elrivia.ysb.ui.personalhomepage.activity.PublishAcademicActivity";
    static final String ARTICLE = "com.elrivia.ysb.ui.article.activity.ArticleDetailsActivity";

    @Test
    public void hisPostsAreListedAndOneIsOpened() throws Exception {
        needs(LOGIN, ADMIRE, SPACE, DETAILS, ARTICLE);
        app.open(LOGIN);
        app.type("et_moblie", "13800000001").type("login_edit_password", "abc12345");
        app.tap("tv_service_agreement1").tap("login_btnLogin");
        app.open(ADMIRE);
        app.tap("pll_item");
        assertEquals(SPACE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("针刺治疗失眠的体会：取穴以神门、三阴交为主"));
        assertTrue(app.texts().toString(), app.texts().contains("本周门诊病例小结"));

        app.tap("pll_content");
        assertEquals(DETAILS, app.topName());
        assertEquals("Z0001", text(sent("QUERY_OTHER_ZONE_INFO"), "servZoneId"));
        assertTrue(app.texts().toString(), app.texts().contains("针刺治疗失眠的体会：取穴以神门、三阴交为主"));

        // a link post: its detail shows the link's title and opens the article it links to
        app.back();
        ((android.support.v7.widget.RecyclerView) app.find("recycleview")).scrollToPosition(3);
        app.settle(500);
        rowOf("儿童社区获得性肺炎的抗生素选择").performClick();
        app.settle(2000);
        assertEquals(DETAILS, app.topName());
        assertEquals("Z0004", text(sent("QUERY_OTHER_ZONE_INFO"), "servZoneId"));
        assertEquals("儿童社区获得性肺炎的抗生素选择", ((android.widget.TextView) app.find("tv_content")).getText().toString());
        app.tap("pll_artical");
        assertEquals(ARTICLE, app.topName());
        assertEquals("A1001", text(sent("QUERY_ARTICLE_INFO_LIKE_LIST"), "articleId"));
    }

    @Test
    public void aPostIsPublishedToMySpace() throws Exception {
        needs(SPACE, PUBLISH);
        // publishing is for an authenticated doctor
        logIn(AUTHENTICATED);
        // his own space, opened as the "academic trends" row of the me tab opens it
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
        sent("QUERY_SELF_ZONE_LIST");

        app.tap("pll_send_academikc_space");
        assertEquals(PUBLISH, app.topName());
        // an empty post can't be published
        assertFalse(app.find("btn_title_right").isEnabled());
        app.type("tv_publish_content", "高血压患者晨起血压的管理");
        // the title bar's button, by its word
        app.tap("\"发布\"");
        JsonObject zone = sent("SEND_ZONE");
        assertEquals("TEXT", text(zone, "type"));
        assertEquals("ORIGINAL", text(zone, "zoneType"));
        assertTrue(text(zone, "content"), text(zone, "content").contains("高血压患者晨起血压的管理"));
        assertEquals(SPACE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("高血压患者晨起血压的管理"));

        // another doctor (李明, who admires her) finds it in her space, above her earlier posts
        logIn();
        app.open(ADMIRE);
        app.tap("pll_item");
        assertEquals(SPACE, app.topName());
        assertTrue(app.texts().toString(), app.texts().contains("高血压患者晨起血压的管理") && app.texts().contains("本周门诊病例小结"));
    }

    /** The pll_content of the list row that shows text. */
    private android.view.View rowOf(String text) {
        android.view.View v = app.top().getWindow().getDecorView();
        int rowId = v.getResources().getIdentifier("pll_content", "id", v.getContext().getPackageName());
        java.util.ArrayDeque<android.view.View> todo = new java.util.ArrayDeque<>();
        todo.add(v);
        while (!todo.isEmpty()) {
            v = todo.poll();
            if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().contains(text)) break;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) todo.add(((android.view.ViewGroup) v).getChildAt(i));
            }
            v = null;
        }
        while (v != null && v.findViewById(rowId) == null) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        if (v == null) throw new AssertionError("no row shows \"" + text + "\": " + app.texts());
        return v.findViewById(rowId);
    }

    /**
     * A comment on a post whose author left a scholarship for commenters (found by the big search)
     * brings the packet; the grab is kept as one of its takers.
     */
    @Test
    public void aCommentBringsThePostsScholarshipAndItIsGrabbed() throws Exception {
        needs(LOGIN, DETAILS, "com.elrivia.ysb.ui.im.activity.BigSearchActivity");
        logIn(AUTHENTICATED);
        app.tap("pll_icon_two").type("et_search", "失眠").key("et_search").tap("pll_search_more");
        app.tap("\"失眠患者的中医调理经验分享，欢迎留言交流\"");
        assertEquals(DETAILS, app.topName());
        app.tap("ll_comment_content").type("et_comment", "谢谢分享").tap("btn_comment");
        assertEquals("ZP0002", text(sent("QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO"), "tradeNo"));
        assertTrue(app.texts().toString(), app.texts().contains("感谢留言交流"));

        app.tap("\"抢红包\"");
        assertEquals("ZP0002", text(sent("ROB_ZONE_SCHOLARSHIP_PACKAGE"), "tradeNo"));
        JsonObject taker = com.elrivia.ysb.start.GatewayStandIn.row("zone_package_serv", "servId", "10000003");
        assertEquals("ZP0002", text(taker, "tradeNo"));
        assertTrue(app.texts().toString(), app.texts().contains("已存入奖学金余额"));
    }
}
