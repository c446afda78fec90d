/*
 * Declares the views of a detail page. These cover an author header with name, duty and date;
 * comment and points tabs with a pager; the body as web text, a single image or an image grid;
 * voice playback controls; an attached file row; a video player; an app bar; and a second set of
 * tab indicators. Every field is assigned by the sibling $project$component from the id on its
 * annotation, so each declared type must match the element the layout puts under that id.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.jzvd.EduVideoPlayer;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.view.NineGridlayout;
import com.elrivia.ysb.view.WebTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DepartmentEduDetailViewBundle {
    @InjectView(id = R.id.smart_refresh_Layout)
    public SmartRefreshLayout smartRefreshLayout;

    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;

    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;

    @InjectView(id = R.id.tv_detail_name)
    public TextView tvName;

    @InjectView(id = R.id.tv_duty_desc)
    public TextView tvDuty;

    @InjectView(id = R.id.tv_detail_date)
    public TextView tvDate;

    /**
     * tvComment and tvCommentIn are distinct views under distinct ids (tv_comment and
     * tv_comment_indicator). Text set on one is not reflected in the other. The same holds for
     * tvGrant and tvGrantIn.
     */
    @InjectView(id = R.id.tv_comment)
    public TextView tvComment;

    @InjectView(id = R.id.tv_grant_points)
    public TextView tvGrant;

    @InjectView(id = R.id.view_pager)
    public ViewPager viewPager;

    @InjectView(id = R.id.pll_comment)
    public PercentLinearLayout pllComment;

    @InjectView(id = R.id.tv_content)
    public WebTextView tvContent;

    @InjectView(id = R.id.iv_image)
    public ImageView ivImage;

    @InjectView(id = R.id.ngl_image)
    public NineGridlayout nineGridImageView;

    @InjectView(id = R.id.pll_edu_voice)
    public PercentLinearLayout pllVoice;

    @InjectView(id = R.id.cb_voice_play)
    public CheckBox cbPlay;

    @InjectView(id = R.id.tv_voice_length)
    public TextView tvTime;

    /**
     * This field is typed SeekBar although it is named progressBar. Only the id seekBar_progress
     * takes part in the lookup.
     */
    @InjectView(id = R.id.seekBar_progress)
    public SeekBar progressBar;

    @InjectView(id = R.id.pll_edu_file)
    public PercentLinearLayout pllFile;

    @InjectView(id = R.id.tv_file_name)
    public TextView tvFileName;

    @InjectView(id = R.id.iv_file_icon)
    public ImageView ivFileIcon;

    @InjectView(id = R.id.tv_file_size)
    public TextView tvFileSize;

    /**
     * EduVideoPlayer comes from the cn.jzvd package, so the element under video_player must be
     * that class or a subclass for the assignment to succeed.
     */
    @InjectView(id = R.id.video_player)
    public EduVideoPlayer videoPlayer;
    @InjectView(id = R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    @InjectView(id = R.id.pll_top_View)
    public PercentLinearLayout pllTopView;
    @InjectView(id = R.id.pll_indicator)
    public PercentLinearLayout pllIndicator;
    @InjectView(id = R.id.tv_comment_indicator)
    public TextView tvCommentIn;
    @InjectView(id = R.id.tv_grant_points_indicator)
    public TextView tvGrantIn;
    @InjectView(id = R.id.fl_seekBar_parent)
    public FrameLayout seekBarParent;
    @InjectView(id=R.id.ll_root_view)
    public LinearLayout ll_rootView;
}
