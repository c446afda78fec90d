/*
 * Holds public references to a title bar, list, scroll view and record-name text, tagged with
 * @InjectView ids for the companion component to fill.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChatLogSearchDetailBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recycleview;
    /**
     * The field scrollView maps to the id scrollview. Both the annotation and the component must
     * use this spelling.
     */
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollView;
    @InjectView(id = R.id.tv_record_name)
    public TextView tv_record_name;
}
