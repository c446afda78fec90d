/*
 * Supplies NewAIQuestionAdapter's row layout, item_newai_question, and adds no bundle entries or
 * events. It implements only the layout contract, so it assigns no views.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class NewAIQuestionAdapter$project$component implements InjectLayoutConstraint<NewAIQuestionAdapter, View> {
    public List fillViewBundle(NewAIQuestionAdapter t) {
        return new ArrayList();
    }

    public void fillViewEvent(NewAIQuestionAdapter t, View layoutView) {

    }

    public int getLayoutResId() {
        return R.layout.item_newai_question;
    }
}
