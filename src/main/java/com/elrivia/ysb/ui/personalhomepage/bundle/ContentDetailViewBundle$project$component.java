/*
 * Fills a ContentDetailViewBundle from the detail layout: fillView casts the annotation argument
 * to the bundle, then finds every view by id under the given root and stores it in the matching
 * field. Most views come in pairs, one with a plain id and one with a _share id, and the two of
 * each pair are stored in separate fields. The lookups do not depend on each other, so their order
 * carries no meaning. An absent id leaves its field null, and a view whose type differs from the
 * cast throws ClassCastException.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.NineGridlayout;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.WebTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ContentDetailViewBundle$project$component implements InjectViewConstraint<View> {


    @Override
    public void fillView(Object ut, Object annotation, View view) {
        ContentDetailViewBundle bundle = (ContentDetailViewBundle) annotation;

        bundle.smart_refresh_Layout = (SmartRefreshLayout) view.findViewById(R.id.smart_refresh_Layout);
        bundle.scrollview = (NestedScrollView) view.findViewById(R.id.scrollview);
        bundle.ivHead = (ImageView) view.findViewById(R.id.iv_detail_head);
        bundle.tvName = (TextView) view.findViewById(R.id.tv_detail_name);
        bundle.space_detail_name = (Space) view.findViewById(R.id.space_detail_name);
        // tv_comment and tv_detail_content are cast to WebTextView while their _share counterparts
        // are plain TextView, so the layout must declare each id with the matching type or these
        // casts fail.
        bundle.tvComment = (WebTextView) view.findViewById(R.id.tv_comment);
        bundle.tvCommentShare = (TextView) view.findViewById(R.id.tv_comment_share);
        // Six Space views, three plain and three _share, are stored one per field; a Space takes
        // room in the layout but draws nothing.
        bundle.space_comment = (Space) view.findViewById(R.id.space_comment);
        bundle.space_comment_share = (Space) view.findViewById(R.id.space_comment_share);
        bundle.space_only_image = (Space) view.findViewById(R.id.space_only_image);
        bundle.space_only_image_share = (Space) view.findViewById(R.id.space_only_image_share);
        bundle.space_detail_content = (Space) view.findViewById(R.id.space_detail_content);
        bundle.space_detail_content_share = (Space) view.findViewById(R.id.space_detail_content_share);
        bundle.tvContent = (WebTextView) view.findViewById(R.id.tv_detail_content);
        bundle.tvContentShare = (TextView) view.findViewById(R.id.tv_detail_content_share);
        bundle.pll_shade = (LinearLayout) view.findViewById(R.id.pll_shade);
        bundle.space_one = (Space) view.findViewById(R.id.space_one);
        bundle.space_two = (Space) view.findViewById(R.id.space_two);
        // Image and video-picture views for a first and a _two slot, each with a _share twin, for
        // eight ImageView fields in all.
        bundle.imageView = (ImageView) view.findViewById(R.id.iv_detail_image);
        bundle.imageViewShare = (ImageView) view.findViewById(R.id.iv_detail_image_share);
        bundle.iv_video_pic = (ImageView) view.findViewById(R.id.iv_video_pic);
        bundle.iv_video_pic_share = (ImageView) view.findViewById(R.id.iv_video_pic_share);
        bundle.imageView_two = (ImageView) view.findViewById(R.id.iv_detail_image_two);
        bundle.imageView_two_share = (ImageView) view.findViewById(R.id.iv_detail_image_two_share);
        bundle.iv_video_pic_two = (ImageView) view.findViewById(R.id.iv_video_pic_two);
        bundle.iv_video_pic_two_share = (ImageView) view.findViewById(R.id.iv_video_pic_two_share);
        // Four NineGridlayout views follow the same plain/_share and first/_two split as the
        // images above.
        bundle.ngl_image = (NineGridlayout) view.findViewById(R.id.ngl_image);
        bundle.ngl_image_share = (NineGridlayout) view.findViewById(R.id.ngl_image_share);
        bundle.ngl_image_two = (NineGridlayout) view.findViewById(R.id.ngl_image_two);
        bundle.ngl_image_two_share = (NineGridlayout) view.findViewById(R.id.ngl_image_two_share);
        bundle.tvDate = (TextView) view.findViewById(R.id.tv_detail_date);
        bundle.ivLikeRead = (ImageView) view.findViewById(R.id.iv_like_read);
        bundle.tvZoneTypeDesc = (TextView) view.findViewById(R.id.tv_zone_type_desc);
        bundle.tv_source = (TextView) view.findViewById(R.id.tv_source);
        bundle.tv_source_name = (TextView) view.findViewById(R.id.tv_source_name);
        bundle.tvDelate = (TextView) view.findViewById(R.id.tv_delete);
        bundle.pllLikeRead = (LinearLayout) view.findViewById(R.id.pll_like_read);
        // The like, read and spread fields are cast to PraiseTextView, so the layout must declare
        // those ids as that custom type or a subclass.
        bundle.ptv_like = (PraiseTextView) view.findViewById(R.id.ptv_like);
        // view_line is stored as a plain View with no cast, so any widget type at that id is
        // accepted; view_spread_comment_line is handled the same way.
        bundle.view_line = view.findViewById(R.id.view_line);
        bundle.ptv_read = (PraiseTextView) view.findViewById(R.id.ptv_read);
        bundle.fl_content = (FrameLayout) view.findViewById(R.id.fl_content);
        bundle.pll_share_content = (LinearLayout) view.findViewById(R.id.pll_share_content);
        bundle.pll_content = (LinearLayout) view.findViewById(R.id.pll_content);
        bundle.pll_shade_share_content = (LinearLayout) view.findViewById(R.id.pll_shade_share_content);
        bundle.pll_shade_content = (LinearLayout) view.findViewById(R.id.pll_shade_content);
        bundle.space_line = (Space) view.findViewById(R.id.space_line);
        bundle.pll_spread_comment = (LinearLayout) view.findViewById(R.id.pll_spread_comment);
        bundle.view_spread_comment_line = view.findViewById(R.id.view_spread_comment_line);
        bundle.pll_spread = (LinearLayout) view.findViewById(R.id.pll_spread);
        bundle.tv_more_spread = (TextView) view.findViewById(R.id.tv_more_spread);
        bundle.ptv_spread = (PraiseTextView) view.findViewById(R.id.ptv_spread);
        bundle.pll_comment_list = (LinearLayout) view.findViewById(R.id.pll_comment_list);
        // rclv_comment is the only RecyclerView here, and it is stored as found, with no adapter
        // or layout manager set by this method.
        bundle.rclv_comment = (RecyclerView) view.findViewById(R.id.rclv_comment);
        bundle.pll_comment = (LinearLayout) view.findViewById(R.id.pll_comment);
        bundle.iv_roll = (ImageView) view.findViewById(R.id.iv_roll);
        bundle.iv_spread = (ImageView) view.findViewById(R.id.iv_spread);
        bundle.tv_comment_title = (TextView) view.findViewById(R.id.tv_comment_title);
        bundle.tv_comment_desc = (TextView) view.findViewById(R.id.tv_comment_desc);
        bundle.layout_detail_like_read_comment = (LinearLayout) view.findViewById(R.id.layout_detail_like_read_comment);
        // Nothing runs after these last two lookups, so fillView returns with every field of the
        // bundle either assigned or null.
        bundle.ll_comment_content = (LinearLayout) view.findViewById(R.id.ll_comment_content);


    }
}
