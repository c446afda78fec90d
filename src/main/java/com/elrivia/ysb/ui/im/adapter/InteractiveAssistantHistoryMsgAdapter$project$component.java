/*
 * Supplies InteractiveAssistantHistoryMsgAdapter's layout and view wiring. fillView casts the
 * target and assigns its icon, name, content, time and item-row fields by id from the inflated
 * root; bindView later reads these fields. fillViewBundle returns a new empty list, fillViewEvent
 * registers nothing, and getPagingEntity provides no paging entity for any action.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class InteractiveAssistantHistoryMsgAdapter$project$component implements InjectLayoutConstraint<InteractiveAssistantHistoryMsgAdapter, View>, InjectViewConstraint<View>, InjectPagingConstraint {

    @Override
    public int getLayoutResId() {
        return R.layout.item_interative_assistant_history_msg;
    }

    @Override
    public List fillViewBundle(InteractiveAssistantHistoryMsgAdapter target) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object holder, Object target, View root) {
        InteractiveAssistantHistoryMsgAdapter view = (InteractiveAssistantHistoryMsgAdapter) target;
        view.ivIcon = (SpecialShapeImageView) root.findViewById(R.id.iv_icon);
        view.tvName = (TextView) root.findViewById(R.id.tv_name);
        view.tvContent = (TextView) root.findViewById(R.id.tv_content);
        // The tvTime field is filled from the tv_createDatetime id.
        view.tvTime = (TextView) root.findViewById(R.id.tv_createDatetime);
        view.rlItem = (RelativeLayout) root.findViewById(R.id.rl_item);
    }

    @Override
    public void fillViewEvent(InteractiveAssistantHistoryMsgAdapter target, View root) {
    }

    @Override
    public PagingEntity getPagingEntity(String actionName) {
        // The switch has only a default branch, so every action name yields null. A null
        // actionName throws NullPointerException, because a switch on a String calls hashCode.
        switch (actionName) {
            default:
                return null;
        }
    }
}
