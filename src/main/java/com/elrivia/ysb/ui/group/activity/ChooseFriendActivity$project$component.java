/*
 * Connects ChooseFriendActivity to the framework's injection contracts by building its view
 * bundle, wiring its search click, naming its layout and creating its injected service.
 * Constructor, render and mount requests are forwarded to the matching activity methods and return
 * true. Update, refresh, push and back return false without touching the activity. The activity's
 * constructor and render dereference viewBundle and recyclerLayoutViewOper, so fillViewBundle and
 * autowired must run before those lifecycle calls.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.group.bundle.ChooseFriendViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ChooseFriendActivity$project$component implements InjectLayoutConstraint<ChooseFriendActivity, android.view.View>, InjectCycleConstraint<ChooseFriendActivity>, InjectServiceConstraint<ChooseFriendActivity> {

    @Override
    public List fillViewBundle(ChooseFriendActivity target) {
        // The returned list holds the raw bundle, while the activity keeps a ViewBundle wrapper
        // around the same instance, so both sides see the same views.
        List list = new ArrayList();
        ChooseFriendViewBundle viewBundle = new ChooseFriendViewBundle();
        target.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(ChooseFriendActivity target, android.view.View contentView) {
        // A click on search_view is routed to clickSearchView, which matches the id in that
        // method's @InjectDispatcher annotation.
        contentView.findViewById(R.id.search_view).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickSearchView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(ChooseFriendActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ChooseFriendActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(ChooseFriendActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(ChooseFriendActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ChooseFriendActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ChooseFriendActivity target) {
        return false;
    }

    @Override
    public boolean callBack(ChooseFriendActivity target) {
        return false;
    }

    @Override
    public void autowired(ChooseFriendActivity target) {
        // A new operator is created for each activity instance and handed to FluxHandler.stateCopy
        // together with the activity, before any lifecycle call can use it.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public int getLayoutResId() {
        // This is the same layout named by @InjectLayout on the activity.
        return R.layout.activity_choose_friend;
    }
}
