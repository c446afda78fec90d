/*
 * Fills a UserHelperViewBundle from an inflated view: fillView casts its second argument to the
 * bundle and assigns the title bar, recycler, text and top line by findViewById, ignoring the
 * first argument.
 */
package com.elrivia.ysb.ui.helper.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class UserHelperViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object object, Object object1, View view) {
        UserHelperViewBundle targetObj = (UserHelperViewBundle) object1;
        targetObj.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        targetObj.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        targetObj.tvNeedMoreHelp = (TextView) view.findViewById(R.id.tv_need_more_help);
        // topView is declared as a plain View, so this lookup needs no cast.
        targetObj.topView = view.findViewById(R.id.view_top_line);
    }
}
