/*
 * Injects the views of one EduMemberListAdapter row. After the item_edu_member layout is inflated,
 * fillView finds the row container, head image, name text and both divider views by id and stores
 * them in the adapter. No bundles or extra listeners are added.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class EduMemberListAdapter$project$component implements InjectLayoutConstraint<EduMemberListAdapter,View>,
        InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(EduMemberListAdapter _adapterVo) {
        List bundles = new ArrayList();return bundles;
    }

    @Override
    public void fillView(Object bundles, Object target, View zone) {
        EduMemberListAdapter adapter = (EduMemberListAdapter) target;
        // The llItem field is bound to the view with id pll_member_item, and the two dividers are
        // stored as plain Views with no cast.
        adapter.llItem = (LinearLayout) zone.findViewById(R.id.pll_member_item);
        adapter.ivHead = (ImageView) zone.findViewById(R.id.iv_head);
        adapter.tvName = (TextView) zone.findViewById(R.id.tv_name);
        adapter.view_line = zone.findViewById(R.id.view_line);
        adapter.view_bottom_line = zone.findViewById(R.id.view_bottom_line);

    }

    @Override
    public void fillViewEvent(EduMemberListAdapter adapterAdapterVo, View view) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_edu_member;
    }
}
