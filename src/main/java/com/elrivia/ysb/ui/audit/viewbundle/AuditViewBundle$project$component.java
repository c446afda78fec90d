/*
 * Looks up the views of an audit input screen by id and stores them in an AuditViewBundle. The
 * screen has a title bar, a text field with a button, tip and error labels, a toggle with a
 * balance label, and two container layouts. A content view that lacks any of these ids leaves the
 * matching field null.
 */
package com.elrivia.ysb.ui.audit.viewbundle;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.constraint.InjectViewConstraint;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AuditViewBundle$project$component implements InjectViewConstraint<View> {
    @Override
    public void fillView(Object state, Object obj, View contentView) {
        AuditViewBundle $obj = (AuditViewBundle) obj;
        // The id and the field share the spelling cusomt_titlebar; renaming either one breaks this
        // lookup.
        $obj.cusomt_titlebar = (CustomTitleBar) contentView.findViewById(R.id.cusomt_titlebar);
        $obj.et_content = (EditText) contentView.findViewById(R.id.et_content);
        $obj.tv_button = (TextView) contentView.findViewById(R.id.tv_button);
        $obj.errorTipTv = (TextView) contentView.findViewById(R.id.errorTipTv);
        $obj.tipTv = (TextView) contentView.findViewById(R.id.tipTv);
        // The toggle is stored under the field toggleButton although its id is tb_on_off_msg.
        $obj.toggleButton = (ToggleButton) contentView.findViewById(R.id.tb_on_off_msg);
        $obj.balanceTv = (TextView) contentView.findViewById(R.id.balanceTv);
        $obj.contentLL = (LinearLayout) contentView.findViewById(R.id.contentLL);
        $obj.switchLL = (LinearLayout) contentView.findViewById(R.id.switchLL);
    }

}
