/*
 * Sets the title_bar and web_view fields of CMFollowupDetailViewBundle from findViewById. The view
 * at R.id.web_view is cast to RecyclerView, so the layout must place a RecyclerView under that id
 * or the cast throws.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMFollowupDetailViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object object, Object bundle, View view) {
        ((CMFollowupDetailViewBundle) bundle).title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((CMFollowupDetailViewBundle) bundle).web_view = (RecyclerView) view.findViewById(R.id.web_view);
    }
}
