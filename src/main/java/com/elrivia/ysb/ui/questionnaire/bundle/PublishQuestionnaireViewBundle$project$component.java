/*
 * Binds the publish-questionnaire screen's views into a PublishQuestionnaireViewBundle: fillView
 * looks each view up by resource id under the given root view and casts it to the matching field's
 * type.
 */
package com.elrivia.ysb.ui.questionnaire.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class PublishQuestionnaireViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object object, Object bundle, View view) {
        // The first argument is never read; bundle must be a PublishQuestionnaireViewBundle or
        // this cast throws ClassCastException.
        PublishQuestionnaireViewBundle inject_bundle = (PublishQuestionnaireViewBundle) bundle;
        // An id missing from the layout leaves the field null, while a view of a different class
        // makes the cast fail.
        inject_bundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        
        inject_bundle.scrollView = (NestedScrollView) view.findViewById(R.id.scrollView);
        
        inject_bundle.recycleView = (RecyclerView) view.findViewById(R.id.recycleView);
        
        inject_bundle.ll_delete = (LinearLayout) view.findViewById(R.id.ll_delete);
        
        inject_bundle.tv_delete = (TextView) view.findViewById(R.id.tv_delete);
        
        inject_bundle.rootView = (FrameLayout) view.findViewById(R.id.rootView);
        
    }
}
