/*
 * Connects a DialectialInfoAdapter row holder to its layout. getLayoutResId names the row layout.
 * fillView looks up each child view by id and stores it in the matching public field of the
 * holder, cast to that field's widget type. The holder's bindView writes into these fields, so
 * fillView has to run first. fillViewBundle returns a new empty list on each call, and
 * fillViewEvent attaches nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class DialectialInfoAdapter$project$component implements InjectLayoutConstraint<DialectialInfoAdapter, View>,InjectViewConstraint<View> {

    @Override
    public List fillViewBundle(DialectialInfoAdapter target) {
        List bundles = new ArrayList();
        return bundles;
    }

    @Override
    public void fillView(Object model, Object object, View view) {
        // The object argument must be a DialectialInfoAdapter, or this cast throws
        // ClassCastException. The model argument is not read.
        com.elrivia.ysb.ysb.adapter.DialectialInfoAdapter target = (com.elrivia.ysb.ysb.adapter.DialectialInfoAdapter)object;
        target.itemView = (LinearLayout)view.findViewById(R.id.itemView);
        target.lt_select = (LinearLayout)view.findViewById(R.id.lt_select);
        target.tv_diease_type = (TextView)view.findViewById(R.id.tv_diease_type);
        target.tv_zz_desc = (TextView)view.findViewById(R.id.tv_zz_desc);
        target.tv_cure_way = (TextView)view.findViewById(R.id.tv_cure_way);
        target.iv_check = (ImageView)view.findViewById(R.id.iv_check);
    }

    @Override
    public void fillViewEvent(DialectialInfoAdapter target, View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_dialectial;
    }
}
