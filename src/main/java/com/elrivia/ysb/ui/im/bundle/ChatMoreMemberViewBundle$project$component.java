/*
 * Copies the views of a member list layout into a ChatMoreMemberViewBundle, by casting the target
 * and assigning each field with findViewById.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChatMoreMemberViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object act, Object o, View view) {
        ChatMoreMemberViewBundle bundle = (ChatMoreMemberViewBundle) o;
        bundle.iv_search_icon = (ImageView) view.findViewById(R.id.iv_search_icon);
        bundle.recycle_contacts_view = (RecyclerView) view.findViewById(R.id.recycle_contacts_view);
        // title_bar and titleBar both look up R.id.title_bar, so after this call the two fields
        // hold the same view.
        bundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        bundle.et_search = (EditText) view.findViewById(R.id.et_search);

        bundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        // No cast is applied, so any View class is accepted for this id.
        bundle.view_below_et_search = view.findViewById(R.id.view_below_et_search);
    }
}
