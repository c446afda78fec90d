/*
 * Connects MyVisitRoomsActivity to the framework's layout, lifecycle and service constraints. It
 * supplies the layout resource and creates the single view bundle, storing it on the activity.
 * Each lifecycle hook either forwards to the activity's matching method and returns true, or
 * returns false without calling anything. autowired builds the recycler helper the activity keeps
 * in a static field and hands both to FluxHandler.stateCopy.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ysb.ViewBundle.VisitRoomsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class MyVisitRoomsActivity$project$component implements InjectLayoutConstraint<MyVisitRoomsActivity, View>, InjectCycleConstraint<MyVisitRoomsActivity>, InjectServiceConstraint<MyVisitRoomsActivity> {
    @Override
    public int getLayoutResId() {
        // Same layout that the activity names in its @InjectLayout annotation.
        return R.layout.act_online_visitroom;
    }

    @Override
    public List fillViewBundle(com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity This) {
        // One VisitRoomsViewBundle object is both wrapped into This.viewBundle and returned in the
        // list, so viewBundle.getThis() on the activity is that same object; constructor()
        // dereferences viewBundle, so this must run before callConstructor.
        List viewBundles = new ArrayList();
        VisitRoomsViewBundle visitRoomsViewBundle = new VisitRoomsViewBundle();
        This.viewBundle = new ViewBundle<VisitRoomsViewBundle>(visitRoomsViewBundle);
        viewBundles.add(visitRoomsViewBundle);
        return viewBundles;
    }

    @Override
    public void fillViewEvent(com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity This, View view) {
    }

    @Override
    public boolean callConstructor(com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity This) {
        This.constructor();
        return true;
    }

    @Override
    public boolean callMount(com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity This) {
        This.mount();
        return true;
    }

    @Override
    public boolean callPush(com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity This) {
        // Push, render and update have no handler in the activity, so these hooks do nothing and
        // return false.
        return false;
    }

    @Override
    public boolean callRefresh(com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity This) {
        This.REFRESH();
        return true;
    }

    @Override
    public boolean callRender(com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity This) {
        return false;
    }

    @Override
    public boolean callUpdate(com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity This) {
        return false;
    }

    @Override
    public boolean callBack(com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity This) {
        This.back();
        return true;
    }

    @Override
    public void autowired(com.elrivia.ysb.ysb.ui.work.MyVisitRoomsActivity This) {
        // The field is static, so each call replaces the helper shared by every
        // MyVisitRoomsActivity instance.
        MyVisitRoomsActivity.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(This, MyVisitRoomsActivity.recyclerLayoutViewOper);
    }

}
