/*
 * Holds the views of the note display screen, each tagged with the layout id that its
 * $project$component class uses when it fills the field.
 */
package com.elrivia.ysb.ui.note.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class NoteShowViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.ll_delete_tip)
    public View deleteTip;
}
