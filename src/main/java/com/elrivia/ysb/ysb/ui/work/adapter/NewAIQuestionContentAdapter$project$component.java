/*
 * Binds the eleven views of NewAIQuestionContentAdapter's question row, which uses the same
 * item_newai_question layout as NewAIQuestionAdapter. fillView casts the target to the adapter and
 * stores each child found by id in the matching package-private field. fillViewBundle returns an
 * empty list and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class NewAIQuestionContentAdapter$project$component implements InjectLayoutConstraint<NewAIQuestionContentAdapter, View>, InjectViewConstraint<View> {
    public List fillViewBundle(NewAIQuestionContentAdapter t) {
        return new ArrayList();
    }

    public void fillViewEvent(NewAIQuestionContentAdapter t, View layoutView) {

    }

    public int getLayoutResId() {
        return R.layout.item_newai_question;
    }

    /**
     * This runs before bindView, which uses these fields without null checks. Renaming any field
     * or making it private breaks the direct assignments here, since they depend on both classes
     * sharing a package.
     */
    public void fillView(Object caller, Object t, View layoutView) {
        NewAIQuestionContentAdapter tt = (NewAIQuestionContentAdapter) t;
        // Some field names differ from their ids; for example, lttext takes lt_text and ltSelect
        // takes lt_select.
        tt.lttext = (LinearLayout) layoutView.findViewById(R.id.lt_text);
        tt.tv_text_question_title = (TextView) layoutView.findViewById(R.id.tv_text_question_title);
        tt.ltSelect = (LinearLayout) layoutView.findViewById(R.id.lt_select);
        tt.tv_selectquestion_title = (TextView) layoutView.findViewById(R.id.tv_selectquestion_title);
        tt.et_text = (AppCompatEditText) layoutView.findViewById(R.id.et_text);
        tt.recyclerView_options = (RecyclerView) layoutView.findViewById(R.id.recyclerView_options);
        tt.btn_text_edit = (Button) layoutView.findViewById(R.id.btn_text_edit);
        tt.btn_text_del = (Button) layoutView.findViewById(R.id.btn_text_del);
        tt.btn_selectedit = (Button) layoutView.findViewById(R.id.btn_selectedit);
        tt.btn_add_options = (Button) layoutView.findViewById(R.id.btn_add_options);
        tt.btn_selectdel = (Button) layoutView.findViewById(R.id.btn_selectdel);
    }
}
