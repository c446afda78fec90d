/*
 * Declares the student-info screen's widgets as public fields with their layout ids in
 * @InjectView. The component class assigns them in the same order. A field added, removed or
 * retyped here needs the matching lookup and cast there.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterStudentInfoViewBundle {

	/**
	 * viewsLL, completeBtn, laterBtn, tipLL and emptyLL are typed as plain View, so callers can
	 * use only View methods on them without a further cast.
	 */
	@InjectView(id = R.id.ll_button)
	public View viewsLL;
	@InjectView(id = R.id.tv_content)
	public TextView contentTv;
	@InjectView(id = R.id.btn_complete)
	public View completeBtn;
	@InjectView(id = R.id.btn_later)
	public View laterBtn;
	@InjectView(id = R.id.et_name,validate = "name")
	public BundleEditText nameEt;
	@InjectView(id = R.id.et_school,validate = "non-null")
	public BundleEditText schoolEt;
	@InjectView(id = R.id.tv_time)
	public TextView timeTv;
	@InjectView(id = R.id.tv_time_title)
	public TextView timeTitleTv;
	@InjectView(id = R.id.tv_education)
	public TextView educationTv;
	@InjectView(id = R.id.ll_name)
	public LinearLayout nameLL;
	@InjectView(id = R.id.subjectTitleTv)
	public TextView subjectTv ;
	@InjectView(id = R.id.subjectLL)
	public LinearLayout subjectLL;
	@InjectView(id = R.id.ll_school)
	public LinearLayout schoolLL;
	@InjectView(id = R.id.ll_education)
	public LinearLayout educationLL;
	@InjectView(id = R.id.ll_time)
	public LinearLayout timeLL;
	@InjectView(id = R.id.ll_tip)
	public View tipLL;
	@InjectView(id = R.id.recycleview)
	public RecyclerView recyclerView;
	@InjectView(id = R.id.emptyLL)
	public View emptyLL;

}
