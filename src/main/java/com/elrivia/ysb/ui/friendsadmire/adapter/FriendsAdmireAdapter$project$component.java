/*
 * Wires FriendsAdmireAdapter to its item layout. fillView looks up every item view on the inflated
 * row and stores it in the adapter's fields, which bindView later reads. The icon, name and unit
 * views also get the data context copied in through stateCopy, plus the name of the row field they
 * display. No view bundles are produced and no paging entity is defined.
 */
package com.elrivia.ysb.ui.friendsadmire.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class FriendsAdmireAdapter$project$component implements InjectLayoutConstraint<FriendsAdmireAdapter,View>,InjectViewConstraint<View>,InjectPagingConstraint{
 
	@Override
	public int getLayoutResId() {
		return  R.layout.item_my_peer;
	}
	@Override
	public List fillViewBundle(FriendsAdmireAdapter grip) { 
		return new ArrayList();
	}
	@Override
	public void fillView(Object dataContext, Object target, View $view) {
		// The target must be a FriendsAdmireAdapter, and each cast below must match the widget
		// type in item_my_peer, or a ClassCastException is thrown.
		FriendsAdmireAdapter grip = (FriendsAdmireAdapter) target;
		grip.bivIcon = (BundleImageView) $view.findViewById(R.id.biv_icon);
        FluxHandler.stateCopy(dataContext,grip.bivIcon); 
		// servIcon, servName and mainDesc name fields of the row object and match the attr values
		// on the adapter's InjectView annotations; each bundle view is given an empty validate
		// type.
		grip.bivIcon.fillAttr("servIcon");
		grip.bivIcon.fillValidateType("");
		grip.btvName = (BundleTextView) $view.findViewById(R.id.btv_name);
        FluxHandler.stateCopy(dataContext,grip.btvName); 
		grip.btvName.fillAttr("servName");
		grip.btvName.fillValidateType("");
		grip.btvUnit = (BundleTextView) $view.findViewById(R.id.btv_unit);
        FluxHandler.stateCopy(dataContext,grip.btvUnit); 
		grip.btvUnit.fillAttr("mainDesc");
		grip.btvUnit.fillValidateType("");
		grip.btvDesc = (TextView) $view.findViewById(R.id.btv_desc);
		grip.vRedPoint = $view.findViewById(R.id.v_red_point);
		grip.vLineS = $view.findViewById(R.id.v_line_s);
		grip.vLineL = $view.findViewById(R.id.v_line_l);
		grip.tvTxt1 = (TextView) $view.findViewById(R.id.tv_txt1);
		grip.tvTxt2 = (TextView) $view.findViewById(R.id.tv_txt2);
		grip.tvFriendCount = (TextView) $view.findViewById(R.id.btv_friend_count);
		grip.pllGrayDesc = (PercentLinearLayout) $view.findViewById(R.id.pll_gray_desc);
		grip.pllItem = (PercentLinearLayout) $view.findViewById(R.id.pll_item);
		grip.pfl_hint = (PercentFrameLayout) $view.findViewById(R.id.pfl_hint);
		grip.tvHintLeft = (TextView) $view.findViewById(R.id.tv_top_hint_left);
		grip.tvHintRight = (TextView) $view.findViewById(R.id.tv_top_hint_right);
	}
	@Override
	public void fillViewEvent(FriendsAdmireAdapter grip, View $view) {
		 
	}
	@Override
	public PagingEntity getPagingEntity(String method) {
		PagingEntity entity = null;
		// The switch has no cases, so every method name yields null, and a null name throws
		// NullPointerException because switch on String requires a non-null value.
		switch (method) { 
		}
		return entity;
	}
	 
	}
