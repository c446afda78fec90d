/*
 * Prepares a RostrumMemberAdapter for item_rostrum_member rows. autowired gives it a new
 * GridViewDragViewOper and passes both objects to FluxHandler.stateCopy, and fillView fills its
 * three @InjectView fields from the item view. There are no bundled views and no event wiring
 * here.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.education.GridViewDragViewOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

/** 注解工具自动生成 - 请勿修改*/
public class RostrumMemberAdapter$project$component implements InjectLayoutConstraint<RostrumMemberAdapter, View>,InjectServiceConstraint<RostrumMemberAdapter>,InjectViewConstraint<View> {
	@Override
	public List fillViewBundle(RostrumMemberAdapter viewBundleHandler){
		return new ArrayList<>();
	}

	@Override
	public void autowired(RostrumMemberAdapter viewBundleHandler){
		// The field is set before stateCopy, so that call receives the new instance. The adapter's
		// sortMember calls assembleServIds on this field, so autowired must run before any drag
		// finishes.
		viewBundleHandler.gridViewDragViewOper = new GridViewDragViewOper();
		FluxHandler.stateCopy(viewBundleHandler, viewBundleHandler.gridViewDragViewOper);
	}

	@Override
	public void fillView(Object adapterViewHolder,Object adapter,View view){
		// The Object argument is cast, so anything but a RostrumMemberAdapter throws
		// ClassCastException.
		RostrumMemberAdapter rostrummemberadapter = (RostrumMemberAdapter)adapter;
		rostrummemberadapter.rl_rostrum_member_root = (RelativeLayout)view.findViewById(R.id.rl_rostrum_member_root) ;
		rostrummemberadapter.iv_head = (SpecialShapeImageView)view.findViewById(R.id.iv_head) ;
		rostrummemberadapter.tv_name = (TextView)view.findViewById(R.id.tv_name) ;

	}

	@Override
	public void fillViewEvent(RostrumMemberAdapter adapter, View view){
	}

	@Override
	public int getLayoutResId(){
		return R.layout.item_rostrum_member;
	}
}
