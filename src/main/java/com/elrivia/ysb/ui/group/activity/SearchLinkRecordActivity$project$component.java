/*
 * Connects SearchLinkRecordActivity to the framework's injection contracts. It creates the
 * activity's view bundle, names the activity_search_link_record layout, wires the back and
 * clear-search clicks, and builds the three injected services. Only the constructor, render and
 * mount hooks call into the activity and return true. Refresh, push, back and update return false
 * and call nothing.
 */
package com.elrivia.ysb.ui.group.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.dao.ConverationLinkDao;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.group.SearchLinkRecordViewOper;
import com.elrivia.ysb.ui.group.bundle.SearchLinkRecordViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动生成 请勿改动
*/
public class SearchLinkRecordActivity$project$component implements InjectLayoutConstraint<SearchLinkRecordActivity,View>,InjectCycleConstraint<SearchLinkRecordActivity>,InjectServiceConstraint<SearchLinkRecordActivity> {
    /**
     * Creates one SearchLinkRecordViewBundle, wraps it into the activity's viewBundle and returns
     * it as the only element of the list, so the framework and the activity hold the same bundle
     * object.
     */
    @Override
    public List fillViewBundle(SearchLinkRecordActivity target){
        List bundles = new ArrayList();
        SearchLinkRecordViewBundle searchLinkRecordViewBundle = new SearchLinkRecordViewBundle();
        target.viewBundle=new ViewBundle<>(searchLinkRecordViewBundle);
        bundles.add(searchLinkRecordViewBundle);
        return bundles;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_search_link_record;
    }

    /**
     * Binds clicks through OnCustomClickListener on the inflated view: the back arrow calls back
     * and the title delete icon calls delete. Both ids must exist in the inflated layout, since
     * setOnClickListener is called directly on the findViewById result.
     */
    @Override
    public void fillViewEvent(SearchLinkRecordActivity target,View view){
        view.findViewById(R.id.rl_back_arrow).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.back(view);
            }
        });
        view.findViewById(R.id.iv_title_delete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.delete(view);
            }
        });
    }

    @Override
    public boolean callConstructor(SearchLinkRecordActivity target) {
        target.constructor();
        return true;
    }

    /**
     * Returns false without calling the activity, as do callPush, callBack and callUpdate, unlike
     * the three hooks that invoke an activity method.
     */
    @Override
    public boolean callRefresh(SearchLinkRecordActivity target) {
        return false;
    }

    @Override
    public boolean callPush(SearchLinkRecordActivity target) {
        return false;
    }

    @Override
    public boolean callBack(SearchLinkRecordActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(SearchLinkRecordActivity target) {
        return false;
    }

    @Override
    public boolean callRender(SearchLinkRecordActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(SearchLinkRecordActivity target) {
        target.mount();
        return true;
    }

    @Override
    public void autowired(SearchLinkRecordActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new SearchLinkRecordViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.linkDao = new ConverationLinkDao();
        FluxHandler.stateCopy(target, target.linkDao);
    }

}
