/*
 * Connects DoctorSearchPatientActivity to the framework through its layout, lifecycle and service
 * injection contracts. fillViewBundle creates the view bundle and stores it on the activity.
 * fillViewEvent binds two click listeners on the inflated layout. callConstructor runs the
 * activity's constructor() hook, and autowired creates the four view operators. constructor()
 * reads searchViewBundle, and mount later uses recyclerLayoutViewOper, so fillViewBundle and
 * autowired need to have run before those calls.
 */
package com.elrivia.ysb.ui.frameset.activity.search;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.im.ForwardSelectColleagueOper;
import com.elrivia.ysb.service.viewoper.search.CommunicationSearchViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.DoctorSearchPetientViewBundle;

import java.util.ArrayList;
import java.util.List;

public class DoctorSearchPatientActivity$project$component implements InjectLayoutConstraint<DoctorSearchPatientActivity, View>, InjectCycleConstraint<DoctorSearchPatientActivity>, InjectServiceConstraint<DoctorSearchPatientActivity> {

    @Override
    public List fillViewBundle(DoctorSearchPatientActivity pthis) {
        // The same bundle object is wrapped in the activity's ViewBundle and also returned in the
        // list, so the framework and the activity share one instance.
        List viewBundles = new ArrayList();
        DoctorSearchPetientViewBundle viewBundle = new DoctorSearchPetientViewBundle();
        pthis.searchViewBundle = new ViewBundle<DoctorSearchPetientViewBundle>(viewBundle);
        viewBundles.add(viewBundle);
        return viewBundles;
    }

    @Override
    public int getLayoutResId() {

        return R.layout.doctor_activity_search_patient;
    }

    @Override
    public void fillViewEvent(final DoctorSearchPatientActivity pthis, View resourceView) {
        // Both listeners delegate to the activity. The btn_add_patient click goes to the View
        // overload of clicAddRootView, not the adapter overload.
        resourceView.findViewById(R.id.tv_create_case).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                pthis.clicAddCase(view);
            }
        });
        resourceView.findViewById(R.id.btn_add_patient).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                pthis.clicAddRootView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(DoctorSearchPatientActivity pthis) {
        // Runs constructor() and returns true. Each of the other call* methods below calls nothing
        // and returns false.
        pthis.constructor();
        return true;
    }

    @Override
    public boolean callRender(DoctorSearchPatientActivity pthis) {
        return false;
    }

    @Override
    public boolean callUpdate(DoctorSearchPatientActivity pthis) {
        return false;
    }

    @Override
    public boolean callMount(DoctorSearchPatientActivity pthis) {
        return false;
    }

    @Override
    public boolean callPush(DoctorSearchPatientActivity pthis) {
        return false;
    }

    @Override
    public boolean callBack(DoctorSearchPatientActivity pthis) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorSearchPatientActivity pthis) {
        return false;
    }

    @Override
    public void autowired(DoctorSearchPatientActivity pthis) {
        // Each operator is paired with a FluxHandler.stateCopy call on the activity right after it
        // is created, before any activity method uses it.
        pthis.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(pthis, pthis.recyclerLayoutViewOper);
        pthis.forwardSelectColleagueOper = new ForwardSelectColleagueOper();
        FluxHandler.stateCopy(pthis, pthis.forwardSelectColleagueOper);
        pthis.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(pthis, pthis.searchViewOper);
        pthis.communicationSearchViewOper = new CommunicationSearchViewOper();
        FluxHandler.stateCopy(pthis, pthis.communicationSearchViewOper);
    }
}
