/*
 * Connects CommonBottomMoreAdapter to its item layout. fillView finds the root, icon, title and
 * description views in the inflated parent and stores them in the adapter's public fields. No
 * bundle data or event wiring is added here, and getLayoutResId names item_layout_common_more as
 * the layout that holds those ids.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class CommonBottomMoreAdapter$project$component implements InjectLayoutConstraint<CommonBottomMoreAdapter, View>, InjectViewConstraint<View> {


    @Override
    public List<Object> fillViewBundle(CommonBottomMoreAdapter adapter) {
        return new ArrayList<>();
    }

    @Override
    public void fillView(Object source, Object dest, View parent) {
        CommonBottomMoreAdapter adapter = (CommonBottomMoreAdapter) dest;
        adapter.rootview = (LinearLayout) parent.findViewById(R.id.root_view);
        adapter.picture = (ImageView) parent.findViewById(R.id.iv_bottom_icon);
        // The title TextView is stored in the field named lineSpace.
        adapter.lineSpace = (TextView) parent.findViewById(R.id.tv_bottom_text);
        adapter.tv_default_desc = (TextView) parent.findViewById(R.id.tv_default_desc);
    }

    @Override
    public void fillViewEvent(CommonBottomMoreAdapter adapter, View parent) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_common_more;
    }
}
