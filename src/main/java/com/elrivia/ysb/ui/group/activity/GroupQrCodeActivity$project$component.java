/*
 * Connects GroupQrCodeActivity to the framework's injection contracts by supplying its layout id,
 * its single view bundle and its MyQrCodeViewOper service. Of the lifecycle hooks, only
 * callConstructor calls into the activity and returns true; every other call method returns false
 * without touching the target.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.personal.MyQrCodeViewOper;
import com.elrivia.ysb.ui.group.bundle.GroupQrCodeViewBundle;

import java.util.ArrayList;
import java.util.List;

public class GroupQrCodeActivity$project$component
        implements
        InjectLayoutConstraint<GroupQrCodeActivity, View>,
        InjectCycleConstraint<GroupQrCodeActivity>,
        InjectServiceConstraint<GroupQrCodeActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_group_qr_code;
    }

    @Override
    public List fillViewBundle(GroupQrCodeActivity target) {
        List bundleList = new ArrayList();
        GroupQrCodeViewBundle bundle = new GroupQrCodeViewBundle();
        // This assignment is what gives the activity its viewBundle field, and constructor reads
        // viewBundle.getThis(), so this must run before the constructor hook.
        target.viewBundle = new ViewBundle<>(bundle);
        bundleList.add(bundle);
        return bundleList;
    }

    /**
     * No click bindings are registered for this screen, and the view argument is ignored.
     */
    @Override
    public void fillViewEvent(GroupQrCodeActivity target, View view) {
    }

    @Override
    public boolean callConstructor(GroupQrCodeActivity target) {

        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(GroupQrCodeActivity target) {

        return false;
    }

    @Override
    public boolean callMount(GroupQrCodeActivity target) {

        return false;
    }

    @Override
    public boolean callUpdate(GroupQrCodeActivity target) {

        return false;
    }

    @Override
    public boolean callRefresh(GroupQrCodeActivity target) {

        return false;
    }

    @Override
    public boolean callPush(GroupQrCodeActivity target) {

        return false;
    }

    @Override
    public boolean callBack(GroupQrCodeActivity target) {

        return false;
    }

    @Override
    public void autowired(GroupQrCodeActivity target) {

        // getQrCode, which is reached from constructor through init, calls into this service, so
        // the field must be filled before the constructor hook runs.
        target.myQrCodeViewOper = new MyQrCodeViewOper();
        FluxHandler.stateCopy(target, target.myQrCodeViewOper);
    }
}
