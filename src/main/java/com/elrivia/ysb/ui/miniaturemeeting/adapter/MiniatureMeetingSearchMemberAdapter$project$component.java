/*
 * Supplies the row layout and view lookups for MiniatureMeetingSearchMemberAdapter. fillView finds
 * the root, selection icon, avatar, name and divider in an inflated row and assigns them to the
 * holder's public fields for its bind method to use. fillViewEvent does nothing, and
 * fillViewBundle returns a fresh empty list on each call.
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:由框架生成的文件
 */
public class MiniatureMeetingSearchMemberAdapter$project$component implements InjectLayoutConstraint<MiniatureMeetingSearchMemberAdapter, View>, InjectViewConstraint<View> {

    @Override
    public void fillViewEvent(MiniatureMeetingSearchMemberAdapter target, View $view$) {

    }

    @Override
    public int getLayoutResId() {
        // MiniatureMeetingSelectTeamAdapter uses the same layout and view ids, so a change to this
        // layout affects both lists.
        return R.layout.item_search_common_selected_left;
    }

    /**
     * This throws ClassCastException if target is another type, and context is ignored.
     */
    public void fillView(Object context, Object target, View $view$) {
        MiniatureMeetingSearchMemberAdapter view = (MiniatureMeetingSearchMemberAdapter) target;
        view.rootview = (LinearLayout) $view$.findViewById(R.id.root_view);
        view.iv_select = (ImageView) $view$.findViewById(R.id.iv_select);
        view.iv_head = (ImageView) $view$.findViewById(R.id.iv_head);
        view.tv_name = (TextView) $view$.findViewById(R.id.tv_name);
        view.viewLine = (View) $view$.findViewById(R.id.view_line);
    }

    public List fillViewBundle(MiniatureMeetingSearchMemberAdapter target) {
        return new ArrayList();
    }
}
