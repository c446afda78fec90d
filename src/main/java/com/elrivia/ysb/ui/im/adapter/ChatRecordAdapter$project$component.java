/*
 * Binds the views of the chat record row layout onto a ChatRecordAdapter so that its bind method
 * can use them. fillView looks up each view by id in the inflated parent and writes it into the
 * matching package-visible field. fillViewBundle returns an empty list and fillViewEvent does
 * nothing, so no extra bundle data or listeners are added here. getLayoutResId names the layout
 * those ids come from.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class ChatRecordAdapter$project$component implements InjectLayoutConstraint<ChatRecordAdapter, View>, InjectViewConstraint<View> {


    @Override
    public List<Object> fillViewBundle(ChatRecordAdapter adapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object source, Object dest, View parent) {
        // The dest argument is the object that receives the views; the source argument is not
        // read.
        ChatRecordAdapter adapter = (ChatRecordAdapter) dest;
        adapter.tv_name = (TextView) parent.findViewById(R.id.tv_name);
        adapter.iv_head = (com.elrivia.ysb.view.SpecialShapeImageView) parent.findViewById(R.id.iv_head);
        adapter.iv_checked = (ImageView) parent.findViewById(R.id.iv_checked);
        adapter.ll_contacts_root = (LinearLayout) parent.findViewById(R.id.ll_contacts_root);
        adapter.view_divider = (View) parent.findViewById(R.id.view_divider);
    }

    @Override
    public void fillViewEvent(ChatRecordAdapter adapter, View parent) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_chat_record;
    }
}
