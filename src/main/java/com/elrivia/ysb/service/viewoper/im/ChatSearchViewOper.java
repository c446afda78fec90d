/*
 * Drives the in-chat message search screen. initView picks the single or group menu from
 * "CHAT_TYPE" in state data and loads the friend or team name and icon for "CHAT_ID". It then
 * installs a title-bar text watcher. Each text change clears the previous results kept under
 * "TYPE" and queries the conversation DAO with the keyword wrapped in %. It reads the rows back
 * from state operation data and passes them to manageData, which stores keyword and results and
 * refreshes state.
 */
package com.elrivia.ysb.service.viewoper.im;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.base.sharedata.ChatTeamShareData;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.ConversationTxtDao;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.QueryChatAllListVo;
import com.elrivia.ysb.model.vo.ResultMessageSearchVo;

import java.util.List;

public class ChatSearchViewOper {
    //名称
    public String name = "";
    //头像
    public String icon = "";
    public String chatType;
    State state;

    public void initView(final ViewBundle<ChatSearchViewBundle> viewBundle, final ConversationTxtDao conversationTxtDao) {
        String type = (String) state.data.get("CHAT_TYPE");
        //SERV为单聊
        if (type != null && "SERV".equals(type)) {
            viewBundle.getThis().pllSingleChatSearchMecu.setVisibility(View.VISIBLE);
            viewBundle.getThis().pllGroupChatSearchMecu.setVisibility(View.GONE);
            FriendVo friendVo = FriendShareData.findFriend((String) state.data.get("CHAT_ID"));
            name = friendVo.servName;
            icon = friendVo.servIcon;
        } else {
            // Any type other than "SERV", including a missing one, is handled as a group chat.
            viewBundle.getThis().pllSingleChatSearchMecu.setVisibility(View.GONE);
            viewBundle.getThis().pllGroupChatSearchMecu.setVisibility(View.VISIBLE);
            QueryChatAllListVo queryChatAllListVo = ChatTeamShareData.findChatTeam((String) state.data.get("CHAT_ID"));
            name = queryChatAllListVo.chatTeamName;
            icon = queryChatAllListVo.chatTeamIcon;
        }

        viewBundle.getThis().titleBar.setEditListener();
        viewBundle.getThis().titleBar.setOnSearchTextChangeListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The list is cleared in place because manageData replaces "TYPE" only when
                // results exist; without this, an empty search would leave the previous results
                // stored.
                if (state.data.get("TYPE") != null) {
                    ((List) state.data.get("TYPE")).clear();
                }
                if (s.length() > 0) {
                    viewBundle.getThis().searchView.setVisibility(View.VISIBLE);
                    ResultMessageSearchVo resultMessageSearchVo = new ResultMessageSearchVo();
                    String keyword = s.toString();
                    //特殊符号处理
                    if (keyword.contains("%")) {
                        // Each literal % is prefixed with | before wrapping. For example, "50%"
                        // becomes "%50|%%" and goes to the escape variant of the query.
                        resultMessageSearchVo.searchContent = "%" + keyword.replaceAll("%", "|%") + "%";
                        resultMessageSearchVo.chatId = (String) state.data.get("CHAT_ID");
                        conversationTxtDao.querySearchEscape(resultMessageSearchVo);
                        // The DAO call leaves its rows in operation data under this key, so the
                        // read must follow the call.
                        manageData(state.getOperationData("CONVERSATION_QUERY_SEARCH_QUERY_SEARCH_ESCAPE").rows(), s.toString(), viewBundle.getThis().recyclerView, viewBundle.getThis().emptyTv);
                     }else  {
                        resultMessageSearchVo.searchContent = "%" + keyword + "%";
                        resultMessageSearchVo.chatId = (String) state.data.get("CHAT_ID");
                        conversationTxtDao.querySearch(resultMessageSearchVo);
                        manageData(state.getOperationData("CONVERSATION_QUERY_SEARCH_QUERY_SEARCH").rows(), s.toString(), viewBundle.getThis().recyclerView, viewBundle.getThis().emptyTv);
                     }
                } else {
                    // Empty text hides the results panel; the old list was already cleared above.
                    viewBundle.getThis().searchView.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void manageData(List<ResultMessageSearchVo> data, String key, View recyclerView, TextView textView) {
        // data must not be null; it is used for logging and for its size.
        LogUtil.testInfo("===>>>搜索结果\n" + data.toString());
        //保存格式数据，适配器刷新用
        state.data.put("keyword", key);
        recyclerView.setVisibility(data.size() == 0 ? View.GONE : View.VISIBLE);
        // With no rows the list is hidden and the keyword is shown in the empty-state text. "TYPE"
        // keeps the list cleared above.
        if (data.size() == 0) {
            textView.setText(key);
        } else {
            state.data.put("TYPE", data);
            // Results and keyword are stored before update so that whatever refreshes from state
            // reads the new values.
            state.update();
        }
    }
}
