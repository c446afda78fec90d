/*
 * Connects H5SpreadActivity to the framework. It builds a DoctorRegisterViewBundle and assigns it
 * to the activity before constructor() runs, supplies the web page layout, binds no click
 * listeners, and returns true only from callConstructor.
 */
package com.elrivia.ysb.ysb.ui.register;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ViewBundle.DoctorRegisterViewBundle;

import java.util.ArrayList;
import java.util.List;

public class H5SpreadActivity$project$component implements InjectLayoutConstraint<H5SpreadActivity, View>, InjectCycleConstraint<H5SpreadActivity> {
    @Override
    public List fillViewBundle(H5SpreadActivity h5SpreadActivity) {
        // The bundle goes into the returned list and, wrapped in a ViewBundle, into the activity
        // field that constructor() reads to set up the title bar.
        List<Object> viewBundles = new ArrayList<>();
        DoctorRegisterViewBundle doctorRegisterViewBundle = new DoctorRegisterViewBundle();
        h5SpreadActivity.viewBundle = new ViewBundle<>(doctorRegisterViewBundle);
        viewBundles.add(doctorRegisterViewBundle);
        return viewBundles;
    }


    @Override
    public boolean callConstructor(H5SpreadActivity h5SpreadActivity) {
        // constructor() looks up the WebView by id, so the layout from getLayoutResId must contain
        // web_view.
        h5SpreadActivity.constructor();
        return true;
    }

    @Override
    public boolean callBack(H5SpreadActivity h5SpreadActivity) {
        return false;
    }

    @Override
    public boolean callMount(H5SpreadActivity h5SpreadActivity) {
        return false;
    }

    @Override
    public boolean callPush(H5SpreadActivity h5SpreadActivity) {
        return false;
    }

    @Override
    public boolean callRefresh(H5SpreadActivity h5SpreadActivity) {
        return false;
    }

    /**
     * No views get listeners, and the activity has no onClick for them to call.
     */
    @Override
    public void fillViewEvent(H5SpreadActivity target, View view) {

    }

    @Override
    public boolean callRender(H5SpreadActivity h5SpreadActivity) {
        return false;
    }

    @Override
    public boolean callUpdate(H5SpreadActivity h5SpreadActivity) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_h5_spread;
    }
}
