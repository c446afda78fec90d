/*
 * Connects EduCommentFragment to the framework lifecycle. It supplies the layout id and view
 * bundle, creates the two injected view operators and links them to the fragment's state. It
 * forwards the constructor, render, mount and refresh hooks to the fragment's methods, and reports
 * back, push and update as unhandled. fillViewBundle and autowired must both run before
 * callRender, because render() reads the recycler view from viewBundle and calls
 * recyclerLayoutViewOper.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.view.View;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.constraint.InjectCycleConstraint;
import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.MarkRefreshConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduCommentViewOper;
import com.elrivia.ysb.ui.education.bundle.EduCommentViewBundle;

import java.util.ArrayList;
import java.util.List;

public class EduCommentFragment$project$component implements MarkRefreshConstraint,InjectLayoutConstraint<EduCommentFragment,View>,InjectCycleConstraint<EduCommentFragment>,InjectServiceConstraint<EduCommentFragment> {

    @Override
    public List fillViewBundle(EduCommentFragment eduCommentFragment) {
        // The returned list holds the raw EduCommentViewBundle, while the fragment gets it wrapped
        // in a ViewBundle, so both refer to one bundle object.
        List list=new ArrayList<ViewBundle>();
        EduCommentViewBundle viewBundle= new EduCommentViewBundle();
        eduCommentFragment.viewBundle= (com.elrivia.framework.bundle.ViewBundle<EduCommentViewBundle>) new com.elrivia.framework.bundle.ViewBundle(viewBundle);
        list.add(viewBundle);
        return list;
    }

    @Override
    public void fillViewEvent(EduCommentFragment eduCommentFragment, View view) {

    }

    @Override
    public int getLayoutResId() {
        // Same layout as the @InjectLayout annotation on the fragment.
        return R.layout.fragment_edu_comment;
    }

    @Override
    public boolean callConstructor(EduCommentFragment eduCommentFragment) {
        eduCommentFragment.constructor();
        return true;
    }

    @Override
    public boolean callRender(EduCommentFragment eduCommentFragment) {
        eduCommentFragment.render();
        return true;
    }

    @Override
    public boolean callMount(EduCommentFragment eduCommentFragment) {
        eduCommentFragment.mount();
        return true;
    }

    @Override
    public boolean callRefresh(EduCommentFragment eduCommentFragment) {
        eduCommentFragment.refresh();
        return true;
    }

    /**
     * Back, push and update have no fragment method, so these return false without calling
     * anything.
     */
    @Override
    public boolean callBack(EduCommentFragment eduCommentFragment) {
        return false;
    }

    @Override
    public boolean callPush(EduCommentFragment eduCommentFragment) {
        return false;
    }

    @Override
    public boolean callUpdate(EduCommentFragment eduCommentFragment) {
        return false;
    }

    @Override
    public void autowired(EduCommentFragment eduCommentFragment) {
        // Each view operator is created and then given the fragment's state through
        // FluxHandler.stateCopy. The field assignment must come first, because stateCopy receives
        // the field value.
        eduCommentFragment.recyclerLayoutViewOper=new RecyclerLayoutViewOper();
        FluxHandler.stateCopy(eduCommentFragment, eduCommentFragment.recyclerLayoutViewOper);
        eduCommentFragment.viewOper=new EduCommentViewOper();
        FluxHandler.stateCopy(eduCommentFragment, eduCommentFragment.viewOper);
    }

    @Override
    public boolean isMarkRefresh() {
        // Mirrors the @MarkRefresh annotation on the fragment.
        return true;
    }
}
