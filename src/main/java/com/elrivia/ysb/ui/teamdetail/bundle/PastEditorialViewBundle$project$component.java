/*
 * Fills a PastEditorialViewBundle with seven views found by id under the given root view: title
 * bar, refresh layout, a rounded head image, title and description text, a list and a no-network
 * layout.
 */
package com.elrivia.ysb.ui.teamdetail.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PastEditorialViewBundle$project$component implements InjectViewConstraint<View> {

	@Override
	public void fillView(Object target, Object bundle, View rootView) {
		PastEditorialViewBundle pastEditorialViewBundle = (PastEditorialViewBundle) bundle;
		pastEditorialViewBundle.title_bar = rootView.findViewById(R.id.title_bar);
		pastEditorialViewBundle.smart_refresh_Layout = rootView.findViewById(R.id.smart_refresh_Layout);
		pastEditorialViewBundle.iv_head = rootView.findViewById(R.id.iv_head);
		pastEditorialViewBundle.tv_title = rootView.findViewById(R.id.tv_title);
		pastEditorialViewBundle.tv_des = rootView.findViewById(R.id.tv_des);
		pastEditorialViewBundle.recycleView = rootView.findViewById(R.id.recycleView);
		// The field is typed LinearLayout, so any LinearLayout or subclass under pll_no_network is
		// accepted; a view of another class makes this assignment throw ClassCastException.
		pastEditorialViewBundle.pll_no_network = rootView.findViewById(R.id.pll_no_network);
	}
}
