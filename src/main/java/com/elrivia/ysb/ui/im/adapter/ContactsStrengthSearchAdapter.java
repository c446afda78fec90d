/*
 * Fills one row of a conversation search list from a CommunicationVo. The chat type chooses the
 * name colour, where the name text comes from, and how the avatar is loaded. The divider inset
 * depends on whether the row is last, and the root background depends on isTop. Views are assigned
 * by ContactsStrengthSearchAdapter$project$component.fillView. bindView never touches
 * ll_contacts_hint or iv_checked and never reads state.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

@SuppressWarnings("unchecked")
@InjectLayout(R.layout.item_strengthen_search_contacts)
public class ContactsStrengthSearchAdapter {
    @InjectView(id = R.id.ll_contacts_hint)
    LinearLayout ll_contacts_hint;

    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    @InjectView(id = R.id.niv_head)
    SpecialShapeImageView niv_head;

    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;

    @InjectAdapterClick
    @InjectView(id = R.id.ll_search_contacts_root)
    LinearLayout ll_search_contacts_root;

    @InjectView(id = R.id.view_divider)
    View view_divider;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CommunicationVo> it) {
        CommunicationVo vo = it.vo();

        // CHAT and SERV rows use color_333333. Every other chat type, including ones the switch
        // below does not list, uses color_546A96.
        if ("CHAT".equals(vo.getChatType()) || "SERV".equals(vo.getChatType())) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
        } else {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));
        }

        // A null chatType throws NullPointerException here. Unknown types show chatName and
        // chatIcon, so a recycled row never keeps its previous text and image.
        switch (vo.getChatType()) {
            case "D_EDU":
            case "C_EDU":
            case "TEAM":
            case "EDITOR":
            case "CHAT":
                // A name that ImageLoader.isEmpty rejects is shown as a single space, so setText
                // always replaces the previous row's text.
                tv_name.setText(!ImageLoader.isEmpty(vo.chatName) ? vo.chatName : " ");
                // The inner switch is only reached for the five outer cases, and its default does
                // nothing. TEAM shows a fixed drawable. D_EDU loads chatIcon as a "PERM" object
                // key with img_ic_dedu as placeholder and error image. CHAT, EDITOR and C_EDU use
                // the header loader.
                switch (vo.getChatType()) {
                    case "CHAT":
                    case "EDITOR":
                    case "C_EDU":
                        ImageLoader.loadHeader(vo.getChatIcon()).into(niv_head);
                        break;
                    case "TEAM":
                        niv_head.setImageResource(R.drawable.img_ic_team);
                        break;
                    case "D_EDU":
                        ImageLoader.loadObjectKeyImg(vo.getChatIcon())
                                .ossType("PERM")
                                .placeHolder(com.elrivia.ysb.R.drawable.img_ic_dedu)
                                .error(com.elrivia.ysb.R.drawable.img_ic_dedu)
                                .size("style/100px_style")
                                .into(niv_head);
                        break;
                    default:
                        break;
                }
                break;
            case "SERV":
                // SERV rows take the name from chatName but the avatar from servIcon, not
                // chatIcon.
                tv_name.setText(!ImageLoader.isEmpty(vo.getChatName()) ? vo.getChatName() : " ");
                ImageLoader.loadHeader(it.vo().servIcon).into(niv_head);
                break;
            default:
                tv_name.setText(!ImageLoader.isEmpty(vo.chatName) ? vo.chatName : " ");
                ImageLoader.loadHeader(vo.getChatIcon()).into(niv_head);
                break;
        }

        //分割线
        PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        // The last row gets no inset. Every other row is inset by 18.5% of the screen width,
        // truncated: on a 1080-pixel-wide screen, (int)(1080 * 0.185) = 199.
        if (it.position == it.getItemCount() - 1) {
            layoutParams.setMargins(0, 0, 0, 0);
        } else {
            layoutParams.setMargins((int) (DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.185), 0, 0, 0);
        }
        view_divider.setLayoutParams(layoutParams);

        // isTop rows get selector_item_communication_top and all others get
        // selector_item_click_background_1. The background is set on every bind so a reused row
        // never keeps the other one.
        if (vo.isTop()) {
            ll_search_contacts_root.setBackgroundResource(R.drawable.selector_item_communication_top);
        } else {
            ll_search_contacts_root.setBackgroundResource(R.drawable.selector_item_click_background_1);
        }


    }

}
