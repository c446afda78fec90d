/*
 * Connects DoctorSearchTempActivity to the framework by supplying its layout id, group name, view
 * bundle, click listeners and service objects, and by forwarding lifecycle calls to the activity's
 * own methods. fillViewBundle and autowired fill the activity fields (viewBundle,
 * recyclerLayoutViewOper, searchViewOper, communicationSearchViewOper) that the activity's
 * constructor hook dereferences, so they must run before callConstructor. Every click wired in
 * fillViewEvent lands in a single activity method, which tells the views apart by id.
 */
package com.elrivia.ysb.ysb.ui.work;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.CommunicationSearchNewViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorSearchTempActivity$project$component implements InjectLayoutConstraint<DoctorSearchTempActivity, View>, InjectGroupConstraint, InjectCycleConstraint<DoctorSearchTempActivity>, InjectServiceConstraint<DoctorSearchTempActivity> {
    @Override
    public List fillViewBundle(DoctorSearchTempActivity target) {
        // Only one bundle goes into the returned raw list.
        List viewBundles = new ArrayList<>();
        CommunicationSearchNewViewBundle viewBundle = new CommunicationSearchNewViewBundle();
        // The activity's wrapper and the returned list hold the same bundle instance, so whatever
        // the framework later binds into it is what the activity reads through getThis().
        target.viewBundle = new ViewBundle<>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public boolean callConstructor(DoctorSearchTempActivity target) {
        // Each of the three forwarding hooks invokes its activity method and returns true.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(DoctorSearchTempActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(DoctorSearchTempActivity target) {
        target.update();
        return true;
    }

    @Override
    public boolean callRender(DoctorSearchTempActivity target) {
        // Render, refresh, push and back call nothing on the activity and report false.
        return false;
    }

    @Override
    public boolean callRefresh(DoctorSearchTempActivity target) {
        return false;
    }

    @Override
    public boolean callPush(DoctorSearchTempActivity target) {
        return false;
    }

    @Override
    public boolean callBack(DoctorSearchTempActivity target) {
        return false;
    }

    @Override
    public String getGroup() {
        // Matches the @InjectGroup value on the activity class.
        return "CHAT_GROUP_CLOSE";
    }

    @Override
    public int getLayoutResId() {
        // The same layout the activity names in @InjectLayout; the ids looked up in fillViewEvent
        // must exist in it.
        return R.layout.activity_communication_search_new;
    }

    /**
     * All nine listeners call clickSearchIcon with the clicked view, and that method picks the
     * action from view.getId(); adding a clickable view means adding both a listener here and a
     * case there.
     */
    @Override
    public void fillViewEvent(final DoctorSearchTempActivity target, View view) {
        view.findViewById(R.id.ll_colleague_search).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickSearchIcon(view);
            }
        });
        view.findViewById(R.id.ll_editorial_search).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickSearchIcon(view);
            }
        });
        view.findViewById(R.id.pll_search_more).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickSearchIcon(view);
            }
        });
        view.findViewById(R.id.pll_more_cedu_chat).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickSearchIcon(view);
            }
        });
        view.findViewById(R.id.pll_more_chat_record).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickSearchIcon(view);
            }
        });
        view.findViewById(R.id.pll_more_colleague).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickSearchIcon(view);
            }
        });
        view.findViewById(R.id.pll_more_editorail).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickSearchIcon(view);
            }
        });
        view.findViewById(R.id.pll_more_group).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickSearchIcon(view);
            }
        });
        view.findViewById(R.id.pll_more_team).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View view) {
                target.clickSearchIcon(view);
            }
        });
    }

    @Override
    public void autowired(DoctorSearchTempActivity target) {
        // Each service is created and then passed with the activity to FluxHandler.stateCopy
        // before the next one is built; the activity later calls ServiceHandler.INSTANCE.autowired
        // again on communicationSearchViewOper.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(target, target.searchViewOper);
        target.communicationSearchViewOper = new CommunicationSearchViewOper();
        FluxHandler.stateCopy(target, target.communicationSearchViewOper);
    }
}
