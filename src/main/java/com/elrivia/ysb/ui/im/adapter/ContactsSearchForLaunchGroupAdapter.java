/*
 * Fills one row of a contact search list from a FriendVo. The check icon follows the selected
 * flag, the name colour follows the user type, and the avatar source depends on whether the
 * contact is an address-book record. The divider inset depends on whether the row is last.
 * bindView sets no name text; tv_name is bound to the "servName" attribute in
 * ContactsSearchForLaunchGroupAdapter$project$component.fillView, which also assigns every view
 * field used here.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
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
@InjectLayout(R.layout.item_search_contacts_for_launch_group)
public class ContactsSearchForLaunchGroupAdapter {

    @InjectView(attr = "servName", id = R.id.tv_name)
    BundleTextView tv_name;

    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;

    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_search_contacts_root)
    LinearLayout ll_search_contacts_root;

    @InjectView(id = R.id.view_divider)
    View view_divider;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> it) {
        FriendVo vo = (FriendVo) it.vo();

        // Uses the same mapping as the plain search row: "1" and "2" select two icons and anything
        // else gets the default. getSelected must be non-null for the string switch.
        switch (vo.getSelected()) {
            case "1":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
                break;
            case "2":
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_selected);
                break;
            default:
                iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
                break;
        }

        // The neutral colour is set first so a recycled row whose previous friend had a special
        // type is reset. Only the three listed user types override it, and a null userType keeps
        // the neutral colour because each constant is on the left of equals.
        tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
        if ("COLLEAGUE_FRIEND".equals(it.vo().userType)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_friend));
        } else if ("ADMIRE_OF_ME".equals(it.vo().userType)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_my_admire));
        } else if ("ADMIRE_AT_ME".equals(it.vo().userType)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_admire_me));
        }

        // For ADDRESS_BOOK contacts, isRecord decides the loader. Non-records use the header
        // loader. Records load servIcon as an object key of type "PERM", with def_record_head
        // shown as placeholder and on error. Every other user type uses the header loader.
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
        } else {
            ImageLoader.loadHeader(vo.getServIcon()).into(iv_head);
        }

        // The last row gets no left margin. Every other row gets 63 dp converted to pixels for the
        // current activity, about 126 px at density 2.0.
        PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        if (it.position == it.getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins(DensityUtils.dp2px(ContextHandler.currentActivity(), 63f), 0, 0, 0);
        }
        view_divider.setLayoutParams(layoutParams);
    }

}
