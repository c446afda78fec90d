/*
 * Binds one MessageSearchVo into the shared chat-log search row: a conversation name, its avatar,
 * and either a match count or a prefix with a highlighted body. bindView blanks the row and then
 * fills the body, name and avatar inside one try block. It sets the divider outside that block, so
 * the divider is still updated when filling fails. It reads the same state keys and chat-type
 * branches as ChatLogSearchAdapter but uses a different divider rule.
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
public class ChatLogSearchDetailAdapter {
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_prefix)
    TextView tv_prefix;
    @InjectView(id = R.id.tv_info)
    TextView tv_info;
    /**
     * The hint is resolved once at construction from the current activity. It requires a current
     * activity at that moment.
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
     * This field is public but never assigned in this class.
     */
    public Integer size;
    /**
     * bindView reads only the SEARCH_CONTENT entry of state.data.
     */
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MessageSearchVo> adapter) {
        // Any exception while binding is logged and the divider is still set. Names, text and
        // icon not yet set are left blank.
        try {
            // Blanking first keeps a recycled row free of stale content when a later step throws.
            tv_name.setText("");
            tv_prefix.setText("");
            tv_info.setText("");
            nine_grid_image_view.setImageDrawable(null);
            MessageSearchVo vo = adapter.vo();
            // A non-numeric chatNum throws NumberFormatException, which is caught below. For
            // example, chatNum "12" gives "12 " plus the hint in English, and "12" plus the hint
            // otherwise.
            if (Integer.parseInt(vo.getChatNum()) > 1) {
                if ("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
                    tv_info.setText(vo.getChatNum() + " " + hint);
                } else {
                    tv_info.setText(vo.getChatNum() + hint);
                }
                tv_prefix.setText("");
            } else {
                tv_info.setText(SearchUtilsViewOper.mastGreen(vo.getSearchContent(), (String) state.data.get("SEARCH_CONTENT")));
                // contentArr must have at least two entries: index 0 fills the prefix and index 1
                // the highlighted body.
                contentArr = showContentOper.showContentByType(vo.searchType, vo.searchSubType, vo.showJson);
                tv_prefix.setText(contentArr[0]);
                tv_info.setText(SearchUtilsViewOper.mastGreen(contentArr[1], (String) state.data.get("SEARCH_CONTENT")));
            }
            // Names are highlighted against SearchViewOper.searchString. The body is highlighted
            // against the state's SEARCH_CONTENT entry.
            if (!"SERV".equals(vo.getChatType())) {
                if (("CHAT").equals(vo.getChatType())) {
                    tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
                } else {
                    tv_name.setTextColor(ContextHandler.getApplication().getResources().getColor(R.color.color_333333));
                }
                // The friend-or-team choice reads the chatType field, not getChatType(). Both
                // lookups are keyed by chatId.
                if (("SERV").equals(vo.chatType)) {
                    tv_name.setText(SearchUtilsViewOper.mastGreen(FriendShareData.findFriend(vo.chatId).servName, SearchViewOper.searchString));
                } else {
                    tv_name.setText(SearchUtilsViewOper.mastGreen(ChatTeamShareData.findChatTeam(vo.chatId).chatTeamName, SearchViewOper.searchString));
                }

                // CHAT, C_EDU and EDITOR load chatIcon as a header, TEAM shows a fixed drawable,
                // and D_EDU loads chatIcon as an object key with placeholder and error drawables.
                // Any other type keeps the cleared image.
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
                // SERV rows use servIcon for the avatar.
                ImageLoader.loadHeader(vo.getServIcon()).into(nine_grid_image_view);
            }
        } catch (Exception e) {
            // The exception is only logged and never rethrown.
            LogUtil.testInfo("e: " + e.toString());
        }
        // With 4 items, positions 0 to 2 show the divider and position 3, the last, hides it. A
        // list with one item hides it on its only row.
        view.setVisibility(adapter.position == adapter.getItemCount() - 1 ? View.GONE : View.VISIBLE);
    }
}
