/*
 * Fills one row of the paid-service detail list from a ServPaidVo: service icon, name, the paid
 * fee formatted with str_rmb_two, and the paid-fee description. The framework injects the
 * annotated views before bindView runs, and ll_content is marked for click handling. The state
 * field is not read here.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServPaidVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_edu_detail_grant_serv)
public class ArticlePaidDetailServAdapter {
    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    LinearLayout ll_content;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_fee)
    TextView tv_fee;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ServPaidVo> adapter) {
        ServPaidVo vo = adapter.vo();
        // Rows with a null vo keep whatever the views already show.
        if (vo != null) {
            // The same rounded default image is shown while loading and when loading fails.
            ImageLoader.loadPermImg(vo.getServIcon())
                    .size("style/100px_style")
                    .placeHolder(R.drawable.img_def_head_circular_bead)
                    .error(R.drawable.img_def_head_circular_bead)
                    .into(iv_head);
            tv_name.setText(vo.getServName());
            tv_fee.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_rmb_two, vo.getPaidFee()));
            // tv_time shows the description text, not a formatted time.
            tv_time.setText(vo.getPaidFeeDesc());

        }
    }
}
