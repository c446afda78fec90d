/*
 * Connects EduContentBigSearchActivity to the framework's layout, lifecycle and service hooks. It
 * supplies the search layout, builds the view bundle and stores it on the activity, creates the
 * list and search view operators and hands each to FluxHandler.stateCopy. It also forwards the
 * constructor, render and mount phases to the matching activity methods. Those three answer true,
 * while update, refresh, back and push call nothing and answer false.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.EduContentBigSearchViewOper;
import com.elrivia.ysb.ui.im.bundle.EduContentBigSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：自定义规则文件
 */

public class EduContentBigSearchActivity$project$component implements InjectLayoutConstraint<EduContentBigSearchActivity,View>, InjectCycleConstraint<EduContentBigSearchActivity>, InjectServiceConstraint<EduContentBigSearchActivity> {

    /**
     * 填充继承的ViewBundle
     * @param t
     * @return
     */
    @Override
    public List fillViewBundle(EduContentBigSearchActivity t) {
        List viewBundleList=new ArrayList();
        EduContentBigSearchViewBundle viewBundle = new EduContentBigSearchViewBundle();
        // One bundle instance is shared: it is wrapped into t.viewBundle for the activity and
        // returned in the list for the caller.
        t.viewBundle=new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(EduContentBigSearchActivity t, View decorView) {

    }
    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout value on the activity.
        return R.layout.activity_edu_content_big_search;
    }

    @Override
    public boolean callConstructor(EduContentBigSearchActivity t) {
        t.constructor();
        return true;
    }

    @Override
    public boolean callRender(EduContentBigSearchActivity t) {
        t.render();
        return true;
    }

    @Override
    public boolean callMount(EduContentBigSearchActivity t) {
        t.mount();
        return true;
    }

    @Override
    public boolean callUpdate(EduContentBigSearchActivity t) {
        // Nothing is called on the activity for update, and the same holds for refresh, back and
        // push below.
        return false;
    }

    @Override
    public boolean callRefresh(EduContentBigSearchActivity t) {
        return false;
    }
    @Override
    public boolean callBack(EduContentBigSearchActivity t) {
        return false;
    }
    @Override
    public boolean callPush(EduContentBigSearchActivity t) {
        return false;
    }
    @Override
    public void autowired(EduContentBigSearchActivity t) {
        // constructor() dereferences viewOper and render() dereferences recyclerLayoutViewOper, so
        // both must be assigned here before callConstructor and callRender run. Each operator is
        // passed to stateCopy right after it is created.
        t.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(t,t.recyclerLayoutViewOper);

        t.viewOper=new EduContentBigSearchViewOper();
        FluxHandler.stateCopy(t,t.viewOper);

    }

}
