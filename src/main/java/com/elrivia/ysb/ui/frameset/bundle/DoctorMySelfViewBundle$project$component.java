/*
 * Copies seven widgets out of an inflated view into a DoctorMySelfViewBundle, one findViewById
 * lookup per field. The ids it reads repeat those on the bundle's @InjectView fields, so renaming
 * a layout id means changing both files.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class DoctorMySelfViewBundle$project$component implements InjectViewConstraint<View> {

    /**
     * The target is cast to DoctorMySelfViewBundle on every line. ivHead expects a
     * SpecialShapeImageView and ivNewMsg an ImageView. A layout that puts another widget class
     * under either id throws ClassCastException there and leaves the fields after it unset.
     */
    public void fillView(Object ui, Object target, View view) {
        Object castTarget = target;
        ((DoctorMySelfViewBundle) castTarget).customTitleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        ((DoctorMySelfViewBundle) castTarget).tvName = (TextView) view.findViewById(R.id.tv_myself_name);
        ((DoctorMySelfViewBundle) castTarget).ivHead = (SpecialShapeImageView) view.findViewById(R.id.iv_myself_head);
        ((DoctorMySelfViewBundle) castTarget).tvHospital = (TextView) view.findViewById(R.id.tv_hospital);
        ((DoctorMySelfViewBundle) castTarget).tv_now_version = (TextView) view.findViewById(R.id.tv_now_version);
        ((DoctorMySelfViewBundle) castTarget).tv_identity_desc = (TextView) view.findViewById(R.id.tv_identity_desc);
        ((DoctorMySelfViewBundle) castTarget).ivNewMsg = (ImageView) view.findViewById(R.id.iv_new_msg);
    }
}
