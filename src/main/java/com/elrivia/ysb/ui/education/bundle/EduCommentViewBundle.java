/*
 * Holds one RecyclerView, set by EduCommentViewBundle$project$component from the id in its
 * annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class EduCommentViewBundle {
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
