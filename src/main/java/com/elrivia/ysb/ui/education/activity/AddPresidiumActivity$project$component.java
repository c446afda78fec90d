/*
 * Binds AddPresidiumActivity to its layout and lifecycle hooks. fillViewBundle creates one
 * AddPresidiumViewBundle, sets it on the activity's viewBundle field and returns it as the only
 * list element. fillViewEvent connects the title bar's right-hand text to the activity's
 * clickComplete. Only the constructor and mount hooks call into the activity and return true; the
 * other five return false.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.education.bundle.AddPresidiumViewBundle;

import java.util.List;

public class AddPresidiumActivity$project$component implements com.elrivia.framework.constraint.InjectLayoutConstraint<AddPresidiumActivity, android.view.View>, com.elrivia.framework.constraint.InjectCycleConstraint<AddPresidiumActivity> {
    @Override
    public List fillViewBundle(AddPresidiumActivity object) {
        List sonLayouts = new java.util.ArrayList();
        AddPresidiumViewBundle bundle = new AddPresidiumViewBundle();
        // constructor, mount and clickComplete all read etAdd and titleBar through this field, so
        // it must be set before any of them runs.
        object.viewBundle = new ViewBundle<>(bundle);
        sonLayouts.add(bundle);
        return sonLayouts;
    }
    @Override
    public void fillViewEvent(final AddPresidiumActivity target, android.view.View contentView) {
        // The inflated layout must contain a view with id tv_right, or findViewById returns null
        // and this call throws. The id matches the @InjectDispatcher on clickComplete.
        contentView.findViewById(R.id.tv_right).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                // The click is forwarded with the clicked view, so the activity itself decides
                // between adding and renaming.
                target.clickComplete(v);
            }
        });
    }
    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_presidium;
    }
    @Override
    public boolean callConstructor(AddPresidiumActivity object) {
        object.constructor();
        return true;
    }
    @Override
    public boolean callBack(AddPresidiumActivity object) {
        return false;
    }
    @Override
    public boolean callMount(AddPresidiumActivity object) {
        object.mount();
        return true;
    }
    @Override
    public boolean callPush(AddPresidiumActivity object) {
        return false;
    }
    @Override
    public boolean callRefresh(AddPresidiumActivity object) {
        return false;
    }
    @Override
    public boolean callRender(AddPresidiumActivity object) {
        return false;
    }
    @Override
    public boolean callUpdate(AddPresidiumActivity object) {
        return false;
    }
}
