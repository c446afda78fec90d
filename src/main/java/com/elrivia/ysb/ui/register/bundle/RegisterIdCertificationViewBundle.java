/*
 * Holds the id certification screen's views: a container, two buttons kept as plain View, and a
 * content text. fillView fills each one from its InjectView id.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class RegisterIdCertificationViewBundle {
    @InjectView(id = R.id.ll_views)
    public View viewsLL;
    @InjectView(id = R.id.btn_friend_ensure)
    public View friendEnsureBtn;
    @InjectView(id = R.id.btn_after_ensure)
    public View afterEnsureBtn;
    @InjectView(id = R.id.tv_content)
    public TextView contentTv;
}
