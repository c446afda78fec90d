/*
 * Describes one row of the list shown after registration succeeds. The head ImageView is injected,
 * but bindView has an empty body, so each row shows the layout as defined whatever its
 * QueryLoginTelServListVo holds.
 */
package com.elrivia.ysb.ui.register.adapter;

import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.QueryLoginTelServListVo;

/**
 * 注册成功后 成为专家及服务的ITEM
 *
 **/
@InjectLayout(R.layout.item_register_success)
public class RegisterSuccessAdapter {
    State state;
    @InjectView(id = R.id.biv_head)
    public ImageView imageView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryLoginTelServListVo> adapter) {
    }
}
