/*
 * Connects PubNumberSearchActivity to its layout, view bundle, two view services, its constructor
 * and render hooks, its group name and remote-call settings. autowired creates SearchViewOper and
 * RecyclerLayoutViewOper on the activity. Each service is passed to FluxHandler.stateCopy together
 * with the activity right after it is created. callConstructor and callRender run the activity's
 * constructor() and render(). getValue, getIntercept and getIgnoreError describe the join point
 * "getData": it maps to the operation key QUERY_CHAT_PUBLIC_LIST, with intercept set to true and
 * ignore-error set to false. Any other name gets "", false and false.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.AopRemoteConstraint;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.im.bundle.PubNumberSearchBundle;

import java.util.ArrayList;
import java.util.List;

public class PubNumberSearchActivity$project$component implements InjectLayoutConstraint<PubNumberSearchActivity, View>, InjectGroupConstraint, InjectCycleConstraint<PubNumberSearchActivity>, InjectServiceConstraint<PubNumberSearchActivity>, AopRemoteConstraint {
    @Override
    public List fillViewBundle(PubNumberSearchActivity target) {
        List list = new ArrayList();
        PubNumberSearchBundle viewBundle = new PubNumberSearchBundle();
        target.viewBundle = new ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void autowired(PubNumberSearchActivity target) {
        // constructor() calls searchViewOper, so the services must be assigned before the
        // constructor hook runs.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.searchViewOper = new SearchViewOper();
        FluxHandler.stateCopy(target, target.searchViewOper);
    }

    @Override
    public boolean callConstructor(PubNumberSearchActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callUpdate(PubNumberSearchActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(PubNumberSearchActivity target) {
        return false;
    }

    @Override
    public boolean callMount(PubNumberSearchActivity target) {
        return false;
    }

    @Override
    public boolean callBack(PubNumberSearchActivity target) {
        return false;
    }

    @Override
    public boolean callPush(PubNumberSearchActivity target) {
        return false;
    }

    @Override
    public boolean callRender(PubNumberSearchActivity target) {
        // render() starts the query when a search string exists and shows the empty state
        // otherwise.
        target.render();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_pub_number_search;
    }

    @Override
    public String getGroup() {
        // This value matches the @InjectGroup value on the activity.
        return "CHAT_GROUP_CLOSE";
    }

    @Override
    public void fillViewEvent(PubNumberSearchActivity target, View view) {
    }

    @Override
    public String getValue(String join) {
        // The switch is on a String, so a null join throws NullPointerException instead of
        // reaching the default return.
        switch (join) {
            case "getData": {
                return "QUERY_CHAT_PUBLIC_LIST";
            }
        }
        // Any join name other than "getData" gets an empty operation key.
        return "";
    }

    @Override
    public boolean getIntercept(String join) {
        switch (join) {
            case "getData": {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean getIgnoreError(String join) {
        switch (join) {
            case "getData": {
                // Both paths return false, so ignore-error is false for every join name.
                return false;
            }
        }
        return false;
    }
}
