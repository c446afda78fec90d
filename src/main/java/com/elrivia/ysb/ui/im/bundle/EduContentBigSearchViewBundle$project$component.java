/*
 * Fills an EduContentBigSearchViewBundle with a search layout's title bar, refresh layout, scroll
 * view, rv_edu_content list, empty-state text and search field.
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
 * 全部视图解析
 */

public class EduContentBigSearchViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object viewBundle, View view) {
        // Any other viewBundle type makes this cast throw ClassCastException.
        EduContentBigSearchViewBundle mBundle = (EduContentBigSearchViewBundle) viewBundle ;
        mBundle.title_bar = view.findViewById(R.id.title_bar) ;
        mBundle.smart_refresh_Layout = view.findViewById(R.id.smart_refresh_Layout);
        mBundle.scrollview = view.findViewById(R.id.scrollview);
        // Unlike EduBigSearchViewBundle, this bundle's list uses id rv_edu_content rather than
        // rv_edu.
        mBundle.rv_edu_content = view.findViewById(R.id.rv_edu_content) ;
        mBundle.tv_no_data = view.findViewById(R.id.tv_no_data) ;
        // The field is etSearch but the id looked up is et_search.
        mBundle.etSearch = view.findViewById(R.id.et_search) ;
    }
}
