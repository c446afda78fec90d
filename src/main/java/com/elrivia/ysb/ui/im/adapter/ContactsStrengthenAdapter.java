/*
 * Fills one contacts row from a CommunicationVo. bindView runs after the companion component has
 * set the view fields. It shows tv_letter_hint with the str_recently_chat string only on data
 * position 0, colours and sets the name, picks the avatar by chat type, and sets the row
 * background from isTop.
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
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_strengthen_contacts)
public class ContactsStrengthenAdapter {
    State state;
    //----------------------------------------------------- view ------------------------------------------------------

    @InjectView(id = R.id.view_divider)
    public View view_divider;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.niv_head)
    SpecialShapeImageView niv_head;
    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;
    @InjectView(id = R.id.tv_letter_hint)
    TextView tv_letter_hint;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CommunicationVo> recyclerViewAdapter) {
        CommunicationVo communicationVo = recyclerViewAdapter.vo();
        // The adapter position is mapped to a data position, so the first-row test below uses the
        // index into the data rather than the adapter position, which may differ.
        int position = recyclerViewAdapter.getDataPosByAdapterPos(recyclerViewAdapter.position);
        //定位悬浮显示
        if (position == 0) {
            tv_letter_hint.setVisibility(View.VISIBLE);
            tv_letter_hint.setText(ContextHandler.getApplication().getResources().getString(R.string.str_recently_chat));
        } else {
            tv_letter_hint.setVisibility(View.GONE);
        }
        // CHAT and SERV names use color_333333; every other chat type uses color_546A96.
        if ("CHAT".equals(communicationVo.getChatType()) || "SERV".equals(communicationVo.getChatType())) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
        } else {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));
        }
        // A chatName that ImageLoader.isEmpty judges empty is shown as a single space.
        tv_name.setText(!ImageLoader.isEmpty(communicationVo.chatName) ? communicationVo.chatName : " ");
        // A chat type with no case here leaves niv_head as it was set before.
        switch (communicationVo.getChatType()) {
            case "SERV":
                ImageLoader.loadHeader(communicationVo.getServIcon()).into(niv_head);
                break;
            case "CHAT":
                ImageLoader.loadHeader(communicationVo.getChatIcon()).into(niv_head);
                break;
            case "TEAM":
                niv_head.setImageResource(R.drawable.img_ic_team);
                break;
            case "D_EDU":
                // D_EDU icons load by object key with the PERM oss type and a 100px style, and
                // show img_ic_dedu both while loading and on error.
                ImageLoader.loadObjectKeyImg(communicationVo.getChatIcon()).ossType("PERM").placeHolder(R.drawable.img_ic_dedu).error(R.drawable.img_ic_dedu).size("style/100px_style").into(niv_head);
                break;
            case "C_EDU":
                ImageLoader.loadHeader(communicationVo.getChatIcon()).into(niv_head);
                break;
            case "EDITOR":
                ImageLoader.loadHeader(communicationVo.getChatIcon()).into(niv_head);
                break;

        }
        // The divider's layout params are read and set back unchanged; the cast requires the
        // divider's parent to supply PercentLinearLayout.LayoutParams.
        final PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
        view_divider.setLayoutParams(layoutParams);
        // isTop rows get the top selector background and all others the default click background;
        // one is set on every bind, so a recycled row does not keep the previous background.
        if (communicationVo.isTop()) {
            ll_contacts_root.setBackgroundResource(R.drawable.selector_item_communication_top);
        } else {
            ll_contacts_root.setBackgroundResource(R.drawable.selector_item_click_background_1);
        }
    }
}
