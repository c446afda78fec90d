/*
 * Fills the view fields of an AcademicCollatingDetailsViewBundle from a root view, one
 * findViewById per field, using the same id as that field's @InjectView annotation. It shares most
 * ids with the article bundle's component but binds cover, chat and note views instead of that
 * component's photo, exponent and duration views. Any layout used here must carry this set of ids.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * Binds the views of {@link AcademicCollatingDetailsViewBundle} from the given root view.
 */
public class AcademicCollatingDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    
    /**
     * Every id below is searched for under param. A missing id leaves its field null with no
     * error, and a view of the wrong class throws ClassCastException at its assignment.
     */
    @Override
    public void fillView(Object host, Object target, View param) {
        // A target of another bundle type fails on this cast, before any field is written.
        AcademicCollatingDetailsViewBundle bundle = (AcademicCollatingDetailsViewBundle) target;
        bundle.smart_refresh_Layout = param.findViewById(R.id.smart_refresh_Layout);
        bundle.scrollview = param.findViewById(R.id.scrollview);
        
        bundle.iv_detail_head = param.findViewById(R.id.iv_detail_head);
        bundle.tv_detail_name = param.findViewById(R.id.tv_detail_name);
        bundle.tv_comment = param.findViewById(R.id.tv_comment);
        bundle.space_no_comment = param.findViewById(R.id.space_no_comment);

        // pll_content, fl_cover and space_no_image are bound only in this component. The article
        // component binds pll_artical, fl_photo and two space_no_image_* fields instead.
        bundle.pll_content = param.findViewById(R.id.pll_content);
        bundle.pll_share_content = param.findViewById(R.id.pll_share_content);
        bundle.fl_cover = param.findViewById(R.id.fl_cover);
        bundle.iv_cover = param.findViewById(R.id.iv_cover);
        bundle.space_no_image = param.findViewById(R.id.space_no_image);
        bundle.iv_video_pic = param.findViewById(R.id.iv_video_pic);

        // Exactly two name and content pairs are bound, suffixed one and two. The bundle has no
        // field for any further chat line.
        bundle.pll_chat_content = param.findViewById(R.id.pll_chat_content);
        bundle.tv_chat_name_one = param.findViewById(R.id.tv_chat_name_one);
        bundle.tv_chat_content_one = param.findViewById(R.id.tv_chat_content_one);
        bundle.tv_chat_name_two = param.findViewById(R.id.tv_chat_name_two);
        bundle.tv_chat_content_two = param.findViewById(R.id.tv_chat_content_two);
        // pll_note_content and tv_title are bound only here, not in the article component.
        bundle.pll_note_content = param.findViewById(R.id.pll_note_content);
        bundle.tv_title = param.findViewById(R.id.tv_title);
        bundle.tv_content = param.findViewById(R.id.tv_content);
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
        // The lookups do not depend on one another, so a new one can go anywhere in this method.
        // It only needs the bundle to declare a field of the matching view type.
        bundle.ll_comment_content = param.findViewById(R.id.ll_comment_content);
        
    }
}
