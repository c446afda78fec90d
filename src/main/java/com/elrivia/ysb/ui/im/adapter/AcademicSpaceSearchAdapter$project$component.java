/*
 * Binds one inflated search-result row to an AcademicSpaceSearchAdapter: fillView looks up each
 * known view id in the row and stores the result in the matching adapter field, and
 * getPagingEntity supplies no paging for any key.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

public class AcademicSpaceSearchAdapter$project$component implements InjectViewConstraint<View>, InjectPagingConstraint {

	@Override
	public void fillView(Object viewProxy, Object obj, View v){
		// The target is obj, not viewProxy; obj must be an AcademicSpaceSearchAdapter or the cast
		// throws ClassCastException.
		AcademicSpaceSearchAdapter proxy = (AcademicSpaceSearchAdapter) obj;
		proxy.ll_content = v.findViewById(R.id.ll_content);
		proxy.iv_head = v.findViewById(R.id.iv_head);
		proxy.tv_name = v.findViewById(R.id.tv_name);
		proxy.tv_time = v.findViewById(R.id.tv_time);
		proxy.tv_content = v.findViewById(R.id.tv_content);
		proxy.view_line = v.findViewById(R.id.view_line);

		// Each item type inflates its own layout, so an id missing from that layout leaves its
		// field null, because findViewById returns null for it.
		proxy.prl_photo = v.findViewById(R.id.prl_photo);
		proxy.ngl_image = v.findViewById(R.id.ngl_image);
		proxy.iv_photo = v.findViewById(R.id.iv_photo);
		proxy.iv_video_pic = v.findViewById(R.id.iv_video_pic);

		proxy.iv_cover = v.findViewById(R.id.iv_cover);
		proxy.tv_title = v.findViewById(R.id.tv_title);

		proxy.fl_sort_photo = v.findViewById(R.id.fl_sort_photo);
		proxy.iv_sort_photo = v.findViewById(R.id.iv_sort_photo);
		proxy.ll_chat_content = v.findViewById(R.id.ll_chat_content);
		proxy.tv_chat_name_one = v.findViewById(R.id.tv_chat_name_one);
		proxy.tv_chat_content_one = v.findViewById(R.id.tv_chat_content_one);
		proxy.tv_chat_name_two = v.findViewById(R.id.tv_chat_name_two);
		proxy.tv_chat_content_two = v.findViewById(R.id.tv_chat_content_two);
	}

	@Override
	public PagingEntity getPagingEntity(String key) {
		// Only a default branch exists, so every key yields null; a null key throws
		// NullPointerException when the switch runs.
		switch (key) {
			default:
				return null;
		}
	}
}
