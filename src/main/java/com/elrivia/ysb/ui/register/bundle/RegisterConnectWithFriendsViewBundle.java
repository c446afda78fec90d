/*
 * Holds the connect-with-friends screen's content text, bottom bar, button, list and tip. The
 * component class's fillView sets each field from its annotated id.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class RegisterConnectWithFriendsViewBundle {
    @InjectView(id = R.id.tv_content)
    public TextView tvContent;
    @InjectView(id = R.id.ll_bottom)
    public View llButton;
    @InjectView(id = R.id.btn_good)
    public Button btnGood;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
    @InjectView(id = R.id.ll_tip)
    public View tipView;
}
