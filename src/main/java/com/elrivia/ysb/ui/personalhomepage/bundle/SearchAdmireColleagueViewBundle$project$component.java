/*
 * Fills a SearchAdmireColleagueViewBundle from an inflated view: fillView casts the bundle
 * argument and assigns the refresh layout, the search EditText and the no-results label. Each is
 * found under the given view by the id its field declares.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.ui.view.layout.CustomRefreshLayout;
import com.elrivia.ysb.R;

/**
 * ext ：根据 SearchAdmireColleagueViewBundle 类中的@InjectView注解来查询的
 */
public class SearchAdmireColleagueViewBundle$project$component implements InjectViewConstraint<android.view.View> {

    @Override
    public void fillView(Object params, Object bundle, View view) {
        com.elrivia.ysb.ui.personalhomepage.bundle.SearchAdmireColleagueViewBundle searchAdmireColleagueViewBundle = (com.elrivia.ysb.ui.personalhomepage.bundle.SearchAdmireColleagueViewBundle) bundle;
        searchAdmireColleagueViewBundle.customRefreshLayout = (CustomRefreshLayout) view.findViewById(R.id.custom_refresh_layout);
        searchAdmireColleagueViewBundle.etSearch = (EditText) view.findViewById(R.id.et_search);
        // A missing id leaves the field null, while a widget of another class at the id makes the
        // cast throw ClassCastException.
        searchAdmireColleagueViewBundle.tvNoData = (TextView) view.findViewById(R.id.tv_search_none);
    }
  }
