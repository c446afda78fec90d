/*
 * Holds a title bar, a RecyclerView and a title TextView, with the ids that fillView uses.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class NewUseAIquestionViewBundle {
    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar customTitleBar;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * A read-only TextView here, unlike the editable titles in sibling bundles.
     */
    @InjectView(id = R.id.title)
    public TextView title;
}
