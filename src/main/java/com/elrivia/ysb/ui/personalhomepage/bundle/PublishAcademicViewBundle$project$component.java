/*
 * Fills a PublishAcademicViewBundle from an inflated view: fillView casts the bundle argument and
 * assigns five widgets, each found by the id its field declares in @InjectView. They are a title
 * bar, a list, a delete row with its label and a right-hand title button.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

/**
 * ext ：根据 PublishAcademicViewBundle 类中的@InjectView注解来查询的
 */
public class PublishAcademicViewBundle$project$component implements InjectViewConstraint<android.view.View> {

    @Override
    public void fillView(Object params, Object bundle, View view) {
        com.elrivia.ysb.ui.personalhomepage.bundle.PublishAcademicViewBundle publishAcademicViewBundle = (com.elrivia.ysb.ui.personalhomepage.bundle.PublishAcademicViewBundle) bundle;
        publishAcademicViewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        publishAcademicViewBundle.recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
        publishAcademicViewBundle.llDelete = (LinearLayout) view.findViewById(R.id.ll_delete);
        publishAcademicViewBundle.tvDelete = (TextView) view.findViewById(R.id.tv_delete);
        // The title button is looked up from view as a whole, so it is found wherever
        // btn_title_right sits in that hierarchy. A missing id leaves bntTitleRight null.
        publishAcademicViewBundle.bntTitleRight = (Button) view.findViewById(R.id.btn_title_right);
    }
  }
