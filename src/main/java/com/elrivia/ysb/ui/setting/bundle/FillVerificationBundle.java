/*
 * Holds an EditText and a TextView, each tagged with the id
 * FillVerificationBundle$project$component uses to assign it.
 */
package com.elrivia.ysb.ui.setting.bundle;

import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class FillVerificationBundle {
    @InjectView(id = R.id.et_verify_code)
    public EditText etCode;

    @InjectView(id = R.id.tv_complete)
    public TextView tvComplete;
}
