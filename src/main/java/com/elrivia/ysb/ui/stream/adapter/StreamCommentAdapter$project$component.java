/*
 * Fills the four comment-row view fields of a StreamCommentAdapter by looking up each id in a row
 * view and assigning the package-private field directly. It also answers paging lookups by URL,
 * which here never yield an entity. The ids must stay matched with the @InjectView ids on the
 * adapter's fields.
 */
package com.elrivia.ysb.ui.stream.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

public class StreamCommentAdapter$project$component implements InjectPagingConstraint, InjectViewConstraint<View> {
    @Override
    public void fillView(Object customObj, Object target, View view) {
        // The target must be a StreamCommentAdapter or the cast throws; customObj is ignored, and
        // a missing id leaves its field null.
        StreamCommentAdapter instance = (StreamCommentAdapter) target;
        instance.tvServName = (TextView) view.findViewById(R.id.tv_serv_name);
        instance.ivServIcon = (ImageView) view.findViewById(R.id.iv_serv_icon);
        instance.tvContent = (TextView) view.findViewById(R.id.tv_content);
        instance.tvCreateDate = (TextView) view.findViewById(R.id.tv_create_date);
    }

    @Override
    public PagingEntity getPagingEntity(String url) {
        // No case exists, so every URL falls through to null; a null url throws
        // NullPointerException from the string switch.
        switch (url) {
        }
        return null;
    }
}
