/*
 * Describes one row in a list of official accounts. Annotations map the layout and three views,
 * the apply button is marked for adapter click handling, and bindView fills the row from an
 * OffcialVo item.
 */
package com.elrivia.ysb.ysb.adapter;

import android.widget.Button;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.vo.OffcialVo;

@InjectLayout(R.layout.item_official_apply_layout)
public class ApplyOfficialAdapter {
    @InjectView(id = R.id.iv_avatar)
    SpecialShapeImageView iv_avatar;
    @InjectView(id = R.id.tv_name)
    TextView name;
    @InjectView(id = R.id.btn_apply)
    @InjectAdapterClick
    Button btn_apply;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<OffcialVo> offcialVo){
        ImageLoader.loadHeaderNotSize(offcialVo.vo().officialIcon).into(iv_avatar);
        name.setText(offcialVo.vo().officialName);
        // Status "N", in any letter case, gets the first label. Every other status gets the
        // second, including null, because the literal is the receiver of equalsIgnoreCase.
        if ("N".equalsIgnoreCase(offcialVo.vo().status)) {
            btn_apply.setText("申请");
        } else {
            btn_apply.setText("绑定");
        }
    }
}
