/*
 * Binds a SelectDepartmentBundle. fillView casts the binder and looks up the title bar and two
 * RecyclerViews from root.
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
public class SelectDepartmentBundle$project$component implements InjectViewConstraint<View> {

    @Override // 注解
    public void fillView(Object target, Object binder, View root) {
        SelectDepartmentBundle realBundle = (SelectDepartmentBundle) binder;  // 类型强转

        realBundle.title_bar = (CustomTitleBar) root.findViewById(R.id.title_bar);  // 查找控件
        // The two lists come from different ids, department_recycler_view and inner_recycler_view.
        // Both fields share one type, so swapping the ids would put each list in the other field
        // with no error.
        realBundle.recyclerView = (RecyclerView) root.findViewById(R.id.department_recycler_view);
        realBundle.recyclerInnerView = (RecyclerView) root.findViewById(R.id.inner_recycler_view);
    }
}
