/*
 * Binds the scholarship detail screen's views to its bundle. fillView casts the bundle object to
 * GetScholarshipDetailViewBundle, then sets each public field to the view that rootView holds
 * under the matching id. The state argument is never read.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class GetScholarshipDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        GetScholarshipDetailViewBundle mViewBundle = (GetScholarshipDetailViewBundle) viewBundle;
        mViewBundle.titleBar = rootView.findViewById(R.id.ctb_title_bar);
        mViewBundle.tvNote = rootView.findViewById(R.id.tv_note);
        mViewBundle.tvFee = rootView.findViewById(R.id.tv_fee);
        // ivIcon is filled from iv_head, an id not named after the field; search by id when
        // tracing this view.
        mViewBundle.ivIcon = rootView.findViewById(R.id.iv_head);
        mViewBundle.tvName = rootView.findViewById(R.id.tv_serv_name);
        mViewBundle.tvTitle = rootView.findViewById(R.id.tv_title);
    }
}
