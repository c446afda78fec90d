/*
 * Binds one row of the admired-history list to an AdmireMeHistoryAdapter. getLayoutResId gives the
 * item_admire_history layout, and fillView finds each child by id and assigns it to the adapter's
 * fields. Three BundleTextViews get arg's state copied in and an attribute to bind: servName,
 * createDatetime and mainDesc. Bundles are an empty list, view events an empty method and paging
 * entities null.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.view.BundleTextView;

import java.util.ArrayList;
import java.util.List;

public class AdmireMeHistoryAdapter$project$component implements InjectLayoutConstraint<AdmireMeHistoryAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public List fillViewBundle(AdmireMeHistoryAdapter api) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object arg, Object api, View view) {
        // api must be an AdmireMeHistoryAdapter, or this cast throws ClassCastException.
        AdmireMeHistoryAdapter admireMeAdapter = ((AdmireMeHistoryAdapter)api);
        admireMeAdapter.pfl_item = (PercentFrameLayout) view.findViewById(R.id.pfl_item);
        admireMeAdapter.iv_head = (ImageView) view.findViewById(R.id.iv_head);
        admireMeAdapter.tv_name = (BundleTextView) view.findViewById(R.id.tv_name);
        FluxHandler.stateCopy(arg, admireMeAdapter.tv_name);
        admireMeAdapter.tv_name.fillAttr("servName");
        admireMeAdapter.tv_name.fillValidateType("");
        // Unlike the admire list, tv_time here is a BundleTextView bound to createDatetime, so it
        // takes the same state copy as tv_name.
        admireMeAdapter.tv_time = (BundleTextView) view.findViewById(R.id.tv_time);
        FluxHandler.stateCopy(arg, admireMeAdapter.tv_time);
        admireMeAdapter.tv_time.fillAttr("createDatetime");
        admireMeAdapter.tv_time.fillValidateType("");
        admireMeAdapter.vLine = view.findViewById(R.id.v_line);
        admireMeAdapter.bottomLine = view.findViewById(R.id.v_line_l);
        admireMeAdapter.btvTypeDesc = (BundleTextView) view.findViewById(R.id.btv_type_desc);
        FluxHandler.stateCopy(arg, admireMeAdapter.btvTypeDesc);
        admireMeAdapter.btvTypeDesc.fillAttr("mainDesc");
        admireMeAdapter.btvTypeDesc.fillValidateType("");
        // Stored uncast as a plain View; the adapter only toggles its visibility.
        admireMeAdapter.pflHInt = view.findViewById(R.id.pfl_hint);
    }

    @Override
    public void fillViewEvent(AdmireMeHistoryAdapter arg, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_admire_history;
    }

    @Override
    public PagingEntity getPagingEntity(String name) {
        // No cases, so null for any name; a null name throws NullPointerException.
        switch (name){}
        return null;
    }
}
