/*
 * Binds NewAIQuestionOptionAdapter's item_newai_question_option row. fillView finds the checkbox
 * image, the title and the edit and delete buttons by id and writes them into the adapter's
 * fields; no bundle entries or events are added.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class NewAIQuestionOptionAdapter$project$component implements InjectLayoutConstraint<NewAIQuestionOptionAdapter, View>, InjectViewConstraint<View> {
    public List fillViewBundle(NewAIQuestionOptionAdapter t) {
        return new ArrayList();
    }

    public void fillViewEvent(NewAIQuestionOptionAdapter t, View layoutView) {

    }

    public int getLayoutResId() {
        return R.layout.item_newai_question_option;
    }

    public void fillView(Object caller, Object t, View layoutView) {
        NewAIQuestionOptionAdapter tt = (NewAIQuestionOptionAdapter) t;
        tt.tv_option_title = (TextView) layoutView.findViewById(R.id.tv_option_title);
        // This row's checkbox id is iv_checked, unlike the iv_fill_checked id used by the fill
        // option row.
        tt.iv_checked = (ImageView) layoutView.findViewById(R.id.iv_checked);
        tt.btn_option_edit = (Button) layoutView.findViewById(R.id.btn_option_edit);
        tt.btn_option_del = (Button) layoutView.findViewById(R.id.btn_option_del);
    }
}
