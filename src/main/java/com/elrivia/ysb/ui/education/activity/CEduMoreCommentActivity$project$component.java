/*
 * Connects CEduMoreCommentActivity to the framework's layout, lifecycle and service contracts.
 * fillViewBundle creates the view bundle and gives it to the activity, autowired builds the
 * activity's two view opers, and fillViewEvent sends five view clicks to clickView. Each call*
 * method calls the matching lifecycle method on the activity and returns true, or returns false
 * for push, refresh and update, which the activity does not have. The activity's constructor reads
 * viewBundle, viewOper and recyclerLayoutViewOper, so fillViewBundle and autowired must have
 * assigned them before callConstructor runs.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.CEduMoreCommentViewOper;
import com.elrivia.ysb.ui.article.viewbundle.ArticleMoreCommentViewBundle;

import java.util.ArrayList;
import java.util.List;

public class CEduMoreCommentActivity$project$component implements InjectLayoutConstraint<CEduMoreCommentActivity, View>,
        InjectCycleConstraint<CEduMoreCommentActivity>, InjectServiceConstraint<CEduMoreCommentActivity> {
    @Override
    public List fillViewBundle(final CEduMoreCommentActivity target) {
        List viewBundleList = new ArrayList();
        ArticleMoreCommentViewBundle vb = new ArticleMoreCommentViewBundle();
        target.viewBundle = new ViewBundle<>(vb);
        viewBundleList.add(vb);
        return viewBundleList;
    }

    /**
     * All five ids lead to the same clickView, which picks the action by switching on the clicked
     * view's id.
     */
    public void fillViewEvent(final CEduMoreCommentActivity target, View binding) {
        binding.findViewById(R.id.iv_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        binding.findViewById(R.id.tv_comment_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        binding.findViewById(R.id.tv_comment).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        binding.findViewById(R.id.ll_close).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        binding.findViewById(R.id.pll_bottom_comment).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
    }

    @Override
    public boolean callConstructor(final CEduMoreCommentActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public boolean callPush(final CEduMoreCommentActivity target) {
        return false;
    }

    @Override
    public boolean callRefresh(final CEduMoreCommentActivity target) {
        return false;
    }

    @Override
    public boolean callRender(final CEduMoreCommentActivity target) {
        target.render();
        return true;
    }

    @Override
    public boolean callUpdate(final CEduMoreCommentActivity target) {
        return false;
    }

    @Override
    public boolean callMount(final CEduMoreCommentActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callBack(final CEduMoreCommentActivity target) {
        target.back();
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_more_comment;
    }

    @Override
    public void autowired(final CEduMoreCommentActivity target) {
        // Each oper is created and then passed, with the activity, to FluxHandler.stateCopy before
        // the next one is created; constructor later passes recyclerLayoutViewOper into
        // viewOper.init.
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);

        target.viewOper = new CEduMoreCommentViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }
}
