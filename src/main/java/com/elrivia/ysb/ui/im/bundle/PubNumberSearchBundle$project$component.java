/*
 * Binds the five views of a PubNumberSearchBundle. fillView casts struct to the bundle and fills
 * each field by id from source.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class PubNumberSearchBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object struct, View source) {
        PubNumberSearchBundle mTarget = (PubNumberSearchBundle) struct;
        mTarget.title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) source.findViewById(R.id.title_bar);
        mTarget.recycleview = (android.support.v7.widget.RecyclerView) source.findViewById(R.id.recycleview);
        mTarget.tv_no_data = (android.widget.TextView) source.findViewById(R.id.tv_no_data);
        mTarget.etSearch = (android.widget.EditText) source.findViewById(R.id.et_search);
        // ll_root is cast to the platform LinearLayout rather than a percent layout, so the view
        // under ll_root must be a LinearLayout or a subclass of it.
        mTarget.ll_root = (android.widget.LinearLayout) source.findViewById(R.id.ll_root);
    }
}
