/*
 * Binds SigninViewBundle's six fields by looking up each view under root with the id from the
 * bundle's annotations. The state argument is not used.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;

public class SigninViewBundle$project$component implements InjectViewConstraint<View>  {
    @Override
    public void fillView(Object state, Object viewBundle, View root) {
        SigninViewBundle vb = (SigninViewBundle) viewBundle;

        vb.title_bar=(CustomTitleBar)root.findViewById(R.id.title_bar);
        vb.tv_title=(TextView)root.findViewById(R.id.tv_title);
        vb.tv_time=(TextView)root.findViewById(R.id.tv_time);
        vb.tv_count=(TextView)root.findViewById(R.id.tv_count);
        vb.tv_scan_sign=(TextView)root.findViewById(R.id.tv_scan_sign);
        // The cast requires lr_root to be a PercentRelativeLayout. A null lookup result is stored
        // as null without error.
        vb.lr_root=(PercentRelativeLayout)root.findViewById(R.id.lr_root);

    }
}
