/*
 * Fills a NewAIquestionViewBundle with four views found by id: the list, the title bar, a plain
 * View and an editable title, each cast to its field's type.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class NewAIquestionViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object target, Object viewBundle, View view) {
        NewAIquestionViewBundle newAIquestionViewBundle = (NewAIquestionViewBundle) viewBundle;
        newAIquestionViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        newAIquestionViewBundle.customTitleBar = (CustomTitleBar) view.findViewById(R.id.cusomt_titlebar);
        // No cast here, since the field is typed as View; a missing id sets it to null.
        newAIquestionViewBundle.line = view.findViewById(R.id.line);
        newAIquestionViewBundle.et_title = (AppCompatEditText) view.findViewById(R.id.et_title);
    }
}
