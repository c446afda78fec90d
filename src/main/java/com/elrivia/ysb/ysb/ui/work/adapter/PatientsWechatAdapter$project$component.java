/*
 * Connects PatientsWechatAdapter to layout item_patient. fillView casts cls to the adapter and
 * assigns iv_head, tv_name, iv_sex, tv_age, tv_source_officia and tv_help_appoint from views with
 * matching ids in the row root. fillViewBundle returns a new empty list and fillViewEvent is
 * empty. These assignments must happen before the adapter's bindView, which reads every one of
 * these fields except tv_help_appoint.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.ArrayList;
import java.util.List;

public class PatientsWechatAdapter$project$component implements InjectLayoutConstraint<PatientsWechatAdapter, View>,InjectViewConstraint<View>{
    public List fillViewBundle(PatientsWechatAdapter cls){return new ArrayList();}
    public int getLayoutResId(){return R.layout.item_patient;}
    public void fillView(Object views, Object cls, View root){PatientsWechatAdapter cv = (com.elrivia.ysb.ysb.ui.work.adapter.PatientsWechatAdapter)cls;cv.iv_head = (SpecialShapeImageView)root.findViewById(R.id.iv_head);;cv.tv_name = (TextView)root.findViewById(R.id.tv_name);;cv.iv_sex = (ImageView)root.findViewById(R.id.iv_sex);;cv.tv_age = (TextView)root.findViewById(R.id.tv_age);;cv.tv_source_officia = (TextView)root.findViewById(R.id.tv_source_officia);;cv.tv_help_appoint = (TextView)root.findViewById(R.id.tv_help_appoint);;}
    public void fillViewEvent(PatientsWechatAdapter cls, View root){}
}
