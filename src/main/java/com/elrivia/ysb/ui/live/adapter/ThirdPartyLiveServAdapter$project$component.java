/*
 * Binds the views of the speaker-row layout onto a ThirdPartyLiveServAdapter by resolving each id
 * in the inflated row and writing it to the matching field. It also reports that layout's resource
 * id. The bundle and event hooks do nothing. The target's bindView reads these fields unchecked,
 * so fillView must have filled them first.
 */
package com.elrivia.ysb.ui.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.view.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class ThirdPartyLiveServAdapter$project$component implements InjectLayoutConstraint<ThirdPartyLiveServAdapter,View>,InjectViewConstraint<View>{

	/**
	 * A fresh empty list is returned each time; this target adds no bundles.
	 */
	public List fillViewBundle(ThirdPartyLiveServAdapter target){
		List annotateBundles=new ArrayList<>();
		return annotateBundles;
	}

	/**
	 * viewOper goes unused, and a non-ThirdPartyLiveServAdapter object fails the cast with
	 * ClassCastException. A view id missing from the layout yields a null field, since no result
	 * is checked.
	 */
	public void fillView(Object viewOper,Object object,View view){
		ThirdPartyLiveServAdapter target = (ThirdPartyLiveServAdapter) object;
		target.ll_serv = (LinearLayout) view.findViewById(R.id.ll_serv);
		target.ll_serv_content = (LinearLayout) view.findViewById(R.id.ll_serv_content);
		target.sml_serv = (SwipeMenuLayout) view.findViewById(R.id.sml_serv);
		target.iv_delete_serv = (ImageView) view.findViewById(R.id.iv_delete_serv);
		target.ll_serv_info = (LinearLayout) view.findViewById(R.id.ll_serv_info);
		target.iv_serv_cover = (SpecialShapeImageView) view.findViewById(R.id.iv_serv_cover);
		target.tv_serv_name = (TextView) view.findViewById(R.id.tv_serv_name);
		target.tv_serv_desc = (TextView) view.findViewById(R.id.tv_serv_desc);
		target.ll_add_serv = (LinearLayout) view.findViewById(R.id.ll_add_serv);
		target.iv_add_serv = (ImageView) view.findViewById(R.id.iv_add_serv);
		target.tv_add_serv_text = (TextView) view.findViewById(R.id.tv_add_serv_text);
		target.tv_delete_serv = (TextView) view.findViewById(R.id.tv_delete_serv);
		target.ll_serv_line_bottom = (LinearLayout) view.findViewById(R.id.ll_serv_line_bottom);
	}

	/**
	 * Attaches nothing; click wiring for this target does not happen in this method.
	 */
	public void fillViewEvent(ThirdPartyLiveServAdapter target,View view){
	}

	public int getLayoutResId(){return R.layout.item_third_party_live_serv;}
}
