/*
 * Binds the thirteen view fields of an EduContentBigSearchAdapter row by id from whichever item
 * layout was inflated, and reports no paging entity for any key. It supplies no layout id, since
 * the adapter picks a layout per row type.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

public class EduContentBigSearchAdapter$project$component implements InjectViewConstraint<View>,InjectPagingConstraint {

    @Override
    public void fillView(Object injectObj, Object adapterObj, View view) {
        // The cast assumes adapterObj is an EduContentBigSearchAdapter. Ids absent from the
        // inflated layout leave their fields null, which is the case bindView guards for tv_time.
        EduContentBigSearchAdapter adapter = (EduContentBigSearchAdapter) adapterObj;
        adapter.ll_content = view.findViewById(R.id.ll_content);
        adapter.iv_head = view.findViewById(R.id.iv_head);
        adapter.tv_name = view.findViewById(R.id.tv_name);
        adapter.tv_time = view.findViewById(R.id.tv_time);
        adapter.tv_content = view.findViewById(R.id.tv_content);
        adapter.tv_edu_title = view.findViewById(R.id.tv_edu_title);
        adapter.view_line = view.findViewById(R.id.view_line);
        adapter.prl_photo = view.findViewById(R.id.prl_photo);
        adapter.ngl_image = view.findViewById(R.id.ngl_image);
        adapter.iv_photo = view.findViewById(R.id.iv_photo);
        adapter.iv_video_pic = view.findViewById(R.id.iv_video_pic);
        adapter.iv_cover = view.findViewById(R.id.iv_cover);
        adapter.tv_title = view.findViewById(R.id.tv_title);
    }


    @Override
    public PagingEntity getPagingEntity(String key) {
        // With no cases, every key falls through to null, while a null key throws
        // NullPointerException from the string switch.
        switch (key) {
        }
        return null;
    }
}
