/*
 * Fills the title bar, form-list RecyclerView and create-form button of
 * CMFollowupFormListViewBundle from findViewById, using the ids their annotations name. An absent
 * id leaves a null field; a wrong widget type throws ClassCastException.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class CMFollowupFormListViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object object, Object bundle, View view) {
        ((CMFollowupFormListViewBundle) bundle).titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((CMFollowupFormListViewBundle) bundle).recycleview_form_list = (RecyclerView) view.findViewById(R.id.recycleview_form_list);
        ((CMFollowupFormListViewBundle) bundle).btn_create_form = (Button) view.findViewById(R.id.btn_create_form);
    }
}
