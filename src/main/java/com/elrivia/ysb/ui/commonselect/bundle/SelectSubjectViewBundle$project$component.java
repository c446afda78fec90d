/*
 * Binds a SelectSubjectViewBundle. fillView casts the binder, then assigns the title bar under
 * ctb_title_bar and the list under recyclerView, the ids the bundle's annotations name.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SelectSubjectViewBundle$project$component implements InjectViewConstraint<View> {

    @Override // 注解
    public void fillView(Object target, Object binder, View root) {
        // Throws ClassCastException for any other binder type.
        SelectSubjectViewBundle realBundle = (SelectSubjectViewBundle) binder;  // 类型强转

        realBundle.titleBar = (CustomTitleBar) root.findViewById(R.id.ctb_title_bar);  // 查找控件
        realBundle.recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);  // 查找控件
    }
}
