/*
 * Connects AdmireMeFragment to the framework through plain method calls. It creates the fragment's
 * view bundle, names its layout, binds the history click, reports marked refresh and calls the
 * fragment's lifecycle method for each stage. autowired fills the three view-oper fields and
 * fillViewBundle sets viewBundle. constructor() dereferences both, so they have to run before
 * callConstructor.
 */
package com.elrivia.ysb.ui.admireman.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.PlaceHolderViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.common.RefreshHeadViewOper;
import com.elrivia.ysb.ui.admireman.bundle.AdmireFragmentViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdmireMeFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<AdmireMeFragment, View>, InjectCycleConstraint<AdmireMeFragment>, InjectServiceConstraint<AdmireMeFragment> {
    @Override
    public List fillViewBundle(AdmireMeFragment target) {
        List viewBundleList = new ArrayList();
        AdmireFragmentViewBundle viewBundle = new AdmireFragmentViewBundle();
        target.viewBundle = new ViewBundle(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_admire_me;
    }

    @Override
    public void fillViewEvent(AdmireMeFragment target, View view) {
        // This listener routes clicks on tv_history_none to clickBottom, the same id that
        // clickBottom's @InjectDispatcher annotation names.
        view.findViewById(R.id.tv_history_none).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickBottom(v);
            }
        });
    }


    @Override
    public boolean isMarkRefresh() {
        return true;
    }

    /**
     * Each call method returns true when it invoked a fragment method for that stage, and false
     * when the fragment has none, as for push, update and back.
     */
    @Override
    public boolean callPush(AdmireMeFragment object) {
        return false;
    }

    @Override
    public boolean callConstructor(AdmireMeFragment object) {
        object.constructor();
        return true;
    }

    @Override
    public boolean callUpdate(AdmireMeFragment object) {
        return false;
    }

    @Override
    public boolean callRender(AdmireMeFragment object) {
        object.render();
        return true;
    }

    @Override
    public boolean callMount(AdmireMeFragment object) {
        object.mount();
        return true;
    }

    @Override
    public boolean callRefresh(AdmireMeFragment object) {
        object.refresh();
        return true;
    }

    @Override
    public boolean callBack(AdmireMeFragment object) {
        return false;
    }

    @Override
    public void autowired(AdmireMeFragment target) {
        // Each oper is created and passed to FluxHandler.stateCopy with the fragment before the
        // next one. constructor() calls refreshHeadViewOper.bind, so without this step it would
        // throw a NullPointerException.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.refreshHeadViewOper = new RefreshHeadViewOper();
        FluxHandler.stateCopy(target, target.refreshHeadViewOper);
        target.placeHolderViewOper = new PlaceHolderViewOper();
        FluxHandler.stateCopy(target, target.placeHolderViewOper);
    }
}
