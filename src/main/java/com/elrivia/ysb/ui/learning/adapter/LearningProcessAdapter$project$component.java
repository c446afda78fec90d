/*
 * Binds a LearningProcessAdapter's view fields by looking up each id in the given item view and
 * storing the result on the source object, which fillView casts to LearningProcessAdapter; the
 * target argument is not read. The ids match the InjectView annotations on those fields, so a
 * field or id changed there needs the same change here. getPagingEntity offers no paging entities.
 */
package com.elrivia.ysb.ui.learning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

public class LearningProcessAdapter$project$component
        implements InjectViewConstraint<View>, InjectPagingConstraint {
    /**
     * Every field is reassigned on each call, so a field whose id is absent from the given view
     * gets null from findViewById rather than keeping a view from an earlier call.
     */
    @Override
    public void fillView(Object target, Object source, View view) {
        LearningProcessAdapter learningProcessAdapter = ((LearningProcessAdapter) source);
        learningProcessAdapter.llItem= view.findViewById(R.id.ll_item);
        learningProcessAdapter.pllDate= view.findViewById(R.id.pll_learning_date);
        learningProcessAdapter.tvDay= view.findViewById(R.id.tv_process_day);
        learningProcessAdapter.tvMonth= view.findViewById(R.id.tv_process_month);
        learningProcessAdapter.tvLabelOne= view.findViewById(R.id.tv_label_one);
        learningProcessAdapter.tvLabelTwo= view.findViewById(R.id.tv_label_two);
        learningProcessAdapter.pllTag= view.findViewById(R.id.pll_process_tag);
        learningProcessAdapter.tvTag= view.findViewById(R.id.tv_process_tag);
        learningProcessAdapter.tvRelationship= view.findViewById(R.id.tv_co_relationship);
        learningProcessAdapter.llPortfolios= view.findViewById(R.id.ll_portfolios_content);
        learningProcessAdapter.tvArticleTitle= view.findViewById(R.id.tv_article_title);
        learningProcessAdapter.ivArticleCover= view.findViewById(R.id.iv_article_cover);
        learningProcessAdapter.tvLineTitle= view.findViewById(R.id.tv_line_title);
        learningProcessAdapter.tvLineTime= view.findViewById(R.id.tv_line_time);
        learningProcessAdapter.tvVoiceTitle= view.findViewById(R.id.tv_voice_title);
        learningProcessAdapter.tvVoiceLength= view.findViewById(R.id.tv_voice_length);
        learningProcessAdapter.tvVideoTitle= view.findViewById(R.id.tv_video_title);
        learningProcessAdapter.ivVideoCover= view.findViewById(R.id.iv_video_cover);
        learningProcessAdapter.ivVideoIcon= view.findViewById(R.id.iv_video_icon);

    }

    /**
     * The switch has no cases, so every non-null id falls through to return null; a null id makes
     * the String switch throw NullPointerException.
     */
    @Override
    public PagingEntity getPagingEntity(String id) {
        switch (id) {
        }
        return null;
    }
}
