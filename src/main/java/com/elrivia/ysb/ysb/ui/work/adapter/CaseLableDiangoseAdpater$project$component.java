/*
 * Pairs CaseLableDiangoseAdpater with item_case_lable, the same layout that CaseLableArrAdpater
 * uses, and fills its textView field from the tv_lable_str id under the parent view.
 * fillViewBundle returns a fresh empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CaseLableDiangoseAdpater$project$component implements InjectLayoutConstraint<CaseLableDiangoseAdpater, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(CaseLableDiangoseAdpater caseLableArrAdpater) {
        return new ArrayList();
    }

    /**
     * A missing tv_lable_str leaves textView null, and the adapter's bindView then calls methods
     * on it.
     */
    @Override
    public void fillView(Object o, Object fragment, View viewParent) {
        ((CaseLableDiangoseAdpater) fragment).textView = ((TextView) viewParent.findViewById(R.id.tv_lable_str));
    }

    @Override
    public void fillViewEvent(CaseLableDiangoseAdpater caseLableArrAdpater, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_case_lable;
    }
}
