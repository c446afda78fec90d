/*
 * Connects YsbCustomerActivity to the framework's layout, event and lifecycle contracts.
 * fillViewBundle creates a YsbCustomerViewBundle and stores it in the activity. fillViewEvent
 * routes clicks on tv_save_qr to the activity's save method. The constructor and back hooks also
 * call into the activity and return true. The remaining hooks return false without calling it.
 * Bundle creation must come before callConstructor, because the constructor dereferences
 * viewBundle.
 */
package com.elrivia.ysb.ysb.ui.my.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ysb.ui.my.bundle.YsbCustomerViewBundle;

import java.util.ArrayList;
import java.util.List;

public class YsbCustomerActivity$project$component implements InjectLayoutConstraint<YsbCustomerActivity, View>, InjectCycleConstraint<YsbCustomerActivity> {


    /**
     * Sets the activity's viewBundle as a side effect and returns a one-element list holding the
     * same bundle.
     */
    public List fillViewBundle(YsbCustomerActivity activity) {
        List list = new ArrayList();
        YsbCustomerViewBundle bundle = new YsbCustomerViewBundle();
        ((YsbCustomerActivity) activity).viewBundle = new ViewBundle<YsbCustomerViewBundle>(bundle);
        list.add(bundle);
        return list;
    }

    /**
     * The view passed in must contain tv_save_qr. Otherwise findViewById returns null and the call
     * that sets the listener throws.
     */
    @Override
    public void fillViewEvent(YsbCustomerActivity target, View view) {
        // Makes the @InjectDispatcher(CLICK, tv_save_qr) declaration on save() work. The clicked
        // view is passed through unchanged.
        view.findViewById(R.id.tv_save_qr).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View clickedView) {
                target.save(clickedView);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_ysb_customer;
    }

    /**
     * Runs the activity's constructor(), which styles the title bar and loads the QR image.
     */
    @Override
    public boolean callConstructor(YsbCustomerActivity activity) {
        activity.constructor();
        return true;
    }


    /**
     * Routes the BACK lifecycle step to back(), which closes the screen.
     */
    @Override
    public boolean callBack(YsbCustomerActivity activity) {
        activity.back();
        return true;
    }


    /**
     * Mount, render, refresh, push and update have no handlers on this activity, so each returns
     * false.
     */
    @Override
    public boolean callMount(YsbCustomerActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(YsbCustomerActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(YsbCustomerActivity activity) {
        return false;
    }


    @Override
    public boolean callPush(YsbCustomerActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(YsbCustomerActivity activity) {
        return false;
    }

}
