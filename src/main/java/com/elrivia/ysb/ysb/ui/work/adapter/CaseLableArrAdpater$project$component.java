/*
 * Pairs CaseLableArrAdpater with the item_case_lable layout. fillView stores the TextView found
 * under tv_lable_str in the adapter's textView field, and the other two methods contribute
 * nothing.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CaseLableArrAdpater$project$component implements InjectLayoutConstraint<CaseLableArrAdpater, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(CaseLableArrAdpater caseLableArrAdpater) {
        return new ArrayList();
    }

    /**
     * CaseLableDiangoseAdpater's component makes the same lookup against the same layout id.
     */
    @Override
    public void fillView(Object o, Object fragment, View viewParent) {
        ((CaseLableArrAdpater) fragment).textView = ((TextView) viewParent.findViewById(R.id.tv_lable_str));
    }

    @Override
    public void fillViewEvent(CaseLableArrAdpater caseLableArrAdpater, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_case_lable;
    }
}
