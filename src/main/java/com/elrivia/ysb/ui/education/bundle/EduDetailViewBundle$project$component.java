/*
 * Binds the widgets of the education detail screen into an EduDetailViewBundle. fillView casts the
 * bundle argument, then resolves every field with one findViewById call against the passed root
 * view. The calls do not depend on each other, so their order carries no meaning. A lookup whose
 * id is absent from the inflated layout returns null and leaves that field null instead of
 * failing. A widget whose class does not fit the field's type at a matching id throws
 * ClassCastException at that assignment.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.EduVideoPlayer;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.NineGridlayout;
import com.elrivia.ysb.view.WebTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EduDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object ownr, Object bundle, View view) {
        // Any object other than an EduDetailViewBundle makes this cast throw before a single field
        // is set.
        EduDetailViewBundle bind = (EduDetailViewBundle) bundle;
        // Field names often differ from ids, as with titleBar reading ctb_title_bar here, so match
        // the layout by the id in each call, not by the field name.
        bind.titleBar = view.findViewById(R.id.ctb_title_bar);
        bind.smartRefreshLayout = view.findViewById(R.id.smart_refresh_Layout);
        bind.ivHead = view.findViewById(R.id.iv_head);
        bind.tvName = view.findViewById(R.id.tv_detail_name);
        bind.tvDuty = view.findViewById(R.id.tv_duty_desc);
        bind.tvDate = view.findViewById(R.id.tv_detail_date);
        bind.llComment = view.findViewById(R.id.ll_comment);
        bind.tvComment = view.findViewById(R.id.tv_comment);
        bind.tvCommentCount = view.findViewById(R.id.tv_comment_count);
        bind.llGrant = view.findViewById(R.id.ll_grant);
        bind.tvGrant = view.findViewById(R.id.tv_grant);
        bind.tvGrantCount = view.findViewById(R.id.tv_grant_count);
        bind.viewPager = view.findViewById(R.id.view_pager);
        bind.pllComment = view.findViewById(R.id.pll_comment);
        bind.tvContent = view.findViewById(R.id.tv_content);
        bind.ivImage = view.findViewById(R.id.iv_image);
        bind.nineGridImageView = view.findViewById(R.id.ngl_image);
        bind.pllVoice = view.findViewById(R.id.pll_edu_voice);
        // The three voice lookups bind cb_voice_play, tv_voice_length and seekBar_progress to
        // cbPlay, tvTime and progressBar.
        bind.cbPlay = view.findViewById(R.id.cb_voice_play);
        bind.tvTime = view.findViewById(R.id.tv_voice_length);
        bind.progressBar = view.findViewById(R.id.seekBar_progress);
        bind.pllFile = view.findViewById(R.id.pll_edu_file);
        bind.tvFileName = view.findViewById(R.id.tv_file_name);
        bind.ivFileIcon = view.findViewById(R.id.iv_file_icon);
        bind.tvFileSize = view.findViewById(R.id.tv_file_size);
        bind.videoPlayer = view.findViewById(R.id.video_player);
        bind.llQuestionnaire = view.findViewById(R.id.pll_edu_questionnaire);
        bind.tvQuestionnaireTitle = view.findViewById(R.id.tv_questionnaire_title);
        bind.ivQuestionnaireICon = view.findViewById(R.id.iv_questionnaire_icon);
        bind.tvQuestionnaireTypeDes = view.findViewById(R.id.tv_questionnaire_type);
        bind.appBarLayout = view.findViewById(R.id.app_bar_layout);
        bind.pllTopView = view.findViewById(R.id.pll_top_View);
        bind.llIndicator = view.findViewById(R.id.ll_indicator);
        // The six *_top lookups fill fields separate from the comment and grant fields above, each
        // from its own id.
        bind.llCommentTop = view.findViewById(R.id.ll_comment_top);
        bind.tvCommentTop = view.findViewById(R.id.tv_comment_top);
        bind.tvCommentCountTop = view.findViewById(R.id.tv_comment_count_top);
        bind.llGrantTop = view.findViewById(R.id.ll_grant_top);
        bind.tvGrantTop = view.findViewById(R.id.tv_grant_top);
        bind.tvGrantCountTop = view.findViewById(R.id.tv_grant_count_top);
        // llDelete takes the view with id ll_content.
        bind.llDelete = view.findViewById(R.id.ll_content);
        bind.rlRootView = view.findViewById(R.id.rl_root_view);
        bind.pllSource = view.findViewById(R.id.pll_source);
        bind.tvEduTitle = view.findViewById(R.id.tv_edu_title);
        // seekBarParent, a FrameLayout, is looked up separately from progressBar.
        bind.seekBarParent = view.findViewById(R.id.fl_seekBar_parent);
        bind.ivScholarLogo = view.findViewById(R.id.iv_scholar_logo);
        bind.ivSpread = view.findViewById(R.id.iv_spread);
        bind.ivRoll = view.findViewById(R.id.iv_roll);
        bind.llErrorType = view.findViewById(R.id.ll_edu_errorType);
        bind.tvPointLeft = view.findViewById(R.id.tv_point_left);
        bind.tvPointLeftTop = view.findViewById(R.id.tv_point_left_top);
        bind.tvPointRight = view.findViewById(R.id.tv_point_right);
        bind.tvPointRightTop = view.findViewById(R.id.tv_point_right_top);

    }
}
