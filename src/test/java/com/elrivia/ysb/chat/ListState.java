package com.elrivia.ysb.chat;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.ysb.start.AppDriver;

/** What a list on the screen holds, for a failing check's message (an empty list or one not laid out). */
final class ListState {
    private ListState() {
    }

    static String of(AppDriver app, String id) {
        View v = app.find(id);
        if (!(v instanceof RecyclerView)) return "no list " + id;
        RecyclerView r = (RecyclerView) v;
        return "list " + id + ": " + r.getChildCount() + " rows shown of "
                + (r.getAdapter() == null ? "no adapter" : String.valueOf(r.getAdapter().getItemCount()))
                + ", " + r.getWidth() + "x" + r.getHeight();
    }
}
