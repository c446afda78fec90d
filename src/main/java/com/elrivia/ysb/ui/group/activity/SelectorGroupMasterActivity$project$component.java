/*
 * Connects SelectorGroupMasterActivity to the framework's injection contracts by supplying its
 * view bundle, layout id, lifecycle hook dispatch and service creation; it implements no group
 * contract. callConstructor, callRender and callMount forward to the activity and return true,
 * while the other hooks return false to mark them absent.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.group.bundle.SelectorGroupMasterViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SelectorGroupMasterActivity$project$component implements InjectLayoutConstraint<SelectorGroupMasterActivity, View>, InjectCycleConstraint<SelectorGroupMasterActivity>, InjectServiceConstraint<SelectorGroupMasterActivity>{
    @Override
    public List fillViewBundle( SelectorGroupMasterActivity instance) {
        List bundleLists = new ArrayList();
        SelectorGroupMasterViewBundle viewBundle = new SelectorGroupMasterViewBundle();
        // The activity's viewBundle wraps the very object returned in the list, so both refer to
        // one bundle.
        instance.viewBundle = new ViewBundle(viewBundle);
        bundleLists.add(viewBundle);
        return bundleLists;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_select_group_master;
    }

    @Override
    public void fillViewEvent(SelectorGroupMasterActivity instance, View contentView) {
    }

    @Override
    public boolean callConstructor(SelectorGroupMasterActivity instance) {
        instance.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(SelectorGroupMasterActivity instance) {
        return false;
    }

    @Override
    public boolean callUpdate(SelectorGroupMasterActivity instance) {
        return false;
    }

    @Override
    public boolean callPush(SelectorGroupMasterActivity instance) {
        return false;
    }

    @Override
    public boolean callBack(SelectorGroupMasterActivity instance) {
        return false;
    }

    @Override
    public boolean callRender(SelectorGroupMasterActivity instance) {
        instance.render();
        return true;
    }

    @Override
    public boolean callMount(SelectorGroupMasterActivity instance) {
        // The activity's mount hands its body to the dispatcher aspect as a closure.
        instance.mount();
        return true;
    }

    @Override
    public void autowired(SelectorGroupMasterActivity instance) {
        // Creates both services and pairs each with the activity through FluxHandler.stateCopy;
        // render and mount use them, so this must run before those hooks.
        instance.recyclerLayoutViewOper = new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
        FluxHandler.stateCopy(instance,instance.recyclerLayoutViewOper);
        instance.viewOper= new com.elrivia.ysb.service.viewoper.group.SelectorGroupMasterViewOper();
        FluxHandler.stateCopy(instance,instance.viewOper);
    }

}
