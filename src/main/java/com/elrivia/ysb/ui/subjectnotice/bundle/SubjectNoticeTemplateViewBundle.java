/*
 * Holds the title bar and RecyclerView of one layout, tagged with the ids its component uses to
 * look them up.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SubjectNoticeTemplateViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView   recyclerView;
}
