/*
 * Binds the four views of a MessageNotificationViewBundle. fillView casts struct to that bundle,
 * then sets each public field to the result of findViewById on source, cast to the field's
 * declared type.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class MessageNotificationViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object struct, View source) {
        // This throws ClassCastException if struct is any other type. An id missing from source
        // makes findViewById return null, so that field stays null.
        MessageNotificationViewBundle mTarget = (MessageNotificationViewBundle) struct;
        mTarget.customTitleBar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) source.findViewById(R.id.title_bar);
        mTarget.recyclerView = (android.support.v7.widget.RecyclerView) source.findViewById(R.id.recycleview_message_notification);
        mTarget.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) source.findViewById(R.id.refresh_layout_message_notification);
        mTarget.ivTitleDistrub = (android.widget.ImageView) source.findViewById(R.id.iv_title_disturb);
    }
}
