/*
 * Connects EduInviteHisActivity to the framework's layout, lifecycle and service hooks. It
 * provides the invite-history layout, builds the view bundle and stores it on the activity, and
 * creates the single list view operator before handing it to FluxHandler.stateCopy. It forwards
 * constructor, render and mount to the activity, answering true for them and false for update,
 * refresh, back and push.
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
import com.elrivia.ysb.ui.im.bundle.EduInviteHisViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：自定义规则文件
 */

public class EduInviteHisActivity$project$component implements InjectLayoutConstraint<EduInviteHisActivity,View>, InjectCycleConstraint<EduInviteHisActivity>, InjectServiceConstraint<EduInviteHisActivity> {

    /**
     * 填充继承的ViewBundle
     * @param t
     * @return
     */
    @Override
    public List fillViewBundle(EduInviteHisActivity t) {
        List viewBundleList=new ArrayList();
        EduInviteHisViewBundle viewBundle = new EduInviteHisViewBundle();
        // One bundle instance is shared: it is wrapped into t.viewBundle for the activity and
        // returned in the list for the caller.
        t.viewBundle=new ViewBundle<>(viewBundle);
        viewBundleList.add(viewBundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(EduInviteHisActivity t, View decorView) {

    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_edu_invite_history;
    }

    @Override
    public boolean callConstructor(EduInviteHisActivity t) {
        t.constructor();
        return true;
    }

    @Override
    public boolean callRender(EduInviteHisActivity t) {
        t.render();
        return true;
    }

    @Override
    public boolean callMount(EduInviteHisActivity t) {
        // The activity's mount does not run its body itself; it passes the body through the
        // dispatcher aspect, so this true result says only that the hook was invoked.
        t.mount();
        return true;
    }

    @Override
    public boolean callUpdate(EduInviteHisActivity t) {
        return false;
    }

    @Override
    public boolean callRefresh(EduInviteHisActivity t) {
        return false;
    }
    @Override
    public boolean callBack(EduInviteHisActivity t) {
        return false;
    }
    @Override
    public boolean callPush(EduInviteHisActivity t) {
        return false;
    }
    @Override
    public void autowired(EduInviteHisActivity t) {
        // render() calls recyclerLayoutViewOper.vertical, so this must be assigned before
        // callRender. No per-screen view operator is created for this activity.
        t.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(t,t.recyclerLayoutViewOper);

    }

}
