/*
 * Holds the publish screen's views as public fields, each tagged with the resource id it comes
 * from; PublishQuestionnaireViewBundle$project$component fills these fields from the same ids, so
 * a field and its id must be changed in both classes together.
 */
package com.elrivia.ysb.ui.questionnaire.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PublishQuestionnaireViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.scrollView)
    public NestedScrollView scrollView;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    @InjectView(id = R.id.ll_delete)
    public LinearLayout ll_delete;
    @InjectView(id = R.id.tv_delete)
    public TextView tv_delete;
    @InjectView(id = R.id.rootView)
    public FrameLayout rootView;
}
