/*
 * Assigns ReportAdapter's single content field from a report item view and returns
 * R.layout.item_report as the row layout. fillViewBundle gives an empty list, and fillViewEvent
 * attaches nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter$project$component implements InjectLayoutConstraint<ReportAdapter, View>, InjectViewConstraint<View> {
    public List<View> fillViewBundle(ReportAdapter target) {
        return new ArrayList<>();
    }

    /**
     * target must be a ReportAdapter, otherwise the cast throws.
     */
    public void fillView(Object container, Object target, View itemView) {
        ((ReportAdapter) target).content = (TextView) itemView.findViewById(R.id.content);
    }

    public int getLayoutResId() {
        return R.layout.item_report;
    }

    public void fillViewEvent(ReportAdapter target, View itemView) {
    }
}
