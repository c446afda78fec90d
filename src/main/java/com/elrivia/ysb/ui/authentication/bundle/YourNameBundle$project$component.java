/*
 * Fills a YourNameBundle from an inflated layout. Along the way it sets up the name field's
 * binding before the remaining views are looked up. After etName is found, it is handed to
 * FluxHandler.stateCopy together with the bridge, and then given its attribute and a "name"
 * validation type. This is the one shown fillView that uses its bridge argument.
 */
package com.elrivia.ysb.ui.authentication.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.view.BundleEditText;

/**
 * 注入到桥
 * /////////////////////////////////////////////////////////////////////////////////////////////////////////////
 */
public class YourNameBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object bridge, Object bundle, View view) {
        YourNameBundle cast = (YourNameBundle) bundle;
        cast.title_bar = (com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        cast.tvRight = (android.widget.TextView) view.findViewById(R.id.tv_right);
        cast.etName = (BundleEditText) view.findViewById(R.id.et_name);
            // Runs right after the lookup, so a missing et_name view reaches stateCopy as null.
            // The fillAttr call below would then throw NullPointerException.
            FluxHandler.stateCopy(bridge,cast.etName);
        cast.etName.fillAttr("");
        // Repeats the validate = "name" setting from the etName field's annotation on the live
        // view.
        cast.etName.fillValidateType("name");

        cast.iv_delete = (android.widget.ImageView) view.findViewById(R.id.iv_delete);
        cast.et_desc_int_hobby=(android.widget.EditText) view.findViewById(R.id.et_desc_int_hobby);
    }
}
