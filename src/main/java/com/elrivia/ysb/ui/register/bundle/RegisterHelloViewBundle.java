/*
 * Holds the hello screen's OK button, its button bar and its content text, each set by fillView
 * from its annotated id.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class RegisterHelloViewBundle {
    @InjectView(id = R.id.btn_ok)
    public View btnOk;
    @InjectView(id = R.id.ll_button)
    public View viewsLL;
    @InjectView(id = R.id.tv_content)
    public TextView contentTv;
}
