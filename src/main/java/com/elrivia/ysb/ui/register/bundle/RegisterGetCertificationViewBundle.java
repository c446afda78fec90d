/*
 * Holds the certification screen's views: a container, a choice row with its text, a button,
 * content and title texts, and a list. fillView fills each one from the id in its annotation.
 */
package com.elrivia.ysb.ui.register.bundle;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.ysb.R;

public class RegisterGetCertificationViewBundle {
    @InjectView(id = R.id.ll_views)
    public View viewsLL;
    @InjectView(id = R.id.ll_choose)
    public View chooseLL;
    @InjectView(id = R.id.btn_good)
    public View goodBtn;
    @InjectView(id = R.id.tv_content)
    public TextView contentTv;
    @InjectView(id = R.id.titleTv)
    public TextView titleTv;
    @InjectView(id = R.id.idChooseTv)
    public TextView idChooseTv;
    @InjectView(id = R.id.recyclerView)
    public RecyclerView recyclerView;

}
