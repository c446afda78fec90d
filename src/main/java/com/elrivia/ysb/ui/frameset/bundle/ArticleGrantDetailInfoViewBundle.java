/*
 * Holds ten widgets of a layout built around a refresh layout and a nested scroll view as public
 * fields. Each field is tagged with the id that
 * ArticleGrantDetailInfoViewBundle$project$component.fillView uses to assign it.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ArticleGrantDetailInfoViewBundle {
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar title_bar;
    /**
     * SmartRefreshLayout comes from the scwang smartrefresh library, and the view under this id
     * must be that class.
     */
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smart_refresh_Layout;
    @InjectView(id = R.id.scrollview)
    public NestedScrollView scrollview;
    @InjectView(id = R.id.iv_send_head)
    public SpecialShapeImageView iv_send_head;
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.tv_title)
    public TextView tv_title;
    @InjectView(id = R.id.iv_spell)
    public ImageView iv_spell;
    @InjectView(id = R.id.tv_receive_content)
    public TextView tv_receive_content;
    @InjectView(id = R.id.recycleView)
    public RecyclerView recycleView;
    @InjectView(id = R.id.tv_stop_time)
    public TextView tv_stop_time;
}
