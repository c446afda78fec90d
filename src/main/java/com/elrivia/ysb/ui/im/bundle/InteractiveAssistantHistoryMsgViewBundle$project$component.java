/*
 * Fills the refresh layout and the no-data text of an InteractiveAssistantHistoryMsgViewBundle
 * from an inflated View tree.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

public class InteractiveAssistantHistoryMsgViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * The refresh layout is cast to the framework's CustomRefreshLayout, so any other class under
     * custom_refresh_layout throws ClassCastException. A missing id leaves the field null.
     */
    public void fillView(Object inject, Object target,View view) {
        InteractiveAssistantHistoryMsgViewBundle inActiveAssistantHistoryMsgViewBundle = (InteractiveAssistantHistoryMsgViewBundle) target;
         inActiveAssistantHistoryMsgViewBundle.customRefreshLayout= (CustomRefreshLayout) view.findViewById(R.id.custom_refresh_layout);
         inActiveAssistantHistoryMsgViewBundle.tvNoData= (TextView) view.findViewById(R.id.tv_no_data);

    }
}
