/*
 * Wires an inflated item_select_edu_lecture_serv row into a SelectEduLectureServAdapter: fillView
 * finds the name text, two divider views, head image and item container by id and stores each in
 * its field, getLayoutResId names the layout, and fillViewBundle and fillViewEvent add nothing.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectEduLectureServAdapter$project$component implements InjectLayoutConstraint<SelectEduLectureServAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(SelectEduLectureServAdapter o){
        return new ArrayList<>();
    }

    /**
     * Every target field is package-private, so this class must live in the adapter's package.
     */
    @Override
    public void fillView(Object parentView, Object adapter, View view) {
        ((SelectEduLectureServAdapter)adapter).nameTv = view.findViewById(R.id.nameTv);
        ((SelectEduLectureServAdapter)adapter).line1View = view.findViewById(R.id.line1View);
        ((SelectEduLectureServAdapter)adapter).line2View = view.findViewById(R.id.line2View);
        ((SelectEduLectureServAdapter)adapter).headIv = view.findViewById(R.id.headIv);
        ((SelectEduLectureServAdapter)adapter).itemView = view.findViewById(R.id.itemView);
    }

    @Override
    public void fillViewEvent(SelectEduLectureServAdapter adapter, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_select_edu_lecture_serv;
    }
}
