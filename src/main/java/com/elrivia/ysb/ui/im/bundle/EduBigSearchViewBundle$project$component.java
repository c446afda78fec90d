/*
 * Fills an EduBigSearchViewBundle with six widgets from a search layout: a title bar, a refresh
 * layout, a scroll view, one RecyclerView, an empty-state text and the search field.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 继续教育视图解析类
 */

public class EduBigSearchViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object viewBundle, View view) {
        // The cast throws ClassCastException for any other bundle type.
        EduBigSearchViewBundle mBundle = (EduBigSearchViewBundle) viewBundle;
        // The generic lookup is checked at assignment, so a mismatched widget class throws and a
        // missing id stores null.
        mBundle.title_bar = view.findViewById(R.id.title_bar);
        mBundle.smart_refresh_Layout = view.findViewById(R.id.smart_refresh_Layout);
        mBundle.scrollview = view.findViewById(R.id.scrollview);
        mBundle.rv_edu = view.findViewById(R.id.rv_edu);
        mBundle.tv_no_data = view.findViewById(R.id.tv_no_data);
        mBundle.etSearch = view.findViewById(R.id.et_search);
    }
}
