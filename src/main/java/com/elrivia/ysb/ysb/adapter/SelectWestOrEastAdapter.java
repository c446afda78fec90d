/*
 * Draws one diagnosis group row from a DiagnosisVo: the group name, and a checked or unchecked
 * icon chosen from the vo's isSelect flag. Both the icon and the row container carry the click
 * annotation, so a tap on either is reported through the framework adapter.
 */
package com.elrivia.ysb.ysb.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.DiagnosisVo;

@InjectLayout(R.layout.item_west_or_east)
public class SelectWestOrEastAdapter {

    @InjectView(id = R.id.tv_diganose)
    public TextView tv_diganose;

    @InjectView(id = R.id.iv_select)
    @InjectAdapterClick
    public ImageView iv_select;

    @InjectView(id = R.id.rl_select_diagnose)
    @InjectAdapterClick
    public RelativeLayout rl_select_diagnose;


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @InjectAdapterBindView
    void bind(final RecyclerViewAdapter<DiagnosisVo> adapter) {
        tv_diganose.setText(adapter.vo().groupName);
        // Both branches set an image, so a recycled row never keeps the previous item's check
        // state.
        if (adapter.vo().isSelect){
            iv_select.setImageResource(R.drawable.img_new_check);
        }else {
            iv_select.setImageResource(R.drawable.img_new_unckeck);
        }
    }
}
