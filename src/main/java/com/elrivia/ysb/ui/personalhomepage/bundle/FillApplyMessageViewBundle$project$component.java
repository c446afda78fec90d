/*
 * Fills a FillApplyMessageViewBundle: fillView casts the annotation argument to the bundle and
 * stores the title bar, two description texts, the message edit box and the send text found by id
 * under the given root.
 */
package com.elrivia.ysb.ui.personalhomepage.bundle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class FillApplyMessageViewBundle$project$component implements InjectViewConstraint<View> {

    @Override
    public void fillView(Object ut, Object annotation, View view) {
        FillApplyMessageViewBundle bundle = (FillApplyMessageViewBundle) annotation;
        bundle.titleBar = (CustomTitleBar) view.findViewById(R.id.ctb_title_bar);
        bundle.mainDescTv = (TextView) view.findViewById(R.id.tv_main_desc);
        bundle.subDescTv = (TextView) view.findViewById(R.id.tv_sub_desc);
        // Cast to EditText, so the view at et_apply_msg must be an EditText or a subclass of it.
        bundle.applyContentEt = (EditText) view.findViewById(R.id.et_apply_msg);
        bundle.sendTv = (TextView) view.findViewById(R.id.tv_send);

    }
}
