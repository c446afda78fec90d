/*
 * Fills the six view fields of PrescriptionTemplateAdapter from one inflated row, using the same
 * ids and layout that PrescriptionSelectedAdapter's view holder uses. It reports
 * item_layout_prescription_template as the row layout, matching the class's @InjectLayout.
 * fillViewBundle returns a new empty list on each call and fillViewEvent adds nothing.
 */
package com.elrivia.ysb.ysb.ui.my.adapter;

import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionTemplateAdapter$project$component implements InjectLayoutConstraint<PrescriptionTemplateAdapter,View>, InjectViewConstraint<View>{
    @Override
    public List fillViewBundle(PrescriptionTemplateAdapter object) {
        return new ArrayList();
    }

    @Override
    public void fillView(Object presenter,Object target, View contentView) {
        PrescriptionTemplateAdapter object = (PrescriptionTemplateAdapter) target;
        object.name = (TextView)contentView.findViewById(R.id.text_name);
        // The weight field is cast to AppCompatEditText, so the view at that id in the layout must
        // be one; a plain view there throws ClassCastException.
        object.descDrugsWeight = (AppCompatEditText)contentView.findViewById(R.id.desc_drugsWeight);
        object.descDrugsUnit = (TextView)contentView.findViewById(R.id.desc_drugs_unit);
        object.ivDown = (ImageView)contentView.findViewById(R.id.iv_down);
        object.ivDel = (ImageView)contentView.findViewById(R.id.iv_del);
        object.openDialog = (LinearLayout)contentView.findViewById(R.id.ll_open_dialog);
    }

    @Override
    public void fillViewEvent(PrescriptionTemplateAdapter object, View contentView) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_layout_prescription_template;
    }
}
