/*
 * Binds an item view into ProcessArticleAdapter and supplies its paging entity. fillView takes the
 * adapter instance as self, looks up each view id in the given item view and writes the result
 * into the adapter's fields, which bindView then fills. getPagingEntity has no cases in its
 * switch, so it returns null for every tag.
 */
package com.elrivia.ysb.ui.learning.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

public class ProcessArticleAdapter$project$component implements InjectViewConstraint<View>, InjectPagingConstraint {

  @Override
  public void fillView(Object component, Object self, View view) {
    ProcessArticleAdapter instance = (ProcessArticleAdapter)self;
    // itemArticle and rlArticle get the same rl_article view, and itemVoice and rlVoice the same
    // rl_voice view, so the click-marked field and the plain field refer to one view.
    instance.itemArticle = (RelativeLayout)view.findViewById(R.id.rl_article);
    instance.itemVoice = (RelativeLayout)view.findViewById(R.id.rl_voice);
    instance.rlArticle = (RelativeLayout)view.findViewById(R.id.rl_article);
    instance.rlVoice = (RelativeLayout)view.findViewById(R.id.rl_voice);
    // findViewById returns null for an id that is not in the given view, so fields for views the
    // inflated item layout lacks stay null; bindView uses the per-type fields only in the matching
    // learnType case.
    instance.ivCover = (ImageView)view.findViewById(R.id.iv_article_cover);
    instance.tvTitle = (TextView)view.findViewById(R.id.tv_article_title);
    instance.tvReporterName = (TextView)view.findViewById(R.id.tv_report_name);
    instance.tvVoiceTitle = (TextView)view.findViewById(R.id.tv_voice_title);
    instance.tvEduTitle = (TextView)view.findViewById(R.id.tv_edu_title);
    instance.llread = (LinearLayout)view.findViewById(R.id.ll_read);
    instance.llVideo = (ConstraintLayout)view.findViewById(R.id.ll_video);
    instance.tvVideoTitle = (TextView)view.findViewById(R.id.tv_video_title);
    instance.ivVideoCover = (ImageView)view.findViewById(R.id.iv_video_cover);
    instance.ivVideoIcon = (ImageView)view.findViewById(R.id.iv_video_icon);
    instance.tvVideoName = (TextView)view.findViewById(R.id.tv_video_name);
  }


  public PagingEntity getPagingEntity(String eventTag) {
    switch (eventTag) {
    }
    return null;
  }

}
