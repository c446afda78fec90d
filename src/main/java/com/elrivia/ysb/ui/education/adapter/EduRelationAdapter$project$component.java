/*
 * Attaches the views of one item_edu_relation row to an EduRelationAdapter. getLayoutResId names
 * the same layout as the adapter's @InjectLayout. fillView looks up each view by id in the
 * inflated row and stores it in the adapter's public fields, which bindView then fills; no bundle
 * values or event wiring are supplied.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class EduRelationAdapter$project$component implements InjectLayoutConstraint<EduRelationAdapter, View>, InjectViewConstraint<View> {
    
    public EduRelationAdapter$project$component() {
    }

    public List fillViewBundle(EduRelationAdapter adapter) {
        return new ArrayList();
    }

    public void fillView(Object source, Object target, View view) {
        // target must be an EduRelationAdapter or the cast throws ClassCastException, and each
        // found view must have the type it is cast to; source is not read.
        EduRelationAdapter adapter = (EduRelationAdapter)target;
        adapter.ll_edu = (LinearLayout) view.findViewById(R.id.ll_edu);
        adapter.iv_edu = (ImageView) view.findViewById(R.id.iv_edu);
        adapter.tv_edu_title = (TextView) view.findViewById(R.id.tv_edu_title);
        adapter.tv_edu_name = (TextView) view.findViewById(R.id.tv_edu_name);
    }

    public int getLayoutResId() {
        return R.layout.item_edu_relation;
    }

    public void fillViewEvent(EduRelationAdapter adapter, View view) {
    }
}
