/*
 * Holds seven widgets as public fields, each tagged with the resource id that
 * DoctorMySelfViewBundle$project$component reads when filling it.
 */
package com.elrivia.ysb.ui.frameset.bundle;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class DoctorMySelfViewBundle {
    /**
     * customTitleBar uses id title_bar, while DoctorMeetingViewBudle and
     * DoctorWorkstationViewBundle read their title bars from title_bat.
     */
    @InjectView(id = R.id.title_bar)
    public CustomTitleBar customTitleBar;
    @InjectView(id = R.id.tv_myself_name)
    public TextView tvName;
    @InjectView(id = R.id.iv_myself_head)
    public SpecialShapeImageView ivHead;
    @InjectView(id = R.id.tv_hospital)
    public TextView tvHospital;
    @InjectView(id = R.id.tv_now_version)
    public TextView tv_now_version;
    @InjectView(id = R.id.tv_identity_desc)
    public TextView tv_identity_desc;
    @InjectView(id = R.id.iv_new_msg)
    public ImageView ivNewMsg;


}
