/*
 * Connects a CaseLeaveMsgAdapter row holder to its inflated item view. getLayoutResId names the
 * row layout. fillView looks up each child view by id and stores it in the matching public field
 * of the holder, which the holder's bind method later reads. The bundle and event hooks add
 * nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class CaseLeaveMsgAdapter$project$component implements InjectLayoutConstraint<CaseLeaveMsgAdapter, View>, InjectViewConstraint<View> {

    @Override
    public int getLayoutResId() {
        return R.layout.item_case_leavemsg;
    }

    @Override
    public void fillView(Object selfView, Object object, View component) {
        // The holder arrives as a plain Object and is cast, so passing any other type throws
        // ClassCastException; each later cast also assumes the layout declares that view type
        // under that id.
        CaseLeaveMsgAdapter owner = (CaseLeaveMsgAdapter) object;
        owner.head = (RoundedImageView) component.findViewById(R.id.head);
        owner.tv_name = (TextView) component.findViewById(R.id.tv_name);
        owner.tv_critical = (TextView) component.findViewById(R.id.tv_critical);
        owner.tv_date = (TextView) component.findViewById(R.id.tv_date);
        owner.lt_leave_msg = (LinearLayout) component.findViewById(R.id.lt_leave_msg);
        owner.lt_delete_msg = (LinearLayout) component.findViewById(R.id.lt_delete_msg);
        owner.recyclerView_backmsg = (RecyclerView) component.findViewById(R.id.recyclerView_backmsg);
    }

    @Override
    public List fillViewBundle(CaseLeaveMsgAdapter object) {
        // A new empty list is returned on every call, so this row contributes no bundles.
        List bundles = new ArrayList();
        return bundles;
    }

    @Override
    public void fillViewEvent(CaseLeaveMsgAdapter owner, View component) {
    }
}
