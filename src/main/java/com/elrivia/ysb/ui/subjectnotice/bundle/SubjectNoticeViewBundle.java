/*
 * Holds a title bar, read-count text, scroll view and delete-tip view of one layout. Each field is
 * tagged with the id SubjectNoticeViewBundle$project$component looks up for it.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SubjectNoticeViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.tv_read_num)
    public TextView       readNumTv;
    @InjectView(id = R.id.scroll_view)
    public ScrollView     scrollView;
    @InjectView(id = R.id.ll_delete_tip)
    public View           deleteTip;
}
