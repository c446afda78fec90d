/*
 * Binds AdDetailsActivity to the framework by explicit calls, with no reflection. It creates the
 * activity's three view operators, builds its single view bundle, names its layout, attaches click
 * listeners that forward to the activity's two click handlers, and maps lifecycle stages to the
 * activity's InjectCycle methods. The activity's constructor() dereferences viewBundle and
 * articleViewOper, so autowired and fillViewBundle have to run before callConstructor.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.article.AdViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.AdAdapterViewOper;
import com.elrivia.ysb.ui.article.viewbundle.AdDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdDetailsActivity$project$component implements InjectLayoutConstraint<AdDetailsActivity, View>, InjectCycleConstraint<AdDetailsActivity>, InjectServiceConstraint<AdDetailsActivity> {

    @Override
    public void autowired(AdDetailsActivity target) {
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.adapterViewOper = new AdAdapterViewOper();
        FluxHandler.stateCopy(target, target.adapterViewOper);
        target.articleViewOper = new AdViewOper();
        FluxHandler.stateCopy(target, target.articleViewOper);
    }

    /**
     * Builds the single AdDetailViewBundle, keeps it on the activity wrapped in a ViewBundle, and
     * returns the same object as a one-element list.
     */
    @Override
    public List fillViewBundle(AdDetailsActivity target) {
        List viewBundleList = new ArrayList();
        AdDetailViewBundle adDetailViewBundle = new AdDetailViewBundle();
        target.viewBundle = new ViewBundle(adDetailViewBundle);
        viewBundleList.add(adDetailViewBundle);
        return viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        // This is the same layout the activity names in its @InjectLayout annotation, so the two
        // must stay in step.
        return R.layout.activity_ad_details;
    }

    @Override
    public void fillViewEvent(AdDetailsActivity target, View view) {
        view.findViewById(R.id.iv_roll).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickViewNotIdentification(v);
            }
        });
        view.findViewById(R.id.iv_share_article).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.ll_comment_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.iv_favorite_article).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.pll_no_network).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_more_praise).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    /**
     * Each call method with a matching InjectCycle method in the activity runs that method and
     * returns true.
     */
    @Override
    public boolean callConstructor(AdDetailsActivity target) {
        target.constructor();
        return true;
    }

    /**
     * The activity tags no method for UPDATE, so this returns false and calls nothing.
     */
    @Override
    public boolean callUpdate(AdDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callRender(AdDetailsActivity target) {
        target.render();
        return true;
    }

    /**
     * MOUNT maps to loadLikeAndComment, which reads the advert, like and comment results from
     * state.
     */
    @Override
    public boolean callMount(AdDetailsActivity target) {
        target.loadLikeAndComment();
        return true;
    }

    @Override
    public boolean callRefresh(AdDetailsActivity target) {
        target.refresh();
        return true;
    }

    /**
     * PUSH and BACK likewise have no tagged method in the activity, so both return false.
     */
    @Override
    public boolean callPush(AdDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(AdDetailsActivity target) {
        return false;
    }
}
