/*
 * Holds the first know screen's content, choice and title texts, a choice row, and a button inside
 * a button bar, all filled by the component class's fillView.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class RegisterFirstKnowViewBundle {

    @InjectView(id = R.id.tv_content)
    public TextView contentTv;
    @InjectView(id = R.id.idChooseTv)
    public TextView idChooseTv;
    @InjectView(id = R.id.tv_title)
    public TextView titleTv;
    @InjectView(id = R.id.ll_choose)
    public View chooseLL;
    @InjectView(id = R.id.btn_good)
    public View goodBtn;
    @InjectView(id = R.id.ll_button)
    public View ll_button;
}
