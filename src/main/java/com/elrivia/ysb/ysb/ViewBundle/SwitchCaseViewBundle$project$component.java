/*
 * Fills a SwitchCaseViewBundle's list and two title bars from a root view by id, casting each
 * result to its field type.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SwitchCaseViewBundle$project$component implements InjectViewConstraint<View> {
    public void fillView(Object owner, Object viewBundle, View view) {
        SwitchCaseViewBundle switchCaseViewBundle = (SwitchCaseViewBundle) viewBundle;
        switchCaseViewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        // The two CustomTitleBar fields come from separate ids, title_bar and cusomt_titlebar. If
        // the searched view lacks either id, that field stays null with no error here.
        switchCaseViewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        switchCaseViewBundle.cusomt_titlebar = (CustomTitleBar) view.findViewById(R.id.cusomt_titlebar);
    }
}
