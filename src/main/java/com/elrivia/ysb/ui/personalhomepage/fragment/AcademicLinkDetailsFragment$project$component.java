/*
 * Connects AcademicLinkDetailsFragment to the framework's layout, lifecycle and service contracts.
 * It creates the fragment's view bundle, puts listeners on the inflated layout that forward taps
 * to the fragment's handler methods, and maps each lifecycle hook to a fragment method. It also
 * creates the three view-operation services. The fragment's constructor reads both
 * target.viewBundle and target.articleDetailsViewOper, so fillViewBundle and autowired must both
 * have run before callConstructor, or that method hits a null.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicArticleDetailsViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicArticleDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Combines four framework contracts in one class, each taking the fragment as target: view bundle
 * and events, lifecycle calls, service injection, and the refresh mark.
 */
public class AcademicLinkDetailsFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<AcademicLinkDetailsFragment, View>, InjectCycleConstraint<AcademicLinkDetailsFragment>, InjectServiceConstraint<AcademicLinkDetailsFragment> {

    @Override
    public List fillViewBundle(final AcademicLinkDetailsFragment target) {
        // The returned list holds exactly one bundle, and the fragment's viewBundle wraps that
        // same instance, so the framework and the fragment share one bundle object.
        List viewBundleList = new ArrayList<>();
        AcademicArticleDetailsViewBundle bundle = new AcademicArticleDetailsViewBundle();
        target.viewBundle = new ViewBundle<>(bundle);
        viewBundleList.add(bundle);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(final AcademicLinkDetailsFragment target, View view) {
        // Every id looked up here must exist in the inflated layout, because findViewById returns
        // null for a missing id and setOnClickListener would then throw. The first five ids match
        // the id list on clickView.
        view.findViewById(R.id.iv_detail_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_detail_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.tv_source_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.pll_artical).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        view.findViewById(R.id.iv_share_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickView(view);
            }
        });
        // These four ids match the id list on clickViewShowPrompt, the handler that also carries
        // @InjectIdentification, so they are kept apart from the plain clickView group.
        view.findViewById(R.id.iv_like_read).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickViewShowPrompt(view);
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickViewShowPrompt(view);
            }
        });
        view.findViewById(R.id.ll_comment_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickViewShowPrompt(view);
            }
        });
        view.findViewById(R.id.iv_roll).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View view) {
                target.clickViewShowPrompt(view);
            }
        });

        // Returning true marks the long press as consumed, so Android does not also deliver a
        // normal click for the same touch.
        view.findViewById(R.id.tv_comment).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                target.longClickView(view);
                return true;
            }
        });

    }

    @Override
    public boolean callConstructor(AcademicLinkDetailsFragment target) {
        // Each call hook that has a fragment method delegates to it and returns true.
        target.constructor();
        return true;
    }

    /**
     * Push and update return false without calling anything on the target.
     */
    @Override
    public boolean callPush(AcademicLinkDetailsFragment target) {
        return false;
    }

    @Override
    public boolean callUpdate(AcademicLinkDetailsFragment target) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        // Must stay equal to the @InjectLayout value on the fragment, because fillViewEvent looks
        // up its ids in this layout.
        return R.layout.activity_academic_article_details;
    }

    @Override
    public boolean callRender(AcademicLinkDetailsFragment target) {
        target.render();
        return true;
    }

    @Override
    public boolean callMount(AcademicLinkDetailsFragment target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(AcademicLinkDetailsFragment target) {
        target.refresh();
        return true;
    }

    @Override
    public boolean callBack(AcademicLinkDetailsFragment target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(AcademicLinkDetailsFragment target) {
        // Each service is assigned to the fragment and then passed with the fragment to
        // FluxHandler.stateCopy before the next service is created. All three must be set before
        // the fragment's constructor calls articleDetailsViewOper.init.
        target.referenceArticalAdapterViewOper = new ReferenceArticalAdapterViewOper();
        FluxHandler.stateCopy(target, target.referenceArticalAdapterViewOper);
        target.articleDetailsViewOper = new AcademicArticleDetailsViewOper();
        FluxHandler.stateCopy(target, target.articleDetailsViewOper);
        target.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(target, target.recyclerLayoutViewOper);
    }

    @Override
    public boolean isMarkRefresh() {
        // Matches the @MarkRefresh annotation on the fragment.
        return true;
    }
}
