/*
 * Framework glue for the conference order screen: it wraps a new ConferenceOrderInfoViewBundle
 * onto the activity and routes the clicks of three views to clickView. It also creates two view
 * services and passes each one, with the activity, to FluxHandler.stateCopy. The lifecycle hooks
 * forward constructor, mount, refresh and back and return true for them; update, render and push
 * return false because the activity has no method for those. constructor passes viewBundle and
 * both services to viewOper.init, so fillViewBundle and autowired have to run before
 * callConstructor.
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
import com.elrivia.ysb.service.viewoper.education.ConferenceOrderInfoViewOper;
import com.elrivia.ysb.ui.education.bundle.ConferenceOrderInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ConferenceOrderInfoActivity$project$component implements InjectLayoutConstraint<ConferenceOrderInfoActivity, View>, InjectCycleConstraint<ConferenceOrderInfoActivity>, InjectServiceConstraint<ConferenceOrderInfoActivity> {


    @Override
    public List fillViewBundle(ConferenceOrderInfoActivity target) {


        // The list gets the raw bundle, while the activity's field keeps the ViewBundle wrapper
        // around the same instance.
        List result = new ArrayList();
        //创建或实例化 视图容器
        ConferenceOrderInfoViewBundle conferenceOrderInfoViewBundle = new ConferenceOrderInfoViewBundle();
        //视图容器工具类-包装视图容器
        target.viewBundle = new ViewBundle<ConferenceOrderInfoViewBundle>(conferenceOrderInfoViewBundle);
        result.add(conferenceOrderInfoViewBundle);

        return result;
    }

    @Override
    public void fillViewEvent(ConferenceOrderInfoActivity target, View view) {
        // All three ids share one handler, and clickView tells them apart by the view id.
        view.findViewById(R.id.tv_state_desc_top).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });


        view.findViewById(R.id.tv_share).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });


        view.findViewById(R.id.tv_submit).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }







    @Override
    public boolean callConstructor(ConferenceOrderInfoActivity target) {
        target.constructor();
        return true;
    }


    @Override
    public boolean callMount(ConferenceOrderInfoActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(ConferenceOrderInfoActivity target) {
        target.refresh();
        return true;
    }

    /**
     * Back is routed to the activity's back method, which delegates to viewOper.finishActivity.
     */
    @Override
    public boolean callBack(ConferenceOrderInfoActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callUpdate(ConferenceOrderInfoActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ConferenceOrderInfoActivity target) {
        return false;
    }



    @Override
    public boolean callPush(ConferenceOrderInfoActivity pushable) {
        return false;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.activity_conference_order_info;
    }


    @Override
    public void autowired(ConferenceOrderInfoActivity target) {

        // viewOper is created first, but constructor needs both fields set, because it passes
        // recyclerLayoutViewOper into viewOper.init.
        target.viewOper = new ConferenceOrderInfoViewOper();
        //InjectService
        FluxHandler.stateCopy(target, target.viewOper);
        // Each service is passed to stateCopy with the activity right after it is assigned.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        //InjectService
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }
}
