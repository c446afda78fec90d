/*
 * Binds each item view of a SpreadManagementAdapter row by id, writing the found views into the
 * adapter's public fields that bindView later reads. The ids match the @InjectView ids declared on
 * those fields.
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

public class SpreadManagementAdapter$project$component implements InjectViewConstraint<View>,InjectPagingConstraint{@Override
public void fillView(Object inst,Object objItem,View parentView){
    // The views are written onto objItem, not onto inst, so objItem must be a
    // SpreadManagementAdapter or this cast throws ClassCastException.
    SpreadManagementAdapter item = (SpreadManagementAdapter)objItem;
        // findViewById returns null when parentView has no such id. Any field whose id is missing
        // from the inflated layout stays null, and bindView would fail if it touched that field.
        item.llItem = (LinearLayout) parentView.findViewById(R.id.ll_item);
        item.pllDate = (LinearLayout) parentView.findViewById(R.id.pll_learning_date);
        item.tvDay = (TextView) parentView.findViewById(R.id.tv_process_day);
        item.tvMonth = (TextView) parentView.findViewById(R.id.tv_process_month);
        item.pllTag = (LinearLayout) parentView.findViewById(R.id.pll_process_tag);
        item.tvTag = (TextView) parentView.findViewById(R.id.tv_process_tag);
        item.tvLabelOne = (TextView) parentView.findViewById(R.id.tv_label_one);
        item.tvLabelTwo = (TextView) parentView.findViewById(R.id.tv_label_two);
        item.tvRelationship = (TextView) parentView.findViewById(R.id.tv_co_relationship);
        item.llPortfolios = (LinearLayout) parentView.findViewById(R.id.ll_portfolios_content);
        item.tvArticleTitle = (TextView) parentView.findViewById(R.id.tv_article_title);
        item.ivArticleCover = (ImageView) parentView.findViewById(R.id.iv_article_cover);
        item.tvLineTitle = (TextView) parentView.findViewById(R.id.tv_line_title);
        item.tvLineTime = (TextView) parentView.findViewById(R.id.tv_line_time);
        item.tvVoiceTitle = (TextView) parentView.findViewById(R.id.tv_voice_title);
        item.tvVideoTitle = (TextView) parentView.findViewById(R.id.tv_video_title);
        item.ivVideoCover = (ImageView) parentView.findViewById(R.id.iv_video_cover);
        item.ivVideoIcon = (ImageView) parentView.findViewById(R.id.iv_video_icon);
    
}
@Override
    public PagingEntity getPagingEntity(String uniqueCode){
        switch (uniqueCode) {
        }
        return null;
    }
}
