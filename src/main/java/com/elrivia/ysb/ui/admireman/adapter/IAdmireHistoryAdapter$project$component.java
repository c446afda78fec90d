/*
 * Binds one admire-history list row to the IAdmireHistoryAdapter object that describes it.
 * getLayoutResId supplies the row layout, and fillView finds each widget by id in the inflated row
 * and stores it in the matching adapter field. fillView also tags the three text views with the
 * record fields they show. The field names and attribute strings repeat the @InjectView
 * annotations on IAdmireHistoryAdapter, so the two files must change together.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class IAdmireHistoryAdapter$project$component implements InjectLayoutConstraint<IAdmireHistoryAdapter,View> ,InjectViewConstraint<View>  , InjectPagingConstraint{
	
	/**
	 * No extra views are added to the bundle; each call returns a new, empty list.
	 */
	@Override
	public List<View> fillViewBundle(IAdmireHistoryAdapter bundle) {
		return new ArrayList<>();
	}
    
	
	@Override
	public int getLayoutResId() {
		return R.layout.item_admire_history;
	}
	
	/**
	 * The activity argument is really the IAdmireHistoryAdapter row object. Each found view is
	 * cast to its field type, so a widget of another type under one of these ids throws
	 * ClassCastException.
	 */
	@Override
	public void fillView(Object state,Object activity,View view){
		((IAdmireHistoryAdapter)activity).pflItem = (PercentLinearLayout)view.findViewById(R.id.pfl_item);;
		((IAdmireHistoryAdapter)activity).iv_head = (ImageView)view.findViewById(R.id.iv_head);;
		((IAdmireHistoryAdapter)activity).tv_name = (BundleTextView)view.findViewById(R.id.tv_name);
		// Each BundleTextView first receives the shared state and then the name of the record
		// field it displays; these names match the attr values annotated on the adapter fields.
		FluxHandler.stateCopy(state, ((IAdmireHistoryAdapter)activity).tv_name);
		((IAdmireHistoryAdapter)activity).tv_name.fillAttr("servName");
		((IAdmireHistoryAdapter)activity).tv_name.fillValidateType("");
		((IAdmireHistoryAdapter)activity).tv_time = (BundleTextView)view.findViewById(R.id.tv_time);
		FluxHandler.stateCopy(state, ((IAdmireHistoryAdapter)activity).tv_time);
		((IAdmireHistoryAdapter)activity).tv_time.fillAttr("createDatetime");
		((IAdmireHistoryAdapter)activity).tv_time.fillValidateType("");
		((IAdmireHistoryAdapter)activity).vLine = (View)view.findViewById(R.id.v_line);;
		((IAdmireHistoryAdapter)activity).btvTypeDesc = (BundleTextView)view.findViewById(R.id.btv_type_desc);
		FluxHandler.stateCopy(state, ((IAdmireHistoryAdapter)activity).btvTypeDesc);
		((IAdmireHistoryAdapter)activity).btvTypeDesc.fillAttr("mainDesc");
		((IAdmireHistoryAdapter)activity).btvTypeDesc.fillValidateType("");
		((IAdmireHistoryAdapter)activity).pflHInt = (View)view.findViewById(R.id.pfl_hint);;
		((IAdmireHistoryAdapter)activity).bottomLine = (View)view.findViewById(R.id.v_line_l);;
	}

	@Override
	public void fillViewEvent(IAdmireHistoryAdapter attacher, View view) {
		} 

	@Override
	public PagingEntity getPagingEntity(String id) {
		// only rejects a null id; no paging entity is provided here
		id.getClass();
		// Every non-null id gets null, so callers must be ready to find no paging entity from this
		// component.
		return null;
	}
	
	
}
