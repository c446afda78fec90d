/*
 * Copies views out of an inflated layout into the public fields of an
 * AcademicCollatingOneDetailsViewBundle, calling findViewById on the given parent once per field.
 * fillView casts its bundle argument to that bundle type, so passing any other object throws
 * ClassCastException, and the target argument is never read. Each assignment uses the same layout
 * id as the @InjectView annotation on the matching field, so a field added, renamed or retyped in
 * the bundle needs a matching line here. A field whose id is missing from parent is set to null
 * rather than causing an error.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

/**
 * Implements the framework's InjectViewConstraint for View parents, so it takes a View hierarchy
 * and writes the looked-up views straight into the bundle's fields.
 */
public class AcademicCollatingOneDetailsViewBundle$project$component implements InjectViewConstraint<View> {
    /**
     * The lookups are independent of each other, so their order here, which differs from the field
     * order in the bundle, does not matter. Calling this again with another parent overwrites
     * every one of these fields. Each result is assigned to a field with a concrete widget type,
     * so if the layout puts a different view class under one of these ids, that assignment throws
     * ClassCastException.
     */
    @Override
    public void fillView(Object target, Object bundle, View parent) {

        ((AcademicCollatingOneDetailsViewBundle) bundle).smart_refresh_Layout = parent.findViewById(R.id.smart_refresh_Layout);
        ((AcademicCollatingOneDetailsViewBundle) bundle).scrollview = parent.findViewById(R.id.scrollview);
        ((AcademicCollatingOneDetailsViewBundle) bundle).iv_detail_head = parent.findViewById(R.id.iv_detail_head);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_detail_name = parent.findViewById(R.id.tv_detail_name);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_comment = parent.findViewById(R.id.tv_comment);
        ((AcademicCollatingOneDetailsViewBundle) bundle).space_no_comment = parent.findViewById(R.id.space_no_comment);
        ((AcademicCollatingOneDetailsViewBundle) bundle).pll_content = parent.findViewById(R.id.pll_content);
        ((AcademicCollatingOneDetailsViewBundle) bundle).pll_share_content = parent.findViewById(R.id.pll_share_content);
        ((AcademicCollatingOneDetailsViewBundle) bundle).iv_cover = parent.findViewById(R.id.iv_cover);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_content_one = parent.findViewById(R.id.tv_content_one);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_content_two = parent.findViewById(R.id.tv_content_two);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_detail_date = parent.findViewById(R.id.tv_detail_date);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_zone_type_desc = parent.findViewById(R.id.tv_zone_type_desc);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_source = parent.findViewById(R.id.tv_source);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_source_name = parent.findViewById(R.id.tv_source_name);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_delete = parent.findViewById(R.id.tv_delete);
        ((AcademicCollatingOneDetailsViewBundle) bundle).iv_like_read = parent.findViewById(R.id.iv_like_read);
        ((AcademicCollatingOneDetailsViewBundle) bundle).pll_like_read = parent.findViewById(R.id.pll_like_read);
        ((AcademicCollatingOneDetailsViewBundle) bundle).ptv_like = parent.findViewById(R.id.ptv_like);
        ((AcademicCollatingOneDetailsViewBundle) bundle).view_line = parent.findViewById(R.id.view_line);
        ((AcademicCollatingOneDetailsViewBundle) bundle).ptv_read = parent.findViewById(R.id.ptv_read);
        ((AcademicCollatingOneDetailsViewBundle) bundle).space_line = parent.findViewById(R.id.space_line);
        ((AcademicCollatingOneDetailsViewBundle) bundle).pll_spread_comment = parent.findViewById(R.id.pll_spread_comment);
        ((AcademicCollatingOneDetailsViewBundle) bundle).view_spread_comment_line = parent.findViewById(R.id.view_spread_comment_line);
        ((AcademicCollatingOneDetailsViewBundle) bundle).pll_spread = parent.findViewById(R.id.pll_spread);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_more_spread = parent.findViewById(R.id.tv_more_spread);
        ((AcademicCollatingOneDetailsViewBundle) bundle).ptv_spread = parent.findViewById(R.id.ptv_spread);
        ((AcademicCollatingOneDetailsViewBundle) bundle).pll_comment_list = parent.findViewById(R.id.pll_comment_list);
        ((AcademicCollatingOneDetailsViewBundle) bundle).rclv_comment = parent.findViewById(R.id.rclv_comment);
        ((AcademicCollatingOneDetailsViewBundle) bundle).pll_comment = parent.findViewById(R.id.pll_comment);
        ((AcademicCollatingOneDetailsViewBundle) bundle).iv_roll = parent.findViewById(R.id.iv_roll);
        ((AcademicCollatingOneDetailsViewBundle) bundle).iv_spread = parent.findViewById(R.id.iv_spread);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_comment_title = parent.findViewById(R.id.tv_comment_title);
        ((AcademicCollatingOneDetailsViewBundle) bundle).tv_comment_desc = parent.findViewById(R.id.tv_comment_desc);
        ((AcademicCollatingOneDetailsViewBundle) bundle).layout_detail_like_read_comment = parent.findViewById(R.id.layout_detail_like_read_comment);
        ((AcademicCollatingOneDetailsViewBundle) bundle).ll_comment_content = parent.findViewById(R.id.ll_comment_content);
    }
}
