/*
 * Connects the item_colleague_search layout to a ColleagueSearchAdapter by finding the avatar, the
 * name, the clickable row container and the divider by id and storing each in the adapter's public
 * fields. The event hook is empty, and the bundle list is always empty, so every value is set in
 * the adapter's bindView.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ColleagueSearchAdapter$project$component implements InjectLayoutConstraint<ColleagueSearchAdapter, View>, InjectViewConstraint<View> {
    @Override
    public int getLayoutResId() {
        return R.layout.item_colleague_search;
    }

    @Override
    public void fillView(Object state, Object object, View parentView) {
        // The object argument must be a ColleagueSearchAdapter, or this cast throws
        // ClassCastException.
        ColleagueSearchAdapter adapter = (ColleagueSearchAdapter) object;
        adapter.ivHead = (SpecialShapeImageView) parentView.findViewById(R.id.iv_head);
        adapter.tvName = (TextView) parentView.findViewById(R.id.tv_name);
        adapter.pllColleague = (PercentLinearLayout) parentView.findViewById(R.id.pll_colleague);
        adapter.view = (View) parentView.findViewById(R.id.view);
    }

    @Override
    public void fillViewEvent(ColleagueSearchAdapter component, View view) {
    }

    @Override
    public List fillViewBundle(ColleagueSearchAdapter adapter) {
        List bundleView = new ArrayList();
        return bundleView;
    }
}
