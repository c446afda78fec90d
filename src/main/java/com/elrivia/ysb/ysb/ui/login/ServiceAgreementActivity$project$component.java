/*
 * Binds ServiceAgreementActivity into the framework's injection lifecycle. fillViewBundle creates
 * a ServiceAgreementViweBundle, stores it on the activity wrapped in a ViewBundle, and returns it
 * in a one-element list. The constructor, mount and back hooks forward to the activity's methods
 * and return true. Push, refresh, update and render return false without calling anything,
 * matching the hooks the activity defines.
 */
package com.elrivia.ysb.ysb.ui.login;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.login.bundle.ServiceAgreementViweBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 服务协议
 */
public class ServiceAgreementActivity$project$component implements InjectLayoutConstraint<ServiceAgreementActivity, View>, InjectCycleConstraint<ServiceAgreementActivity> {

    @Override
    public List fillViewBundle(ServiceAgreementActivity target) {
        List<Object> viewBundleArr = new ArrayList<>();
        ServiceAgreementViweBundle viewBundle_viewBundle = new ServiceAgreementViweBundle();
        target.viewBundle = new ViewBundle<>(viewBundle_viewBundle);

        viewBundleArr.add(viewBundle_viewBundle);
        return viewBundleArr;
    }

    @Override
    public boolean callConstructor(ServiceAgreementActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(ServiceAgreementActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(ServiceAgreementActivity target) {
        target.back();
        return true;
    }

    @Override
    public boolean callPush(ServiceAgreementActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ServiceAgreementActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ServiceAgreementActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ServiceAgreementActivity target) {
        return false;
    }

    /**
     * No view events are bound here; the back arrow listener is set in the activity's constructor
     * hook instead.
     */
    @Override
    public void fillViewEvent(ServiceAgreementActivity target, View target2) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_service_agreement;
    }
}
