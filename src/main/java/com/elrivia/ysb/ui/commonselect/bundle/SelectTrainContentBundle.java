/*
 * Holds the SelectTrainContentBundle screen's title bar and list.
 * SelectTrainContentBundle$project$component.fillView fills them from the ids in these
 * annotations.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * description: 选择界面binder
 */
public class SelectTrainContentBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
