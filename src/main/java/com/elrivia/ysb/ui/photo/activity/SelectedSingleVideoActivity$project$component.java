/*
 * Connects SelectedSingleVideoActivity to the framework's injection contract. It creates one grid
 * view bundle and sends four clickable views to the single onclick method. It creates the
 * RecyclerLayoutViewOper service and reports the constructor, mount, refresh and back hooks as
 * present. The activity's mount hook uses viewBundle and the grid service, so both must be set
 * before callMount runs.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.photo.bundle.ImageGrideViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectedSingleVideoActivity$project$component implements InjectLayoutConstraint<SelectedSingleVideoActivity,View>, InjectCycleConstraint<SelectedSingleVideoActivity>, InjectServiceConstraint<SelectedSingleVideoActivity> {
    @Override
    public List fillViewBundle(SelectedSingleVideoActivity target) {
        List viewBundleList = new ArrayList();
        // The same bundle instance is stored on target.viewBundle and returned in the list.
        ImageGrideViewBundle ImageGrideViewBundle0 = new ImageGrideViewBundle();
        target.viewBundle = new ViewBundle(ImageGrideViewBundle0);
        viewBundleList.add(ImageGrideViewBundle0);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final SelectedSingleVideoActivity target, View parentView) {
        // All four ids go to onclick, which branches on view.getId(); only tv_right has a branch
        // there.
        parentView.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener(){@Override
        public void onCustomClick(View arg0) {target.onclick(arg0);}});
        parentView.findViewById(R.id.rl_root_download).setOnClickListener(new OnCustomClickListener(){@Override
        public void onCustomClick(View arg0) {target.onclick(arg0);}});
        parentView.findViewById(R.id.rl_root_academic).setOnClickListener(new OnCustomClickListener(){@Override
        public void onCustomClick(View arg0) {target.onclick(arg0);}});
        parentView.findViewById(R.id.rl_root_share).setOnClickListener(new OnCustomClickListener(){@Override
        public void onCustomClick(View arg0) {target.onclick(arg0);}});
    }

    @Override
    public boolean callConstructor(SelectedSingleVideoActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(SelectedSingleVideoActivity target) {
        // mount starts the video scan and adds the grid decoration, so this hook must report true
        // for it to run.
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(SelectedSingleVideoActivity target) {
        // Reported as present even though the activity's refresh body is empty.
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(SelectedSingleVideoActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(SelectedSingleVideoActivity target) {
        // The service is passed to FluxHandler.stateCopy right after creation; refreshData later
        // uses it to lay out the grid.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public boolean callPush(SelectedSingleVideoActivity target) {
        // The activity declares no push, render or update hook.
        return false;
    }

    @Override
    public boolean callRender(SelectedSingleVideoActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SelectedSingleVideoActivity target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Must match the @InjectLayout annotation on the activity.
        return R.layout.activity_select_single_video;
    }
}
