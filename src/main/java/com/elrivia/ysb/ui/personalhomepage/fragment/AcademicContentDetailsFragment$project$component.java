/*
 * Connects AcademicContentDetailsFragment to the framework in five ways: it names the layout,
 * creates the view bundle, attaches click and long-click listeners, creates the fragment's service
 * objects, and forwards lifecycle calls to the matching fragment methods. Every listener only
 * passes the touched view on to clickView, clickViewShowPrompt or longClickView, so the switches
 * in those methods decide what happens. The fragment's constructor() reads viewBundle, viewOper
 * and referenceArticalAdapterViewOper, so fillViewBundle and autowired have to run before
 * callConstructor.
 */
package com.elrivia.ysb.ui.personalhomepage.fragment;

import android.view.View;

import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.personalhomepage.bundle.ContentDetailViewBundle;

import java.util.ArrayList;
import java.util.List;

public class AcademicContentDetailsFragment$project$component implements MarkRefreshConstraint
        ,InjectLayoutConstraint<AcademicContentDetailsFragment, View>
        ,InjectCycleConstraint<AcademicContentDetailsFragment>
        ,InjectServiceConstraint<AcademicContentDetailsFragment>{
    /**
     * Creates one ContentDetailViewBundle and uses that same instance twice: wrapped in a
     * ViewBundle on the fragment, through whose getThis() the fragment reaches its views, and as
     * the only entry of the returned list.
     */
    @Override
    public List fillViewBundle(AcademicContentDetailsFragment inject) {
        List viewBundleList = new ArrayList();
        ContentDetailViewBundle viewBeanBaseDataBundle_ = new ContentDetailViewBundle();
        inject.viewBundle=new com.elrivia.framework.bundle.ViewBundle<ContentDetailViewBundle>(viewBeanBaseDataBundle_);
        viewBundleList.add(viewBeanBaseDataBundle_);
        return viewBundleList;
    }

    @Override
    public void fillViewEvent(AcademicContentDetailsFragment inject, View view) {
        view.findViewById(R.id.iv_detail_head).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.tv_detail_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.iv_detail_image).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.iv_detail_image_two).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.tv_source_name).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.pll_shade).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.tv_detail_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        view.findViewById(R.id.iv_share_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickView(v);
            }
        });
        // These six ids go to clickViewShowPrompt, which, unlike clickView, carries
        // @InjectIdentification.
        view.findViewById(R.id.iv_like_read).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickViewShowPrompt(v);
            }
        });
        view.findViewById(R.id.tv_delete).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickViewShowPrompt(v);
            }
        });
        view.findViewById(R.id.tv_more_spread).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickViewShowPrompt(v);
            }
        });
        view.findViewById(R.id.ll_comment_content).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickViewShowPrompt(v);
            }
        });
        view.findViewById(R.id.iv_roll).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickViewShowPrompt(v);
            }
        });
        view.findViewById(R.id.iv_spread).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(View v) {
                inject.clickViewShowPrompt(v);
            }
        });
        // Returning true consumes the long press, so Android does not also deliver a click
        // afterwards. This matters for tv_detail_content, which has both a click and a long-click
        // listener.
        view.findViewById(R.id.tv_comment).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inject.longClickView(view);
                return true;
            };
        });
        view.findViewById(R.id.tv_detail_content).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                inject.longClickView(view);
                return true;
            };
        });

    }

    /**
     * The CONSTRUCTOR cycle method reads getArguments() and the injected fields, so fillViewBundle
     * and autowired must have run before this call.
     */
    @Override
    public boolean callConstructor(AcademicContentDetailsFragment inject) {
        inject.constructor();
        return true;
    }

    @Override
    public boolean callRefresh(AcademicContentDetailsFragment inject) {
        inject.refresh();
        return true;
    }
    @Override
    public boolean callRender(AcademicContentDetailsFragment inject) {
        inject.render();
        return true;
    }

    @Override
    public boolean callMount(AcademicContentDetailsFragment inject) {
        inject.mount();
        return true;
    }

    @Override
    public void autowired(AcademicContentDetailsFragment inject) {

        inject.viewOper=new com.elrivia.ysb.service.viewoper.personalhomepage.AcademicContentDetailViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(inject,inject.viewOper);

        inject.recyclerLayoutViewOper=new com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(inject,inject.recyclerLayoutViewOper);

        inject.referenceArticalAdapterViewOper=new com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper();
        com.elrivia.framework.flux.FluxHandler.stateCopy(inject,inject.referenceArticalAdapterViewOper);
    }

    /**
     * Returns false without calling anything, because the fragment has no back, push or update
     * cycle method. The four call methods above do call through and return true.
     */
    @Override
    public boolean callBack(AcademicContentDetailsFragment inject) {
        return false;
    }

    @Override
    public boolean callPush(AcademicContentDetailsFragment inject) {
        return false;
    }

    @Override
    public boolean callUpdate(AcademicContentDetailsFragment inject) {
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_academic_content_detail;
    }

    @Override
    public boolean isMarkRefresh() {
        return true;
    }
    
}
