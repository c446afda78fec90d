/*
 * Binds AcademicConferenceQrCodeActivity to its layout and lifecycle hooks. fillViewBundle creates
 * one AcademicConferenceQrCodeBundle, wraps it in a ViewBundle on the activity's viewBundle field
 * and returns it as the only list element. fillViewEvent attaches no listeners. Only the
 * constructor and mount hooks call into the activity and return true; back, push, refresh, render
 * and update return false without touching it.
 */
package com.elrivia.ysb.ui.education.activity;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.AcademicConferenceQrCodeBundle;

import java.util.List;

public class AcademicConferenceQrCodeActivity$project$component implements com.elrivia.framework.constraint.InjectLayoutConstraint<AcademicConferenceQrCodeActivity, android.view.View>, com.elrivia.framework.constraint.InjectCycleConstraint<AcademicConferenceQrCodeActivity> {
    @Override
    public List fillViewBundle(AcademicConferenceQrCodeActivity object) {
        List sonLayouts = new java.util.ArrayList();
        AcademicConferenceQrCodeBundle bundle = new AcademicConferenceQrCodeBundle();
        // The activity's constructor and mount both dereference this field through getThis(), so
        // it has to be filled before either hook is called.
        object.viewBundle = new ViewBundle<>(bundle);
        sonLayouts.add(bundle);
        return sonLayouts;
    }
    @Override
    public void fillViewEvent(AcademicConferenceQrCodeActivity object, android.view.View contentView) {
    }
    @Override
    public int getLayoutResId() {
        // This is the same layout id named in the activity's @InjectLayout annotation.
        return R.layout.activity_academic_conference_qr_code;
    }
    @Override
    public boolean callConstructor(AcademicConferenceQrCodeActivity object) {
        object.constructor();
        return true;
    }
    @Override
    public boolean callBack(AcademicConferenceQrCodeActivity object) {
        return false;
    }
    @Override
    public boolean callMount(AcademicConferenceQrCodeActivity object) {
        object.mount();
        return true;
    }
    @Override
    public boolean callPush(AcademicConferenceQrCodeActivity object) {
        return false;
    }
    @Override
    public boolean callRefresh(AcademicConferenceQrCodeActivity object) {
        return false;
    }
    @Override
    public boolean callRender(AcademicConferenceQrCodeActivity object) {
        return false;
    }
    @Override
    public boolean callUpdate(AcademicConferenceQrCodeActivity object) {
        return false;
    }
}
