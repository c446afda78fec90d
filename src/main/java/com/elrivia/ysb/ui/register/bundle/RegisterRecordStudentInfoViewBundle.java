/*
 * Holds the views of the student information screen in public fields tagged with @InjectView
 * layout ids, assigned by RegisterRecordStudentInfoViewBundle$project$component.fillView from the
 * same ids. Two fields carry validate values, and fillView also passes these to fillValidateType.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterRecordStudentInfoViewBundle {

    @InjectView(id = R.id.ll_button)
    public View viewsLL;

    @InjectView(id = R.id.tv_content)
    public TextView contentTv;

    @InjectView(id = R.id.btn_complete)
    public View completeBtn;

    /**
     * Validate "name" here and "non-null" on schoolEt below are the only two validate values in
     * this class.
     */
    @InjectView(id = R.id.et_name, validate = "name")
    public BundleEditText nameEt;

    @InjectView(id = R.id.et_school, validate = "non-null")
    public BundleEditText schoolEt;

    @InjectView(id = R.id.tv_time)
    public TextView timeTv;

    @InjectView(id = R.id.tv_time_title)
    public TextView timeTitleTv;

    @InjectView(id = R.id.tv_education)
    public TextView educationTv;

    @InjectView(id = R.id.ll_name)
    public LinearLayout nameLL;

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

    /**
     * emptyLL and tipLL are typed View, so fillView stores them without a cast.
     */
    @InjectView(id = R.id.emptyLL)
    public View emptyLL;

    @InjectView(id = R.id.subjectTitleTv)
    public TextView subjectTv;

    @InjectView(id = R.id.subjectLL)
    public LinearLayout subjectLL;

}
