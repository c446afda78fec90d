/*
 * Wires one item_my_peer row view into a FindpeerAdapter. fillView looks up each view by id and
 * stores it in the adapter's matching field. For the four bundle views it also copies the given
 * state into the view, then sets the record attribute it shows (servIcon, servName,
 * relationshipTypeDesc, mainDesc) with an empty validate type. The layout id and field/attribute
 * pairs match the annotations on FindpeerAdapter. The other members do no work: the bundle list is
 * empty, no events are attached, and no paging entity is supplied.
 */
package com.elrivia.ysb.ui.findpeer.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class FindpeerAdapter$project$component implements InjectLayoutConstraint<FindpeerAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public List fillViewBundle(FindpeerAdapter container) {
        // A new empty list on each call, so no bundle views are handed back to the caller.
        return new ArrayList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_my_peer;
    }

    @Override
    public void fillView(Object state, Object target, View view) {
        // The target must be a FindpeerAdapter; any other type fails this cast before a view is
        // looked up.
        FindpeerAdapter container = (FindpeerAdapter) target;
        container.pllItem = (PercentLinearLayout) view.findViewById(R.id.pll_item);
        container.bivIcon = (BundleImageView) view.findViewById(R.id.biv_icon);
        // Each bundle view receives the state before its attribute is named, so the attribute is
        // set on a view that already holds the data source.
        FluxHandler.stateCopy(state, container.bivIcon);
        container.bivIcon.fillAttr("servIcon");
        container.bivIcon.fillValidateType("");
        container.btvName = (BundleTextView) view.findViewById(R.id.btv_name);
        FluxHandler.stateCopy(state, container.btvName);
        container.btvName.fillAttr("servName");
        container.btvName.fillValidateType("");
        container.btvRelationShip = (BundleTextView) view.findViewById(R.id.btv_relation_ship);
        FluxHandler.stateCopy(state, container.btvRelationShip);
        container.btvRelationShip.fillAttr("relationshipTypeDesc");
        container.btvRelationShip.fillValidateType("");
        container.btvUnit = (BundleTextView) view.findViewById(R.id.btv_unit);
        FluxHandler.stateCopy(state, container.btvUnit);
        container.btvUnit.fillAttr("mainDesc");
        container.btvUnit.fillValidateType("");
        // From here on, views are only looked up and stored, with no state or attribute, so
        // bindView sets their text and visibility directly.
        container.btvDesc = (TextView) view.findViewById(R.id.btv_desc);

        container.vLineS = view.findViewById(R.id.v_line_s);
        container.vLineL = view.findViewById(R.id.v_line_l);

        container.tvTxt1 = (TextView) view.findViewById(R.id.tv_txt1);
        container.tvTxt2 = (TextView) view.findViewById(R.id.tv_txt2);
        container.tvFriendCount = (TextView) view.findViewById(R.id.btv_friend_count);

        container.vRedPoint = view.findViewById(R.id.v_red_point);

        //三天前的同行提示布局🚀🚀🚀
        container.pfl_hint = (PercentFrameLayout) view.findViewById(R.id.pfl_hint);
        container.tvHintLeft = (TextView) view.findViewById(R.id.tv_top_hint_left);
        container.tvHintRight = (TextView) view.findViewById(R.id.tv_top_hint_right);
    }

    @Override
    public void fillViewEvent(FindpeerAdapter target, View view) {
    }

    @Override
    public PagingEntity getPagingEntity(String mark) {
        // The switch has no cases, so every mark, including an unknown one, ends at the null
        // return.
        switch (mark) {
        }
        return null;
    }
}
