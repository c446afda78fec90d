/*
 * Holds ten widget references, each tagged with its layout id. They stay null until assigned, as
 * EduTransferViewBundle$project$component.fillView does with the same ids.
 */
package com.elrivia.ysb.ui.im.bundle;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class EduTransferViewBundle {
    /**
     * The id cusomt_titlebar must match the one the component looks up.
     */
    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar customTitleBar;
    @InjectView(id = R.id.edu_transfer_button1)
    public TextView eduTransferButton1;
    @InjectView(id = R.id.edu_transfer_button2)
    public TextView eduTransferButton2;
    @InjectView(id = R.id.edu_transfer_rel1)
    public RelativeLayout eduTransferRel1;
    @InjectView(id = R.id.edu_transfer_rel2)
    public RelativeLayout eduTransferRel2;
    @InjectView(id = R.id.edu_transfer_title)
    public TextView eduTransferTitle;
    @InjectView(id = R.id.edu_transfer_count)
    public TextView eduTransferCount;
    @InjectView(id = R.id.edu_transfer_name)
    public TextView eduTransferName;
    /**
     * RoundedImageView comes from a third-party library, so the layout must declare this widget
     * with that class.
     */
    @InjectView(id = R.id.edu_transfer_icon)
    public RoundedImageView eduTransferIcon;
    @InjectView(id = R.id.edu_transfer_desc)
    public TextView eduTransferDesc;
}
