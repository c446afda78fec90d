/*
 * Injection descriptor that wires DoctorSearchActivity into the framework. autowired builds the
 * three view-oper services and hands each, with the activity, to FluxHandler.stateCopy.
 * fillViewBundle creates the view bundle the activity reads through viewBundle. fillViewEvent
 * binds nine clickable views to clickSearchIcon. The cycle callbacks forward only constructor,
 * mount and update, and the group and layout values repeat the activity's @InjectGroup and
 * @InjectLayout.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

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

public class DoctorSearchActivity$project$component implements InjectGroupConstraint, InjectCycleConstraint<DoctorSearchActivity>, InjectServiceConstraint<DoctorSearchActivity>, InjectLayoutConstraint<DoctorSearchActivity, View> {
    @Override // com.elrivia.framework.constraint.InjectServiceConstraint
    public void autowired(DoctorSearchActivity component) {
        // Each service is created and passed to FluxHandler.stateCopy before the next one is
        // built; the activity's fields are package-private so this class can assign them directly.
        component.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(component, component.recyclerLayoutViewOper);
        component.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(component, component.searchViewOper);
        component.communicationSearchViewOper = new CommunicationSearchViewOper();
        FluxHandler.stateCopy(component, component.communicationSearchViewOper);
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRefresh(DoctorSearchActivity component) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callBack(DoctorSearchActivity component) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callPush(DoctorSearchActivity component) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callRender(DoctorSearchActivity component) {
        return false;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callMount(DoctorSearchActivity component) {
        component.mount();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callUpdate(DoctorSearchActivity component) {
        component.update();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectCycleConstraint
    public boolean callConstructor(DoctorSearchActivity component) {
        component.constructor();
        return true;
    }

    @Override // com.elrivia.framework.constraint.InjectGroupConstraint
    public String getGroup() {
        return "CHAT_GROUP_CLOSE";
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public int getLayoutResId() {
        return R.layout.activity_communication_search_new;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public List fillViewBundle(DoctorSearchActivity component) {
        // The bundle object added to the list is the same one wrapped in component.viewBundle.
        // Constructor and mount dereference viewBundle, so calling them before this method runs
        // would throw a NullPointerException.
        List bundleList = new ArrayList();
        CommunicationSearchNewViewBundle bundle = new CommunicationSearchNewViewBundle();
        component.viewBundle = new ViewBundle<>(bundle);
        bundleList.add(bundle);
        return bundleList;
    }

    @Override // com.elrivia.framework.constraint.InjectLayoutConstraint
    public void fillViewEvent(final DoctorSearchActivity component, View rootView) {
        // All nine ids route to clickSearchIcon, which switches on the view id. This list mirrors
        // the id array on that method's @InjectDispatcher, so adding a button means changing both.
        // A missing id in the layout would make findViewById return null and throw here.
        rootView.findViewById(R.id.ll_colleague_search).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View paramView) {
                component.clickSearchIcon(paramView);
            }
        });
        rootView.findViewById(R.id.ll_editorial_search).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View paramView) {
                component.clickSearchIcon(paramView);
            }
        });
        rootView.findViewById(R.id.pll_search_more).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View paramView) {
                component.clickSearchIcon(paramView);
            }
        });
        rootView.findViewById(R.id.pll_more_cedu_chat).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View paramView) {
                component.clickSearchIcon(paramView);
            }
        });
        rootView.findViewById(R.id.pll_more_chat_record).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View paramView) {
                component.clickSearchIcon(paramView);
            }
        });
        rootView.findViewById(R.id.pll_more_colleague).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View paramView) {
                component.clickSearchIcon(paramView);
            }
        });
        rootView.findViewById(R.id.pll_more_editorail).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View paramView) {
                component.clickSearchIcon(paramView);
            }
        });
        rootView.findViewById(R.id.pll_more_group).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View paramView) {
                component.clickSearchIcon(paramView);
            }
        });
        rootView.findViewById(R.id.pll_more_team).setOnClickListener(new OnCustomClickListener() {
            @Override // com.elrivia.framework.core.listener.click.OnCustomClickListener
            public void onCustomClick(View paramView) {
                component.clickSearchIcon(paramView);
            }
        });
    }
}
