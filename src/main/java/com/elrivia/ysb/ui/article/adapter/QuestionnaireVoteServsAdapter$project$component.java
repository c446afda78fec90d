/*
 * Binds QuestionnaireVoteServsAdapter's item views for the injection framework. getLayoutResId
 * names the vote service item layout, and fillView looks up six views in a bound item view and
 * stores them on the adapter's public fields. The bundle, event and paging hooks return an empty
 * list, register nothing and return null.
 */
package com.elrivia.ysb.ui.article.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireVoteServsAdapter$project$component implements InjectLayoutConstraint<QuestionnaireVoteServsAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {
    @Override
    public List fillViewBundle(QuestionnaireVoteServsAdapter o) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object originView, Object o, View binderView) {
        QuestionnaireVoteServsAdapter object = (QuestionnaireVoteServsAdapter) o;
        // The casts throw ClassCastException if the layout gives these ids other view types; an id
        // missing from the layout leaves its field null.
        object.pll_content = (PercentLinearLayout) binderView.findViewById(R.id.pll_content);
        object.biv_head = (ImageView) binderView.findViewById(R.id.biv_head);
        object.tv_name = (TextView) binderView.findViewById(R.id.tv_name);
        object.tv_score = (TextView) binderView.findViewById(R.id.tv_score);
        object.view_line = binderView.findViewById(R.id.view_line);
        object.view_bottom_line = binderView.findViewById(R.id.view_bottom_line);
    }

    @Override
    public void fillViewEvent(QuestionnaireVoteServsAdapter object, View originView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_questionnaire_vote_servs;
    }

    @Override
    public PagingEntity getPagingEntity(String pagingTag) {
        // Every tag falls to the default and yields null, so this binding supplies no paging
        // entity. A null tag throws NullPointerException from the string switch.
        switch (pagingTag) {
            default:
                return null;
        }
    }
}
