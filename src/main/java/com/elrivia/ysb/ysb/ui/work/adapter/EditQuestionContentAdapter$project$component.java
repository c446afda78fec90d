/*
 * Fills the eleven row widgets of an EditQuestionContentAdapter by id lookups under the given
 * parent view, pairing it with the item_edit_question layout. The row holds two alternative
 * blocks, one for a text question and one for a choice question. Both blocks are looked up on
 * every call, and the adapter's bindView then hides one of them. fillViewBundle returns a fresh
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

public class EditQuestionContentAdapter$project$component implements InjectLayoutConstraint<EditQuestionContentAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(EditQuestionContentAdapter editQuestionContentAdapter) {
        return new ArrayList();
    }

    /**
     * Two field names differ from their ids: lttext maps to lt_text and ltSelect maps to
     * lt_select. Changes must therefore follow the ids, not the names. recyclerView_options must
     * be found, because bindView hands it to the option list setup for choice questions. A wrong
     * widget type under any id throws ClassCastException.
     */
    @Override
    public void fillView(Object o, Object fragment, View viewParent) {
        ((EditQuestionContentAdapter) fragment).lttext = ((LinearLayout) viewParent.findViewById(R.id.lt_text));
        ((EditQuestionContentAdapter) fragment).tv_text_question_title = ((TextView) viewParent.findViewById(R.id.tv_text_question_title));
        ((EditQuestionContentAdapter) fragment).ltSelect = ((LinearLayout) viewParent.findViewById(R.id.lt_select));
        ((EditQuestionContentAdapter) fragment).tv_selectquestion_title = ((TextView) viewParent.findViewById(R.id.tv_selectquestion_title));
        ((EditQuestionContentAdapter) fragment).et_text = ((AppCompatEditText) viewParent.findViewById(R.id.et_text));
        ((EditQuestionContentAdapter) fragment).recyclerView_options = ((RecyclerView) viewParent.findViewById(R.id.recyclerView_options));
        ((EditQuestionContentAdapter) fragment).btn_text_edit = ((Button) viewParent.findViewById(R.id.btn_text_edit));
        ((EditQuestionContentAdapter) fragment).btn_text_del = ((Button) viewParent.findViewById(R.id.btn_text_del));
        ((EditQuestionContentAdapter) fragment).btn_selectedit = ((Button) viewParent.findViewById(R.id.btn_selectedit));
        ((EditQuestionContentAdapter) fragment).btn_add_options = ((Button) viewParent.findViewById(R.id.btn_add_options));
        ((EditQuestionContentAdapter) fragment).btn_selectdel = ((Button) viewParent.findViewById(R.id.btn_selectdel));
    }

    @Override
    public void fillViewEvent(EditQuestionContentAdapter editQuestionContentAdapter, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_edit_question;
    }
}
