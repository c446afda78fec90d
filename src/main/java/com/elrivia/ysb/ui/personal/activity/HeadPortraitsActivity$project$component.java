/*
 * Connects HeadPortraitsActivity to the framework. It builds the view bundle, binds the icon
 * click, names the layout, fills the two injected services and forwards the constructor, refresh
 * and back phases. A callback returns true only when it has called the matching activity method.
 * autowired must run before the constructor phase, because constructor dereferences
 * headPortraitsViewOper, which is assigned only here.
 */
package com.elrivia.ysb.ui.personal.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonDownloadPictureViewOper;
import com.elrivia.ysb.service.viewoper.personal.HeadPortraitsViewOper;
import com.elrivia.ysb.ui.personal.bundle.HeadPortraitsBundle;

import java.util.ArrayList;
import java.util.List;

public class HeadPortraitsActivity$project$component implements InjectLayoutConstraint<HeadPortraitsActivity, View>, InjectCycleConstraint<HeadPortraitsActivity>, InjectServiceConstraint<HeadPortraitsActivity> {
    @Override
    public List fillViewBundle(HeadPortraitsActivity target) {
        // The list and target.viewBundle share one HeadPortraitsBundle instance.
        List viewHandlerList = new ArrayList();
        HeadPortraitsBundle headPortraitsBundle = new HeadPortraitsBundle();
        target.viewBundle = new ViewBundle<>(headPortraitsBundle);
        viewHandlerList.add(headPortraitsBundle);
        return viewHandlerList;
    }

    @Override
    public void fillViewEvent(HeadPortraitsActivity target, View mountView) {
        // Routes taps on R.id.pll_icon_one to clickMore, the same id named in its
        // @InjectDispatcher annotation.
        mountView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickMore(v);
            }
        });
    }


    @Override
    public boolean callConstructor(HeadPortraitsActivity target) {
        // Runs the activity setup, which needs viewBundle and both view-opers already set.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(HeadPortraitsActivity target) {
        return false;
    }

    @Override
    public boolean callMount(HeadPortraitsActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(HeadPortraitsActivity target) {
        // Delegates to refresh, which picks the path prefix passed to changeHead.
        target.refresh();
        return true;
    }

    @Override
    public boolean callUpdate(HeadPortraitsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(HeadPortraitsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(HeadPortraitsActivity target) {
        // Back is handled by the view-oper finishing the activity.
        target.back();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_head_portraits;
    }

    @Override
    public void autowired(HeadPortraitsActivity target) {
        // Each new view-oper is paired with the activity through FluxHandler.stateCopy right after
        // creation, before constructor uses it.
        target.headPortraitsViewOper = new HeadPortraitsViewOper();
        FluxHandler.stateCopy(target, target.headPortraitsViewOper);
        target.downloadPictureViewOper = new CommonDownloadPictureViewOper();
        FluxHandler.stateCopy(target, target.downloadPictureViewOper);
    }

}
