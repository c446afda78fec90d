/*
 * Connects AddChannelNewActivity to the framework's layout and lifecycle contracts. It creates the
 * activity's view bundle and forwards the constructor, mount and back hooks. It reports the other
 * hooks as unhandled and supplies the layout resource. No click bindings or services are wired
 * here, because the activity attaches its own listeners in constructor.
 */
package com.elrivia.ysb.ui.addchannel.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.addchannel.bundle.AddChannelNewViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AddChannelNewActivity$project$component implements InjectLayoutConstraint<AddChannelNewActivity, View>, InjectCycleConstraint<AddChannelNewActivity> {

    @Override
    public List fillViewBundle(AddChannelNewActivity activity) {
        List list = new ArrayList();
        AddChannelNewViewBundle addChannelNewViewBundle = new AddChannelNewViewBundle();
        // constructor and mount both read viewBundle.getThis(), so the bundle must be assigned
        // before either hook runs.
        activity.viewBundle = new ViewBundle(addChannelNewViewBundle);
        list.add(addChannelNewViewBundle);
        return list;
    }

    @Override
    public boolean callMount(AddChannelNewActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public boolean callBack(AddChannelNewActivity activity) {
        // Back is forwarded to back(), which returns the untouched initial list to the caller.
        activity.back();
        return true;
    }

    @Override
    public boolean callPush(AddChannelNewActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(AddChannelNewActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(AddChannelNewActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(AddChannelNewActivity activity) {
        return false;
    }

    @Override
    public boolean callConstructor(AddChannelNewActivity activity) {
        activity.constructor();
        return true;
    }

    @Override
    public void fillViewEvent(final AddChannelNewActivity target, View layout) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_channel_new;
    }

}
