/*
 * Holds the fee entry screen's widgets: a title bar, a NoPaddingEditTextView for the fee, text
 * views for the scholarship and error messages, a next button and the fee row layout.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.NoPaddingEditTextView;

public class MoreScholarshipViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    /**
     * The view under et_fee must be a NoPaddingEditTextView, or the assignment in fillView throws
     * ClassCastException.
     */
    @InjectView(id = R.id.et_fee)
    public NoPaddingEditTextView etFee;
    @InjectView(id = R.id.tv_got_scholarship)
    public TextView tvScholar;
    @InjectView(id = R.id.tv_error_message)
    public TextView tvError;
    @InjectView(id = R.id.tv_next)
    public TextView tvNext;
    @InjectView(id = R.id.ll_thank_fee)
    public LinearLayout llFee;

}
