/*
 * Connects ArticleDetailsActivity to the framework's layout, lifecycle and service contracts.
 * fillViewBundle creates the activity's single view bundle, and fillViewEvent attaches click
 * listeners that forward each view to one of the activity's two click handlers. The call* methods
 * forward the constructor, render, mount and refresh stages to the activity. autowired creates the
 * three view-operation services and passes each, with the activity, to FluxHandler.stateCopy. The
 * activity's constructor step reads target.viewBundle and calls articleViewOper.init, so
 * fillViewBundle and autowired must both run before callConstructor.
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
import com.elrivia.ysb.service.viewoper.article.ArticleViewOper;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.article.viewbundle.ArticleDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class ArticleDetailsActivity$project$component implements InjectLayoutConstraint<ArticleDetailsActivity, View>,
        InjectCycleConstraint<ArticleDetailsActivity>, InjectServiceConstraint<ArticleDetailsActivity> {
    @Override
    public List fillViewBundle(ArticleDetailsActivity target) {
        List list = new ArrayList<>();
        ArticleDetailViewBundle articleDetailViewBundle = new ArticleDetailViewBundle();
        target.viewBundle = new ViewBundle<>(articleDetailViewBundle);
        list.add(articleDetailViewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(ArticleDetailsActivity target, View root) {
        // Only iv_roll goes to clickViewNotIdentification; every other id here goes to clickView,
        // which carries @InjectIdentification. Each id must exist under root, because findViewById
        // returns null for a missing id and the chained setOnClickListener would then throw.
        root.findViewById(R.id.iv_roll).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickViewNotIdentification(v);
            }
        });
        // The set of ids wired to clickView must match the id list in clickView's
        // @InjectDispatcher annotation; an id added there but not here never receives clicks.
        root.findViewById(R.id.iv_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.ll_comment_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.iv_share_article).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.pll_icon_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.iv_favorite_article).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.pll_no_network).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.tv_more_praise).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.tv_staff_top).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.tv_staff_bottom).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.iv_delete_icon_top).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.iv_delete_icon_bottom).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.pll_advert_top).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.pll_advert_card_bottom).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.iv_advert_serv_icon_top).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.tv_advert_serv_name_top).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.iv_advert_serv_icon_bottom).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        root.findViewById(R.id.tv_advert_serv_name_bottom).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
    }

    /**
     * Each implemented stage calls the matching activity method and returns true to report that
     * the stage was handled.
     */
    @Override
    public boolean callConstructor(ArticleDetailsActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callRender(ArticleDetailsActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(ArticleDetailsActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(ArticleDetailsActivity target) {
        target.refresh();
        return true;
    }

    /**
     * The activity declares no UPDATE, PUSH or BACK cycle method, so these three stages return
     * false and never touch the target.
     */
    @Override
    public boolean callUpdate(ArticleDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callPush(ArticleDetailsActivity target) {
        return false;
    }

    @Override
    public boolean callBack(ArticleDetailsActivity target) {
        return false;
    }

    @Override
    public void autowired(ArticleDetailsActivity target) {
        // Each service is created and then handed to FluxHandler.stateCopy together with the
        // activity before the next one is built. The activity's lifecycle and click methods use
        // these fields directly, so this must happen before any of them run.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
        target.adapterViewOper = new ReferenceArticalAdapterViewOper();
        FluxHandler.stateCopy(target, target.adapterViewOper);
        target.articleViewOper = new ArticleViewOper();
        FluxHandler.stateCopy(target, target.articleViewOper);
    }

    @Override
    public int getLayoutResId() {
        // Must stay the same layout that @InjectLayout names on the activity, because every R.id
        // looked up in fillViewEvent is searched in the view inflated from it.
        return R.layout.activity_article_details;
    }
}
