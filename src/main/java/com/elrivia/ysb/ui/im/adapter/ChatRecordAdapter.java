/*
 * Fills one row of a chat record list from a CommunicationVo: the name, the selection mark, the
 * avatar, the name colour and the divider below the row. The framework injects the annotated views
 * from item_chat_record and routes clicks on the root layout to the list adapter. It then calls
 * bindView with the RecyclerViewAdapter, whose vo() is the item being bound.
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

@InjectLayout(R.layout.item_chat_record)
public class ChatRecordAdapter {

    @InjectView(id = R.id.tv_name)
    TextView tv_name;

    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView iv_head;

    @InjectView(id = R.id.iv_checked)
    ImageView iv_checked;

    /**
     * Taps anywhere on the row root reach the list adapter's click handling.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.ll_contacts_root)
    LinearLayout ll_contacts_root;

    @InjectView(id = R.id.view_divider)
    View view_divider;

    State state;


    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<CommunicationVo> adapter) {
        CommunicationVo vo = adapter.vo();
        tv_name.setText(vo.chatName);
        // isLongClick switches the check mark between the selecting drawable and the default
        // drawable. Every row sets one of the two, so a recycled row never keeps the previous
        // item's mark.
        if (vo.isLongClick) {
            iv_checked.setBackgroundResource(R.drawable.ic_contacts_selecting);
        } else {
            iv_checked.setBackgroundResource(R.drawable.ic_contacts_default);
        }
        // The avatar source depends on chatType. "SERV" loads servIcon, "TEAM" uses a fixed
        // drawable, "D_EDU" loads an object key image with its own placeholder and error drawable,
        // and any other type, including null, loads chatIcon. Calling equals on the literal keeps
        // a null chatType from throwing.
        if ("SERV".equals(vo.chatType)) {
            ImageLoader.loadHeader(vo.servIcon).into(iv_head);
        } else if ("TEAM".equals(vo.chatType)) {
            iv_head.setImageResource(R.drawable.img_ic_team);
        } else if ("D_EDU".equals(vo.chatType)) {
            ImageLoader.loadObjectKeyImg(vo.getChatIcon())
                    .ossType("PERM")
                    .placeHolder(R.drawable.img_ic_dedu)
                    .error(R.drawable.img_ic_dedu)
                    .size("style/100px_style")
                    .into(iv_head);
        } else {
            ImageLoader.loadHeader(vo.chatIcon).into(iv_head);
        }
        // Names are drawn in color_333333 only for "SERV" and "CHAT". TEAM, D_EDU and every other
        // type use color_546A96.
        if ("SERV".equals(vo.chatType) || "CHAT".equals(vo.chatType)) {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
        } else {
            tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_546A96));
        }

        // The last row hides the divider. Every other row shows it, indented from the left by
        // 18.5% of the screen width; for example, a 1080 px wide screen gives (int)(1080 * 0.185)
        // = 199 px of left margin.
        if (adapter.position == adapter.getItemCount() - 1) {
            view_divider.setVisibility(View.GONE);

        } else {
            view_divider.setVisibility(View.VISIBLE);

            // The divider's parent must be a PercentLinearLayout, or this cast throws
            // ClassCastException.
            PercentLinearLayout.LayoutParams layoutParams = (PercentLinearLayout.LayoutParams) view_divider.getLayoutParams();
            layoutParams.setMargins((int) ((DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) * 0.185)),
                    0, 0, 0);
            view_divider.setLayoutParams(layoutParams);
        }
    }
}
