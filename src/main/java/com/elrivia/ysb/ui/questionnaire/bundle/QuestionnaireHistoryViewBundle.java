/*
 * Holds the history screen's title bar, SmartRefreshLayout, RecyclerView and emptyLL view as
 * public fields keyed by resource id; the matching $project$component class assigns them, and
 * emptyLL is a plain View, so it needs no cast.
 */
package com.elrivia.ysb.ui.questionnaire.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionnaireHistoryViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.smartRefreshLayout)
    public SmartRefreshLayout smartRefreshLayout;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.emptyLL)
    public View emptyLL;
}
