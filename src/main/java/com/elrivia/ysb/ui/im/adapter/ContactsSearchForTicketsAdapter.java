/*
 * Fills one row of a contact search list from a FriendVo, with no selection icon. The name colour
 * follows the user type, and address-book entries pick their avatar loader from isRecord and take
 * their colour from status. The divider inset depends on whether the row is last. The views come
 * from ContactsSearchForTicketsAdapter$project$component.fillView, and the name text is bound
 * there through the "servName" attribute rather than set here.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.LinearLayout;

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

@SuppressWarnings("unchecked")
@InjectLayout(R.layout.item_search_contacts_for_tickets)
public class ContactsSearchForTicketsAdapter {

    @InjectView(attr = "servName", id = R.id.tv_name)
    BundleTextView tv_name;

    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_search_contacts_root)
    LinearLayout ll_search_contacts_root;

    @InjectView(id = R.id.view_divider)
    View view_divider;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> it) {
        FriendVo vo = (FriendVo) it.vo();

        // The neutral colour is applied before the user-type checks so a reused row never keeps a
        // colour from its previous item. A null or unlisted userType leaves it neutral.
        tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
        if ("COLLEAGUE_FRIEND".equals(it.vo().userType)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_friend));
        } else if ("ADMIRE_OF_ME".equals(it.vo().userType)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_my_admire));
        } else if ("ADMIRE_AT_ME".equals(it.vo().userType)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_admire_me));
        }

        // Address-book entries choose the avatar loader from isRecord, then overwrite the name
        // colour from status. Status "1" gives color_546A96, and any other or null status gives
        // color_191919. None of the three user-type colours above apply to ADDRESS_BOOK, so for
        // these rows status alone decides the final colour.
        if ("ADDRESS_BOOK".equals(vo.userType)) {
            if (!vo.isRecord) {
                ImageLoader.loadHeader(vo.getServIcon()).into(iv_head);
            } else {
                ImageLoader.loadObjectKeyImg(vo.getServIcon())
                        .ossType("PERM")
                        .placeHolder(com.elrivia.ysb.R.drawable.def_record_head)
                        .error(com.elrivia.ysb.R.drawable.def_record_head)
                        .size("style/100px_style")
                        .into(iv_head);
            }
            if ("1".equals(vo.status)) {
                tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));
            } else {
                tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_191919));
            }
        } else {
            ImageLoader.loadHeader(vo.getServIcon()).into(iv_head);
        }

        // The last row gets a zero margin. Every other row gets a 63 dp left inset, converted by
        // DensityUtils.dp2px against the current activity.
        PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        if (it.position == it.getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63f), 0, 0, 0);
        }
        view_divider.setLayoutParams(layoutParams);
    }

}
