/*
 * Connects AcademicCollatingDetailsFragment to the framework by implementing its layout,
 * lifecycle, service-injection and refresh-mark constraints. fillViewBundle creates the fragment's
 * view bundle, fillViewEvent routes clicks and long clicks on fixed view ids to the fragment's
 * dispatch methods, and autowired builds the three view-operation services. The call* methods
 * forward the constructor, render, mount and refresh phases to the fragment, while update, back
 * and push return false without calling anything. callConstructor depends on fillViewBundle and
 * autowired having run first, because the fragment's constructor step dereferences viewBundle,
 * viewOper and referenceArticalAdapterViewOper.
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
import com.elrivia.ysb.service.viewoper.personalhomepage.AcademicCollatingDetailsViewOper;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicCollatingDetailsViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicCollatingDetailsFragment$project$component implements MarkRefreshConstraint, InjectLayoutConstraint<AcademicCollatingDetailsFragment, View>, InjectCycleConstraint<AcademicCollatingDetailsFragment>, InjectServiceConstraint<AcademicCollatingDetailsFragment> {

    @Override
    public List fillViewBundle(AcademicCollatingDetailsFragment context) {
        // Only one bundle goes into the list. The same instance is wrapped in the fragment's
        // viewBundle, so the framework and the fragment share the same views.
        List list = new ArrayList<>();
        AcademicCollatingDetailsViewBundle bundle = new AcademicCollatingDetailsViewBundle();
        context.viewBundle = new ViewBundle<>(bundle);
        list.add(bundle);
        return list;
    }

    @Override
    public void fillViewEvent(AcademicCollatingDetailsFragment target,View view) {
        // Every id below must exist in the inflated view. findViewById returns null for an absent
        // id, and the chained setOnClickListener would then throw.
        view.findViewById(R.id.iv_detail_head).setOnClickListener (new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_detail_name).setOnClickListener (new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.tv_source_name).setOnClickListener (new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.pll_content).setOnClickListener (new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        view.findViewById(R.id.iv_share_content).setOnClickListener (new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickView(v);
            }
        });
        // These four ids go to clickViewShowPrompt, the handler annotated with
        // InjectIdentification. They do not go to clickView.
        view.findViewById(R.id.iv_like_read).setOnClickListener (new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickViewShowPrompt(v);
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener (new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickViewShowPrompt(v);
            }
        });
        view.findViewById(R.id.ll_comment_content).setOnClickListener (new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickViewShowPrompt(v);
            }
        });
        view.findViewById(R.id.iv_roll).setOnClickListener (new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                target.clickViewShowPrompt(v);
            }
        });
        // Returning true consumes the long press, so no ordinary click is delivered for tv_comment
        // afterwards.
        view.findViewById(R.id.tv_comment).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                target.longClickView(v);
                return true;
            }
        });
    }

    @Override
    public boolean callConstructor(AcademicCollatingDetailsFragment context) {
        // Returns true only after the fragment method has run. The three methods below follow the
        // same pattern.
        context.constructor();
        return true;
    }

    @Override
    public boolean callRender(AcademicCollatingDetailsFragment context) {
        context.render();
        return true;
    }

    @Override
    public boolean callMount(AcademicCollatingDetailsFragment context) {
        context.mount();
        return true;
    }

    @Override
    public boolean callRefresh(AcademicCollatingDetailsFragment context) {
        context.refresh();
        return true;
    }

    @Override
    public boolean callUpdate(AcademicCollatingDetailsFragment context) {
        // None of update, back or push has a fragment method to call, so each of them returns
        // false immediately.
        return false;
    }

    @Override
    public boolean callBack(AcademicCollatingDetailsFragment context) {
        return false;
    }

    @Override
    public boolean callPush(AcademicCollatingDetailsFragment context) {
        return false;
    }

    @Override
    public void autowired(AcademicCollatingDetailsFragment context) {
        // Each service is created and given to FluxHandler.stateCopy with the fragment before the
        // next one is built. referenceArticalAdapterViewOper is later passed into viewOper.init by
        // the fragment's constructor step.
        context.viewOper = new AcademicCollatingDetailsViewOper();
        FluxHandler.stateCopy(context,context.viewOper);
        context.recyclerLayoutViewOper = new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(context,context.recyclerLayoutViewOper);
        context.referenceArticalAdapterViewOper = new ReferenceArticalAdapterViewOper();
        FluxHandler.stateCopy(context,context.referenceArticalAdapterViewOper);
    }

    @Override
    public int getLayoutResId() {
        // Matches the layout named in the fragment's InjectLayout annotation. The two must stay in
        // step.
        return R.layout.activity_academic_collating_details;
    }

    @Override
    public boolean isMarkRefresh() {
        // Always true, which mirrors the MarkRefresh annotation on the fragment.
        return true;
    }
}
