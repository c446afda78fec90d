/*
 * Holds the refresh layout and the no-data text of the assistant history message screen; the
 * matching component's fillView fills them.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class InteractiveAssistantHistoryMsgViewBundle {


    //控件集合(标题+列表)
    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout customRefreshLayout;

    //无数据时
    @InjectView(id = R.id.tv_no_data)
    public TextView tvNoData;
}
