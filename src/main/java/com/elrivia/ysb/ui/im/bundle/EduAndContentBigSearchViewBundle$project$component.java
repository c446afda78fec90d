/*
 * Fills an EduAndContentBigSearchViewBundle from a search layout with two list sections, each made
 * of a container, a header row, a "more" row and a RecyclerView. The layout also has a third
 * content list, a refresh layout, a scroll view, an empty-state text and the search field. Lookups
 * use the generic findViewById, so each field's declared type decides the target class.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduAndContentBigSearchViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object viewBundle, View view) {
        // A viewBundle of any other type makes this cast throw ClassCastException before any
        // lookup runs.
        EduAndContentBigSearchViewBundle mBundle = (EduAndContentBigSearchViewBundle) viewBundle ;
        // There is no explicit cast here. The compiler still inserts a type check at each
        // assignment, so a widget of the wrong class throws ClassCastException, and an absent id
        // stores null.
        mBundle.title_bar = view.findViewById(R.id.title_bar) ;
        mBundle.smart_refresh_Layout = view.findViewById(R.id.smart_refresh_Layout);
        mBundle.scrollview = view.findViewById(R.id.scrollview) ;
        mBundle.ll_edu = view.findViewById(R.id.ll_edu) ;
        mBundle.ll_edu_title = view.findViewById(R.id.ll_edu_title) ;
        mBundle.ll_more_edu = view.findViewById(R.id.ll_more_edu) ;
        mBundle.rv_edu = view.findViewById(R.id.rv_edu) ;
        mBundle.view_line = view.findViewById(R.id.view_line) ;
        mBundle.ll_conference = view.findViewById(R.id.ll_conference) ;
        mBundle.ll_conference_title = view.findViewById(R.id.ll_conference_title) ;
        mBundle.ll_more_conference = view.findViewById(R.id.ll_more_conference) ;
        mBundle.rv_conference = view.findViewById(R.id.rv_conference) ;
        mBundle.view_line_two = view.findViewById(R.id.view_line_two) ;
        mBundle.ll_edu_content = view.findViewById(R.id.ll_edu_content) ;
        mBundle.rv_edu_content = view.findViewById(R.id.rv_edu_content) ;
        mBundle.tv_no_data = view.findViewById(R.id.tv_no_data) ;
        // The field is named etSearch but the id is et_search. The mapping is by id only, so
        // renaming either side means editing this line.
        mBundle.etSearch = view.findViewById(R.id.et_search) ;
    }
}
