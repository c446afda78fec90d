/*
 * Binds SelectDoctorDBAdapter's item_select_db_option row. fillView finds the title, check image,
 * rounded icon and enclosing layout by id and writes each into the adapter's fields; no bundle
 * entries or events are added.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectLayoutConstraint;
import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class SelectDoctorDBAdapter$project$component implements InjectLayoutConstraint<SelectDoctorDBAdapter, View>, InjectViewConstraint<View> {
    public List fillViewBundle(SelectDoctorDBAdapter t) {
        return new ArrayList();
    }

    public void fillViewEvent(SelectDoctorDBAdapter t, View layoutView) {

    }

    public int getLayoutResId() {
        return R.layout.item_select_db_option;
    }

    public void fillView(Object caller, Object t, View layoutView) {
        SelectDoctorDBAdapter tt = (SelectDoctorDBAdapter) t;
        tt.tv_option_title = (TextView) layoutView.findViewById(R.id.tv_option_title);
        // The check image uses iv_fill_checked, the same id as the fill option row, and it must
        // match the @InjectView id on the adapter field.
        tt.iv_checked = (ImageView) layoutView.findViewById(R.id.iv_fill_checked);
        tt.iv_jfdb = (RoundedImageView) layoutView.findViewById(R.id.iv_jfdb);
        tt.lt_db_option = (LinearLayout) layoutView.findViewById(R.id.lt_db_option);
    }
}
