/*
 * Connects the item_colleague layout to a ColleagueLikeAdapter by finding each child view by id
 * and storing it in the adapter. The two bundle views, the avatar and the name, also receive a
 * copy of the state. Each is then told which item attribute it displays ("servIcon" and
 * "servName"), matching the attr values in the adapter's @InjectView annotations. No click events
 * or bundle views are registered.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class ColleagueLikeAdapter$project$component implements InjectLayoutConstraint<ColleagueLikeAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_colleague;
    }

    @Override
    public void fillView(Object state, Object object, View parentView) {
        ColleagueLikeAdapter adapter = (ColleagueLikeAdapter) object;
        adapter.pllLetter = (PercentLinearLayout) parentView.findViewById(R.id.pll_letter);
        adapter.ivHead = (BundleImageView) parentView.findViewById(R.id.iv_head);
        // The state is copied into the view before fillAttr, so the view has data to resolve the
        // "servIcon" attribute from.
        FluxHandler.stateCopy(state, adapter.ivHead);
        adapter.ivHead.fillAttr("servIcon");
        // An empty validate type is passed, the same as for the name view below.
        adapter.ivHead.fillValidateType("");
        adapter.pll_colleague = (PercentLinearLayout) parentView.findViewById(R.id.pll_colleague);
        adapter.tvName = (BundleTextView) parentView.findViewById(R.id.tv_name);
        FluxHandler.stateCopy(state, adapter.tvName);
        adapter.tvName.fillAttr("servName");
        adapter.tvName.fillValidateType("");
        adapter.vLine = (View) parentView.findViewById(R.id.v_line);
        adapter.vLineT = (View) parentView.findViewById(R.id.v_line_t);
    }

    @Override
    public void fillViewEvent(ColleagueLikeAdapter component, View view) {
    }

    @Override
    public List fillViewBundle(ColleagueLikeAdapter adapter) {
        // Returns an empty list, so no views are registered for bundle binding.
        List bundleView = new ArrayList();
        return bundleView;
    }
}
