/*
 * Describes one row of the expert list shown before login. The name comes from the "servName"
 * attribute key. bindView starts loading the row's QueryLoginExpertListVo servIcon URL into the
 * shaped head image through ImageLoader.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryLoginExpertListVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * 注册成为专家及服务的ITEM
 *
 **/
@InjectLayout(R.layout.item_register_no_login_expert)
public class RegisterExpertNoLoginAdapter {
    State state;
    @InjectView(id = R.id.tv_name, attr = "servName")
    public TextView nameTv;
    @InjectView(id = R.id.biv_head)
    public SpecialShapeImageView imageView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryLoginExpertListVo> adapter) {
        // placeHolder and error are both set to img_head_man before into() starts the load on
        // imageView; this chain runs again on every bind of the row.
        ImageLoader.loadUrlImg(adapter.vo().servIcon).placeHolder(R.drawable.img_head_man).error(R.drawable.img_head_man).into(imageView);
    }
}
