/*
 * Fills a QuestionnaireHistoryViewBundle from the history layout by looking up its title bar,
 * refresh layout, list and empty-state view by id and assigning them, cast to each field's type.
 */
package com.elrivia.ysb.ui.questionnaire.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionnaireHistoryViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object object, Object bundle, View view) {
        // The object argument is unused; a bundle of any other type makes this cast throw.
        QuestionnaireHistoryViewBundle inject_bundle = (QuestionnaireHistoryViewBundle) bundle;
        inject_bundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        
        inject_bundle.smartRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartRefreshLayout);
        
        inject_bundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        
        inject_bundle.emptyLL = view.findViewById(R.id.emptyLL);
        
    }
}
