/*
 * Binds the views of a medicine list screen into a MedicinedViewBundle. fillView casts the target
 * object to that bundle, then looks up each widget in the given root view by resource id and casts
 * it to the field's type. The ids repeat those on the bundle's @InjectView annotations, so a
 * renamed id or a retyped field needs the same edit in both files.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class MedicinedViewBundle$project$component implements InjectViewConstraint<View> {
	@Override
	public void fillView(Object parenView, Object object, View view) {
		// A ClassCastException here means fillView was handed an object other than a
		// MedicinedViewBundle.
		MedicinedViewBundle bundle=(MedicinedViewBundle)object;
		// findViewById searches the whole subtree under view. An id missing from the inflated
		// layout leaves its field null, and a widget of another class at that id throws
		// ClassCastException.
		bundle.recyclerView=(RecyclerView)view.findViewById(R.id.recycleview);
		bundle.cardViewAdd=(LinearLayout)view.findViewById(R.id.cv_add_new_medicine);
		bundle.titleBar=(CustomTitleBar)view.findViewById(R.id.title_bar);
		bundle.editText=(AppCompatEditText)view.findViewById(R.id.et_search);
		bundle.rlAddMedicine=(RelativeLayout)view.findViewById(R.id.rll_add_medicine);
		bundle.llEdutSearch=(LinearLayout)view.findViewById(R.id.ll_edit_search);
		bundle.add_drugs=(ImageView)view.findViewById(R.id.iv_add_drugs);
		bundle.tv_description=(TextView)view.findViewById(R.id.tv_description);
		bundle.lt_add_new_medicine=(LinearLayout)view.findViewById(R.id.lt_add_new_medicine);
		bundle.lt_search_none=(LinearLayout)view.findViewById(R.id.lt_search_none);
        bundle.rt_diangoslist=(RelativeLayout)view.findViewById(R.id.rt_rec);

	}
}
