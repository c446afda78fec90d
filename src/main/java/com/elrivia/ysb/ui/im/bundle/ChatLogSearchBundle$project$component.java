/*
 * Copies the five views of a chat log search layout into a ChatLogSearchBundle. fillView casts the
 * target and assigns each field with findViewById, using the ids the bundle's annotations name.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChatLogSearchBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object act, Object o, View view) {
        // Any other target type makes this cast throw ClassCastException.
        ChatLogSearchBundle bundle = (ChatLogSearchBundle) o;
        bundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        bundle.recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        bundle.tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);
        // The field etSearch is filled from the id et_search. An id absent from the layout leaves
        // it null.
        bundle.etSearch = (EditText) view.findViewById(R.id.et_search);
        bundle.ll_root = (LinearLayout) view.findViewById(R.id.ll_root);
    }
}
