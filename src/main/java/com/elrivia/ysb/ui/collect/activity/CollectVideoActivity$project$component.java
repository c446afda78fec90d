/*
 * Wires a CollectVideoActivity into the framework: it creates the screen's view bundle and stores
 * it on the activity, binds clicks on two views to the activity's handlers, runs the activity's
 * constructor and mount hooks, creates its view-operation service, and reports the layout to
 * inflate. Only the constructor and mount stage methods call into the activity and return true;
 * every other stage method calls nothing and returns false.
 */
package com.elrivia.ysb.ui.collect.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.collect.CollectVideoViewOper;
import com.elrivia.ysb.ui.collect.bundle.CollectVideoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CollectVideoActivity$project$component implements InjectLayoutConstraint<CollectVideoActivity, View>, InjectCycleConstraint<CollectVideoActivity>, InjectServiceConstraint<CollectVideoActivity> {

    @Override
    public List fillViewBundle(CollectVideoActivity instance) {
        // The returned list and the activity's viewBundle field share the one
        // CollectVideoViewBundle instance, so the activity reaches that same object through
        // getThis.
        List viewBundles = new ArrayList();

        CollectVideoViewBundle collectVideoViewBundle0 = new CollectVideoViewBundle();

        instance.viewBundle = new ViewBundle(collectVideoViewBundle0);

        viewBundles.add(collectVideoViewBundle0);
        return viewBundles;
    }


    @Override
    public void fillViewEvent(CollectVideoActivity target, View contentView) {
        // These ids match the @InjectDispatcher ids on the activity: pll_icon_one goes to
        // clickMore and ll_video goes to clickImage.
        contentView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickMore(view);
            }
        });
        contentView.findViewById(R.id.ll_video).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickImage(view);
            }
        });

    }

    public boolean callConstructor(CollectVideoActivity instance) {
        instance.constructor();
        return true;
    }

    public boolean callMount(CollectVideoActivity instance) {
        instance.mount();
        return true;
    }

    /**
     * The activity declares no update hook, so nothing is called and false is returned.
     */
    public boolean callUpdate(CollectVideoActivity instance) {
        return false;
    }

    public boolean callRender(CollectVideoActivity instance) {
        return false;
    }

    public boolean callPush(CollectVideoActivity instance) {
        return false;
    }

    public boolean callBack(CollectVideoActivity instance) {
        return false;
    }

    public boolean callRefresh(CollectVideoActivity instance) {
        return false;
    }


    @Override
    public void autowired(CollectVideoActivity activity) {

        // The service must be assigned before stateCopy runs, because stateCopy is handed the
        // activity together with this new service.
        activity.videoViewOper = new CollectVideoViewOper();
        FluxHandler.stateCopy(activity, activity.videoViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_collect_video;
    }

}
