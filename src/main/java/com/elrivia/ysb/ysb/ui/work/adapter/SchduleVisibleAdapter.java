/*
 * Binds one official-account row from a CreateListVo. It shows either an avatar or a placeholder
 * colour, then the account name, then a toggle whose checked state mirrors the item's isShow flag.
 * The views come from the companion component class. The toggle is marked @InjectAdapterClick, and
 * this class has no handler of its own for it.
 */
package com.elrivia.ysb.ysb.ui.work.adapter;

import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.workstation.CreateListVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

/**
 * 将资源文件layout布局与adapter适配器
 */
@InjectLayout(R.layout.item_official_visible)
public class SchduleVisibleAdapter {

    @InjectView(id = R.id.iv_avatar)
    SpecialShapeImageView iv_avatar;
    @InjectView(id = R.id.tv_name)
    TextView tv_source_officia;
    @InjectAdapterClick
    @InjectView(id = R.id.tb_scan_case)
    ToggleButton tb_scan_case;
    @InjectView(id = R.id.root_view_official)
    LinearLayout root_view;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CreateListVo> createListVoAdapter) {
        CreateListVo createListVo = createListVoAdapter.vo();
        // The avatar is loaded only when officialIcon is non-empty. Otherwise iv_avatar is
        // reset to the layout's placeholder colour.
        if (!TextUtils.isEmpty(createListVo.officialIcon))
            ImageLoader.loadHeaderNotSize(createListVo.officialIcon).into(iv_avatar);
        else
            iv_avatar.setImageResource(R.color.color_005a80);

        // Unlike officialIcon, officialName gets no empty check before it is shown.
        tv_source_officia.setText(createListVo.officialName);
        // The checked state is set on every bind, true or false. This keeps a recycled row from
        // keeping the toggle state of the item it showed before.
        tb_scan_case.setChecked(createListVoAdapter.vo().isShow);
    }
}
