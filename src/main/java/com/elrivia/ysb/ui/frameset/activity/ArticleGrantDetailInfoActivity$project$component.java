/*
 * Connects ArticleGrantDetailInfoActivity to the framework's injection constraints. It supplies
 * the layout id, builds the view bundle, creates the two services and binds three click targets.
 * It also forwards the constructor, render and mount lifecycle hooks. The activity's constructor
 * hook reads both viewBundle and viewOper, so fillViewBundle and autowired must run before
 * callConstructor or that hook meets null fields. Fields are assigned straight onto the activity,
 * which works because they are package-private and this class is in the same package.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.article.ArticleGrantDetailInfoViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.frameset.bundle.ArticleGrantDetailInfoViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticleGrantDetailInfoActivity$project$component implements InjectLayoutConstraint<ArticleGrantDetailInfoActivity, View>, InjectCycleConstraint<ArticleGrantDetailInfoActivity>, InjectServiceConstraint<ArticleGrantDetailInfoActivity> {
    @Override
    public void fillViewEvent(final ArticleGrantDetailInfoActivity target, View view) {
        // All three views route to the same clickView, which switches on the view id, so a new
        // target needs both a listener here and a case there.
        view.findViewById(R.id.tv_title).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.iv_send_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_grant_detail_info;
    }

    @Override
    public List fillViewBundle(ArticleGrantDetailInfoActivity target) {
        List viewBundleList = new ArrayList<>();
        ArticleGrantDetailInfoViewBundle viewBundle0 = new ArticleGrantDetailInfoViewBundle();
        // The bundle wrapped into the activity's viewBundle field and the one returned in the list
        // are the same instance.
        target.viewBundle = new ViewBundle<>(viewBundle0);
        viewBundleList.add(viewBundle0);
        return viewBundleList;
    }

    /**
     * Returns false without touching the activity, as do the push, refresh and update hooks below;
     * only the constructor, render and mount hooks call into the activity and return true.
     */
    @Override
    public boolean callBack(ArticleGrantDetailInfoActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ArticleGrantDetailInfoActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(ArticleGrantDetailInfoActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ArticleGrantDetailInfoActivity target) {
        return false;
    }

    @Override
    public boolean callConstructor(ArticleGrantDetailInfoActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ArticleGrantDetailInfoActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(ArticleGrantDetailInfoActivity target) {
        target.mount();
        return true;
    }

    @Override
    public void autowired(ArticleGrantDetailInfoActivity target) {
        // Each service is created fresh and then passed with the activity to
        // FluxHandler.stateCopy; viewOper is later used by the activity's constructor and mount
        // body.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.viewOper = new ArticleGrantDetailInfoViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
