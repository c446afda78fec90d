/*
 * Holds a list and two TextViews; ManageChatRecordBundle$project$component assigns each field from
 * the id in its @InjectView annotation.
 */
package com.elrivia.ysb.ui.clear.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class ManageChatRecordBundle {

    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    @InjectView(id = R.id.chooseTv)
    public TextView chooseTv;
    @InjectView(id = R.id.deleteTv)
    public TextView deleteTv;
}
