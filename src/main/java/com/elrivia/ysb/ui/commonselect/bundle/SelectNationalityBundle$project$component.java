/*
 * Binds a SelectNationalityBundle. fillView casts the binder and sets the title bar and list from
 * root, using the ids the bundle's annotations declare.
 */
package com.elrivia.ysb.ui.commonselect.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * description: binder view注解模板方法
 */
@SuppressWarnings("all")  // 泛型检测忽略注解
public class SelectNationalityBundle$project$component implements InjectViewConstraint<View> {

    @Override // 注解
    public void fillView(Object target, Object binder, View root) {
        SelectNationalityBundle realBundle = (SelectNationalityBundle) binder;  // 类型强转

        realBundle.title_bar = (CustomTitleBar) root.findViewById(R.id.title_bar);  // 查找控件
        // A missing recyclerView id yields null from findViewById, and the cast passes that null
        // through unchanged.
        realBundle.recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);  // 查找控件
    }
}
