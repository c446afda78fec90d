/*
 * Holds two text views, which ThankShareResultViewBundle$project$component binds from the ids
 * annotated here.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class ThankShareResultViewBundle {

    @InjectView(id = R.id.tv_thank_name)
    public TextView tvThankName;

    @InjectView(id = R.id.tv_thank_fee)
    public TextView tvThankFee;
}
