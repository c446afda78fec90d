/*
 * Binds three views of a SelectEduCanLectureServViewBundle. fillView casts struct to the bundle
 * and assigns the title bar, EditText and RecyclerView by their camel-case ids under source,
 * casting each to its field's type.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class SelectEduCanLectureServViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object struct, View source) {
        SelectEduCanLectureServViewBundle mTarget = (SelectEduCanLectureServViewBundle) struct;
        mTarget.titleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) source.findViewById(R.id.titleBar);
        mTarget.searchEt = (android.widget.EditText) source.findViewById(R.id.searchEt);
        mTarget.recyclerView = (android.support.v7.widget.RecyclerView) source.findViewById(R.id.recyclerView);
    }
}
