/*
 * Holds the SelectDutyBundle screen's title bar and list.
 * SelectDutyBundle$project$component.fillView assigns both from the annotated ids.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SelectDutyBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;

    @InjectView(id = R.id.recycleview)
    public RecyclerView recyclerView;
}
