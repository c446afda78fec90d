/*
 * Connects a NativeAdvertLiveExchangeFragment to the framework's layout, lifecycle and service
 * contracts. The constructor, mount, refresh and render hooks forward to the fragment's methods of
 * the same role and return true. The push, update and back hooks call nothing and return false.
 * autowired creates the two view operators and passes each to FluxHandler.stateCopy together with
 * the fragment. fillViewBundle creates the fragment's view bundle, and fillViewEvent binds four
 * layout views to its click handler.
 */
package com.elrivia.ysb.ui.live.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.live.NativeAdvertLiveExChangeViewOper;
import com.elrivia.ysb.ui.live.bundle.LiveExchangeViewBundle;

import java.util.ArrayList;
import java.util.List;

public class NativeAdvertLiveExchangeFragment$project$component implements InjectLayoutConstraint<NativeAdvertLiveExchangeFragment, View>, InjectCycleConstraint<NativeAdvertLiveExchangeFragment>, InjectServiceConstraint<NativeAdvertLiveExchangeFragment> {
    /**
     * Returns false without calling the fragment; the hooks that forward a call are the ones that
     * return true.
     */
    public boolean callBack(NativeAdvertLiveExchangeFragment target) {
        return false;
    }

    public boolean callConstructor(NativeAdvertLiveExchangeFragment target) {
        target.constructor();
        return true;
    }

    public boolean callMount(NativeAdvertLiveExchangeFragment target) {
        target.mount();
        return true;
    }

    public boolean callPush(NativeAdvertLiveExchangeFragment target) {
        return false;
    }

    public boolean callRefresh(NativeAdvertLiveExchangeFragment target) {
        target.refresh();
        return true;
    }

    public boolean callRender(NativeAdvertLiveExchangeFragment target) {
        target.render();
        return true;
    }

    public boolean callUpdate(NativeAdvertLiveExchangeFragment target) {
        return false;
    }

    public void autowired(NativeAdvertLiveExchangeFragment target) {
        // The fragment's constructor() dereferences viewOper at once, so both operators must be
        // assigned here before that hook runs.
        target.viewOper = new NativeAdvertLiveExChangeViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    public List fillViewBundle(NativeAdvertLiveExchangeFragment target) {
        List viewConstraintList = new ArrayList<>();
        LiveExchangeViewBundle bundle = new LiveExchangeViewBundle();
        // The fragment reaches every layout view through viewBundle.getThis(), so this must be set
        // before constructor, render or mount run.
        target.viewBundle = new ViewBundle<>(bundle);
        viewConstraintList.add(bundle);
        return viewConstraintList;
    }

    public void fillViewEvent(final NativeAdvertLiveExchangeFragment target, View view) {
        view.findViewById(R.id.ll_dialog_comment).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onCommentClick(view);
            }
        });
        view.findViewById(R.id.iv_share).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onCommentClick(view);
            }
        });
        view.findViewById(R.id.iv_roll).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onCommentClick(view);
            }
        });
        view.findViewById(R.id.iv_spread).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.onCommentClick(view);
            }
        });
    }

    public int getLayoutResId() {
        return R.layout.fragment_native_advet_live_exchange;
    }
}
