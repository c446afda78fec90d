/*
 * Connects CollectTextDetailActivity to the framework's injection contracts. It wraps a new
 * CollectTextBundle in the activity's viewBundle, wires a click on the more icon and a long click
 * on the text, runs the constructor and mount hooks, creates the detail service and names the
 * layout. Both hooks read viewBundle, so fillViewBundle must come first; the remaining lifecycle
 * calls return false.
 */
package com.elrivia.ysb.ui.collect.activity;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;

public class CollectTextDetailActivity$project$component implements InjectLayoutConstraint<CollectTextDetailActivity, android.view.View>, InjectCycleConstraint<CollectTextDetailActivity>, InjectServiceConstraint<CollectTextDetailActivity> {
    @Override
    public java.util.List fillViewBundle(CollectTextDetailActivity t) {
        java.util.List list = new java.util.ArrayList();
        com.elrivia.ysb.ui.collect.bundle.CollectTextBundle obj1 = new com.elrivia.ysb.ui.collect.bundle.CollectTextBundle();
        t.viewBundle = new com.elrivia.framework.bundle.ViewBundle(obj1);
        list.add(obj1);
        return list;
    }

    @Override
    public void fillViewEvent(final CollectTextDetailActivity t, android.view.View rootView) {
        rootView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(android.view.View view) {
                t.clickMore(view);
            }
        });
        rootView.findViewById(R.id.tv_text_content).setOnLongClickListener(new android.view.View.OnLongClickListener() {
            @Override
            public boolean onLongClick(android.view.View v) {
                // Returning true marks the long click as consumed, so Android does not also
                // deliver a normal click when the press ends.
                t.clickText(v);
                return true;
            }
        });
    }

    @Override
    public boolean callConstructor(CollectTextDetailActivity t) {
        t.constructor();
        return true;
    }

    @Override
    public boolean callMount(CollectTextDetailActivity t) {
        t.mount();
        return true;
    }

    @Override
    public boolean callUpdate(CollectTextDetailActivity t) {
        return false;
    }

    @Override
    public boolean callRefresh(CollectTextDetailActivity t) {
        return false;
    }

    @Override
    public boolean callPush(CollectTextDetailActivity t) {
        return false;
    }

    @Override
    public boolean callBack(CollectTextDetailActivity t) {
        return false;
    }

    @Override
    public boolean callRender(CollectTextDetailActivity t) {
        return false;
    }

    @Override
    public void autowired(CollectTextDetailActivity t) {
        // Assigned straight into the package-private viewOper field, then passed to
        // FluxHandler.stateCopy with the activity.
        t.viewOper = new com.elrivia.ysb.service.viewoper.collect.CollectDetailViewOper();
        FluxHandler.stateCopy(t, t.viewOper);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_collect_text_detail;
    }
}
