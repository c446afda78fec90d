/*
 * Supplies the framework hooks for GrantRecordFragment in plain code. The layout id and refresh
 * mark repeat the fragment's @InjectLayout and @MarkRefresh values. A view bundle is both stored
 * on the fragment and returned to the caller, and lifecycle calls are routed to the fragment's
 * render, mount and refresh methods. The fragment's three @InjectService helpers and its
 * viewBundle field are assigned here, so the fragment methods that dereference them depend on
 * these hooks having run first.
 */
package com.elrivia.ysb.ui.learning.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.AppBarScrollViewOper;
import com.elrivia.ysb.ui.learning.bundle.GrantRecordBundle;

import java.util.ArrayList;
import java.util.List;

public class GrantRecordFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<GrantRecordFragment, View>, InjectCycleConstraint<GrantRecordFragment>, InjectServiceConstraint<GrantRecordFragment> {
    /**
     * Binds no view events and leaves both the fragment and the view untouched.
     */
    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public void fillViewEvent(GrantRecordFragment grantRecordFragment, View view) {
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public int getLayoutResId() {
        return R.layout.fragment_grant_record;
    }

    @Override
    public boolean isMarkRefresh() {
        return true;
    }

    @Override
    public List fillViewBundle(GrantRecordFragment grantRecordFragment) {
        // The same GrantRecordBundle instance is wrapped into the fragment's viewBundle and placed
        // as the only element of the returned list, so the fragment holds a wrapper around the
        // very object handed back to the caller.
        ArrayList arrayList = new ArrayList();
        GrantRecordBundle grantRecordBundle = new GrantRecordBundle();
        grantRecordFragment.viewBundle = new ViewBundle(grantRecordBundle);
        arrayList.add(grantRecordBundle);
        return arrayList;
    }

    /**
     * Returns true for the three phases it forwards to the fragment (render, mount and refresh).
     * The push, constructor, update and back hooks below return false and call nothing.
     */
    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRender(GrantRecordFragment grantRecordFragment) {
        grantRecordFragment.render();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callMount(GrantRecordFragment grantRecordFragment) {
        grantRecordFragment.mount();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRefresh(GrantRecordFragment grantRecordFragment) {
        grantRecordFragment.refresh();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callPush(GrantRecordFragment grantRecordFragment) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callConstructor(GrantRecordFragment grantRecordFragment) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callUpdate(GrantRecordFragment grantRecordFragment) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callBack(GrantRecordFragment grantRecordFragment) {
        return false;
    }

    /**
     * Each helper is created and passed together with the fragment to FluxHandler.stateCopy before
     * the next one is created. render, mount and setCanScroll dereference these three fields, so
     * they would throw NullPointerException if called before this runs.
     */
    @Override // com.elrivia.framework.constraint.InjectServiceConstraint
    public void autowired(GrantRecordFragment grantRecordFragment) {
        grantRecordFragment.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(grantRecordFragment, grantRecordFragment.recyclerLayoutViewOper);
        grantRecordFragment.placeHolderViewOper = new PlaceHolderViewOper();
        FluxHandler.stateCopy(grantRecordFragment, grantRecordFragment.placeHolderViewOper);
        grantRecordFragment.appBarScrollViewOper = new AppBarScrollViewOper();
        FluxHandler.stateCopy(grantRecordFragment, grantRecordFragment.appBarScrollViewOper);
    }
}
