/*
 * Connects DoctorSearchActivity to the framework's injection contracts, and its layout id and
 * group name match the annotations on that activity. fillViewBundle creates the single view bundle
 * and stores a wrapper of it in the activity. fillViewEvent routes clicks on nine views to the
 * activity's clickSearchIcon. The call methods forward the constructor, mount and update cycles
 * and report the other four as not handled. autowired creates the three view-oper services and
 * copies the activity's state into each one.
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

public class DoctorSearchActivity$project$component implements InjectLayoutConstraint<DoctorSearchActivity, View>,
        InjectGroupConstraint, InjectCycleConstraint<DoctorSearchActivity>,
        InjectServiceConstraint<DoctorSearchActivity> {

    @Override
    public List fillViewBundle(DoctorSearchActivity target) {
        // The returned list holds exactly one element, the same bundle object that
        // target.viewBundle wraps, so both refer to one set of view fields.
        List<Object> bundleList = new ArrayList<>();
        CommunicationSearchNewViewBundle viewBundle = new CommunicationSearchNewViewBundle();
        target.viewBundle = new ViewBundle<CommunicationSearchNewViewBundle>(viewBundle);
        bundleList.add(viewBundle);
        return bundleList;
    }

    @Override
    public void fillViewEvent(final DoctorSearchActivity target, View view) {
        // Every listener below forwards to clickSearchIcon, which picks its action from v.getId().
        // These nine ids match the id list in the @InjectDispatcher on clickSearchIcon, so an id
        // added there also needs a block here to receive clicks.
        view.findViewById(R.id.ll_colleague_search).setOnClickListener(
                new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.clickSearchIcon(v);
                    }
                });
        view.findViewById(R.id.ll_editorial_search).setOnClickListener(
                new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.clickSearchIcon(v);
                    }
                });
        view.findViewById(R.id.pll_search_more).setOnClickListener(
                new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.clickSearchIcon(v);
                    }
                });
        view.findViewById(R.id.pll_more_cedu_chat).setOnClickListener(
                new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.clickSearchIcon(v);
                    }
                });
        view.findViewById(R.id.pll_more_chat_record).setOnClickListener(
                new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.clickSearchIcon(v);
                    }
                });
        view.findViewById(R.id.pll_more_colleague).setOnClickListener(
                new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.clickSearchIcon(v);
                    }
                });
        view.findViewById(R.id.pll_more_editorail).setOnClickListener(
                new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.clickSearchIcon(v);
                    }
                });
        view.findViewById(R.id.pll_more_group).setOnClickListener(
                new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.clickSearchIcon(v);
                    }
                });
        view.findViewById(R.id.pll_more_team).setOnClickListener(
                new OnCustomClickListener() {
                    @Override
                    public void onCustomClick(View v) {
                        target.clickSearchIcon(v);
                    }
                });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_communication_search_new;
    }

    @Override
    public String getGroup() {
        return "CHAT_GROUP_CLOSE";
    }

    @Override
    public boolean callConstructor(DoctorSearchActivity target) {
        // Returning true reports the cycle as handled; constructor() reads viewBundle and
        // searchViewOper, so fillViewBundle and autowired must already have run on this target.
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(DoctorSearchActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callUpdate(DoctorSearchActivity target) {
        target.update();
        return true;
    }

    /**
     * These four cycles have no matching method in DoctorSearchActivity, so each reports false and
     * calls nothing.
     */
    @Override
    public boolean callBack(DoctorSearchActivity target) {
        return false;
    }

    @Override
    public boolean callPush(DoctorSearchActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(DoctorSearchActivity target) {
        return false;
    }

    @Override
    public boolean callRender(DoctorSearchActivity target) {
        return false;
    }

    @Override
    public void autowired(DoctorSearchActivity target) {
        // Each service is created first and then given the activity's state through stateCopy.
        // Reversing the two calls would pass a null target to stateCopy.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(target, target.searchViewOper);
        target.communicationSearchViewOper = new CommunicationSearchViewOper();
        FluxHandler.stateCopy(target, target.communicationSearchViewOper);
    }
}
