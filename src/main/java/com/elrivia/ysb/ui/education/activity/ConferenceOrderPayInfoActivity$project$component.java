/*
 * Wires ConferenceOrderPayInfoActivity into the framework's injection contracts. It supplies the
 * layout id, builds the view bundle that the activity reads through viewBundle, binds click
 * listeners, forwards lifecycle calls and creates the injected RecyclerLayoutViewOper. Each callX
 * method returns true only when it forwarded to an activity method; render, update and push have
 * no activity handler and return false. The activity's constructor, mount and refresh dereference
 * viewBundle and recyclerLayoutViewOper, so fillViewBundle and autowired must run before those
 * lifecycle calls.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.ConferenceOrderPayInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ConferenceOrderPayInfoActivity$project$component implements InjectLayoutConstraint<ConferenceOrderPayInfoActivity, View>, InjectCycleConstraint<ConferenceOrderPayInfoActivity>, InjectServiceConstraint<ConferenceOrderPayInfoActivity> {
    public int getLayoutResId() {
        return R.layout.activity_conference_order_pay_info;
    }

    /**
     * Assigns the wrapped bundle to inject.viewBundle as a side effect, and returns a one-element
     * list holding the unwrapped bundle.
     */
    public List fillViewBundle(final ConferenceOrderPayInfoActivity inject) {
        List viewBundleList = new ArrayList();
        ConferenceOrderPayInfoViewBundle viewBundle = new ConferenceOrderPayInfoViewBundle();
        inject.viewBundle = new ViewBundle(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    /**
     * Routes taps on the voucher image, the three invoice rows and the right-hand title button to
     * clickView, which switches on the view id; an id bound here without a matching case in that
     * switch does nothing when tapped.
     */
    public void fillViewEvent(ConferenceOrderPayInfoActivity inject, View view) {
        view.findViewById(R.id.iv_voucher).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.ll_invoice_name).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.ll_invoice_tax_no).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.ll_email).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
    }

    public boolean callConstructor(ConferenceOrderPayInfoActivity inject) {
        inject.constructor();
        return true;
    }

    public boolean callMount(ConferenceOrderPayInfoActivity inject) {
        inject.mount();
        return true;
    }

    public boolean callRender(ConferenceOrderPayInfoActivity inject) {
        return false;
    }

    public boolean callRefresh(ConferenceOrderPayInfoActivity inject) {
        inject.refresh();
        return true;
    }

    public boolean callUpdate(ConferenceOrderPayInfoActivity inject) {
        return false;
    }

    public boolean callPush(ConferenceOrderPayInfoActivity inject) {
        return false;
    }

    public boolean callBack(ConferenceOrderPayInfoActivity inject) {
        inject.back();
        return true;
    }

    /**
     * Creates a new oper per activity and passes both to FluxHandler.stateCopy; the vertical and
     * grid calls in mount depend on this field being set.
     */
    public void autowired(ConferenceOrderPayInfoActivity inject) {
        inject.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(inject, inject.recyclerLayoutViewOper);
    }
}
