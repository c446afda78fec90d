/*
 * Injection component for MedicineAdapter that gives the item_medicine_layout resource and binds
 * its three view fields from the inflated item view. fillViewBundle returns a new empty list
 * because no bundles are declared.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class MedicineAdapter$project$component implements InjectLayoutConstraint<MedicineAdapter, View>,InjectViewConstraint<View> {

	public List fillViewBundle(MedicineAdapter target) {
		return new ArrayList();
	}

	public void fillView(Object injectCore, Object target, View viewParent) {
		MedicineAdapter adapter = (MedicineAdapter) target;
		// The field names differ from the ids: relativeLayout comes from view_root, box from
		// iv_medicine and desc from medicine_desc; an id not found leaves the field null.
		adapter.relativeLayout=(RelativeLayout)viewParent.findViewById(R.id.view_root);
		adapter.box=(ImageView)viewParent.findViewById(R.id.iv_medicine);
		adapter.desc=(TextView)viewParent.findViewById(R.id.medicine_desc);
	}

	public void fillViewEvent(MedicineAdapter target,View viewParent){


 	}

	public  int  getLayoutResId(){
		return R.layout.item_medicine_layout;
	}
}
