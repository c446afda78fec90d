/*
 * Connects LiveIntroductionFragment to the framework's layout and lifecycle injection. It reports
 * fragment_live_introduction as the layout, builds a LiveIntroductionViewBundle and stores it on
 * the fragment, and forwards the constructor and mount cycles to the fragment's own constructor()
 * and mount(). Those two hooks return true. The update, refresh, back, push and render hooks do
 * nothing and return false.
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

public class LiveIntroductionFragment$project$component implements InjectLayoutConstraint<LiveIntroductionFragment,View> , InjectCycleConstraint<LiveIntroductionFragment> {

    @Override
    public List fillViewBundle(LiveIntroductionFragment surface){
        List viewBundles = new ArrayList();
        // The assignment to surface.viewBundle happens inside this call, so the fragment's
        // constructor() and later methods can reach recyclerView only after fillViewBundle has
        // run.
        viewBundles.add((surface.viewBundle =new ViewBundle(new LiveIntroductionViewBundle())).getThis());
        return viewBundles;
    }

    @Override
    public void fillViewEvent(LiveIntroductionFragment surface, View layout) {
    }

    @Override
    public boolean callConstructor(LiveIntroductionFragment surface) {
        surface.constructor();
        return true;
    }

    @Override
    public boolean callMount(LiveIntroductionFragment surface) {
        surface.mount();
        return true;
    }

    @Override
    public int getLayoutResId(){
        return R.layout.fragment_live_introduction;
    }

    @Override
    public boolean callUpdate(LiveIntroductionFragment surface) {
        return false;
    }

    @Override
    public boolean callRefresh(LiveIntroductionFragment surface) {
        return false;
    }

    @Override
    public boolean callBack(LiveIntroductionFragment surface) {
        return false;
    }

    @Override
    public boolean callPush(LiveIntroductionFragment surface) {
        return false;
    }

    @Override
    public boolean callRender(LiveIntroductionFragment surface) {
        return false;
    }
}
