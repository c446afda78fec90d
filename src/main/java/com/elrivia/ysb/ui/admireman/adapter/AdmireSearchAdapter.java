/*
 * Binds one row of the admire search list from a QueryAdmireListVo. The annotated fields are
 * filled by the matching component class, and bindView relies on them being set;
 * RecyclerViewAdapter supplies the row's vo, its position and the whole list. The static
 * searchAdmireType picks one of two looks for every row: type 1 colours the name green and shows
 * either interaction text or an icon, while any other value colours it yellow and can prefix the
 * description with a message count. Divider style and the formatted creation time are set for
 * every row regardless of type.
 */
package com.elrivia.ysb.ui.admireman.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.QueryAdmireListVo;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

@InjectLayout(R.layout.item_admire_i_me_list)
public class AdmireSearchAdapter {
    /**
     * Static, so one value governs every AdmireSearchAdapter at once; 1 selects the interaction
     * display and any other value the count display.
     */
    public static int searchAdmireType = 1;
    State state;

    @InjectAdapterClick
    @InjectView(attr = "servIcon", id = R.id.iv_head)
    BundleImageView iv_head;

    @InjectView(attr = "servName", id = R.id.tv_name)
    BundleTextView tv_name;
    @InjectView(attr = "createDatetimeDesc", id = R.id.tv_time)
    BundleTextView tv_time;
    @InjectView(attr = "sourceTypeDesc", id = R.id.btv_type_desc)
    BundleTextView btvTypeDesc;

    @InjectView(id = R.id.pll_item)
    @InjectAdapterClick
    PercentLinearLayout pll_item;

    @InjectView(id = R.id.v_line)
    View vLine;

    @InjectView(id = R.id.v_line_l)
    View vLineL;

    @InjectView(id = R.id.iv_like)
    ImageView ivLike;

    @InjectView(id = R.id.ll_bottom)
    View bottomView;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<QueryAdmireListVo> recyclerViewAdapter) {
        // The bottom bar is hidden on every row of this list, whatever the type.
        bottomView.setVisibility(View.GONE);
        if (searchAdmireType == 1) {
            tv_name.setTextColor(ContextCompat.getColor(ContextHandler.getApplication(), R.color.color_09bb07));
            // interactionInfo decides the description only when present; without it the row shows
            // sourceTypeDesc as text and hides the like icon.
            if (recyclerViewAdapter.vo().interactionInfo != null) {
                // The type is compared as a string; a value other than "1" to "4" matches no case
                // and leaves btvTypeDesc and ivLike untouched by this call.
                switch (recyclerViewAdapter.vo().interactionInfo.interactionType) {
                    // Type 1 shows the interaction content as text and hides the icon, types 2 and
                    // 3 share the like icon, and type 4 shows the visit icon.
                    case "1":
                        btvTypeDesc.setText(recyclerViewAdapter.vo().interactionInfo.interactionContent);
                        btvTypeDesc.setVisibility(View.VISIBLE);
                        ivLike.setVisibility(View.GONE);
                        break;
                    case "2":
                    case "3":
                        btvTypeDesc.setVisibility(View.GONE);
                        ivLike.setImageResource(R.drawable.ic_like);
                        ivLike.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        btvTypeDesc.setVisibility(View.GONE);
                        ivLike.setImageResource(R.drawable.img_visit);
                        ivLike.setVisibility(View.VISIBLE);
                        break;
                }
            } else {
                ivLike.setVisibility(View.GONE);
                btvTypeDesc.setText(recyclerViewAdapter.vo().sourceTypeDesc);
                btvTypeDesc.setVisibility(View.VISIBLE);
            }
        } else {
            tv_name.setTextColor(ContextCompat.getColor(ContextHandler.getApplication(), R.color.color_ffc701));
            ivLike.setVisibility(View.GONE);
            // The count prefix is added only when both content and count are non-empty; for count
            // "3" the text is str_message_count_tip formatted with "3", followed directly by
            // sourceTypeDesc.
            if (!TextUtils.isEmpty(recyclerViewAdapter.vo().content)) {
                if (!TextUtils.isEmpty(recyclerViewAdapter.vo().count)) {
                    String countQuantity = ContextHandler.getApplication().getString(R.string.str_message_count_tip, "" + recyclerViewAdapter.vo().count);
                    btvTypeDesc.setText(countQuantity + recyclerViewAdapter.vo().sourceTypeDesc);
                } else {
                    btvTypeDesc.setText(recyclerViewAdapter.vo().sourceTypeDesc);
                }
            } else {
                btvTypeDesc.setText(recyclerViewAdapter.vo().sourceTypeDesc);
            }

        }
        // the last item shows the long divider instead of the short one
        if (recyclerViewAdapter.getList().size() - 1 == recyclerViewAdapter.position) {
            // With a list of 5 items, position 4 is last and gets only the long divider; positions
            // 0 to 3 get only the short one.
            vLine.setVisibility(View.GONE);
            vLineL.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.VISIBLE);
            vLineL.setVisibility(View.GONE);
        }

        // createDatetime is read with the yyyy-MM-dd HH:mm:ss pattern and reformatted for display
        // by DateUtil.
        tv_time.setText(DateUtil.formatTimeForWeChatMoments(recyclerViewAdapter.vo().createDatetime, "yyyy-MM-dd HH:mm:ss"));

    }
}
