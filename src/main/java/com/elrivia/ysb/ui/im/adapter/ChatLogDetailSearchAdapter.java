/*
 * Binds one MessageSearchVo from a chat-log search into a row that shows the sender's name and
 * avatar, a type prefix and a highlighted body line. bindView chooses the name and icon by chat
 * type. It takes the logged-in user's own details from ServShareData when that user sent the
 * message, and otherwise uses the activity's member map or a friend lookup. It then sets the
 * divider margin by row position and fills the prefix and body from ShowContentOper, highlighting
 * against the SEARCH_CONTENT entry in state data.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.MessageSearchVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.service.viewoper.search.ShowContentOper;
import com.elrivia.ysb.ui.im.activity.ChatLogSearchDetailActivity;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_chat_log_search)
public class ChatLogDetailSearchAdapter {
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_prefix)
    TextView tv_prefix;
    @InjectView(id = R.id.tv_info)
    TextView tv_info;
    @InjectView(id = R.id.view)
    View view;
    @InjectView(id = R.id.nine_grid_image_view)
    SpecialShapeImageView nine_grid_image_view;
    @InjectAdapterClick
    @InjectView(id = R.id.prl_communication)
    PercentRelativeLayout prl_communication;
    /**
     * name and servIcon are fields, not locals, so a branch of bindView that does not reassign
     * them keeps whatever an earlier bind stored.
     */
    String name = "";
    String servIcon = "";
    @InjectService
    ShowContentOper showContentOper;
    /**
     * This class never assigns state. bindView reads state.target as a
     * ChatLogSearchDetailActivity, and reads state.data for the SEARCH_CONTENT and
     * CHAT_LOG_DETAIL_VO entries.
     */
    State state;
    String[] contentArr;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MessageSearchVo> adapter) {
        MessageSearchVo vo = adapter.vo();
        // A switch on a null chat type throws NullPointerException. A type that matches no case
        // sets neither the name nor the avatar.
        switch (vo.getChatType()) {
            case "EDITOR":
            case "CHAT":
            case "TEAM":
            case "D_EDU":
            case "C_EDU":
                if (ServShareData.loginInfoVo().servId.equals(vo.servId)) {
                    name = ServShareData.loginInfoVo().servName;
                } else {
                    // This requires the activity's memberMap to hold an entry for every sender
                    // servId other than the logged-in user's.
                    name = ((ChatLogSearchDetailActivity) state.target).memberMap.get(vo.servId).servName;
                }
                tv_name.setText(name);
                ImageLoader.loadHeader(vo.getServIcon()).into(nine_grid_image_view);
                break;
            case "SERV":
                if (ServShareData.loginInfoVo().servId.equals(vo.servId)) {
                    name = ServShareData.loginInfoVo().servName;
                    servIcon = ServShareData.loginInfoVo().servIcon;
                } else {
                    // Without a CHAT_LOG_DETAIL_VO entry, name and servIcon keep their earlier
                    // values. With one, the name comes from the friend list and the icon comes
                    // from that detail entry.
                    MessageSearchVo detailVo = (MessageSearchVo) state.data.get("CHAT_LOG_DETAIL_VO");
                    if (detailVo != null) {
                        name = FriendShareData.findFriend(vo.servId).servName;
                        servIcon = detailVo.servIcon;
                    }
                }
                // TextUtils.isEmpty treats null and empty alike, so a missing name shows as blank
                // text.
                tv_name.setText(TextUtils.isEmpty(name) ? "" : name);
                ImageLoader.loadHeader(servIcon).into(nine_grid_image_view);
                break;
        }
        // The cast requires the divider's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        // Only the last row gets a 15dp left margin on the divider. Other rows get none, as in
        // the layout.
        if (adapter.position == adapter.getItemCount() - 1) {
            // With 5 items, only position 4 equals getItemCount() - 1, so that row alone gets
            // 15dp, converted to pixels with the application's density.
            layoutParams.setMargins(DensityUtils.dp2px(ContextHandler.getApplication(), 15), 0, 0, 0);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
        }
        view.setLayoutParams(layoutParams);
        tv_info.setText(SearchUtilsViewOper.mastGreen(vo.getSearchContent(), (String) state.data.get("SEARCH_CONTENT")));
        // contentArr needs at least two entries: index 0 becomes the prefix and index 1 the
        // highlighted body.
        contentArr = showContentOper.showContentByType(vo.searchType, vo.searchSubType, vo.showJson);
        tv_prefix.setText(contentArr[0]);
        tv_info.setText(SearchUtilsViewOper.mastGreen(contentArr[1], (String) state.data.get("SEARCH_CONTENT")));
    }
}
