/*
 * Holds the title bar, the list and the add-card container of this screen; the companion component
 * assigns all three.
 */
package com.elrivia.ysb.ui.personal.bundle;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 *     desc   : 我的关系绑定
 */

public class MyCardViewBundle {

	@InjectView(id = R.id.ctb_title_bar)
	public CustomTitleBar titleBar;
	/**
	 * The id here is recyclerView, not the recycleview used by other bundles.
	 */
	@InjectView(id = R.id.recyclerView)
	public RecyclerView recyclerView;
	@InjectView(id = R.id.pll_add_card)
	public LinearLayout pllAddCard;

}
