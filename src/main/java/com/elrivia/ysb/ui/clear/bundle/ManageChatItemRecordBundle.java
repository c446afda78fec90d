/*
 * Holds a title bar, a list and three TextViews, each tagged with the layout id that
 * ManageChatItemRecordBundle$project$component looks up when its fillView assigns the field.
 */
package com.elrivia.ysb.ui.clear.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ManageChatItemRecordBundle {

    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    @InjectView(id = R.id.chooseTv)
    public TextView chooseTv;
    @InjectView(id = R.id.deleteTv)
    public TextView deleteTv;
    @InjectView(id = R.id.clearSizeTv)
    public TextView clearSizeTv;
}
