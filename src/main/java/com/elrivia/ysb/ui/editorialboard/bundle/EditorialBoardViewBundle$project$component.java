/*
 * Casts the bundle argument to EditorialBoardViewBundle and fills its two view fields by looking
 * up their ids in the given view; any other bundle type makes the cast throw ClassCastException.
 */
package com.elrivia.ysb.ui.editorialboard.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * 编委会
 */
public class EditorialBoardViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object activity, Object bundle, View view) {
        EditorialBoardViewBundle viewBundle = (EditorialBoardViewBundle) bundle;
        viewBundle.recyclerView = view.findViewById(R.id.rcl_editorial_board);
        viewBundle.tvNum = view.findViewById(R.id.tv_num);
    }
}
