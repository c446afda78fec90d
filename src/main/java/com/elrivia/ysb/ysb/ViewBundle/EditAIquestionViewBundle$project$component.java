/*
 * Fills an EditAIquestionViewBundle with four views found by id: the list, the title bar, a
 * divider-like view and an editable title field, each cast to its field's type.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class EditAIquestionViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object target, Object viewBundle, View view) {
        EditAIquestionViewBundle editAIquestionViewBundle = (EditAIquestionViewBundle) viewBundle;
        editAIquestionViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        editAIquestionViewBundle.customTitleBar = (CustomTitleBar) view.findViewById(R.id.cusomt_titlebar);
        // line is stored as a plain View and needs no cast; the other lookups throw
        // ClassCastException if the layout holds a different widget type at that id.
        editAIquestionViewBundle.line = view.findViewById(R.id.line);
        editAIquestionViewBundle.et_title = (AppCompatEditText) view.findViewById(R.id.et_title);
    }
}
