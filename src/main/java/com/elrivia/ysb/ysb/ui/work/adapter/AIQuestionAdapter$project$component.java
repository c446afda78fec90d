/*
 * Supplies the row layout for AIQuestionAdapter and assigns its title label and four buttons from
 * that row by id, matching the @InjectView ids on the adapter's fields. fillViewBundle returns an
 * empty list and fillViewEvent adds no listeners.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AIQuestionAdapter$project$component implements InjectLayoutConstraint<AIQuestionAdapter, View>, InjectViewConstraint<View> {

    public int getLayoutResId() {
        return R.layout.item_ai_question;
    }

    /**
     * obj must be an AIQuestionAdapter, or the cast throws; application is not read.
     */
    public void fillView(Object application, Object obj, View view) {
        AIQuestionAdapter adapter = (AIQuestionAdapter) obj;
        adapter.tv_question_title = (TextView) view.findViewById(R.id.tv_question_title);
        adapter.btn_user = (Button) view.findViewById(R.id.btn_user);
        adapter.btn_del = (Button) view.findViewById(R.id.btn_del);
        adapter.btn_edit_question = (Button) view.findViewById(R.id.btn_edit_question);
        adapter.btn_set = (Button) view.findViewById(R.id.btn_set);
    }

    public List fillViewBundle(AIQuestionAdapter adapter) {
        return new ArrayList();
    }

    public void fillViewEvent(AIQuestionAdapter adapter, View view) {
    }
}
