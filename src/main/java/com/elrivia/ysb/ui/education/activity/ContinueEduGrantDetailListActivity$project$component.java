/*
 * Wires the detail-list activity into the framework's layout, lifecycle and service injection.
 * fillViewBundle creates the single view bundle and stores it on the activity. fillViewEvent
 * routes taps on the right title text and on the invite button to clickView. autowired gives the
 * activity its recycler view operator. The call methods forward constructor, render, mount and
 * refresh to the activity and return true. Back, push and update have no handler and return false.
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
import com.elrivia.ysb.ui.education.bundle.ContinueEduGrantDetailListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ContinueEduGrantDetailListActivity$project$component implements InjectLayoutConstraint<ContinueEduGrantDetailListActivity, View>,
        InjectCycleConstraint<ContinueEduGrantDetailListActivity>,
        InjectServiceConstraint<ContinueEduGrantDetailListActivity> {
    /**
     * Returns a one-element list holding the same bundle object that is wrapped into
     * target.viewBundle, so the activity and the caller share one instance.
     */
    @Override
    public List fillViewBundle(ContinueEduGrantDetailListActivity target) {
        List viewModels = new ArrayList();

        ContinueEduGrantDetailListViewBundle viewBuddle = new ContinueEduGrantDetailListViewBundle();
        target.viewBundle = new ViewBundle<>(viewBuddle);

        viewModels.add(viewBuddle);

        return viewModels;
    }

    @Override
    public void fillViewEvent(ContinueEduGrantDetailListActivity target, View rootView) {
        // Both registered ids match the ids in the activity's CLICK @InjectDispatcher, so either
        // tap ends up in the same clickView method.
        rootView.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        rootView.findViewById(R.id.tv_invite_lecture).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }


    /**
     * Returning true signals that the activity handles this lifecycle step; the three methods that
     * follow use the same pattern.
     */
    @Override
    public boolean callConstructor(ContinueEduGrantDetailListActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ContinueEduGrantDetailListActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(ContinueEduGrantDetailListActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(ContinueEduGrantDetailListActivity target) {
        target.refresh();
        return true;
    }

    /**
     * False for back, push and update, because the activity declares no method for these cycle
     * types.
     */
    @Override
    public boolean callBack(ContinueEduGrantDetailListActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ContinueEduGrantDetailListActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ContinueEduGrantDetailListActivity target) {
        return false;
    }

    /**
     * The operator is created and then passed with the activity to FluxHandler.stateCopy, before
     * render can call vertical on it.
     */
    @Override
    public void autowired(ContinueEduGrantDetailListActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_cedu_grant_detail_list;
    }

}
