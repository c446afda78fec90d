/*
 * Binds the participant editing screen's views. fillView casts the bundle, then fills three row
 * layouts, each row's text view, and a tip text from rootView. The state argument is ignored.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ModifyParticipantsViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object viewBundle, View rootView) {
        ModifyParticipantsViewBundle mViewBundle = (ModifyParticipantsViewBundle) viewBundle;
        mViewBundle.titleBar = rootView.findViewById(R.id.ctb_title_bar);
        mViewBundle.LLName = rootView.findViewById(R.id.ll_name);
        // tvServName comes from tv_name and tvWorkUnit from tv_unit. The field names and ids
        // differ, so trace views by id.
        mViewBundle.tvServName = rootView.findViewById(R.id.tv_name);
        mViewBundle.LLMobile = rootView.findViewById(R.id.ll_phone_number);
        mViewBundle.tvMobile = rootView.findViewById(R.id.tv_phone_number);
        mViewBundle.LLWorkUnit = rootView.findViewById(R.id.ll_WorkUnit);
        mViewBundle.tvWorkUnit = rootView.findViewById(R.id.tv_unit);
        mViewBundle.tvTip = rootView.findViewById(R.id.tv_tip);
    }
}
