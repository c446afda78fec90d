/*
 * Binds the views of the screen where a scholarship fee is entered. fillView casts the bundle to
 * MoreScholarshipViewBundle and fills its fee input, message texts, next button and fee row from
 * rootView.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class MoreScholarshipViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        MoreScholarshipViewBundle mViewBundle = (MoreScholarshipViewBundle) viewBundle;
        mViewBundle.titleBar = rootView.findViewById(R.id.ctb_title_bar);
        mViewBundle.etFee = rootView.findViewById(R.id.et_fee);
        mViewBundle.tvScholar = rootView.findViewById(R.id.tv_got_scholarship);
        mViewBundle.tvError = rootView.findViewById(R.id.tv_error_message);
        mViewBundle.tvNext = rootView.findViewById(R.id.tv_next);
        // llFee is filled from ll_thank_fee, an id not named after the field.
        mViewBundle.llFee = rootView.findViewById(R.id.ll_thank_fee);
    }
}
