/*
 * Connects CollectImageDetailActivity to the framework's injection contracts. It builds the
 * activity's view bundle, wires its two click handlers, runs its mount hook, creates its detail
 * service and names its layout. fillViewBundle must run before callMount, because mount reads
 * viewBundle. Only the mount phase has a hook; the other lifecycle calls return false.
 */
package com.elrivia.ysb.ui.collect.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

public class CollectImageDetailActivity$project$component implements InjectLayoutConstraint<CollectImageDetailActivity, android.view.View>, InjectCycleConstraint<CollectImageDetailActivity>, InjectServiceConstraint<CollectImageDetailActivity> {
    /**
     * Wraps one new CollectImageBundle in the activity's ViewBundle and returns that same object
     * in a one-item list, so the caller and the activity share the instance.
     */
    @Override
    public java.util.List fillViewBundle(CollectImageDetailActivity t) {
        java.util.List list = new java.util.ArrayList();
        com.elrivia.ysb.ui.collect.bundle.CollectImageBundle obj1 = new com.elrivia.ysb.ui.collect.bundle.CollectImageBundle();
        t.viewBundle = new com.elrivia.framework.bundle.ViewBundle(obj1);
        list.add(obj1);
        return list;
    }

    @Override
    public void fillViewEvent(final CollectImageDetailActivity t, android.view.View rootView) {
        // These ids match the @InjectDispatcher ids on clickMore and clickImage. If the layout
        // lacks either id, findViewById returns null and the setter call throws.
        rootView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(android.view.View view) {
                t.clickMore(view);
            }
        });
        rootView.findViewById(R.id.iv_image_picture).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(android.view.View view) {
                t.clickImage(view);
            }
        });
    }

    /**
     * Each callX returns true only when it invoked a hook on the activity; here only callMount
     * does.
     */
    @Override
    public boolean callConstructor(CollectImageDetailActivity t) {
        return false;
    }

    @Override
    public boolean callMount(CollectImageDetailActivity t) {
        t.mount();
        return true;
    }

    @Override
    public boolean callUpdate(CollectImageDetailActivity t) {
        return false;
    }

    @Override
    public boolean callRefresh(CollectImageDetailActivity t) {
        return false;
    }

    @Override
    public boolean callPush(CollectImageDetailActivity t) {
        return false;
    }

    @Override
    public boolean callBack(CollectImageDetailActivity t) {
        return false;
    }

    @Override
    public boolean callRender(CollectImageDetailActivity t) {
        return false;
    }

    /**
     * Assigns the service straight into the activity's field, so that field must stay non-private.
     * The service is then passed to FluxHandler.stateCopy with the activity.
     */
    @Override
    public void autowired(CollectImageDetailActivity t) {
        t.collectImageViewOper = new com.elrivia.ysb.service.viewoper.collect.CollectDetailViewOper();
        FluxHandler.stateCopy(t, t.collectImageViewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_collect_image_detail;
    }
}
