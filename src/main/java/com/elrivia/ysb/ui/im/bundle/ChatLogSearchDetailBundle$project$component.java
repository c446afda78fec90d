/*
 * Copies four views of a chat log detail layout into a ChatLogSearchDetailBundle, by casting the
 * target and calling findViewById with the ids the bundle's annotations name.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class ChatLogSearchDetailBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object act, Object o, View view) {
        ChatLogSearchDetailBundle bundle = (ChatLogSearchDetailBundle) o;
        bundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        bundle.recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        // The camel-case field scrollView comes from the lower-case id scrollview. Ids missing
        // from the layout leave fields null.
        bundle.scrollView = (NestedScrollView) view.findViewById(R.id.scrollview);
        bundle.tv_record_name = (TextView) view.findViewById(R.id.tv_record_name);
    }
}
