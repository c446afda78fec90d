/*
 * Backs IntervalDateAdapter with layout item_interval_date. fillView stores the view with id
 * rootIntervalDay in the field rottview, and stores tv1, tv2, tv3 and ivSelect under their own
 * ids. It returns an empty bundle list and adds no events. bindView dereferences every one of
 * these fields except rottview, so fillView must run first.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class IntervalDateAdapter$project$component implements InjectLayoutConstraint<IntervalDateAdapter, View>,InjectViewConstraint<View>{
    public List fillViewBundle(IntervalDateAdapter cls){return new ArrayList();}
    public int getLayoutResId(){return R.layout.item_interval_date;}
    public void fillView(Object views, Object cls, View root){IntervalDateAdapter cv = (com.elrivia.ysb.ysb.ui.work.adapter.IntervalDateAdapter)cls;cv.rottview = (LinearLayout)root.findViewById(R.id.rootIntervalDay);;cv.tv1 = (TextView)root.findViewById(R.id.tv1);;cv.tv2 = (TextView)root.findViewById(R.id.tv2);;cv.tv3 = (TextView)root.findViewById(R.id.tv3);;cv.ivSelect = (ImageView)root.findViewById(R.id.ivSelect);;}
    public void fillViewEvent(IntervalDateAdapter cls, View root){}
}
