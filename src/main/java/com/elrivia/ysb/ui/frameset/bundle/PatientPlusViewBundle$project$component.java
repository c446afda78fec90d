/*
 * Wires a PatientPlusViewBundle to its layout. fillView casts the passed object to the bundle and
 * fills each field with the view found under the root by the id that the field's @InjectView
 * annotation names. Every lookup is independent, so the order of the assignments does not matter.
 * A missing id yields null, and a widget of a different class throws ClassCastException.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class PatientPlusViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object parenView, Object object, View view) {
        PatientPlusViewBundle bundle = (PatientPlusViewBundle) object;
        bundle.title_bar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        bundle.recycleview = (RecyclerView) view.findViewById(R.id.recycleview);
        // iv_head and iv_dochead must be RoundedImageView instances in the layout, since the cast
        // targets that library class rather than ImageView.
        bundle.iv_head = (RoundedImageView) view.findViewById(R.id.iv_head);
        bundle.tv_patient_info = (TextView) view.findViewById(R.id.tv_patient_info);
        bundle.tv_patient_source = (TextView) view.findViewById(R.id.tv_patient_source);
        bundle.iv_dochead = (RoundedImageView) view.findViewById(R.id.iv_dochead);
        bundle.tv_doctor_name = (TextView) view.findViewById(R.id.tv_doctor_name);
        bundle.tv_doc_info = (TextView) view.findViewById(R.id.tv_doc_info);
        bundle.tv_select_date = (TextView) view.findViewById(R.id.tv_select_date);
        bundle.tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        bundle.tv_alert = (TextView) view.findViewById(R.id.tv_alert);
        bundle.lt_date = (LinearLayout) view.findViewById(R.id.lt_date);
        bundle.patient_line = view.findViewById(R.id.patient_line);
        bundle.rl_patient = (RelativeLayout) view.findViewById(R.id.rl_patient);
    }
}
