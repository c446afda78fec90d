/*
 * Connects one inflated row view to the platform adapter's view fields. fillView looks up each id
 * in the given row view and stores the result, cast to the field's type, on the adapter passed as
 * parentView. The adapter's bindView then reads these fields, so each bind works on whichever row
 * view was filled last. getPagingEntity gives no paging data for any key.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.LiveAnimView;
import com.elrivia.ysb.view.NineGridlayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ContinueEducationPlatformAdapter$project$component implements InjectViewConstraint<View>,InjectPagingConstraint {

@Override
    public void fillView(Object viewBind, Object parentView, View containView) {
    // parentView must be a ContinueEducationPlatformAdapter, or this cast throws
    // ClassCastException before any field is set.
    ContinueEducationPlatformAdapter owner = (ContinueEducationPlatformAdapter)parentView;
    // findViewById returns null for an id that this row's layout lacks, so such fields become
    // null; casting null succeeds. A view of another class under the same id throws
    // ClassCastException. Every field is reassigned on each call, so no view from an earlier row
    // view survives in any field.
    owner.pll_platform = (LinearLayout)(View) (containView.findViewById(R.id.pll_platform));
    owner.biv_platform_head = (ImageView)(View) (containView.findViewById(R.id.biv_platform_head));
    owner.tv_platform_name = (TextView)(View) (containView.findViewById(R.id.tv_platform_name));
    owner.tv_platform_status = (TextView)(View) (containView.findViewById(R.id.tv_platform_status));
    owner.tv_platform_time = (TextView)(View) (containView.findViewById(R.id.tv_platform_time));
    owner.tv_platform_content = (TextView)(View) (containView.findViewById(R.id.tv_platform_content));
    owner.tv_error_show = (TextView)(View) (containView.findViewById(R.id.tv_error_show));
    owner.pll_file = (LinearLayout)(View) (containView.findViewById(R.id.pll_file));
    owner.iv_file_icon = (ImageView)(View) (containView.findViewById(R.id.iv_file_icon));
    owner.tv_file_name = (TextView)(View) (containView.findViewById(R.id.tv_file_name));
    owner.tv_file_size = (TextView)(View) (containView.findViewById(R.id.tv_file_size));
    owner.view_imge_text_show = (View)(View) (containView.findViewById(R.id.view_imge_text_show));
    owner.pfl_platform_photo = (FrameLayout)(View) (containView.findViewById(R.id.pfl_platform_photo));
    owner.ngl_platform_image = (NineGridlayout)(View) (containView.findViewById(R.id.ngl_platform_image));
    owner.iv_platform_photo = (ImageView)(View) (containView.findViewById(R.id.iv_platform_photo));
    owner.tv_comment_count = (TextView)(View) (containView.findViewById(R.id.tv_comment_count));
    owner.iv_score = (ImageView)(View) (containView.findViewById(R.id.iv_score));
    owner.tv_score_count = (TextView)(View) (containView.findViewById(R.id.tv_score_count));
    owner.iv_grant = (ImageView)(View) (containView.findViewById(R.id.iv_grant));
    owner.iv_mark = (ImageView)(View) (containView.findViewById(R.id.iv_mark));
    owner.iv_video_pic = (ImageView)(View) (containView.findViewById(R.id.iv_video_pic));
    owner.view_line = (View)(View) (containView.findViewById(R.id.view_line));
    owner.ll_advertising = (LinearLayout)(View) (containView.findViewById(R.id.ll_advertising));
    owner.rl_live = (RelativeLayout)(View) (containView.findViewById(R.id.rl_live));
    // RoundedImageView comes from the rounded image library; the layout must use that class under
    // this id or the cast fails.
    owner.iv_live_cover = (RoundedImageView)(View) (containView.findViewById(R.id.iv_live_cover));
    owner.ll_live_status = (LinearLayout)(View) (containView.findViewById(R.id.ll_live_status));
    owner.iv_live_status = (ImageView)(View) (containView.findViewById(R.id.iv_live_status));
    owner.tv_live_status_desc = (TextView)(View) (containView.findViewById(R.id.tv_live_status_desc));
    owner.tv_live_duration = (TextView)(View) (containView.findViewById(R.id.tv_live_duration));
    owner.tv_live_title = (TextView)(View) (containView.findViewById(R.id.tv_live_title));
    owner.tv_live_date = (TextView)(View) (containView.findViewById(R.id.tv_live_date));
    owner.iv_live_video_pic = (ImageView)(View) (containView.findViewById(R.id.iv_live_video_pic));
    // LiveAnimView and NineGridlayout are app views; the layout has to declare those exact classes
    // for these ids.
    owner.live_anim_view_full = (LiveAnimView)(View) (containView.findViewById(R.id.live_anim_view_full));
    owner.pll_right_hint = (LinearLayout)(View) (containView.findViewById(R.id.pll_right_hint));
    owner.iv_arrow_down = (ImageView)(View) (containView.findViewById(R.id.iv_arrow_down));
    owner.iv_album_photo = (ImageView)(View) (containView.findViewById(R.id.iv_album_photo));
}
@Override
    public PagingEntity getPagingEntity( String dispatcherKey) {
    // The switch has no cases, so every key falls through to null: this binding supplies no paging
    // entity of its own.
    switch(dispatcherKey){
}
        return null;
        }
        }
