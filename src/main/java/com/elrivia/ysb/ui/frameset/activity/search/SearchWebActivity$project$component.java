/*
 * Wires SearchWebActivity into the injection framework. It supplies the activity_search layout,
 * builds the activity's view bundle, routes clicks on the no-network panel to the activity's
 * clickView, creates its SearchViewOper and runs its constructor hook.
 * SearchWebActivity.constructor reads both viewBundle and searchViewOper, so fillViewBundle and
 * autowired must run before callConstructor, or it fails with a NullPointerException.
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
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.ui.frameset.bundle.SearchWebViewBundle;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class SearchWebActivity$project$component implements InjectLayoutConstraint<SearchWebActivity,  View>, InjectCycleConstraint<SearchWebActivity>, InjectServiceConstraint<SearchWebActivity> {


    @Override
    public List fillViewBundle(SearchWebActivity activity) {
        // The list holds exactly one bundle, since the activity declares a single view bundle.
        List bundles = new ArrayList();
        bundles.add(SearchWebActivity_SearchWebViewBundle_project_viewBundle(activity));
        return bundles;
    }

    @Override
    public void fillViewEvent(SearchWebActivity  activity, View  view) {
        SearchWebActivity target = activity;
        // The OnCustomClickListener wrapper forwards every click to clickView, which retries
        // loading the page.
        view.findViewById(R.id.pll_no_network).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search;
    }

    @Override
    public boolean callConstructor(SearchWebActivity activity) {
        // Returns true because a constructor hook exists; the other cycle hooks below return false
        // because the activity declares no method for them.
        activity.constructor();
        return true;
    }

    @Override
    public void autowired(SearchWebActivity activity) {
        activity.searchViewOper = new SearchViewOper();
        // Runs only after the field is assigned, so stateCopy receives the live SearchViewOper
        // instance rather than null.
        FluxHandler.stateCopy(activity, activity.searchViewOper);
    }

    @Override
    public boolean callBack(SearchWebActivity activity) {
        return false;
    }

    @Override
    public boolean callMount(SearchWebActivity activity) {
        return false;
    }

    @Override
    public boolean callPush(SearchWebActivity activity) {
        return false;
    }

    @Override
    public boolean callRefresh(SearchWebActivity activity) {
        return false;
    }

    @Override
    public boolean callRender(SearchWebActivity activity) {
        return false;
    }

    @Override
    public boolean callUpdate(SearchWebActivity activity) {
        return false;
    }

    //view bundle

    private SearchWebViewBundle SearchWebActivity_SearchWebViewBundle_project_viewBundle(SearchWebActivity activity) {
        // The same instance is stored on the activity, wrapped in a ViewBundle, and returned for
        // the framework's list, so both refer to one object.
        SearchWebViewBundle searchWebViewBundle = new SearchWebViewBundle();
        activity.viewBundle = new ViewBundle<SearchWebViewBundle>(searchWebViewBundle);
        return searchWebViewBundle;
    }
}
