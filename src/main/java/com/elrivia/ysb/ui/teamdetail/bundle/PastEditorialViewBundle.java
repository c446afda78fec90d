/*
 * Holds the views of one screen: title bar, refresh layout, head image, title and description
 * text, list and no-network layout, each tagged with the layout id its component looks up.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PastEditorialViewBundle {

	@InjectView(id = R.id.title_bar)
	public CustomTitleBar title_bar;
	@InjectView(id = R.id.smart_refresh_Layout)
	public SmartRefreshLayout smart_refresh_Layout;
	@InjectView(id = R.id.iv_head)
	public RoundedImageView iv_head;
	@InjectView(id = R.id.tv_title)
	public TextView tv_title;
	@InjectView(id = R.id.tv_des)
	public TextView tv_des;
	@InjectView(id = R.id.recycleView)
	public RecyclerView recycleView;
	/**
	 * Typed LinearLayout, so the view under this id may be any LinearLayout subclass.
	 */
	@InjectView(id = R.id.pll_no_network)
	public LinearLayout pll_no_network;

}
