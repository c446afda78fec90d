/*
 * Wires ReferenceItemFragment into the framework's injection contracts by supplying its layout
 * resource, creating its view bundle, attaching click handlers, creating its two view operators
 * and mapping lifecycle phases onto the fragment's hook methods. Each callX method returns true
 * when it invoked a fragment method, and false for update and back, which the fragment does not
 * define. fillViewBundle and autowired have to run before callConstructor, because the fragment's
 * constructor hook reads viewBundle and referenceItemViewOper.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceItemViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ReferenceItemViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ReferenceItemFragment$project$component implements InjectLayoutConstraint<ReferenceItemFragment, View>
        , MarkRefreshConstraint, InjectCycleConstraint<ReferenceItemFragment>, InjectServiceConstraint<ReferenceItemFragment> {

    @Override
    public List fillViewBundle(ReferenceItemFragment target) {
        // The same bundle instance is wrapped into the fragment's viewBundle and returned in the
        // list, so the fragment and the caller reach one object.
        List bundles = new ArrayList();
        ReferenceItemViewBundle bundle = new ReferenceItemViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        bundles.add(bundle);
        return bundles;
    }

    @Override
    public void fillViewEvent(ReferenceItemFragment target, View rootView) {
        // All three views route to the one clickMessage method, which switches on the id of the
        // clicked view.
        rootView.findViewById(R.id.pll_news).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMessage(v);
            }
        });
        rootView.findViewById(R.id.tv_add_channel).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMessage(v);
            }
        });
        rootView.findViewById(R.id.pll_interested_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMessage(v);
            }
        });
    }

    @Override
    public boolean callConstructor(ReferenceItemFragment target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ReferenceItemFragment target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(ReferenceItemFragment target) {
        target.mount();
        return true;
    }

    /**
     * Returning false reports that the fragment has no update hook to call.
     */
    @Override
    public boolean callUpdate(ReferenceItemFragment target) {
        return false;
    }

    @Override
    public boolean callRefresh(ReferenceItemFragment target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callPush(ReferenceItemFragment target) {
        target.push();
        return true;
    }

    @Override
    public boolean callBack(ReferenceItemFragment target) {
        return false;
    }

    @Override
    public void autowired(ReferenceItemFragment target) {
        // Each operator is created fresh and then handed, together with the fragment, to
        // FluxHandler.stateCopy, so the assignment must come before the copy call.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.referenceItemViewOper = new ReferenceItemViewOper();
        FluxHandler.stateCopy(target, target.referenceItemViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reference_item;
    }

    @Override
    public boolean isMarkRefresh() {
        return true;
    }
}
