/*
 * Row holder for SearchServVo items in a guest list: bind shows each guest's icon and name, and
 * hides the delete control on the row whose servId equals the one from
 * ServShareData.doctorServInfo().
 */
package com.elrivia.ysb.ui.miniaturemeeting.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.workstation.SearchServVo;

@InjectLayout(R.layout.item_speaker_invitation)
public class GuestInvitationAdatper {
    @InjectView(id = R.id.iv_head)
    public ImageView ivHead;

    @InjectView(id = R.id.tv_name)
    public TextView tvName;

    /**
     * The delete control is the view marked for adapter clicks.
     */
    @InjectView(id = R.id.iv_del)
    @InjectAdapterClick
    public TextView ivDel;

    @InjectView(id = R.id.view_line)
    public View viewLine;

    @InjectAdapterBindView
    void bind(RecyclerViewAdapter<SearchServVo> vo) {
        // equals is called on the item's servId, so the item must carry a non-null one; a row
        // matching the doctorServInfo servId hides its delete control with INVISIBLE, which keeps
        // its space so the row layout does not shift.
        if (vo.vo().getServId().equals(ServShareData.doctorServInfo().getServId())) {
            ivDel.setVisibility(View.INVISIBLE);
        } else {
            ivDel.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadHeaderNotSize(vo.vo().getServIcon()).into(ivHead);
        tvName.setText(vo.vo().getServName());
    }
}
