/*
 * Connects EduAndContentBigSearchActivity to the framework's injection contracts by supplying its
 * layout, building its view bundle, binding the two "more" row clicks, mapping lifecycle stages to
 * its methods and creating its view-operator services. fillViewBundle sets target.viewBundle and
 * autowired sets recyclerLayoutViewOper and viewOper. The activity's constructor and render
 * methods read those fields, so both calls must have run before callConstructor and callRender.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.EduAndContentBigSearchViewOper;
import com.elrivia.ysb.ui.im.bundle.EduAndContentBigSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduAndContentBigSearchActivity$project$component implements InjectLayoutConstraint<EduAndContentBigSearchActivity, View>, InjectCycleConstraint<EduAndContentBigSearchActivity>, InjectServiceConstraint<EduAndContentBigSearchActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_edu_and_content_big_search;
    }

    @Override
    public List fillViewBundle(final EduAndContentBigSearchActivity target) {
        List bundles = new ArrayList();
        EduAndContentBigSearchViewBundle viewBundle = new EduAndContentBigSearchViewBundle();
        // The same bundle instance is wrapped for the activity and returned in the list, so the
        // framework and the activity work on one object.
        target.viewBundle = new ViewBundle<>(viewBundle);
        bundles.add(viewBundle);
        return bundles;
    }

    @Override
    public void fillViewEvent(final EduAndContentBigSearchActivity target, View drawer) {

        // Both rows go to the single clickEduItemView(View) handler, which tells them apart by
        // view id.
        drawer.findViewById(R.id.ll_more_edu).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickEduItemView(v);
            }
        });

        drawer.findViewById(R.id.ll_more_conference).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickEduItemView(v);
            }
        });

    }

    @Override
    public boolean callBack(EduAndContentBigSearchActivity target) {
        return false;
    }

    @Override
    public boolean callPush(EduAndContentBigSearchActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(EduAndContentBigSearchActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(EduAndContentBigSearchActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(EduAndContentBigSearchActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(EduAndContentBigSearchActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(EduAndContentBigSearchActivity target) {
        return false;
    }

    @Override
    public void autowired(EduAndContentBigSearchActivity target) {
        // Each service is created and then passed straight to FluxHandler.stateCopy with the
        // activity, before the next service is built, so each call sees the instance just
        // assigned.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new EduAndContentBigSearchViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
