/*
 * Binds the views of NewAIFillOptionAdapter's row layout. getLayoutResId names
 * item_newai_fill_question_option, and fillView looks up three children by id and writes them into
 * the adapter's package-private fields, which bindView later reads; no bundle entries or events
 * are added.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class NewAIFillOptionAdapter$project$component implements InjectLayoutConstraint<NewAIFillOptionAdapter, View>, InjectViewConstraint<View> {
    public List fillViewBundle(NewAIFillOptionAdapter t) {
        return new ArrayList();
    }

    public void fillViewEvent(NewAIFillOptionAdapter t, View layoutView) {

    }

    public int getLayoutResId() {
        return R.layout.item_newai_fill_question_option;
    }

    /**
     * t must be a NewAIFillOptionAdapter or the cast throws, and caller is not read. Until this
     * runs the three fields stay null, so it has to come before bindView.
     */
    public void fillView(Object caller, Object t, View layoutView) {
        NewAIFillOptionAdapter tt = (NewAIFillOptionAdapter) t;
        tt.tv_option_title = (TextView) layoutView.findViewById(R.id.tv_option_title);
        tt.iv_checked = (ImageView) layoutView.findViewById(R.id.iv_fill_checked);
        tt.lt_option = (LinearLayout) layoutView.findViewById(R.id.lt_fill_option);
    }
}
