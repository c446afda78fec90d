/*
 * Connects AdNativeDetailActivity to the framework. It supplies the layout and group name, creates
 * the NativeAdViewBundle stored in the activity's viewBundle field, and attaches root-view click
 * listeners that forward to the activity's handlers. It maps the lifecycle hooks to the activity's
 * constructor, render, mount, refresh and back methods, and creates the four view-operation
 * services. Each call* method returns true after invoking its activity method. callUpdate and
 * callPush return false and invoke nothing, since the activity has no such phases.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.article.AdNativeCommentViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.AdAdapterViewOper;
import com.elrivia.ysb.service.viewoper.reference.AdNativeViewOper;
import com.elrivia.ysb.ui.article.viewbundle.NativeAdViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AdNativeDetailActivity$project$component implements InjectLayoutConstraint<AdNativeDetailActivity, View>, InjectGroupConstraint, InjectCycleConstraint<AdNativeDetailActivity>, InjectServiceConstraint<AdNativeDetailActivity> {

    /**
     * A single NativeAdViewBundle is created, wrapped in a ViewBundle on target, and returned in a
     * one-element list. The activity's viewBundle.getThis() calls therefore reach this same
     * instance.
     */
    public List fillViewBundle(final AdNativeDetailActivity target) {
        List $viewBundles = new ArrayList();
        NativeAdViewBundle $viewBundle = new NativeAdViewBundle();
        target.viewBundle = new ViewBundle($viewBundle);
        $viewBundles.add($viewBundle);
        return $viewBundles;
    }

    public void fillViewEvent(final AdNativeDetailActivity target, View $rootView) {
        $rootView.findViewById(R.id.iv_roll).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickViewNotIdentification(v);
            }
        });
        $rootView.findViewById(R.id.iv_share_article).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        $rootView.findViewById(R.id.ll_comment_content).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        $rootView.findViewById(R.id.moreIv).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        $rootView.findViewById(R.id.iv_favorite_article).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        $rootView.findViewById(R.id.tv_more_praise).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        $rootView.findViewById(R.id.closeIv).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.closeView(v);
            }
        });
        $rootView.findViewById(R.id.closeTipIv).setOnClickListener(new OnCustomClickListener() {
            public void onCustomClick(View v) {
                target.closeView(v);
            }
        });
    }

    public int getLayoutResId() {
        return R.layout.activity_native_ad_detail;
    }

    public String getGroup() {
        return "GROUP_NATIVE_AD";
    }

    public boolean callConstructor(AdNativeDetailActivity target) {
        target.constructor();
        return true;
    }

    public boolean callRender(AdNativeDetailActivity target) {
        target.render();
        return true;
    }

    public boolean callMount(AdNativeDetailActivity target) {
        target.mount();
        return true;
    }

    /**
     * The activity has no update phase, so nothing is invoked and false is returned.
     */
    public boolean callUpdate(AdNativeDetailActivity target) {
        return false;
    }

    public boolean callRefresh(AdNativeDetailActivity target) {
        target.refresh();
        return true;
    }

    public boolean callBack(AdNativeDetailActivity target) {
        target.back();
        return true;
    }

    public boolean callPush(AdNativeDetailActivity target) {
        return false;
    }

    /**
     * Each service is created fresh and then passed to FluxHandler.stateCopy together with the
     * activity. The activity's constructor calls viewOper and articleViewOper, so this wiring has
     * to be in place before callConstructor runs.
     */
    public void autowired(AdNativeDetailActivity target) {
        target.viewOper = new AdNativeViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
        target.articleViewOper = new AdNativeCommentViewOper();
        FluxHandler.stateCopy(target, target.articleViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.adapterViewOper = new AdAdapterViewOper();
        FluxHandler.stateCopy(target, target.adapterViewOper);
    }
}
