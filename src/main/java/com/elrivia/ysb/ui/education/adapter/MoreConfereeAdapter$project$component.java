/*
 * Binds MoreConfereeAdapter's views from an inflated item. fillView casts classAdapter and stores
 * the head image, name, hospital text and item container in its fields. getPagingEntity switches
 * on a uuid with no cases, so it returns null for every uuid.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectPagingConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.ysb.R;

public class MoreConfereeAdapter$project$component implements InjectViewConstraint<View>,InjectPagingConstraint{
    @Override
    public void fillView(Object bundle, Object classAdapter, View itemView) {
        MoreConfereeAdapter adapter = (MoreConfereeAdapter) classAdapter;
        adapter.ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
        adapter.tvName = (TextView) itemView.findViewById(R.id.tv_name);
        adapter.tvHospital = (TextView) itemView.findViewById(R.id.tv_hospital);
        adapter.pllItem = (LinearLayout) itemView.findViewById(R.id.pll_conferee_item);
    }

    @Override
    public PagingEntity getPagingEntity(String uuid) {
        switch(uuid){
        }
        return null;
    }
}
