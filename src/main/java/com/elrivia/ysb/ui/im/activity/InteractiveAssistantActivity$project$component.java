/*
 * Connects InteractiveAssistantActivity to the framework's injection contracts: it gives the
 * layout id, builds the view bundle, attaches click listeners, calls the lifecycle hooks and
 * creates the activity's services. Each callX method returns true only when it has called the
 * matching activity method (construct, mount or update). Render, refresh, push and back call
 * nothing and return false. autowired fills the three service fields that construct and mount
 * read, so those hooks depend on it having run first.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.InteractiveAssistantDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.im.bundle.InteractiveAssistantBundle;

import java.util.ArrayList;
import java.util.List;

public class InteractiveAssistantActivity$project$component implements
        InjectLayoutConstraint<InteractiveAssistantActivity, View>,
        InjectCycleConstraint<InteractiveAssistantActivity>,
        InjectServiceConstraint<InteractiveAssistantActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_interactive_assistant;
    }

    @Override
    public List fillViewBundle(InteractiveAssistantActivity target) {
        List list = new ArrayList();
        InteractiveAssistantBundle viewBundle = new InteractiveAssistantBundle();
        // The activity's viewBundle field wraps the same bundle object that is returned in the
        // list, so both refer to one set of views.
        target.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(final InteractiveAssistantActivity target, View bindView) {
        // All three listeners forward to target.click, which tells them apart by view id; if an id
        // were absent from this layout, findViewById would return null and setOnClickListener
        // would throw here.
        bindView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        bindView.findViewById(R.id.rl_spread_plan).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
        bindView.findViewById(R.id.rl_advert_page).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.click(view);
            }
        });
    }

    @Override
    public boolean callConstructor(InteractiveAssistantActivity target) {
        target.construct();
        return true;
    }

    @Override
    public boolean callMount(InteractiveAssistantActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRender(InteractiveAssistantActivity target) {
        // Returning false means no activity method is called for this phase; the same holds for
        // refresh, push and back.
        return false;
    }

    @Override
    public boolean callRefresh(InteractiveAssistantActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(InteractiveAssistantActivity target) {
        target.update();
        return true;
    }

    @Override
    public boolean callPush(InteractiveAssistantActivity target) {
        return false;
    }

    @Override
    public boolean callBack(InteractiveAssistantActivity target) {
        return false;
    }

    @Override
    public void autowired(InteractiveAssistantActivity target) {
        target.interactiveAssistantDao = new InteractiveAssistantDao();
        // Each new service goes to FluxHandler.stateCopy with the activity right after creation;
        // the activity later calls these services and reads their results back through
        // state.getOperationData.
        FluxHandler.stateCopy(target,target.interactiveAssistantDao);
        target.communicationDao = new CommunicationDao();
        FluxHandler.stateCopy(target,target.communicationDao);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target,target.recyclerLayoutViewOper);
    }
}
