/*
 * Fills the tv_name and ll_root fields of ScholarshipTypeListAdapter from an
 * item_scholarship_type_list row view, casting each to its declared type. getLayoutResId returns
 * that same layout id, and the class adds no bundled views or event wiring.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

/** 注解工具自动生成 - 请勿修改*/
public class ScholarshipTypeListAdapter$project$component implements InjectLayoutConstraint<ScholarshipTypeListAdapter, View>,InjectViewConstraint<View> {
	@Override
	public List fillViewBundle(ScholarshipTypeListAdapter viewBundleHandler){
		return new ArrayList<>();
	}

	@Override
	public void fillView(Object adapterViewHolder,Object adapter,View view){
		// The adapter argument is cast from Object, so any other type throws ClassCastException.
		// An id missing from the row leaves that field null.
		ScholarshipTypeListAdapter scholarshiptypelistadapter = (ScholarshipTypeListAdapter)adapter;
		scholarshiptypelistadapter.tv_name = (TextView)view.findViewById(R.id.tv_name) ;
		scholarshiptypelistadapter.ll_root = (PercentLinearLayout)view.findViewById(R.id.ll_root) ;

	}

	@Override
	public void fillViewEvent(ScholarshipTypeListAdapter adapter, View view){
	}

	@Override
	public int getLayoutResId(){
		return R.layout.item_scholarship_type_list;
	}

}
