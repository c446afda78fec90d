/*
 * Binds the title bar, three texts and the list of a SelectChatViewBundle. fillView casts struct
 * to the bundle and fills each field by id from source, with a cast to the field's type.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.view.View;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class SelectChatViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object target, Object struct, View source) {
        // A view missing from source leaves its field null rather than throwing.
        SelectChatViewBundle mTarget = (SelectChatViewBundle) struct;
        mTarget.title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) source.findViewById(R.id.title_bar);
        mTarget.tv_check = (android.widget.TextView) source.findViewById(R.id.tv_check);
        mTarget.tv_next = (android.widget.TextView) source.findViewById(R.id.tv_next);
        mTarget.tv_no_data = (android.widget.TextView) source.findViewById(R.id.tv_no_data);
        mTarget.rv_select_chat = (android.support.v7.widget.RecyclerView) source.findViewById(R.id.rv_select_chat);
    }
}
