/*
 * Binds one row of the admire list to an AdmireMeAdapter instance. getLayoutResId names the row
 * layout, and fillView looks up each child view by id, casts it and stores it in the matching
 * adapter field. Each BundleTextView also receives the flux state from arg and the attribute name
 * it binds, servName or sourceTypeDesc. No bundles, view events or paging entities are supplied.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class AdmireMeAdapter$project$component implements InjectLayoutConstraint<AdmireMeAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public List fillViewBundle(AdmireMeAdapter api) {
        // A new empty list on each call, so this adapter declares no view bundles.
        return new ArrayList();
    }

    @Override
    public void fillView(Object arg, Object api, View view) {
        // api is typed Object, so anything other than an AdmireMeAdapter throws ClassCastException
        // here.
        AdmireMeAdapter admireMeAdapter = ((AdmireMeAdapter)api);
        admireMeAdapter.pllItem = view.findViewById(R.id.pll_item);
        admireMeAdapter.linearLayout = (LinearLayout) view.findViewById(R.id.adapter_null_View);
        admireMeAdapter.iconIv = (ImageView) view.findViewById(R.id.iv_head);
        admireMeAdapter.tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
        // Copies arg's state into the text view before naming its attribute and an empty validate
        // type; btvTypeDesc below gets the same three steps.
        FluxHandler.stateCopy(arg, admireMeAdapter.tv_name);
        admireMeAdapter.tv_name.fillAttr("servName");
        admireMeAdapter.tv_name.fillValidateType("");
        admireMeAdapter.tv_time = (TextView) view.findViewById(R.id.tv_time);
        admireMeAdapter.btvTypeDesc = (BundleTextView) view.findViewById(R.id.btv_type_desc);
        FluxHandler.stateCopy(arg, admireMeAdapter.btvTypeDesc);
        admireMeAdapter.btvTypeDesc.fillAttr("sourceTypeDesc");
        admireMeAdapter.btvTypeDesc.fillValidateType("");
        admireMeAdapter.vLine = view.findViewById(R.id.v_line);
        admireMeAdapter.bottomLine = view.findViewById(R.id.v_line_l);
        admireMeAdapter.redPointView = view.findViewById(R.id.v_red_point);
        admireMeAdapter.ivLike = (ImageView) view.findViewById(R.id.iv_like);
        admireMeAdapter.bottomView = view.findViewById(R.id.ll_bottom);
        admireMeAdapter.tvNum = (TextView) view.findViewById(R.id.tv_num);
        admireMeAdapter.tvHistory = (TextView) view.findViewById(R.id.tv_history);
        admireMeAdapter.questionIv = (ImageView) view.findViewById(R.id.questionIv);
    }

    @Override
    public void fillViewEvent(AdmireMeAdapter arg, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_admire_i_me_list;
    }

    @Override
    public PagingEntity getPagingEntity(String name) {
        // The switch has no cases, so every name ends in null; a null name throws
        // NullPointerException at the switch.
        switch (name){}
        return null;
    }
}
