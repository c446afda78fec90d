/*
 * Fills a SelectTeamShareCaseViewBundle's list and title bar from a root view by looking up each
 * id and casting the result. The ids are the same ones its @InjectView annotations name.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SelectTeamShareCaseViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object owner, Object viewBundle, View view) {
        SelectTeamShareCaseViewBundle selectTeamShareCaseViewBundle = (SelectTeamShareCaseViewBundle) viewBundle;
        // The list id is recycleview, not the recyclerView id used by other bundles; a layout
        // using the other spelling leaves this field null.
        selectTeamShareCaseViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        selectTeamShareCaseViewBundle.cusomt_titlebar = (CustomTitleBar) view.findViewById(R.id.cusomt_titlebar);
    }
}
