/*
 * Fills a NewUseAIquestionViewBundle with three views found by id: the list, the title bar and a
 * TextView title, each cast to its field's type.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class NewUseAIquestionViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object target, Object viewBundle, View view) {
        NewUseAIquestionViewBundle newUseAIquestionViewBundle = (NewUseAIquestionViewBundle) viewBundle;
        newUseAIquestionViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        newUseAIquestionViewBundle.customTitleBar = (CustomTitleBar) view.findViewById(R.id.cusomt_titlebar);
        // Any TextView subclass at id title passes this cast; other widgets throw
        // ClassCastException.
        newUseAIquestionViewBundle.title = (TextView) view.findViewById(R.id.title);
    }
}
