/*
 * Wires up the row of SubjectNoticeTemplateAdapter by hand through the framework's layout and view
 * injection interfaces. It names the row layout, looks up the two views into that object's public
 * fields, and registers no events and no bundle objects. The ids used here must match the
 * annotations on that class.
 */
package com.elrivia.ysb.ui.subjectnotice.adapter;

import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SubjectNoticeTemplateAdapter$project$component implements InjectLayoutConstraint<SubjectNoticeTemplateAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_subject_affiche_template;
    }

    /**
     * 获取view控件
     */
    @Override
    public void fillView(Object dataObject, final Object viewObject, final View view) {
        // viewObject must be a SubjectNoticeTemplateAdapter, or this cast throws.
        final SubjectNoticeTemplateAdapter viewOper = (SubjectNoticeTemplateAdapter) viewObject;
        viewOper.backgroundView = (View) view.findViewById(R.id.background_view);
        viewOper.imageView = (ImageView) view.findViewById(R.id.imageView);
    }

    /**
     * 设置控件事件
     */
    @Override
    public void fillViewEvent(final SubjectNoticeTemplateAdapter viewOper, final View dialog) {}

    @Override
    public List fillViewBundle(final SubjectNoticeTemplateAdapter bundleObject) {
        // Each call returns a new, empty list.
        List<Object> bundleObjectList = new ArrayList<>();
        return bundleObjectList;
    }
}
