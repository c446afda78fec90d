/*
 * Holds the title bar and a RecyclerView bound from R.id.web_view. The title field is named
 * title_bar here, not titleBar as in the sibling bundles.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMFollowupDetailViewBundle {

    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.web_view)
    public RecyclerView web_view;

}
