/*
 * Holds two view references, a title bar and a refresh layout, each filled from the id in its
 * annotation.
 */
package com.elrivia.ysb.ui.education.bundle;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class EduSearchByMemberViewBundle {

    //标题栏布局
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    //刷新控件
    @InjectView(id = R.id.custom_refresh_layout)
    public CustomRefreshLayout refreshLayout;
}
