/*
 * Binds ContinueEduDetailActivity to the framework's injection contracts: it supplies the layout
 * and group, runs the activity's lifecycle hooks, creates its view operator and view bundle, and
 * wires click listeners from layout ids to the activity's handlers. Each callX method returns true
 * only when it actually invoked a method on the activity; push, refresh, update and render have no
 * handler here and return false. The activity's constructor() dereferences viewOper and
 * viewBundle, so autowired and fillViewBundle must run before callConstructor. fillViewEvent needs
 * the inflated layout view, and each listener it adds forwards straight to an activity method.
 */
package com.elrivia.ysb.ui.education.activity;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectGroupConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.education.EduDetailViewOper;
import com.elrivia.ysb.ui.education.bundle.EduDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

//ContinueEduDetailActivity
public class ContinueEduDetailActivity$project$component implements InjectLayoutConstraint<ContinueEduDetailActivity, android.view.View> , InjectGroupConstraint , InjectCycleConstraint<ContinueEduDetailActivity> , InjectServiceConstraint<ContinueEduDetailActivity> {
    /**
     * Runs the activity's CONSTRUCTOR-cycle method and reports that it was handled.
     */
    @Override
    public boolean callConstructor(ContinueEduDetailActivity target) {
        target.constructor();
        return true;
    }

    @Override
    public java.lang.String getGroup() {
        return "EDU_DELETE_OR_EXIT";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_continue_edu_detail;
    }

    /**
     * False means the activity has no push handler, so nothing was called.
     */
    @Override
    public boolean callPush(ContinueEduDetailActivity target) {
        return false;
    }

    /**
     * Runs mount(), which goes through the AspectJ dispatcher rather than straight into the mount
     * body.
     */
    @Override
    public boolean callMount(ContinueEduDetailActivity target) {
        target.mount();
        return true;
    }

    @Override
    public boolean callRefresh(ContinueEduDetailActivity target) {
        return false;
    }

    @Override
    public boolean callUpdate(ContinueEduDetailActivity target) {
        return false;
    }

    @Override
    public boolean callRender(ContinueEduDetailActivity target) {
        return false;
    }

    /**
     * Runs the activity's BACK-cycle method; returning true reports the back event as handled.
     */
    @Override
    public boolean callBack(ContinueEduDetailActivity target) {
        target.back();
        return true;
    }

    @Override
    public void autowired(ContinueEduDetailActivity target) {

        target.viewOper = new EduDetailViewOper();
        FluxHandler.stateCopy(target, target.viewOper);
    }

    /**
     * Creates a single EduDetailViewBundle, gives it to the activity wrapped in a ViewBundle, and
     * returns it in a one-element raw list so the framework receives the same instance the
     * activity holds.
     */
    @Override
    public java.util.List fillViewBundle(ContinueEduDetailActivity target) {
        List baseMixBundleList = new ArrayList<>();
        EduDetailViewBundle eduDetailViewBundle = new EduDetailViewBundle();
        target.viewBundle = new ViewBundle<>(eduDetailViewBundle);
        baseMixBundleList.add(eduDetailViewBundle);
        return baseMixBundleList;
    }

    @Override
    public void fillViewEvent(ContinueEduDetailActivity target,android.view.View targetView) {
        // The four comment and grant tabs, both the regular set and the "_top" set, all go to
        // clickIndicator, which decides by view id.
        targetView.findViewById(R.id.ll_comment).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickIndicator(v);
            }
        });
        targetView.findViewById(R.id.ll_comment_top).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickIndicator(v);
            }
        });
        targetView.findViewById(R.id.ll_grant).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickIndicator(v);
            }
        });
        targetView.findViewById(R.id.ll_grant_top).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickIndicator(v);
            }
        });
        // Returning true consumes the long press, so tv_content does not also get a click after
        // the copy popup opens.
        targetView.findViewById(R.id.tv_content).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.clickText(v);
                return true;
            }
        });
        // Avatar, name, image, file, title and questionnaire views share onClick, which switches
        // on the view id.
        targetView.findViewById(R.id.iv_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        targetView.findViewById(R.id.tv_detail_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        targetView.findViewById(R.id.iv_image).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        targetView.findViewById(R.id.pll_edu_file).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        targetView.findViewById(R.id.tv_edu_title).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        targetView.findViewById(R.id.pll_edu_questionnaire).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onClick(v);
            }
        });
        // Comment, share, roll and spread controls share onCommentClick.
        targetView.findViewById(R.id.ll_dialog_comment).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onCommentClick(v);
            }
        });
        targetView.findViewById(R.id.pll_icon_one).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onCommentClick(v);
            }
        });
        targetView.findViewById(R.id.iv_share).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onCommentClick(v);
            }
        });
        targetView.findViewById(R.id.iv_roll).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onCommentClick(v);
            }
        });
        targetView.findViewById(R.id.iv_spread).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.onCommentClick(v);
            }
        });
    }
}
