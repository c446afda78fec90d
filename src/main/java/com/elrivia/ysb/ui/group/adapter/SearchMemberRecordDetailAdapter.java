/*
 * Renders one message hit in a member's chat-record search results. bindView reads the keyword and
 * chat type from state.data. It HTML-escapes the message text and wraps each keyword match in a
 * green font tag. It then fills the type tip, sender name, avatar, dividers and time. Sender names
 * come from FriendShareData for SERV chats and from a ChatTeamMemberDao lookup for any other type.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.base.sharedata.FriendShareData;
import com.elrivia.ysb.dao.ChatTeamMemberDao;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.model.vo.ResultMessageSearchVo;
import com.elrivia.ysb.service.viewoper.group.ChatRecordShowChangeViewOper;
import com.elrivia.ysb.ui.base.view.NineGridImageView;

import java.util.regex.Pattern;

@InjectLayout(value = R.layout.item_communication_search_detail)
public class SearchMemberRecordDetailAdapter {

    @InjectView(id = R.id.view_divider)
    View dividerView;
    @InjectView(id = R.id.view_divider_match)
    View dividerMatchView;
    @InjectView(id = R.id.tv_name)
    TextView nameTv;
    @InjectView(id = R.id.tv_time)
    TextView timeTv;
    @InjectView(id = R.id.tv_last_msg)
    TextView contentTv;
    @InjectView(id = R.id.image_view)
    NineGridImageView imageView;

    @InjectView(id = R.id.image_singe_view)
    public ImageView singeView;

    @InjectView(id = R.id.tipTv)
    TextView tipTv;
    /**
     * Created on the first bind and reused for later rows.
     */
    ChatRecordShowChangeViewOper viewOper;
    @InjectService
    ChatTeamMemberDao chatTeamMemberDao;

    @InjectAdapterClick
    @InjectView(id = R.id.pll_communication)
    PercentLinearLayout pll_communication;
    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ResultMessageSearchVo> adapter) {
        if (null == viewOper) {
            viewOper = new ChatRecordShowChangeViewOper();
        }
        if (adapter.position == adapter.getItemCount() - 1)
            dividerView.setVisibility(View.INVISIBLE);

        String searchContent = adapter.vo().searchContent;
        // keyword must be present in state.data, because a null keyword makes contains throw.
        String keyword = (String) state.data.get("keyword");

        //高亮关键字，区分大小写匹配不到时忽略大小写
        if (searchContent.contains(keyword)) {
            searchContent = highlight(searchContent, keyword);
        } else {
            // upper actually holds the lowercased text. The match index found there cuts the
            // original-case substring, so the highlight keeps the message's casing. For example,
            // text Hello World with keyword world finds index 6 and highlights World.
            String upper = searchContent.toLowerCase();
            String lowerKeyword = keyword.toLowerCase();
            if (upper.contains(lowerKeyword)) {
                int start = upper.indexOf(lowerKeyword);
                int end = start + lowerKeyword.length();
                String regex = searchContent.substring(start, end);
                searchContent = highlight(searchContent, regex);
            } else {
                // Escaping is needed even without a match, because the result is parsed by
                // Html.fromHtml.
                searchContent = TextUtils.htmlEncode(searchContent);
            }
        }

        tipTv.setText(viewOper.searchContent(adapter.vo().searchType, adapter.vo().searchSubType, adapter.vo()));
        contentTv.setText(Html.fromHtml(searchContent));

        // A null CHAT_TYPE makes the string switch throw.
        String chatType = (String) state.data.get("CHAT_TYPE");
        switch (chatType) {
            case "SERV":
                FriendVo friendVo = FriendShareData.findFriend(adapter.vo().servId);
                nameTv.setText(friendVo.servName);
                break;
            default:
                FriendVo friVo=new FriendVo();
                friVo.chatTeamId=adapter.vo().chatId;
                friVo.servId=adapter.vo().servId;
                // The next line reads the single-member result from state under
                // QUERY_TEAM_MEMBER_SINGLE. So queryMember must have stored it by the time the
                // call returns.
                chatTeamMemberDao.queryMember(friVo);

                FriendVo friendVos=( FriendVo)state.getOperationData("QUERY_TEAM_MEMBER_SINGLE").object();
                nameTv.setText(friendVos.servName);
                break;
        }

        ImageLoader.loadHeader(adapter.vo().servIcon).into(singeView);
        singeView.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.GONE);

        // Only the last row shows the full-width divider. The else branch restores the short one
        // for reused rows.
        if (adapter.position == adapter.getItemCount() - 1) {
            dividerView.setVisibility(View.GONE);
            dividerMatchView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.VISIBLE);
            dividerMatchView.setVisibility(View.GONE);
        }

        timeTv.setText(DateUtil.formatTimeForHX(Long.parseLong(adapter.vo().createDateTime)));
    }

    /**
     * Splits on the literal target with limit -1, so leading and trailing matches keep their empty
     * pieces. It rejoins them with the escaped target in a font tag between each pair. Every piece
     * is escaped, so angle brackets in the message stay text for Html.fromHtml. For example, a<b>a
     * with target a splits into an empty piece, <b>, and an empty piece, giving tag, &lt;b&gt;,
     * tag.
     */
    private static String highlight(String text, String target) {
        String[] parts = text.split(Pattern.quote(target), -1);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            if (i > 0) {
                sb.append("<font color ='#43Cb41'>").append(TextUtils.htmlEncode(target)).append("</font>");
            }
            sb.append(TextUtils.htmlEncode(parts[i]));
        }
        return sb.toString();
    }
}
