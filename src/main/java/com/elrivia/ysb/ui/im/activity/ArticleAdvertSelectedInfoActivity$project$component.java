/*
 * Binds ArticleAdvertSelectedInfoActivity to the framework's layout and lifecycle contracts.
 * fillViewBundle creates the one view holder and stores it on the activity, getLayoutResId
 * supplies the layout, and fillViewEvent attaches a click listener to six views that all forward
 * to the activity's clickView. The call methods forward the constructor, mount and refresh hooks
 * to the matching activity methods and return true. Render, push, update and back call nothing and
 * return false. fillViewBundle must run before any forwarded hook, because the activity's
 * constructor and mount read viewBundle.
 */
package com.elrivia.ysb.ui.im.activity;

import android.view.View;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdvertSelectedInfoActivity$project$component implements InjectLayoutConstraint<com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity, View>,InjectCycleConstraint<com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity> {
    @Override
    public List fillViewBundle(com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity ysbPresenter) {
	    // Raw list holding exactly one entry. That same bundle object is also wrapped into the
	    // activity's viewBundle, so the list and the activity share one instance.
	    List viewBundleList= new ArrayList();
        com.elrivia.ysb.ui.im.bundle.ArticleAdvertSelectedInfoViewBundle  articleAdvertSelectedInfoViewBundle= new com.elrivia.ysb.ui.im.bundle.ArticleAdvertSelectedInfoViewBundle();
	    ysbPresenter.viewBundle=new com.elrivia.framework.bundle.ViewBundle<>(articleAdvertSelectedInfoViewBundle);
	    viewBundleList.add(articleAdvertSelectedInfoViewBundle);
	    return  viewBundleList;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_advert_selected_info;
    }

    @Override
    public void fillViewEvent(com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity target, View view) {
         // Each lookup runs against the supplied root view. An id missing from that layout makes
         // findViewById return null, and the setOnClickListener call then throws a
         // NullPointerException.
         view.findViewById(R.id.iv_logo).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                // Every listener forwards the tapped view itself, so clickView tells the six
                // sources apart by view id.
                target.clickView(view);
            }
        });
         view.findViewById(R.id.tv_agree).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
         view.findViewById(R.id.pll_advert).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
         view.findViewById(R.id.iv_advert_serv_icon).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
         view.findViewById(R.id.tv_advert_serv_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
         view.findViewById(R.id.pll_article).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }
    /**
     * Returns true after calling the activity's CONSTRUCTOR-marked method.
     */
    @Override
    public boolean callConstructor(com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity ysbPresenter) {
        ysbPresenter.constructor();
        return true;
    }

    @Override
    public boolean callMount(com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity ysbPresenter) {
        // Calls the activity's mount. mount hands its work to the dispatcher weave instead of
        // filling the views directly.
        ysbPresenter.mount();
        return true;
    }

    @Override
    public boolean callRefresh(com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity ysbPresenter) {
        ysbPresenter.refresh();
        return true;
    }

    @Override
    public boolean callRender(com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity ysbPresenter) {
        // The activity has no method for render, push, update or back, so these four call nothing
        // and return false.
        return false;
    }

    @Override
    public boolean callPush(com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity ysbPresenter) {
        return false;
    }

    @Override
    public boolean callUpdate(com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity ysbPresenter) {
        return false;
    }

    @Override
    public boolean callBack(com.elrivia.ysb.ui.im.activity.ArticleAdvertSelectedInfoActivity ysbPresenter) {
        return false;
    }

}
