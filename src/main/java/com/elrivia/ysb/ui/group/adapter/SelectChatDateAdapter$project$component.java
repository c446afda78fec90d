/*
 * Prepares SelectChatDateAdapter for item_chat_record_date. It assigns the date checkbox and the
 * today label from the inflated row.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class SelectChatDateAdapter$project$component implements InjectLayoutConstraint<SelectChatDateAdapter, View>, InjectViewConstraint<View> {
    @Override
    public List fillViewBundle(SelectChatDateAdapter target) {
        // No bundle entries are declared, so an empty list is returned.
        return new ArrayList<String>();
    }

    @Override
    public void fillView(Object targetView, Object target, View rootView) {
        SelectChatDateAdapter tar = (SelectChatDateAdapter) target;
        // cb_date is the clickable day cell. bindView sets its text, enabled state and checked
        // state from the day item.
        tar.dateCheckBox = rootView.findViewById(R.id.cb_date);
        tar.todayTv = rootView.findViewById(R.id.tv_today);
    }

    @Override
    public void fillViewEvent(SelectChatDateAdapter target, View rootView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_chat_record_date;
    }
}
