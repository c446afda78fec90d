/*
 * Holds the three head views of a contact-heads list item and fills them from the
 * TicketTelMobileVo of the current row. The views are assigned by the companion fill class in this
 * package before bindView runs. bindView shows exactly one of them: the image view when the row
 * has a service icon, otherwise one of two text badges chosen by isRecord, which shows the last
 * Chinese character of the service name.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.CommonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.TicketTelMobileVo;
import com.elrivia.ysb.view.BorderTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_contacts_heads)
public class TicketMobileImageAdapter {
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.iv_select_head)
    public BorderTextView iv_select_head;

    /**
     * Unlike its two siblings this field is package-private, so only code in this package, such as
     * the fill class, can assign it.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.iv_select_head_img)
    SpecialShapeImageView iv_select_head_img;

    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.iv_select_head_record)
    public BorderTextView iv_select_head_record;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<TicketTelMobileVo> adapter) {

        TicketTelMobileVo vo = adapter.vo();

        // transStatus must be non-null, because a switch on a null String throws
        // NullPointerException. "1" gives half opacity and any other value, "0" included, gives
        // full opacity. Only iv_select_head's alpha is set here, and the record badge and the
        // image keep their current alpha.
        switch (vo.transStatus) {
            case "0":
                iv_select_head.setAlpha(1.0f);
                break;
            case "1":
                iv_select_head.setAlpha(0.5f);
                break;
            default:
                iv_select_head.setAlpha(1.0f);
        }

        // When an icon exists, both text badges are hidden and the image is loaded from the icon
        // URL with a fixed suffix appended, falling back to def_head if loading fails.
        if (!ImageLoader.isEmpty(vo.servIcon)) {
            iv_select_head.setVisibility(View.GONE);
            iv_select_head_record.setVisibility(View.GONE);
            iv_select_head_img.setVisibility(View.VISIBLE);
            if (!vo.isRecord) {
                ImageLoader.loadPermImg(vo.getServIcon() + "@!100px_db")
                        .error(R.drawable.def_head).into(iv_select_head_img);
            } else {
                ImageLoader.loadPermImg(vo.getServIcon() + "@!100px_db")
                        .error(R.drawable.def_head).into(iv_select_head_img);
            }
        } else {

            // All three visibilities are set on every path through bindView, so exactly one head
            // is visible afterwards whatever state the view held before.
            iv_select_head_img.setVisibility(View.GONE);
            if (!vo.isRecord) {
                iv_select_head_record.setVisibility(View.GONE);
                iv_select_head.setVisibility(View.VISIBLE);
                iv_select_head.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
                // The badge text comes from CommonUtil.getLastChineseCharacter applied to the
                // service name, and the text colour is reset on each bind.
                iv_select_head.setText(CommonUtil.getLastChineseCharacter(adapter.vo().getServName()));
            } else {
                iv_select_head.setVisibility(View.GONE);
                iv_select_head_record.setVisibility(View.VISIBLE);
                iv_select_head_record.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_ffffff));
                iv_select_head_record.setText(CommonUtil.getLastChineseCharacter(adapter.vo().getServName()));
            }


        }
    }

}
