/*
 * Connects AddChannelActivity to the framework's layout, lifecycle and service contracts. It
 * builds the activity's view bundle and routes the close icon's click to the activity. It forwards
 * the constructor, mount and back hooks to the matching activity methods and reports the other
 * hooks as not handled. It also supplies the layout and creates the AddChannelViewOper service.
 * The activity dereferences viewBundle in constructor and addChannelViewOper in mount, so
 * fillViewBundle and autowired must run before those hooks.
 */
package com.elrivia.ysb.ui.addchannel.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.addchannel.AddChannelViewOper;
import com.elrivia.ysb.ui.addchannel.bundle.AddChannelViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AddChannelActivity$project$component implements InjectLayoutConstraint<AddChannelActivity, View>, InjectCycleConstraint<AddChannelActivity>, InjectServiceConstraint<AddChannelActivity> {


    @Override
    public List fillViewBundle(AddChannelActivity activity) {
        List list = new ArrayList();
        AddChannelViewBundle addChannelViewBundle = new AddChannelViewBundle();
        // Storing the bundle on the activity is what makes viewBundle.getThis() usable in
        // constructor and mount; the same bundle is also returned in the list.
        activity.viewBundle = new ViewBundle(addChannelViewBundle);
        list.add(addChannelViewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final AddChannelActivity target, View layout) {
        View ivClose = layout.findViewById(R.id.iv_close);
        // The close icon goes through clickSearchIcon, which only calls close, so tapping it acts
        // exactly like the back hook.
        ivClose.setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });

    }


    @Override
    public boolean callConstructor(AddChannelActivity activity) {
        activity.constructor();
        return true;
    }


    @Override
    public boolean callMount(AddChannelActivity activity) {
        activity.mount();
        return true;
    }

    @Override
    public boolean callBack(AddChannelActivity activity) {
        activity.close();
        return true;
    }

    /**
     * Each call method returns true only when it forwards to an activity method; push, refresh,
     * render and update have no activity method and just return false.
     */
    @Override
    public boolean callPush(AddChannelActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(AddChannelActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(AddChannelActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(AddChannelActivity activity) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_add_channel;
    }

    @Override
    public void autowired(AddChannelActivity activity) {
        // mount calls addChannelViewOper.init right away, so the operator has to exist before
        // mount; the new instance and the activity are then passed to FluxHandler.stateCopy.
        activity.addChannelViewOper = new AddChannelViewOper();
        FluxHandler.stateCopy(activity, activity.addChannelViewOper);
    }

}
