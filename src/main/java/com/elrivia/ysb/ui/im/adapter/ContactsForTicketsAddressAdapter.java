/*
 * Renders one row of the address-book contact list from a FriendVo. The companion component's
 * fillView first fills the view fields. bindView then sets the first-row hint, the avatar, the
 * name colour, the bracketed mobile number and the divider indent. The root layout is registered
 * as the row's click target through its annotation.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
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
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.BundleTextView;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_contacts_for_tickets_address)
public class ContactsForTicketsAddressAdapter {

    @InjectView(id = R.id.view_divider)
    public View view_divider;
    @InjectView(id = R.id.tv_address_book_hint)
    public TextView tv_address_book_hint;

    @InjectView(id = R.id.tv_name, attr = "servName")
    BundleTextView tv_name;

    State state;
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;
    @InjectView(id = R.id.tv_mobile)
    TextView tv_mobile;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> recyclerViewAdapter) {
        FriendVo servInfo = recyclerViewAdapter.vo();
        // Only position 0 shows the section hint. The else branch is needed because a recycled row
        // keeps whatever visibility it was given for an earlier position.
        if (recyclerViewAdapter.position == 0) {
            tv_address_book_hint.setVisibility(View.VISIBLE);
        } else {
            tv_address_book_hint.setVisibility(View.GONE);
        }

        //设置头像
        if (!servInfo.isRecord) {
            // Both branches load the same icon URL with the same suffix; only the fallback
            // drawable used when loading fails differs, and record contacts get def_record_head.
            ImageLoader.loadPermImg(servInfo.getServIcon()+"@!100px_db").error(R.drawable.def_head).into(iv_head);
        } else {
            ImageLoader.loadPermImg(servInfo.getServIcon()+"@!100px_db").error(R.drawable.def_record_head).into(iv_head);
        }
        // Status "1" picks colour 546A96, and any other value, including null, picks 191919.
        // Calling equals on the literal keeps a null status from throwing.
        if ("1".equals(servInfo.status)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));
        } else {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));
        }
        // String concatenation turns a null mobile into "(null)".
        tv_mobile.setText("(" + servInfo.mobile + ")");
        PercentLinearLayout.LayoutParams params = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // The last row's divider runs full width, and every other row is indented by 63dp
        // converted to pixels for the current activity. With 5 items, only position 4 gets zero
        // margins. Both branches set margins because recycled rows share this params object.
        if (recyclerViewAdapter.position == recyclerViewAdapter.getItemCount() - 1) {
            params.setMargins(0, 0, 0, 0);
        } else {
            //设置左边距为63dp
            params.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63), 0, 0, 0);
        }
        // The params are set back on the view so that the changed margins take effect.
        view_divider.setLayoutParams(params);
    }

    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
}
