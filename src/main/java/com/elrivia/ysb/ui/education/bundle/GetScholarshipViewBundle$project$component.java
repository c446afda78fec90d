/*
 * Binds the scholarship screen's views to its bundle. fillView casts the bundle object to
 * GetScholarshipViewBundle, then assigns each of its seven fields the view found under the
 * matching id in rootView. The state argument is not used.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class GetScholarshipViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        // The cast throws ClassCastException for any other bundle class, so this component serves
        // only GetScholarshipViewBundle.
        GetScholarshipViewBundle mViewBundle = (GetScholarshipViewBundle) viewBundle;
        mViewBundle.titleBar = rootView.findViewById(R.id.ctb_title_bar);
        mViewBundle.tvNote = rootView.findViewById(R.id.tv_note);
        mViewBundle.tvFee = rootView.findViewById(R.id.tv_fee);
        mViewBundle.ivServIcon = rootView.findViewById(R.id.iv_serv_icon);
        mViewBundle.tvName = rootView.findViewById(R.id.tv_serv_name);
        mViewBundle.ivScholarIcon = rootView.findViewById(R.id.iv_scholar_icon);
        mViewBundle.llThankBottom = rootView.findViewById(R.id.ll_thank_bottom);
    }
}
