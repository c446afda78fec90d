/*
 * Binds one MessageSearchVo summary row of a chat-log search. Each row names a conversation, shows
 * its avatar, and shows either a count of matching messages or the single match itself. bindView
 * first blanks every text and the avatar, then fills the body, the name and the avatar by chat
 * type. Last, it sets the divider's visibility from the row position and the TYPE_RECORD count in
 * state data. The whole bind runs in one try block, so a failure skips the remaining steps for
 * that row.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentRelativeLayout;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.model.MessageSearchVo;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.service.viewoper.search.SearchViewOper;
import com.elrivia.ysb.service.viewoper.search.ShowContentOper;
import com.elrivia.ysb.view.SpecialShapeImageView;

@InjectLayout(R.layout.item_chat_log_search)
public class ChatLogSearchAdapter {
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_prefix)
    TextView tv_prefix;
    @InjectView(id = R.id.tv_info)
    TextView tv_info;
    /**
     * The hint is read once, at construction, from the activity that is current then, so a later
     * resource change does not reach it.
     */
    private String hint = ContextHandler.currentActivity().getResources().getString(R.string.str_chat_log_num_tail);
    @InjectView(id = R.id.nine_grid_image_view)
    SpecialShapeImageView nine_grid_image_view;
    @InjectAdapterClick
    @InjectView(id = R.id.prl_communication)
    PercentRelativeLayout prl_communication;
    @InjectService
    ShowContentOper showContentOper;
    String[] contentArr;
    @InjectView(id = R.id.view)
    public View view;
    /**
     * This value is rewritten from TYPE_RECORD on every bind and holds the last value read.
     */
    public Integer size;
    /**
     * bindView reads state.data for the SEARCH_CONTENT and TYPE_RECORD entries.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MessageSearchVo> adapter) {
        // Any exception while binding is only logged. Names, text and icon not yet set are left
        // blank.
        try {
            // Clearing first keeps a recycled row from showing another message's text or avatar
            // when a later step throws or sets nothing.
            tv_name.setText("");
            tv_prefix.setText("");
            tv_info.setText("");
            nine_grid_image_view.setImageDrawable(null);
            MessageSearchVo vo = adapter.vo();
            // chatNum must parse as an int; otherwise NumberFormatException is caught below. For
            // example, chatNum "3" in English gives "3 " followed by the hint. In other languages
            // it gives "3" and the hint with no space.
            if (Integer.parseInt(vo.getChatNum()) > 1) {
                if ("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
                    tv_info.setText(vo.getChatNum() + " " + hint);
                } else {
                    tv_info.setText(vo.getChatNum() + hint);
                }
                tv_prefix.setText("");
            } else {
                // With a single match, the prefix and body come from ShowContentOper. contentArr
                // needs at least two entries.
                contentArr = showContentOper.showContentByType(vo.searchType, vo.searchSubType, vo.showJson);
                tv_prefix.setText(contentArr[0]);
                tv_info.setText(SearchUtilsViewOper.mastGreen(contentArr[1], (String) state.data.get("SEARCH_CONTENT")));

            }
            // The name is highlighted against SearchViewOper.searchString, while the body above
            // uses the SEARCH_CONTENT entry from state.
            if (!"SERV".equals(vo.getChatType())) {
                if (("CHAT").equals(vo.getChatType())) {
                    tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
                } else {
                    tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
                }
                // The choice here reads the chatType field rather than getChatType(). SERV selects
                // a friend name by chatId, and anything else selects a chat team name by chatId.
                if (("SERV").equals(vo.chatType)) {
                    tv_name.setText(SearchUtilsViewOper.mastGreen(FriendShareData.findFriend(vo.chatId).servName, SearchViewOper.searchString));
                } else {
                    tv_name.setText(SearchUtilsViewOper.mastGreen(ChatTeamShareData.findChatTeam(vo.chatId).chatTeamName, SearchViewOper.searchString));
                }

                // CHAT, C_EDU and EDITOR load chatIcon as a header image. TEAM uses a fixed
                // drawable. D_EDU loads chatIcon as an object key, with a placeholder and an error
                // drawable. Any other type keeps the image cleared above.
                if (("CHAT").equals(vo.getChatType()) || ("C_EDU").equals(vo.getChatType()) || ("EDITOR").equals(vo.getChatType())) {
                    ImageLoader.loadHeader(vo.getChatIcon()).into(nine_grid_image_view);
                } else if (("TEAM").equals(adapter.vo().getChatType())) {
                    nine_grid_image_view.setImageResource(R.drawable.img_ic_team);
                } else if ("D_EDU".equals(vo.getChatType())) {
                    ImageLoader.loadObjectKeyImg(vo.getChatIcon()).ossType("PERM").placeHolder(R.drawable.img_ic_dedu).error(R.drawable.img_ic_dedu).size("style/100px_style").into(nine_grid_image_view);
                }
            } else {
                tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
                if (("SERV").equals(vo.chatType)) {
                    tv_name.setText(SearchUtilsViewOper.mastGreen(FriendShareData.findFriend(vo.chatId).servName, SearchViewOper.searchString));
                } else {
                    tv_name.setText(SearchUtilsViewOper.mastGreen(ChatTeamShareData.findChatTeam(vo.chatId).chatTeamName, SearchViewOper.searchString));
                }
                // SERV rows take their avatar from servIcon instead of chatIcon.
                ImageLoader.loadHeader(vo.getServIcon()).into(nine_grid_image_view);
            }

            // TYPE_RECORD must be present. Unboxing a null Integer throws NullPointerException,
            // which is caught below, and the divider then keeps its previous visibility.
            size = (Integer) state.data.get("TYPE_RECORD");
            // When TYPE_RECORD is 3 or more, positions 0 and 1 show the divider. When it is
            // exactly 2, only position 0 does. When it is 1 or less, no row does.
            if (size > 2) {
                if (adapter.position == 1 || adapter.position == 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else if (size == 2) {
                if (adapter.position == 0) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Nothing is rethrown, so the caller never sees a bind failure.
            LogUtil.testInfo("e: " + e.toString());
        }
    }
}
