/*
 * Fills the six fields of a SubjectNoticeMedChatDetailViewBundle from one inflated view, using the
 * ids its @InjectView annotations declare. An id missing from the layout leaves its field null.
 */
package com.elrivia.ysb.ui.subjectnotice.bundle;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SubjectNoticeMedChatDetailViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object injectTarget, Object bundle, View view) {
        SubjectNoticeMedChatDetailViewBundle viewBundle = (SubjectNoticeMedChatDetailViewBundle) bundle;
        viewBundle.titleBar = (CustomTitleBar) view.findViewById(R.id.title_bar);
        viewBundle.iconIv = (ImageView) view.findViewById(R.id.iv_icon);
        viewBundle.nameTv = (TextView) view.findViewById(R.id.tv_name);
        viewBundle.dutyDescTv = (TextView) view.findViewById(R.id.tv_duty_desc);
        // Both checkboxes are cast to CheckBox, so the layout must use CheckBox or a subclass at
        // these ids, or the cast throws.
        viewBundle.noVoiceCb = (CheckBox) view.findViewById(R.id.checkbox_no_voice);
        viewBundle.setTopCb = (CheckBox) view.findViewById(R.id.checkbox_set_top);
    }
}
