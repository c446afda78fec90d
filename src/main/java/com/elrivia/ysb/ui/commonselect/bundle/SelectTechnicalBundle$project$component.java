/*
 * Binds a SelectTechnicalBundle. fillView casts the binder and assigns the title bar and list from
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
public class SelectTechnicalBundle$project$component implements InjectViewConstraint<View> {

    @Override // 注解
    public void fillView(Object target, Object binder, View root) {
        SelectTechnicalBundle realBundle = (SelectTechnicalBundle) binder;  // 类型强转

        // Any id absent from root leaves the matching field null instead of failing here.
        realBundle.title_bar = (CustomTitleBar) root.findViewById(R.id.title_bar);  // 查找控件
        realBundle.recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);  // 查找控件
    }
}
