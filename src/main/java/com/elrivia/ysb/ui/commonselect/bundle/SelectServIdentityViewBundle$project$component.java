/*
 * Binds a SelectServIdentityViewBundle by casting the binder and assigning the title bar and list
 * found in root.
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
public class SelectServIdentityViewBundle$project$component implements InjectViewConstraint<View> {

    @Override // 注解
    public void fillView(Object target, Object binder, View root) {
        SelectServIdentityViewBundle realBundle = (SelectServIdentityViewBundle) binder;  // 类型强转

        // This screen's title bar id is ctb_title_bar. It matches the annotation on titleBar, not
        // the title_bar id that several other bundles use.
        realBundle.titleBar = (CustomTitleBar) root.findViewById(R.id.ctb_title_bar);  // 查找控件
        realBundle.recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);  // 查找控件
    }
}
