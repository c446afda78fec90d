/*
 * Holds the title bar, list and empty-tip views of one layout, tagged with the ids the matching
 * component looks up.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SubjectNoticeHistoryViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView   recyclerView;
    @InjectView(id = R.id.tv_empty_tip)
    public View           emptyTipView;
}
