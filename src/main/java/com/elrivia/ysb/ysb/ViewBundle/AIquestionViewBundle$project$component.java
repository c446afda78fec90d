/*
 * Copies two views out of an inflated layout into an AIquestionViewBundle: the RecyclerView at id
 * recycleview and the CustomTitleBar at id cusomt_titlebar, the same ids that bundle's @InjectView
 * annotations name.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AIquestionViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object target, Object viewBundle, View view) {
        // The cast throws ClassCastException if a bundle of any other type is passed in.
        AIquestionViewBundle aIquestionViewBundle = (AIquestionViewBundle) viewBundle;
        aIquestionViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        aIquestionViewBundle.customTitleBar = (CustomTitleBar) view.findViewById(R.id.cusomt_titlebar);
    }
}
