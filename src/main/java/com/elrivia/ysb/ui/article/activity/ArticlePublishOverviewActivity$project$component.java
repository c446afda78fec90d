/*
 * Registers ArticlePublishOverviewActivity with the framework. It supplies the web layout and
 * builds the activity's view bundle, routes clicks on the title bar icon to clickView, and runs
 * the activity's constructor hook. The hook dereferences viewBundle, so fillViewBundle must
 * already have run when callConstructor is invoked.
 */
package com.elrivia.ysb.ui.article.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.exponent.bundle.WebViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticlePublishOverviewActivity$project$component implements InjectLayoutConstraint<ArticlePublishOverviewActivity, View>, InjectCycleConstraint<ArticlePublishOverviewActivity> {

    /**
     * Runs the activity's constructor hook and reports true. The other cycle hooks below return
     * false without touching the activity.
     */
    @Override
    public boolean callConstructor(ArticlePublishOverviewActivity $this$) {
        $this$.constructor();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web;
    }

    /**
     * Creates one WebViewBundle, wraps it in a ViewBundle stored on the activity, and returns a
     * one-element list holding that same raw bundle instance.
     */
    @Override
    public List fillViewBundle(ArticlePublishOverviewActivity $this$) {
        List mViewBundles = new ArrayList<>();
        WebViewBundle temp = new WebViewBundle();
        $this$.viewBundle = new ViewBundle(temp);
        mViewBundles.add(temp);
        return mViewBundles;
    }

    @Override
    public void fillViewEvent(ArticlePublishOverviewActivity $this$, View rootView) {
        // The inflated layout must contain pll_icon_one, since the listener is set directly on the
        // findViewById result.
        rootView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {

                // The clicked view itself is passed on, so the id check inside clickView matches.
                $this$.clickView(view);

            }
        });
    }

    /**
     * This and the following hooks do nothing and return false.
     */
    @Override
    public boolean callRender(ArticlePublishOverviewActivity $this$) {
        return false;
    }

    @Override
    public boolean callUpdate(ArticlePublishOverviewActivity $this$) {
        return false;
    }

    @Override
    public boolean callPush(ArticlePublishOverviewActivity $this$) {
        return false;
    }

    @Override
    public boolean callRefresh(ArticlePublishOverviewActivity $this$) {
        return false;
    }

    @Override
    public boolean callMount(ArticlePublishOverviewActivity $this$) {
        return false;
    }

    @Override
    public boolean callBack(ArticlePublishOverviewActivity $this$) {
        return false;
    }
}
