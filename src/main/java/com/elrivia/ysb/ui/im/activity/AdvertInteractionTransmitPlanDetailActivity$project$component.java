/*
 * Connects AdvertInteractionTransmitPlanDetailActivity to the framework's layout and lifecycle
 * contracts. It supplies the layout resource and creates the view bundle, storing it on the
 * activity. It attaches click listeners to three views, each forwarding to clickView. It maps the
 * constructor, mount and refresh hooks onto the activity's methods.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.im.bundle.AdvertInteractionTransmitPlanDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdvertInteractionTransmitPlanDetailActivity$project$component implements InjectLayoutConstraint<AdvertInteractionTransmitPlanDetailActivity, View>, InjectCycleConstraint<AdvertInteractionTransmitPlanDetailActivity> {

    @Override
    public List fillViewBundle(AdvertInteractionTransmitPlanDetailActivity target) {
        List list = new ArrayList();
        AdvertInteractionTransmitPlanDetailViewBundle bundle = new AdvertInteractionTransmitPlanDetailViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(final AdvertInteractionTransmitPlanDetailActivity target, final View contentView) {
        contentView.findViewById(R.id.iv_logo).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        contentView.findViewById(R.id.ll_edu).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        contentView.findViewById(R.id.pll_article).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public boolean callConstructor(AdvertInteractionTransmitPlanDetailActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(AdvertInteractionTransmitPlanDetailActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(AdvertInteractionTransmitPlanDetailActivity target) {
        return false;
    }

    @Override
    public boolean callPush(AdvertInteractionTransmitPlanDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AdvertInteractionTransmitPlanDetailActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(AdvertInteractionTransmitPlanDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(AdvertInteractionTransmitPlanDetailActivity target) {
        target.refresh();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_information_transmit_plan_detail;
    }

}
