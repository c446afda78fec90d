package com.elrivia.ysb.articles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Reading a note that a colleague shared and I kept: from my favorites, the note's blocks show. */
public class NoteShowJobTest extends ArticlesJobTest {
    static final String FAVORITES = APP + ".ui.collect.activity.CollectActivity";
    static final String NOTE_SHOW = APP + ".ui.note.activity.NoteShowActivity";

    @Test
    public void aKeptNoteOpensFromFavorites() throws Exception {
        needs(FAVORITES, NOTE_SHOW);
        open(FAVORITES);
        // the note is the third kept item, below the first screenful
        ((android.support.v7.widget.RecyclerView) app.find("recyclerView")).scrollToPosition(2);
        app.settle(500);
        assertTrue(screen(), shows("哮喘随访笔记"));

        // the row of that note takes the tap
        android.view.View row = (android.view.View) app.find("\"哮喘随访笔记\"").getParent();
        row.findViewById(row.getResources().getIdentifier("pll_collect_item", "id", APP)).performClick();
        app.settle(2000);
        assertEquals(NOTE_SHOW, app.topName());
        assertEquals("NF3101", text(sent("QUERY_FAVORITE_INFO"), "forwardId"));
        assertTrue(screen(), shows("吸入激素规律使用"));
        assertTrue(screen(), shows("三个月后复查肺功能"));
    }

    /** A photo picked from the phone's gallery for a new note comes back to the note (each picker screen hands back its result). */
    @Test
    public void aPhotoPickedForANewNoteComesBackToTheNote() throws Exception {
        String publish = APP + ".ui.note.activity.NotePublishActivity";
        needs(FAVORITES, publish);
        logIn(AUTHENTICATED);
        app.go(FAVORITES);
        app.tap("pll_icon_two").type("editText", "查房照片记录").tap("iv_photo").allow().pick("ward-round.jpg");
        assertEquals(publish, app.topName());
    }
}
