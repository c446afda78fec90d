/*
 * Connects AcademicSpaceAdapter to the framework. fillView looks up each annotated view id in an
 * inflated item view and stores the result in the matching adapter field. autowired creates the
 * ReferenceArticalAdapterViewOper helper and passes it, with the adapter, to
 * FluxHandler.stateCopy. getPagingEntity supplies no paging entries. The ids here mirror the
 * @InjectView annotations on the adapter's fields, so a new view field there also needs its own
 * lookup line in fillView.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectServiceConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;

public class AcademicSpaceAdapter$project$component implements InjectServiceConstraint<AcademicSpaceAdapter>, InjectViewConstraint<View>, InjectPagingConstraint {
    /**
     * The adapter is cast from the second argument and the views are looked up in the third. Each
     * call reassigns every field, so afterwards the fields point at that item view's children.
     * findViewById returns null for an id the inflated layout lacks, so a field can be null for a
     * given row; bindView null-checks only tv_time.
     */
    @Override
    public void fillView(Object targetOrSubTarget, Object viewOrSubView, View view) {
        AcademicSpaceAdapter target = (AcademicSpaceAdapter) viewOrSubView;
        target.pll_content = view.findViewById(R.id.pll_content);
        target.tv_journal = view.findViewById(R.id.tv_journal);
        target.iv_icon = view.findViewById(R.id.iv_icon);
        target.tv_exponent = view.findViewById(R.id.tv_exponent);
        target.iv_notice = view.findViewById(R.id.iv_notice);
        target.fl_notice = view.findViewById(R.id.fl_notice);
        target.tv_content = view.findViewById(R.id.tv_content);
        target.prl_photo = view.findViewById(R.id.prl_photo);
        target.iv_photo = view.findViewById(R.id.iv_photo);
        target.iv_video_pic = view.findViewById(R.id.iv_video_pic);
        target.tv_duration = view.findViewById(R.id.tv_duration);
        target.iv_sort_photo = view.findViewById(R.id.iv_sort_photo);
        target.ngl_image = view.findViewById(R.id.ngl_image);
        target.tv_time = view.findViewById(R.id.tv_time);
        target.tv_type = view.findViewById(R.id.tv_type);
        target.tv_source = view.findViewById(R.id.tv_source);
        target.tv_source_content = view.findViewById(R.id.tv_source_content);
        target.iv_scholarship = view.findViewById(R.id.iv_scholarship);
        target.view_line_comment = view.findViewById(R.id.view_line_comment);
        target.pll_comment = view.findViewById(R.id.pll_comment);
        target.itv_comment = view.findViewById(R.id.itv_comment);
        target.iv_like_read_two = view.findViewById(R.id.iv_like_read_two);
        target.pll_like_read = view.findViewById(R.id.pll_like_read);
        target.ptv_like = view.findViewById(R.id.ptv_like);
        target.view_line = view.findViewById(R.id.view_line);
        target.ptv_read = view.findViewById(R.id.ptv_read);
        target.pll_chat_content = view.findViewById(R.id.pll_chat_content);
        target.tv_chat_name_one = view.findViewById(R.id.tv_chat_name_one);
        target.tv_chat_content_one = view.findViewById(R.id.tv_chat_content_one);
        target.tv_chat_name_two = view.findViewById(R.id.tv_chat_name_two);
        target.tv_chat_content_two = view.findViewById(R.id.tv_chat_content_two);
        target.iv_like_read = view.findViewById(R.id.iv_like_read);
        target.fl_sort_photo = view.findViewById(R.id.fl_sort_photo);
        target.space_text_img = view.findViewById(R.id.space_text_img);
        target.tv_title = view.findViewById(R.id.tv_title);
        target.space_bottom_one = view.findViewById(R.id.space_bottom_one);
        target.space_bottom_two = view.findViewById(R.id.space_bottom_two);
        target.space_bottom_three = view.findViewById(R.id.space_bottom_three);
        target.space_line_comment = view.findViewById(R.id.space_line_comment);
        target.space_like_read = view.findViewById(R.id.space_like_read);
        target.space_bottom_line = view.findViewById(R.id.space_bottom_line);
        target.iv_zone_message_close = view.findViewById(R.id.iv_zone_message_close);
    }


    /**
     * Creates a new helper on every call and hands the adapter and the helper to
     * FluxHandler.stateCopy. setPraiseAndAdmire calls the helper without a null check, so this
     * must run before any row is bound.
     */
    @Override
    public void autowired(AcademicSpaceAdapter target) {
        target.referenceArticalAdapterViewOper = new ReferenceArticalAdapterViewOper();
        FluxHandler.stateCopy(target, target.referenceArticalAdapterViewOper);

    }

    /**
     * The switch has only a default branch, so every non-null action yields null. A null action
     * throws NullPointerException from the String switch before that happens.
     */
    @Override
    public PagingEntity getPagingEntity(String action) {
        PagingEntity pagingEntity = null;
        switch (action) {
            default:
                break;
        }
        return pagingEntity;
    }
}
