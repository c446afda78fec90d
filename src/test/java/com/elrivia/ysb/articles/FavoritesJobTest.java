package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.view.ViewGroup;

import com.elrivia.ysb.start.GatewayStandIn;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

/** My favorites, and a note written in the app and kept among them. */
public class FavoritesJobTest extends ArticlesJobTest {
    static final String FAVORITES = APP + ".ui.collect.activity.CollectActivity";
    static final String NOTE = APP + ".ui.note.activity.NotePublishActivity";
    static final String TEXT_DETAIL = APP + ".ui.collect.activity.CollectTextDetailActivity";

    /** The views of the dialog on top with this id name, in order. */
    private java.util.List<android.view.View> inDialog(String idName) {
        java.util.List<android.view.View> out = new java.util.ArrayList<>();
        collect(app.dialogView(), org.robolectric.RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(idName, "id", APP), out);
        return out;
    }

    private static void collect(android.view.View v, int id, java.util.List<android.view.View> out) {
        if (v == null) return;
        if (v.getId() == id) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    @Test
    public void shareAFavoriteTextToTheAcademicSpace() throws Exception {
        needs(TEXT_DETAIL);
        com.elrivia.ysb.model.vo.QueryFavoriteListVo favorite = new com.elrivia.ysb.model.vo.QueryFavoriteListVo();
        favorite.favoriteId = "F3002";
        favorite.contentId = "M88002";
        favorite.type = "TEXT";
        favorite.createDatetime = "2026-12-09 19:05:00";
        favorite.content = "{\"custom\":{\"text\":\"周三下午科室病例讨论：慢阻肺急性加重\"},"
                + "\"favourShowInfo\":{\"servName\":\"呼吸科群\",\"sourceDesc\":\"呼吸科群\"}}";
        open(TEXT_DETAIL, "FAVORITE_KEY", favorite);
        assertTrue(screen(), shows("周三下午科室病例讨论：慢阻肺急性加重"));

        app.tap("pll_icon_one");                 // more
        inDialog("itemView").get(1).performClick();   // 学术空间
        app.settle(1000);
        app.type("et_content", "值得一读");
        app.tap("tv_send");

        JsonObject zone = sent("SEND_ZONE");
        assertTrue(zone.toString(), "值得一读".equals(text(zone, "comment")));
        assertTrue(zone.toString(), text(zone, "content").contains("慢阻肺急性加重"));
    }

    /** The first string in a JSON tree that contains part. */
    private static String textContaining(com.google.gson.JsonElement e, String part) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString();
            if (s.contains(part)) {
                if (s.trim().startsWith("{") || s.trim().startsWith("[")) {
                    try {
                        String inner = textContaining(com.google.gson.JsonParser.parseString(s), part);
                        if (inner != null) return inner;
                    } catch (RuntimeException notJson) {
                        // plain text that starts with a bracket
                    }
                }
                return s;
            }
            return null;
        }
        if (e.isJsonArray()) {
            for (com.google.gson.JsonElement c : e.getAsJsonArray()) {
                String f = textContaining(c, part);
                if (f != null) return f;
            }
            return null;
        }
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> c : e.getAsJsonObject().entrySet()) {
            String f = textContaining(c.getValue(), part);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    public void favoritesListShowsWhatWasKept() throws Exception {
        needs(FAVORITES);
        open(FAVORITES);
        sent("QUERY_FAVORITE_LIST");
        assertTrue(screen(), shows("周三下午科室病例讨论：慢阻肺急性加重"));
        assertTrue(screen(), shows("呼吸科群"));

        // a long press, then the menu's 删除 takes the favorite away
        app.hold("\"周三下午科室病例讨论：慢阻肺急性加重\"").tap("\"删除\"").tap("\"确定\"");
        assertTrue(sent("FAVORITE_CANCEL").toString().contains("F3002"));
    }

    @Test
    public void aFavoritesSearchThatFindsNothingSaysSo() throws Exception {
        needs(FAVORITES);
        open(FAVORITES);
        app.tap("pll_icon_one").type("et_search", "无此收藏词");
        assertEquals("无此收藏词", text(sent("QUERY_FAVORITE_LIST"), "keyword"));
        assertTrue(screen(), shows("没有找到相关结果"));
    }

    @Test
    public void writeANoteWithABoldLineAndKeepIt() throws Exception {
        needs(NOTE);
        open(NOTE);
        app.type("editText", "肺炎随访要点");
        EditText editor = (EditText) app.find("editText");
        editor.setSelection(0, 2);
        // the bold toggle of the style panel
        ((ViewGroup) app.find("fontStylePanelView")).getChildAt(0).performClick();
        app.settle(500);
        app.back();

        sent("FORWARD_LOG");
        JsonObject kept = sent("FAVORITE");
        // the note's text block is kept as HTML, the bold part in <b>
        String html = textContaining(com.google.gson.JsonParser.parseString(text(kept, "content")), "<b>肺炎</b>");
        assertTrue(kept.toString(), html != null && html.contains("随访要点"));
        JsonArray favorites = GatewayStandIn.table("favorite");
        assertTrue(favorites.toString(), favorites.toString().contains("肺炎"));
    }

    /** A note's line (ended by a line break) made a bullet with the cursor inside it keeps the whole line. */
    @Test
    public void aLineMadeABulletKeepsItsText() throws Exception {
        needs(NOTE);
        open(NOTE);
        app.type("editText", "肺炎随访要点\n");
        ((EditText) app.find("editText")).setSelection(2);
        app.tap("listDotIv");
        app.back();

        sent("FORWARD_LOG");
        String content = text(sent("FAVORITE"), "content");
        assertTrue(content, content.contains("肺炎随访要点"));
    }

    @Test
    public void aNoteWrittenInTheAppOpensAgain() throws Exception {
        needs(NOTE, FAVORITES);
        logIn(AUTHENTICATED);   // opening a note is for an authenticated doctor
        app.go(".ui.note.activity.NotePublishActivity");
        app.type("editText", "哮喘随访要点");
        // a voice block recorded into it (2 s and more asks before it stops)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.tap("voiceIv").settle(2000);
        app.tap("voiceIv").tap("\"确定\"");
        app.back();
        assertTrue(text(sent("FAVORITE"), "content").contains("doctor/note/voice/"));
        app.go(".ui.collect.activity.CollectActivity");
        app.tap("\"哮喘随访要点\"");
        // opened in the editor by its favoriteId, still signed in
        assertTrue(text(sent("QUERY_FAVORITE_INFO"), "favoriteId").startsWith("F-"));
        assertEquals(NOTE, app.topName());
        assertTrue(screen(), shows("哮喘随访要点"));
    }

    @Test
    public void aFavoriteSharedToTheAcademicSpaceIsFoundByTheSearch() throws Exception {
        logIn(AUTHENTICATED);
        open(FAVORITES);
        app.hold("\"头孢曲松皮试阴性后可用，注意过敏史 http://guide.example/ceftriaxone\"").tap("\"分享到学术空间\"");
        app.type("et_content", "皮试阴性仍需首剂观察三十分钟").tap("\"发送\"");
        sent("SEND_ZONE");
        app.back();
        app.tap("pll_icon_two").type("et_search", "皮试").key("et_search").tap("pll_search_more");
        assertEquals("皮试", text(sent("QUERY_ZONE_CONTENT_SEARCH_LIST"), "keyword"));
        assertTrue(screen(), shows("头孢曲松皮试阴性后可用，注意过敏史 http://guide.example/ceftriaxone"));
    }
}
