package com.elrivia.ysb.articles;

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

    @Test
    public void favoritesListShowsWhatWasKept() throws Exception {
        needs(FAVORITES);
        open(FAVORITES);
        sent("QUERY_FAVORITE_LIST");
        assertTrue(screen(), shows("周三下午科室病例讨论：慢阻肺急性加重"));
        assertTrue(screen(), shows("呼吸科群"));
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
        assertTrue(kept.toString(), text(kept, "content").contains("<b>肺炎</b>随访要点"));
        JsonArray favorites = GatewayStandIn.table("favorite");
        assertTrue(favorites.toString(), favorites.toString().contains("肺炎"));
    }
}
