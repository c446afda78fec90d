/*
 * Fills an OfficialApplyViewBundle's three fields by looking up their ids in a view tree and
 * casting each result.
 */
package com.elrivia.ysb.ysb.ViewBundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class OfficialApplyViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * A missing id leaves its field null; a widget of another class throws ClassCastException and
     * stops the remaining assignments.
     */
    @Override
    public void fillView(Object activity, Object bundle, View view) {
        ((OfficialApplyViewBundle) bundle).recyclerView = (RecyclerView) view.findViewById(R.id.recycleview);
        ((OfficialApplyViewBundle) bundle).titleBar = (CustomTitleBar) view.findViewById(R.id.custom_titlebar);
        ((OfficialApplyViewBundle) bundle).tv_desc = (TextView) view.findViewById(R.id.tv_desc);
    }
}
