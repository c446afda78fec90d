/*
 * Gives the injection framework the item layout for AdvertStaffAdapter and fills its four view
 * fields from an inflated item view. It declares no extra view bundles, view events or paging
 * entities.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class AdvertStaffAdapter$project$component implements InjectLayoutConstraint<AdvertStaffAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public List fillViewBundle(AdvertStaffAdapter advertStaffAdapter) {
        return new ArrayList();
    }

    /**
     * Casts presenter to AdvertStaffAdapter, so any other object throws ClassCastException. Each
     * lookup assigns null when the id is absent from the view.
     */
    @Override
    public void fillView(Object dispatchTarget, Object presenter, View view) {
        ((AdvertStaffAdapter)presenter).pll_content = (PercentLinearLayout) view.findViewById(R.id.pll_content);
        ((AdvertStaffAdapter)presenter).iv_head = (ImageView) view.findViewById(R.id.iv_head);
        ((AdvertStaffAdapter)presenter).tv_name = (TextView) view.findViewById(R.id.tv_name);
        ((AdvertStaffAdapter)presenter).space = (Space) view.findViewById(R.id.space);
    }

    @Override
    public void fillViewEvent(AdvertStaffAdapter advertStaffAdapter, View view) {
    }

    /**
     * The switch has no cases, so null is returned for every operation id. A null operationId
     * throws NullPointerException when it is switched on.
     */
    @Override
    public PagingEntity getPagingEntity(String operationId) {
        switch (operationId) {
        }
        return null;
    }

    @Override
    public int getLayoutResId() {
        // Must stay the same resource as the @InjectLayout value on AdvertStaffAdapter.
        return R.layout.item_advert_traff;
    }
}
