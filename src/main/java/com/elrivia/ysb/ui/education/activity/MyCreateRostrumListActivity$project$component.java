/*
 * Connects the list of the user's created courses to the framework. It creates the one view bundle
 * and stores it on the activity, binds the tv_continue click, and injects a RecyclerLayoutViewOper
 * that shares the activity's state. Three lifecycle hooks are active: constructor, mount and
 * refresh. fillViewBundle must run before the constructor because the constructor configures views
 * through viewBundle.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.education.bundle.MyCreateRostrumListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MyCreateRostrumListActivity$project$component implements InjectLayoutConstraint<MyCreateRostrumListActivity,View>,com.elrivia.framework.constraint.InjectGroupConstraint,com.elrivia.framework.constraint.InjectCycleConstraint<MyCreateRostrumListActivity>,com.elrivia.framework.constraint.InjectServiceConstraint<MyCreateRostrumListActivity> {

    @Override
    public List fillViewBundle(MyCreateRostrumListActivity activity) {
        // The list always contains a single bundle, the same one the activity holds.
        List viewBundleList = new ArrayList();
        MyCreateRostrumListViewBundle myCreateRostrumListViewBundle = new MyCreateRostrumListViewBundle();
        activity.viewBundle = new ViewBundle<>(myCreateRostrumListViewBundle);
        viewBundleList.add(myCreateRostrumListViewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(MyCreateRostrumListActivity activity, View view) {
        // Clicking tv_continue calls the activity's onClickListener, which opens
        // StartContinueEduActivity.
        view.findViewById(R.id.tv_continue).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                activity.onClickListener(view);
            }
        });
    }

    @Override
    public boolean callConstructor(MyCreateRostrumListActivity activity) {
        // Only these three hooks (constructor, mount, refresh) return true and call into the
        // activity. Back, push, render and update return false.
        activity.constructor();
        return true;
    }

    @Override
    public boolean callBack(MyCreateRostrumListActivity activity) {
        return false;
    }

    @Override
    public boolean callMount(MyCreateRostrumListActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public boolean callPush(MyCreateRostrumListActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(MyCreateRostrumListActivity activity) {
        // Refresh calls the activity's refresh, which simply runs mount again.
        activity.refresh();
        return true;
    }

    @Override
    public boolean callRender(MyCreateRostrumListActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(MyCreateRostrumListActivity activity) {
        return false;
    }

    @Override
    public String getGroup() {
        // Must match the @InjectGroup value on MyCreateRostrumListActivity.
        return "CREATE_EDU_GROUP";
    }

    @Override
    public void autowired(MyCreateRostrumListActivity activity) {
        // The helper is created before the state is copied into it, so its vertical call in
        // doMount sees the activity's state.
        activity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(activity, activity.recyclerLayoutViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_create_rostrum_list;
    }
}
