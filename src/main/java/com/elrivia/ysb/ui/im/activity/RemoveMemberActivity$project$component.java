/*
 * Connects RemoveMemberActivity to the framework's injection hooks. It supplies the layout id,
 * builds the view bundle and creates the three services. It forwards the constructor, mount, back
 * and render hooks to the activity's annotated methods. Those forwarded hooks return true, while
 * update, push and refresh return false without calling anything, and fillViewEvent binds no view
 * events.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.MedchatDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.im.bundle.RemoveMemberViewBundle;

import java.util.ArrayList;
import java.util.List;

public class RemoveMemberActivity$project$component implements
        InjectLayoutConstraint<RemoveMemberActivity, View>,
        InjectCycleConstraint<RemoveMemberActivity>,
        InjectServiceConstraint<RemoveMemberActivity> {

    public List fillViewBundle(RemoveMemberActivity activity) {
    List list = new ArrayList<>();
    RemoveMemberViewBundle viewBundle$$RemoveMemberViewBundle$=new RemoveMemberViewBundle();
    // The activity's viewBundle wraps the same instance that is returned in the list, so both
    // refer to one bundle object.
    activity.viewBundle=new ViewBundle(viewBundle$$RemoveMemberViewBundle$);
    list.add(viewBundle$$RemoveMemberViewBundle$);
    return list;
    }

    public void fillViewEvent(RemoveMemberActivity activity, View contentView) {

    }

    /**
     * Constructor, mount, back and render delegate straight to the activity methods carrying the
     * matching InjectCycle type.
     */
    public boolean callConstructor(RemoveMemberActivity activity) {
    activity.constructor();
    return true;
    }

    public boolean callMount(RemoveMemberActivity activity) {
    activity.mount();
    return true;
    }

    public boolean callBack(RemoveMemberActivity activity) {
    activity.back();
    return true;
    }

    public boolean callRender(RemoveMemberActivity activity) {
    activity.render();
    return true;
    }

    /**
     * No update, push or refresh handler is wired, so these return false and leave the activity
     * untouched.
     */
    public boolean callUpdate(RemoveMemberActivity activity) {
    return false;
    }

    public boolean callPush(RemoveMemberActivity activity) {
    return false;
    }

    public boolean callRefresh(RemoveMemberActivity activity){
    return false;
    }

    public int getLayoutResId() {
    return R.layout.activity_remove_member;
    }

    /**
     * Each service is created and then passed to FluxHandler.stateCopy together with the activity
     * before the next one is made. Whatever stateCopy does, it is applied to every injected
     * service right after that service is created.
     */
    public void autowired(RemoveMemberActivity activity) {
    activity.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
    FluxHandler.stateCopy(activity,activity.recyclerLayoutViewOper);
    activity.communicationDao=new CommunicationDao();
    FluxHandler.stateCopy(activity,activity.communicationDao);
    activity.medchatDao=new MedchatDao();
    FluxHandler.stateCopy(activity,activity.medchatDao);
    }
}
