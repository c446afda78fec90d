/*
 * Fills a LiveInfoViewBundle with its title bar and RecyclerView by looking up ctb_title_bar and
 * recyclerView in the given view.
 */
package com.elrivia.ysb.ui.live.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class LiveInfoViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object ViewBundle, View view) {

        LiveInfoViewBundle viewBundle = (LiveInfoViewBundle) ViewBundle;
        // The field is titleBar while the id is ctb_title_bar. If the id is missing, the field
        // stays null.
        viewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        viewBundle.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

    }
}
