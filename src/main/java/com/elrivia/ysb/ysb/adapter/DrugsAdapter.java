/*
 * Pharmacy row holder. The framework injects the views from item_drug, and root_view_shop is the
 * click target. bindView shows name, address and cover image from a PharmacyVo. It also switches
 * the border and check mark on isSelect.
 */
package com.elrivia.ysb.ysb.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.view.SpecialShapeImageView;
import com.elrivia.ysb.ysb.vo.PharmacyVo;

@InjectLayout(value = R.layout.item_drug)
public class DrugsAdapter {
    @InjectView(id = R.id.iv_chosed)
    public ImageView iv_chosed;//选中状态的图片
    @InjectView(id = R.id.tv_shop_name)
    public TextView tv_shop_name;
    @InjectView(id=R.id.root_view_shop)
    @InjectAdapterClick
    public RelativeLayout root_view_shop;
    @InjectView(id = R.id.iv_cover)
    public SpecialShapeImageView iv_cover;
    @InjectView(id = R.id.tv_address)
    public TextView tv_address;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<PharmacyVo> viewAdapter) {
        PharmacyVo pharmacyVo = viewAdapter.vo();
        tv_shop_name.setText(pharmacyVo.pharmacyName);
        tv_address.setText(pharmacyVo.addr);
        // Cover loads through ImageLoader's loadHeaderNotSize into the shaped image view.
        ImageLoader.loadHeaderNotSize(pharmacyVo.pharmacyPic).into(iv_cover);
        // Selected rows get the blue border and a visible check mark. Others get the grey border
        // with the mark removed from layout, which also resets a reused row.
        if(pharmacyVo.isSelect) {
            root_view_shop.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.shape_select_border_blue));
            iv_chosed.setVisibility(View.VISIBLE);
        }else {
            root_view_shop.setBackground(ContextHandler.currentActivity().getResources().getDrawable(R.drawable.shape_select_border_grey));
            iv_chosed.setVisibility(View.GONE);
        }
    }


}
