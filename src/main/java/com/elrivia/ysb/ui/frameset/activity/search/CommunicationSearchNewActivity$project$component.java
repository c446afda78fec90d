/*
 * Supplies the framework with the search activity's wiring: its layout id, its view bundle, click
 * listeners, group name, lifecycle hooks and service objects. fillViewBundle must run before
 * callConstructor, because the activity's constructor hook reads viewBundle. autowired must also
 * run first, because that hook reads searchViewOper and communicationSearchViewOper. Every click
 * wired here ends in clickSearchIcon, which picks the action by view id or, for category cards, by
 * tag.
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

public class CommunicationSearchNewActivity$project$component implements InjectLayoutConstraint<CommunicationSearchNewActivity, View>, InjectGroupConstraint, InjectCycleConstraint<CommunicationSearchNewActivity>, InjectServiceConstraint<CommunicationSearchNewActivity> {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_communication_search_new;
    }

    /**
     * Creates one CommunicationSearchNewViewBundle and stores it in target.viewBundle inside a
     * ViewBundle, through which the activity reaches every view by getThis(). The returned list
     * holds the bare bundle, so both point at the same object.
     */
    @Override
    public List fillViewBundle(CommunicationSearchNewActivity target) {
        List list = new ArrayList();
        CommunicationSearchNewViewBundle viewBundle1 = new CommunicationSearchNewViewBundle();
        target.viewBundle = new ViewBundle<>(viewBundle1);
        list.add(viewBundle1);
        return list;
    }

    /**
     * All twelve views share one handler, and clickSearchIcon decides by id, so a new clickable
     * view needs a case there or a tag that clickCard knows. The inflated source must contain
     * every id, because findViewById returns null for a missing one and setOnClickListener on it
     * throws NullPointerException.
     */
    @Override
    public void fillViewEvent(final CommunicationSearchNewActivity target, View source) {
        source.findViewById(R.id.ll_colleague_search).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.ll_editorial_search).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.ll_cedu_search).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.ll_academic_search).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.ll_essay_search).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.pll_search_more).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.pll_more_cedu_chat).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.pll_more_chat_record).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.pll_more_colleague).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.pll_more_editorail).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.pll_more_group).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
        source.findViewById(R.id.pll_more_team).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickSearchIcon(v);
            }
        });
    }

    @Override
    public String getGroup() {
        return "CHAT_GROUP_CLOSE";
    }

    @Override
    public boolean callPush(CommunicationSearchNewActivity target) {
        return false;
    }

    @Override
    public boolean callRender(CommunicationSearchNewActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(CommunicationSearchNewActivity target) {
        return false;
    }

    @Override
    public boolean callBack(CommunicationSearchNewActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(CommunicationSearchNewActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callMount(CommunicationSearchNewActivity target) {
        target.mount();
        return true;
    }

    /**
     * Runs the activity's update, which starts a new search through getData on every call.
     */
    @Override
    public boolean callUpdate(CommunicationSearchNewActivity target) {
        target.update();
        return true;
    }

    /**
     * Creates new oper instances on each call, replacing any earlier ones, and passes each one
     * with the activity to FluxHandler.stateCopy right after creating it.
     * communicationSearchViewOper gets its own services later, in the activity's constructor hook,
     * through ServiceHandler.INSTANCE.autowired.
     */
    @Override
    public void autowired(CommunicationSearchNewActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

        target.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(target, target.searchViewOper);

        target.communicationSearchViewOper = new CommunicationSearchViewOper();
        FluxHandler.stateCopy(target, target.communicationSearchViewOper);
    }
}
