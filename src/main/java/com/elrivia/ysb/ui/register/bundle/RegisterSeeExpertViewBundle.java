/*
 * Holds five views in public fields tagged with @InjectView layout ids, assigned by
 * RegisterSeeExpertViewBundle$project$component.fillView.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

/**
 * No field has a validate value, and fillView does no input setup for this bundle.
 */
public class RegisterSeeExpertViewBundle {

    @InjectView(id = R.id.tv_content)
    public TextView tvContent;

    @InjectView(id = R.id.ll_button)
    public View llButton;
    @InjectView(id = R.id.btn_see_expert)
    public Button btnSeeExpert;
    @InjectView(id = R.id.btn_see_friends)
    public Button btnSeeFriends;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;
}
