/*
 * Fills every view field of an AcademicArticleDetailsViewBundle by looking up a fixed resource id
 * under a root view and storing the result in the matching public field. It connects to the
 * bundle's @InjectView annotations only by convention. Each assignment here repeats the id named
 * on that field, and this method never reads the annotations. The two lists must therefore be kept
 * in step by hand.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * Binds the views of {@link AcademicArticleDetailsViewBundle} from the given root view.
 */
public class AcademicArticleDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    
    /**
     * Casts target to the bundle and then makes independent lookups, so their order has no effect.
     * param must be the inflated root that holds these ids, because findViewById returns null for
     * any id not found under it, and that null is stored with no error.
     */
    @Override
    public void fillView(Object host, Object target, View param) {
        // A target of any other type throws ClassCastException here, before any field is written.
        AcademicArticleDetailsViewBundle bundle = (AcademicArticleDetailsViewBundle) target;
        // The generic findViewById casts to the field's declared type at the assignment. If the
        // view behind an id is of a different class, the call fails on this line with
        // ClassCastException rather than later on first use.
        bundle.smart_refresh_Layout = param.findViewById(R.id.smart_refresh_Layout); 
        bundle.scrollview = param.findViewById(R.id.scrollview);
        
        bundle.iv_detail_head = param.findViewById(R.id.iv_detail_head);
        bundle.tv_detail_name = param.findViewById(R.id.tv_detail_name);
        bundle.tv_comment = param.findViewById(R.id.tv_comment);
        bundle.space_no_comment = param.findViewById(R.id.space_no_comment);

        bundle.pll_artical = param.findViewById(R.id.pll_artical);
        bundle.pll_share_content = param.findViewById(R.id.pll_share_content);
        bundle.iv_cover = param.findViewById(R.id.iv_cover);
        bundle.pll_exponent = param.findViewById(R.id.pll_exponent);
        bundle.tv_exponent = param.findViewById(R.id.tv_exponent);
        bundle.fl_photo = param.findViewById(R.id.fl_photo);
        bundle.iv_photo = param.findViewById(R.id.iv_photo);
        bundle.iv_video_pic = param.findViewById(R.id.iv_video_pic);
        bundle.tv_content = param.findViewById(R.id.tv_content);
        bundle.tv_duration = param.findViewById(R.id.tv_duration);
        bundle.tv_detail_date = param.findViewById(R.id.tv_detail_date);
        bundle.tv_zone_type_desc = param.findViewById(R.id.tv_zone_type_desc);

        bundle.tv_source = param.findViewById(R.id.tv_source);
        bundle.tv_source_name = param.findViewById(R.id.tv_source_name);
        bundle.tv_delete = param.findViewById(R.id.tv_delete);

        bundle.iv_like_read = param.findViewById(R.id.iv_like_read);
        bundle.pll_like_read = param.findViewById(R.id.pll_like_read);
        bundle.ptv_like = param.findViewById(R.id.ptv_like);
        bundle.view_line = param.findViewById(R.id.view_line);
        bundle.ptv_read = param.findViewById(R.id.ptv_read);
        bundle.space_no_image_left = param.findViewById(R.id.space_no_image_left);
        bundle.space_no_image_top = param.findViewById(R.id.space_no_image_top);

        bundle.space_line = param.findViewById(R.id.space_line);
        bundle.pll_spread_comment = param.findViewById(R.id.pll_spread_comment);
        bundle.view_spread_comment_line = param.findViewById(R.id.view_spread_comment_line);
        bundle.pll_spread = param.findViewById(R.id.pll_spread);
       
        bundle.tv_more_spread = param.findViewById(R.id.tv_more_spread);
        bundle.ptv_spread = param.findViewById(R.id.ptv_spread);
        bundle.pll_comment_list = param.findViewById(R.id.pll_comment_list);
        bundle.rclv_comment = param.findViewById(R.id.rclv_comment);
        bundle.pll_comment = param.findViewById(R.id.pll_comment);
        bundle.iv_roll = param.findViewById(R.id.iv_roll);
        bundle.iv_spread = param.findViewById(R.id.iv_spread);
        bundle.tv_comment_title = param.findViewById(R.id.tv_comment_title);
        bundle.tv_comment_desc = param.findViewById(R.id.tv_comment_desc);
        bundle.layout_detail_like_read_comment = param.findViewById(R.id.layout_detail_like_read_comment);
        // This last lookup, like every earlier one, leaves its field null on return if the layout
        // lacks the id.
        bundle.ll_comment_content = param.findViewById(R.id.ll_comment_content);
    }
}
