/*
 * Holds the if know screen's content text, its button bar and two Button fields, each filled by
 * the component class from its InjectView id.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class RegisterIfKnowViewBundle {
    @InjectView(id = R.id.tv_content)
    public TextView tvContent;
    @InjectView(id = R.id.ll_button)
    public View llButton;
    @InjectView(id = R.id.btn_know)
    public Button btnKnow;
    @InjectView(id = R.id.btn_first_know)
    public Button btnFisrtKnow;
}
