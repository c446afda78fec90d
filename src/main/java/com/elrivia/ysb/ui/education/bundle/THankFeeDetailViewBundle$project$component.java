/*
 * Binds THankFeeDetailViewBundle's six fields by finding each annotated id under root. The state
 * argument is ignored.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class THankFeeDetailViewBundle$project$component implements InjectViewConstraint<View>  {
    @Override
    public void fillView(Object state, Object viewBundle, View root) {
        THankFeeDetailViewBundle vb = (THankFeeDetailViewBundle) viewBundle;
        vb.titleBar=(CustomTitleBar)root.findViewById(R.id.ctb_title_bar);
        vb.tvThankName=(TextView)root.findViewById(R.id.tv_thank_name);
        vb.tvThankFee=(TextView)root.findViewById(R.id.tv_thank_fee);
        // The field is named ivIcon but is found under R.id.iv_head, and tvName below comes from
        // R.id.tv_serv_name. The id, not the field name, decides which view lands where.
        vb.ivIcon=(RoundedImageView)root.findViewById(R.id.iv_head);
        vb.tvName=(TextView)root.findViewById(R.id.tv_serv_name);
        vb.tvTitle=(TextView)root.findViewById(R.id.tv_title);
    }
}
