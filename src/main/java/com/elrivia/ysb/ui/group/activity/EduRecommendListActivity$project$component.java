/*
 * Connects an EduRecommendListActivity to the framework's layout, cycle and service contracts. It
 * creates the activity's view bundle and routes the iv_close click to clickView. It forwards the
 * constructor, render, mount and back cycles to the activity's methods of the same names, each
 * returning true. Push, refresh and update call nothing and return false. autowired fills the two
 * view-operator fields.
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
import com.elrivia.ysb.service.viewoper.group.EduRecommendViewOper;
import com.elrivia.ysb.ui.education.bundle.EduRecommendListViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduRecommendListActivity$project$component implements InjectLayoutConstraint<EduRecommendListActivity, View>, InjectCycleConstraint<EduRecommendListActivity>, InjectServiceConstraint<EduRecommendListActivity> {
    @Override
    public List fillViewBundle(EduRecommendListActivity object) {
        List list = new ArrayList<>();
        EduRecommendListViewBundle eduRecommendListViewBundle = new EduRecommendListViewBundle();
        object.viewBundle = new ViewBundle<>(eduRecommendListViewBundle);
        list.add(eduRecommendListViewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(EduRecommendListActivity object, View sourceView) {
        // Finds iv_close in the inflated sourceView, so this has to run after the layout is
        // inflated. The listener sends the click to clickView, which plays the close animation.
        sourceView.findViewById(R.id.iv_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                object.clickView(v);
            }
        });
    }

    @Override
    public boolean callConstructor(EduRecommendListActivity object) {
        object.constructor();
        return true;
    }

    @Override
    public boolean callRender(EduRecommendListActivity object) {
        object.render();
        return true;
    }

    @Override
    public boolean callMount(EduRecommendListActivity object) {
        object.mount();
        return true;
    }

    @Override
    public boolean callPush(EduRecommendListActivity object) {
        return false;
    }

    @Override
    public boolean callRefresh(EduRecommendListActivity object) {
        return false;
    }

    @Override
    public boolean callBack(EduRecommendListActivity object) {
        object.back();
        return true;
    }

    @Override
    public boolean callUpdate(EduRecommendListActivity object) {
        return false;
    }

    @Override
    public void autowired(EduRecommendListActivity object) {
        object.viewOper = new EduRecommendViewOper();
        FluxHandler.stateCopy(object, object.viewOper);
        object.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(object, object.recyclerLayoutViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edu_recommend;
    }
}
