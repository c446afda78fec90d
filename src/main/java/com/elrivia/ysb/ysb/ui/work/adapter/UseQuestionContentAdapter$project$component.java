/*
 * Supplies the layout resource for one question list row and wires that row's child views onto a
 * UseQuestionContentAdapter by looking each one up by id and assigning it to the matching field.
 * Of the four overridden methods, fillViewEvent does nothing and fillViewBundle returns an empty
 * list, so the layout id and the view lookups are the only work done here.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class UseQuestionContentAdapter$project$component implements InjectLayoutConstraint<UseQuestionContentAdapter, View>,InjectViewConstraint<View> {
    @Override
    public void fillViewEvent(UseQuestionContentAdapter bean, View view) {
    }

    @Override
    public List fillViewBundle(UseQuestionContentAdapter bean) {
        return new ArrayList();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_useai_question;
    }

    @Override
    public void fillView(Object from, Object to, View view) {
        // Only the second argument receives the views; the first argument is not read.
        UseQuestionContentAdapter bean = (UseQuestionContentAdapter) to;
        bean.lttext = (LinearLayout) view.findViewById(R.id.lt_text);
        bean.tv_text_question_title = (TextView) view.findViewById(R.id.tv_text_question_title);
        bean.ltSelect = (LinearLayout) view.findViewById(R.id.lt_select);
        bean.tv_selectquestion_title = (TextView) view.findViewById(R.id.tv_selectquestion_title);
        bean.et_text = (AppCompatEditText) view.findViewById(R.id.et_text);
        bean.recyclerView_options = (RecyclerView) view.findViewById(R.id.recyclerView_options);
    }
}
