/*
 * Sets up AcademicConferenceAdapter's row for the injection framework. It names the layout,
 * supplies no view bundle and fills the six public view fields by id. No listeners are attached
 * here.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class AcademicConferenceAdapter$project$component implements InjectLayoutConstraint<AcademicConferenceAdapter, View>, InjectViewConstraint<View> {


    @Override
    public int getLayoutResId() {
        return R.layout.item_academic_conference;
    }

    @Override
    public List fillViewBundle(final AcademicConferenceAdapter target) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object injectView, final Object target, View view) {
        // target arrives as Object and is cast. Each view cast must match that view's type in the
        // layout, or a ClassCastException is thrown.
        final AcademicConferenceAdapter targetObject = (AcademicConferenceAdapter)target;
        targetObject.space_top = (Space)view.findViewById(R.id.space_top);
        targetObject.ll_content = (LinearLayout)view.findViewById(R.id.ll_content);
        targetObject.iv_cover = (RoundedImageView)view.findViewById(R.id.iv_cover);
        targetObject.tv_title = (TextView)view.findViewById(R.id.tv_title);
        targetObject.tv_address = (TextView)view.findViewById(R.id.tv_address);
        targetObject.tv_time = (TextView)view.findViewById(R.id.tv_time);
    }

    @Override
    public void fillViewEvent(final AcademicConferenceAdapter target, View view) {
    }

}
