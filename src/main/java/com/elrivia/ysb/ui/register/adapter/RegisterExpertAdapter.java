/*
 * Describes one row of the expert list. nameTv is filled through the "servName" attribute key, and
 * bindView loads the servIcon of the row's QueryLoginTelServListVo into the head image through
 * GlideUtil.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GlideUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryLoginTelServListVo;

/**
 * 注册成为专家及服务的ITEM
 *
 **/
@InjectLayout(R.layout.item_register_expert)
public class RegisterExpertAdapter {
    State state;
    @InjectView(id = R.id.tv_name, attr = "servName")
    public TextView nameTv;
    @InjectView(id = R.id.biv_head)
    public ImageView imageView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryLoginTelServListVo> adapter) {
        // img_head_man is passed for both drawable arguments, together with the "CIRCLE" option
        // string; the value of servIcon is handed over unchecked.
        GlideUtil.displayLocalImg(adapter.vo().servIcon, imageView, R.drawable.img_head_man, R.drawable.img_head_man, "CIRCLE");
    }
}
