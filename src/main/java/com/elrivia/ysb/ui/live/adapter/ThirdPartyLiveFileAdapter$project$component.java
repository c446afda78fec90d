/*
 * Binds the views of the file-row layout onto a ThirdPartyLiveFileAdapter: fillView looks up each
 * view by id in the inflated row and stores it in the matching field, and getLayoutResId names the
 * layout to inflate. The bundle and event hooks contribute nothing. fillView has to run before the
 * target's bindView, because bindView dereferences these fields without null checks.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SwipeMenuLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyLiveFileAdapter$project$component implements InjectLayoutConstraint<ThirdPartyLiveFileAdapter,View>,InjectViewConstraint<View>{

	/**
	 * Builds and returns a new empty list on every call, so this target supplies no bundles.
	 */
	public List fillViewBundle(ThirdPartyLiveFileAdapter target){
		List annotateBundles=new ArrayList<>();
		return annotateBundles;
	}

	/**
	 * viewOper is not read. object must be a ThirdPartyLiveFileAdapter, or the cast throws
	 * ClassCastException. No lookup is null-checked, so an id absent from the inflated view leaves
	 * that field null until bindView touches it.
	 */
	public void fillView(Object viewOper,Object object,View view){
		ThirdPartyLiveFileAdapter target = (ThirdPartyLiveFileAdapter) object;
		target.ll_file = (LinearLayout) view.findViewById(R.id.ll_file);
		target.ll_file_content = (LinearLayout) view.findViewById(R.id.ll_file_content);
		target.sml_file = (SwipeMenuLayout) view.findViewById(R.id.sml_file);
		target.iv_delete_file = (ImageView) view.findViewById(R.id.iv_delete_file);
		target.ll_file_info = (LinearLayout) view.findViewById(R.id.ll_file_info);
		target.iv_file_cover = (RoundedImageView) view.findViewById(R.id.iv_file_cover);
		target.tv_file_name = (TextView) view.findViewById(R.id.tv_file_name);
		target.tv_file_type = (TextView) view.findViewById(R.id.tv_file_type);
		target.ll_add_file = (LinearLayout) view.findViewById(R.id.ll_add_file);
		target.iv_add_file = (ImageView) view.findViewById(R.id.iv_add_file);
		target.tv_add_file_text = (TextView) view.findViewById(R.id.tv_add_file_text);
		target.tv_delete_file = (TextView) view.findViewById(R.id.tv_delete_file);
		target.ll_file_line_bottom = (LinearLayout) view.findViewById(R.id.ll_file_line_bottom);
	}

	/**
	 * Empty body: no listeners are attached to the target's views here.
	 */
	public void fillViewEvent(ThirdPartyLiveFileAdapter target,View view){
	}

	public int getLayoutResId(){return R.layout.item_third_party_live_file;}
}
