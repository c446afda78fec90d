/*
 * Holds a title bar and a RecyclerView as public fields, set by
 * WorkstationMessageViewBundle$project$component.fillView from the ids on their annotations.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class WorkstationMessageViewBundle {
    @InjectView(id = R.id.custom_titlebar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
}
