/*
 * Binds the two text views of ThankShareResultViewBundle by id under root. The state argument is
 * not used, and a bundle of another class throws ClassCastException at the cast.
 */
package com.elrivia.ysb.ui.education.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;

public class ThankShareResultViewBundle$project$component implements InjectViewConstraint<View>  {
    @Override
    public void fillView(Object state, Object viewBundle, View root) {
        ThankShareResultViewBundle vb = (ThankShareResultViewBundle) viewBundle;

        vb.tvThankName=(TextView)root.findViewById(R.id.tv_thank_name);
        vb.tvThankFee=(TextView)root.findViewById(R.id.tv_thank_fee);
    }
}
