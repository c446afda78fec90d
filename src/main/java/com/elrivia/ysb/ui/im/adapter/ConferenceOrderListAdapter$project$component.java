/*
 * Binds ConferenceOrderListAdapter's ten views from item_conference_order_list and answers the
 * framework's paging lookups for it. fillView finds each view by id in the inflated parent and
 * stores it in the adapter's package-visible field, including the two clickable root layouts. The
 * bundle list is empty and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ConferenceOrderListAdapter$project$component implements InjectLayoutConstraint<ConferenceOrderListAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {


    @Override
    public List<Object> fillViewBundle(ConferenceOrderListAdapter adapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object source, Object dest, View parent) {
        // The dest argument receives the views; the source argument is not read.
        ConferenceOrderListAdapter adapter = (ConferenceOrderListAdapter) dest;
        adapter.tv_conference_name = (TextView) parent.findViewById(R.id.tv_conference_name);
        adapter.tv_address = (TextView) parent.findViewById(R.id.tv_address);
        adapter.tv_time_interval = (TextView) parent.findViewById(R.id.tv_time_interval);
        adapter.tv_time = (TextView) parent.findViewById(R.id.tv_time);
        adapter.tv_ticket_name = (TextView) parent.findViewById(R.id.tv_ticket_name);
        adapter.tv_ticket_count = (TextView) parent.findViewById(R.id.tv_ticket_count);
        adapter.tv_state = (TextView) parent.findViewById(R.id.tv_state);
        adapter.iv_logo = (com.elrivia.ysb.view.SpecialShapeImageView) parent.findViewById(R.id.iv_logo);
        adapter.ll_root_bottom = (com.elrivia.ysb.base.percent.PercentLinearLayout) parent.findViewById(R.id.ll_root_bottom);
        adapter.ll_root_top = (com.elrivia.ysb.base.percent.PercentLinearLayout) parent.findViewById(R.id.ll_root_top);
    }

    /**
     * The switch has no cases, so every operation id gets null here. A null operationId throws
     * NullPointerException, because a switch on a String dereferences it.
     */
    @Override
    public PagingEntity getPagingEntity(String operationId) {
        switch (operationId) {
        }
        return null;
    }

    @Override
    public void fillViewEvent(ConferenceOrderListAdapter adapter, View parent) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_conference_order_list;
    }
}
