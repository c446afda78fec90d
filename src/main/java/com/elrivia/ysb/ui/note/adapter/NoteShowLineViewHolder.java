/*
 * Holds a divider row; there are no views to look up and bindViewHolder does nothing.
 */
package com.elrivia.ysb.ui.note.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class NoteShowLineViewHolder extends RecyclerView.ViewHolder {

    public NoteShowLineViewHolder(View itemView) {
        super(itemView);
    }

    public void bindViewHolder(){
    }
}
