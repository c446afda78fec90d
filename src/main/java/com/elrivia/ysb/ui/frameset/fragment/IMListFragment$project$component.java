/*
 * Wires IMListFragment into the framework's constraint interfaces by supplying its layout, a
 * refresh mark, one view bundle, no click bindings, lifecycle forwarding and service injection.
 * fillViewBundle stores the bundle on the fragment. The call methods either forward to the
 * fragment's hooks or decline. autowired creates the fragment's RecyclerLayoutViewOper and passes
 * it to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ui.frameset.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.IMListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class IMListFragment$project$component implements MarkRefreshConstraint,InjectLayoutConstraint<IMListFragment, View>,InjectCycleConstraint<IMListFragment>,InjectServiceConstraint<IMListFragment> {
    @Override
    public int getLayoutResId() {
        // Same resource as the @InjectLayout value on IMListFragment.
        return R.layout.fragment_im_list;
    }

    @Override public boolean isMarkRefresh(){
        return true;
    }

    @Override
    public List fillViewBundle(IMListFragment target) {
        List viewBundles = new ArrayList();
        IMListViewBundle imListViewBundle0 = new IMListViewBundle();
        // The fragment keeps the wrapped ViewBundle in its viewBundle field, while the returned
        // list holds the raw IMListViewBundle as its single entry.
        target.viewBundle =new ViewBundle(imListViewBundle0);
        viewBundles.add(imListViewBundle0);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(IMListFragment target,View view) {
    }

    @Override
    public boolean callConstructor(IMListFragment target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(IMListFragment target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(IMListFragment target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callPush(IMListFragment target) {
        target.push();
        return true;
    }

    /**
     * callBack, callRender and callUpdate return false without touching the fragment, which has no
     * hooks for those cycle types; the other four call through and return true.
     */
    @Override
    public boolean callBack(IMListFragment target) {
        return false;
    }

    @Override
    public boolean callRender(IMListFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(IMListFragment target) {
        return false;
    }

    @Override
    public void autowired(IMListFragment target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        // The oper is stored on the fragment first, so stateCopy receives the same instance the
        // fragment later uses.
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }
}
