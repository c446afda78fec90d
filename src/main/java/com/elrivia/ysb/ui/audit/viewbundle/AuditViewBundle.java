/*
 * Holds the views of an audit input screen: a title bar, a text field and a button, tip and error
 * labels, an on/off toggle, a balance label, and the content and switch containers. Each
 * annotation gives the layout id that the companion component uses to fill the field.
 */
package com.elrivia.ysb.ui.audit.viewbundle;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class AuditViewBundle {
    @InjectView(id = R.id.cusomt_titlebar)
    public CustomTitleBar cusomt_titlebar;
    @InjectView(id = R.id.et_content)
    public EditText et_content;
    @InjectView(id = R.id.tv_button)
    public TextView tv_button;
    @InjectView(id = R.id.errorTipTv)
    public TextView errorTipTv;
    @InjectView(id = R.id.tipTv)
    public TextView tipTv;
    /**
     * The field name differs from its layout id, tb_on_off_msg, so any search by id has to use
     * that id.
     */
    @InjectView(id = R.id.tb_on_off_msg)
    public ToggleButton toggleButton;
    @InjectView(id = R.id.balanceTv)
    public TextView balanceTv;
    @InjectView(id = R.id.contentLL)
    public LinearLayout contentLL;
    @InjectView(id = R.id.switchLL)
    public LinearLayout switchLL;
}
