/*
 * Gives TuyaPaintAdapter the item_tuya layout and fills its two view fields, tvcolor and ltcolor,
 * by id from the inflated row, before TuyaPaintAdapter.bindView uses them. fillViewBundle returns
 * an empty list, and fillViewEvent does nothing.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class TuyaPaintAdapter$project$component implements InjectLayoutConstraint<TuyaPaintAdapter, View>, InjectViewConstraint<View> {
    public TuyaPaintAdapter$project$component() {
    }

    public List fillViewBundle(TuyaPaintAdapter target) {
        List<Object> bundleList = new ArrayList();
        return bundleList;
    }

    public int getLayoutResId() {
        return R.layout.item_tuya;
    }

    public void fillViewEvent(TuyaPaintAdapter target, View inflate) {
    }

    /**
     * targetObject must be a TuyaPaintAdapter or the cast throws; source is not read.
     */
    public void fillView(Object source, Object targetObject, View inflate) {
        TuyaPaintAdapter target = (TuyaPaintAdapter)targetObject;
        target.tvcolor = (TextView)inflate.findViewById(R.id.tvcolor);
        target.ltcolor = (LinearLayout)inflate.findViewById(R.id.ltcolor);
    }
}
