/*
 * Wires LiveInfoActivity into the framework's injection hooks: it supplies the layout resource,
 * creates the activity's view bundle, attaches click handlers, and answers lifecycle calls. Only
 * the constructor and mount hooks reach the activity; every other lifecycle hook returns false
 * without calling it. autowired sets up the recycler helper the activity uses during mount.
 */
package com.elrivia.ysb.ui.live.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.live.bundle.LiveInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class LiveInfoActivity$project$component implements InjectLayoutConstraint<LiveInfoActivity, View>, InjectCycleConstraint<LiveInfoActivity>, InjectServiceConstraint<LiveInfoActivity> {
    @Override
    public int getLayoutResId() {
        return R.layout.activity_live_info;

    }

    @Override
    public List fillViewBundle(final LiveInfoActivity target) {
        // The list holds just the single LiveInfoViewBundle, and the activity keeps that same
        // instance wrapped in its viewBundle field, so views reached through either path are the
        // same objects.
        List bundleList = new ArrayList<>();
        LiveInfoViewBundle bundle = new LiveInfoViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        bundleList.add(bundle);
        return bundleList;
    }

    @Override
    public void fillViewEvent(final LiveInfoActivity target, View view) {
        // Both share rows send their clicks to onShareClick, which tells them apart by view id, so
        // a new share row needs a listener here and a branch there.
        view.findViewById(R.id.ll_medchat).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onShareClick(v);
            }
        });
        view.findViewById(R.id.ll_wechat).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onShareClick(v);
            }
        });
    }

    @Override
    public boolean callConstructor(LiveInfoActivity target) {
        // Returning true signals that this hook ran on the activity, in contrast to the hooks
        // below that return false and call nothing.
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(LiveInfoActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(LiveInfoActivity target) {
        return false;
    }

    @Override
    public boolean callMount(LiveInfoActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(LiveInfoActivity target) {
        return false;
    }

    @Override
    public boolean callBack(LiveInfoActivity target) {
        return false;
    }

    @Override
    public boolean callPush(LiveInfoActivity target) {
        return false;
    }

    @Override
    public void autowired(final LiveInfoActivity target) {
        // The helper is created fresh for each activity and handed to FluxHandler.stateCopy
        // together with the activity; mount later uses it to bind the list.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

    }
}
