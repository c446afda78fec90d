/*
 * Holds the views of the teacher information screen in public fields tagged with @InjectView
 * layout ids; RegisterRecordTeacherInfoViewBundle$project$component.fillView assigns each one from
 * the same id.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleEditText;

public class RegisterRecordTeacherInfoViewBundle {

    @InjectView(id = R.id.ll_button)
    public View viewsLL;

    @InjectView(id = R.id.tv_content)
    public TextView contentTv;
    @InjectView(id = R.id.btn_complete)
    public View completeBtn;
    /**
     * This field and unitEt are the only fields with validate values, "name" and "non-null", which
     * are the same strings fillView passes to fillValidateType.
     */
    @InjectView(id = R.id.et_name, validate = "name")
    public BundleEditText nameEt;
    @InjectView(id = R.id.et_unit, validate = "non-null")
    public BundleEditText unitEt;
    @InjectView(id = R.id.ll_name)
    public LinearLayout nameLL;
    @InjectView(id = R.id.ll_unit)
    public LinearLayout unitLL;
    @InjectView(id = R.id.tv_name_title)
    public TextView nameTitleTv;
    @InjectView(id = R.id.tv_unit_title)
    public TextView unitTitleTv;

}
