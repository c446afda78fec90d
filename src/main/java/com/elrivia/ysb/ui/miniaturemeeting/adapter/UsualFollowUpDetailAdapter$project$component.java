/*
 * Supplies the row layout for UsualFollowUpDetailAdapter. In fillView it finds the name label and
 * the nested RecyclerView in an inflated row and stores them on the holder. No event wiring is
 * done here, since fillViewEvent is empty, and fillViewBundle returns a new empty list on each
 * call.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:由框架生成的文件
 */
public class UsualFollowUpDetailAdapter$project$component implements InjectLayoutConstraint<UsualFollowUpDetailAdapter, View>, InjectViewConstraint<View> {

    @Override
    public void fillViewEvent(UsualFollowUpDetailAdapter target, View $view$) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_usual_follow_up_deta;
    }

    /**
     * context is unused, and target must be a UsualFollowUpDetailAdapter.
     */
    public void fillView(Object context, Object target, View $view$) {
        UsualFollowUpDetailAdapter view = (UsualFollowUpDetailAdapter) target;
        view.textView = (TextView) $view$.findViewById(R.id.text_name);
        view.recyclerView = (RecyclerView) $view$.findViewById(R.id.recycleview);
    }

    public List fillViewBundle(UsualFollowUpDetailAdapter target) {
        return new ArrayList();
    }
}
