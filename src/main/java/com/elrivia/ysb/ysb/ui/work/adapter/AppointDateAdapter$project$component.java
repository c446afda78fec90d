/*
 * Links AppointDateAdapter to its layout activity_appoint_date, and in fillView assigns rootlr,
 * tv_week and tv_hhmm from views found in the row root. fillViewBundle returns an empty list and
 * fillViewEvent does nothing. bindView relies on these fields being set first.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class AppointDateAdapter$project$component implements InjectLayoutConstraint<AppointDateAdapter, View>,InjectViewConstraint<View>{
    public List fillViewBundle(AppointDateAdapter cls){return new ArrayList();}
    public int getLayoutResId(){return R.layout.activity_appoint_date;}
    public void fillView(Object views, Object cls, View root){AppointDateAdapter cv = (com.elrivia.ysb.ysb.ui.work.adapter.AppointDateAdapter)cls;cv.rootlr = (LinearLayout)root.findViewById(R.id.rootlr);;cv.tv_week = (TextView)root.findViewById(R.id.tv_week);;cv.tv_hhmm = (TextView)root.findViewById(R.id.tv_hhmm);;}
    public void fillViewEvent(AppointDateAdapter cls, View root){}
}
