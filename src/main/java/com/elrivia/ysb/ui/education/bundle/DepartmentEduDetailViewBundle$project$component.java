/*
 * Populates DepartmentEduDetailViewBundle from a root view that must already contain the detail
 * layout. Each assignment looks up one id under rootView and stores the result, so any id outside
 * that tree leaves its field null. Calling fillView again with a different root replaces every
 * reference.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class DepartmentEduDetailViewBundle$project$component implements InjectViewConstraint<View> {

	@Override
	public void fillView(Object presenter, Object instance, View rootView) {
		// Any instance that is not this bundle type fails the cast with ClassCastException before
		// any field is written.
		DepartmentEduDetailViewBundle target=(DepartmentEduDetailViewBundle)instance;
		// Many ids differ from their field names here. For example, ctb_title_bar goes to
		// titleBar, seekBar_progress to progressBar and fl_seekBar_parent to seekBarParent. These
		// pairs must stay aligned with the bundle's annotations, not with the names.
		target.titleBar=rootView.findViewById(R.id.ctb_title_bar);
		target.smartRefreshLayout=rootView.findViewById(R.id.smart_refresh_Layout);
		target.ivHead=rootView.findViewById(R.id.iv_head);
		target.tvName=rootView.findViewById(R.id.tv_detail_name);
		target.tvDuty=rootView.findViewById(R.id.tv_duty_desc);
		target.tvDate=rootView.findViewById(R.id.tv_detail_date);
		target.tvComment=rootView.findViewById(R.id.tv_comment);
		target.tvGrant=rootView.findViewById(R.id.tv_grant_points);
		target.viewPager=rootView.findViewById(R.id.view_pager);
		target.pllComment=rootView.findViewById(R.id.pll_comment);
		target.tvContent=rootView.findViewById(R.id.tv_content);
		target.ivImage=rootView.findViewById(R.id.iv_image);
		target.nineGridImageView=rootView.findViewById(R.id.ngl_image);
		target.pllVoice=rootView.findViewById(R.id.pll_edu_voice);
		target.cbPlay=rootView.findViewById(R.id.cb_voice_play);
		target.tvTime=rootView.findViewById(R.id.tv_voice_length);
		target.progressBar=rootView.findViewById(R.id.seekBar_progress);
		target.pllFile=rootView.findViewById(R.id.pll_edu_file);
		target.tvFileName=rootView.findViewById(R.id.tv_file_name);
		target.ivFileIcon=rootView.findViewById(R.id.iv_file_icon);
		target.tvFileSize=rootView.findViewById(R.id.tv_file_size);
		target.videoPlayer=rootView.findViewById(R.id.video_player);
		target.appBarLayout=rootView.findViewById(R.id.app_bar_layout);
		target.pllTopView=rootView.findViewById(R.id.pll_top_View);
		target.pllIndicator=rootView.findViewById(R.id.pll_indicator);
		target.tvCommentIn=rootView.findViewById(R.id.tv_comment_indicator);
		target.tvGrantIn=rootView.findViewById(R.id.tv_grant_points_indicator);
		target.seekBarParent=rootView.findViewById(R.id.fl_seekBar_parent);
		target.ll_rootView=rootView.findViewById(R.id.ll_root_view);
	}

}
