/*
 * Lists, with @InjectView ids, the widgets of a money-only send form that has a date and a note
 * but no count input; SendPayoffsViewBundle$project$component fills them from the same ids.
 */
package com.elrivia.ysb.ui.redpacket.viewbundle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;

public class SendPayoffsViewBundle {
    @InjectView(id = R.id.titleBar)
    public CustomTitleBar titleBar;
    @InjectView(id = R.id.rootView)
    public View rootView;
    @InjectView(id = R.id.inputMoneyEt)
    public EditText inputMoneyEt;
    @InjectView(id = R.id.inputTitleTv)
    public TextView inputTitleTv;
    @InjectView(id = R.id.inputUnitTv)
    public TextView inputUnitTv;
    @InjectView(id = R.id.inputUnitTv)
    public TextView countTitleTv;
    @InjectView(id = R.id.countEt)
    public TextView nameTv;
    @InjectView(id = R.id.errorTipTv)
    public TextView errorTipTv;
    @InjectView(id = R.id.balanceTv)
    public TextView balanceTv;
    @InjectView(id = R.id.sendTv)
    public TextView sendTv;//发送
    @InjectView(id = R.id.dateTv)
    public TextView dateTv;
    /**
     * noteEt is an EditText, unlike the TextView fields, so the found view must be one or the cast
     * in fillView fails.
     */
    @InjectView(id = R.id.noteEt)
    public EditText noteEt;
}
