/*
 * Binds TemplateLableArrAdpater's item_template_lable row by writing the single label view, found
 * by id, into the adapter's public field. getLayoutResId names the layout, and no bundle entries
 * or events are added.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class TemplateLableArrAdpater$project$component implements InjectLayoutConstraint<TemplateLableArrAdpater, View>, InjectViewConstraint<View> {
    public List fillViewBundle(TemplateLableArrAdpater t) {
        return new ArrayList();
    }

    public void fillViewEvent(TemplateLableArrAdpater t, View layoutView) {

    }

    public int getLayoutResId() {
        return R.layout.item_template_lable;
    }

    /**
     * t must be a TemplateLableArrAdpater or the cast throws, and caller is not read.
     */
    public void fillView(Object caller, Object t, View layoutView) {
        TemplateLableArrAdpater tt = (TemplateLableArrAdpater) t;
        tt.tv_template_label_str = (TextView) layoutView.findViewById(R.id.tv_template_label_str);
    }
}
