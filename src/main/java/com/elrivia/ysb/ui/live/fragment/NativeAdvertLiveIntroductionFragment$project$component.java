/*
 * Wires NativeAdvertLiveIntroductionFragment into the injection framework. It gives the shared
 * fragment_live_introduction layout, creates a LiveIntroductionViewBundle and writes it into the
 * fragment's viewBundle field, and calls the fragment's constructor() and mount() for those two
 * cycles, returning true. The remaining hooks (update, refresh, back, push and render) leave the
 * fragment untouched and return false, and fillViewEvent binds no events.
 */
package com.elrivia.ysb.ui.live.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.live.bundle.LiveIntroductionViewBundle;

import java.util.ArrayList;
import java.util.List;

public class NativeAdvertLiveIntroductionFragment$project$component implements InjectLayoutConstraint<NativeAdvertLiveIntroductionFragment,View> , InjectCycleConstraint<NativeAdvertLiveIntroductionFragment> {

    @Override
    public List fillViewBundle(NativeAdvertLiveIntroductionFragment surface){
        List viewBundles = new ArrayList();
        // Writes surface.viewBundle as a side effect; the fragment's constructor() reads
        // recyclerView from that field, so this must have run first.
        viewBundles.add((surface.viewBundle =new ViewBundle(new LiveIntroductionViewBundle())).getThis());
        return viewBundles;
    }

    @Override
    public void fillViewEvent(NativeAdvertLiveIntroductionFragment surface, View layout) {
    }

    @Override
    public boolean callConstructor(NativeAdvertLiveIntroductionFragment surface) {
        surface.constructor();
        return true;
    }

    @Override
    public boolean callMount(NativeAdvertLiveIntroductionFragment surface) {
        surface.mount();
        return true;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.fragment_live_introduction;
    }

    @Override
    public boolean callUpdate(NativeAdvertLiveIntroductionFragment surface) {
        return false;
    }

    @Override
    public boolean callRefresh(NativeAdvertLiveIntroductionFragment surface) {
        return false;
    }

    @Override
    public boolean callBack(NativeAdvertLiveIntroductionFragment surface) {
        return false;
    }

    @Override
    public boolean callPush(NativeAdvertLiveIntroductionFragment surface) {
        return false;
    }

    @Override
    public boolean callRender(NativeAdvertLiveIntroductionFragment surface) {
        return false;
    }
}
