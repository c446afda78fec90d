/*
 * Holds the widgets of the scholarship screen as public fields, each tagged with the layout id its
 * component reads. Besides text views, it keeps two icons and a bottom LinearLayout.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.NumberChangeTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

public class GetScholarshipViewBundle {
    @InjectView(id = R.id.ctb_title_bar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.tv_note)
    public TextView tvNote;
    /**
     * Here tvFee is a NumberChangeTextView, not the plain TextView used in the detail bundle. The
     * view under tv_fee in this layout must therefore be that class, or filling the field fails
     * with ClassCastException.
     */
    @InjectView(id = R.id.tv_fee)
    public NumberChangeTextView tvFee;
    @InjectView(id = R.id.iv_serv_icon)
    public SpecialShapeImageView ivServIcon;
    @InjectView(id = R.id.tv_serv_name)
    public TextView tvName;
    @InjectView(id = R.id.iv_scholar_icon)
    public ImageView ivScholarIcon;
    @InjectView(id = R.id.ll_thank_bottom)
    public LinearLayout llThankBottom;
}
