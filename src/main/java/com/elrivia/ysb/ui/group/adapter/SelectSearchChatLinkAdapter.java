/*
 * Binds one row of a keyword search over chat links from a MessageDetailsArticleVo, marking the
 * keyword in green inside the sender name and the link title. The keyword is read from the state
 * field's data map on every bind, so the highlight follows whatever keyword that map holds at bind
 * time. The views come from SelectSearchChatLinkAdapter$project$component.fillView. The layout is
 * the one SelectChatLinkAdapter uses, but here the dividers depend on row position rather than on
 * a subtitle.
 */
package com.elrivia.ysb.ui.group.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.view.BundleTextView;

/**
 * @功能描述 选择会话消息链接适配器
 */
@InjectLayout(value = R.layout.item_chat_link_record)
public class SelectSearchChatLinkAdapter {

    @InjectView(attr = "linkSenderName", id = R.id.tv_send_name)
    BundleTextView linkSenderName;

    @InjectView(attr = "linkSendTime", id = R.id.tv_send_time)
    TextView sendTimeTv;

    @InjectView(attr = "linkTitle", id = R.id.tv_title)
    BundleTextView titleTv;

    @InjectView(id = R.id.tv_sub_title)
    TextView subTitleTv;

    @InjectView(id = R.id.driverView)
    View driverView;

    @InjectView(id = R.id.driverViewBottom)
    View driverViewBottom;

    @InjectView(id = R.id.iv_send_icon)
    ImageView sendIcon;

    @InjectView(id = R.id.iv_link_icon)
    ImageView linkIconIv;

    @InjectView(id = R.id.tv_report_name)
    TextView reportName;

    @InjectView(id = R.id.tv_collect_score)
    TextView collectScoreTv;

    /*
      锚点
     */
    @InjectAdapterClick
    @InjectView(id = R.id.pl_item)
    View itemView;

    @InjectView(id = R.id.fl_score)
    View scoreFl;

    State state;

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MessageDetailsArticleVo> adapter) {
        MessageDetailsArticleVo vo = adapter.vo();
        if (!ImageLoader.isEmpty(vo.linkSenderIcon)) {
            ImageLoader.loadHeader(vo.linkSenderIcon).into(sendIcon);
        } else {
            // Clearing it keeps the view from showing a drawable left from an earlier bind.
            sendIcon.setImageDrawable(null);
        }
        if (!ImageLoader.isEmpty(vo.linkImageUrl)) {
            ImageLoader.loadHeader(vo.linkImageUrl).into(linkIconIv);
        } else {
            linkIconIv.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(vo.linkSenderName)) {
            reportName.setText(ContextHandler.currentActivity().getString(R.string.str_link_tip_title) + vo.linkReporter);
        }
        // The name is HTML-escaped before any tags are added, so characters such as < or & show
        // literally instead of being parsed by Html.fromHtml.
        String name = TextUtils.htmlEncode(adapter.vo().linkSenderName == null ? "" : adapter.vo().linkSenderName);
        // The keyword comes from state.data under "keyword". If state is unset, this throws. A
        // null keyword, name or linkTitle is treated as empty.
        String keyword = (String) state.data.get("keyword");
        // The keyword is escaped the same way so it can match the escaped text: name "Tom & Ann"
        // becomes "Tom &amp; Ann", keyword "&" becomes "&amp;", and the match still succeeds.
        keyword = TextUtils.htmlEncode(keyword == null ? "" : keyword);
        String text;
        // The isEmpty guard matters because String.replace with an empty target inserts the
        // replacement at every position. Matching is case-sensitive and every occurrence is
        // wrapped: name "Alice" with keyword "li" gives A<font color ='#43Cb41'>li</font>ce, which
        // renders "li" in green.
        if (!keyword.isEmpty() && name.contains(keyword)) {
            text = name.replace(keyword, "<font color ='#43Cb41'>" + keyword + "</font>");
        } else {
            text = name;
        }
        linkSenderName.setText(Html.fromHtml(text));
        String linkTitle = TextUtils.htmlEncode(adapter.vo().linkTitle == null ? "" : adapter.vo().linkTitle);
        String title;
        // Same highlighting as for the name, applied to the escaped link title.
        if (!keyword.isEmpty() && linkTitle.contains(keyword)) {
            title = linkTitle.replace(keyword, "<font color ='#43Cb41'>" + keyword + "</font>");
        } else {
            title = linkTitle;
        }
        titleTv.setText(Html.fromHtml(title));
        //是否有sub title
        subTitleTv.setVisibility(View.GONE);
        // The subtitle is never shown here, and the top divider is hidden only on the first row.
        // With 3 items, row 0 has no top divider, rows 1 and 2 do, and row 2 also shows the bottom
        // divider.
        if (adapter.position == 0) {
            driverView.setVisibility(View.GONE);
        } else {
            driverView.setVisibility(View.VISIBLE);
        }
        //是否是最后条
        if (adapter.position == (adapter.getItemCount() - 1)) {
            driverViewBottom.setVisibility(View.VISIBLE);
        } else {
            driverViewBottom.setVisibility(View.GONE);
        }
        //是否请求后的分数
        LogUtil.testInfo("========>" + vo.linkType);
        // A null linkType hides the score frame, since equals is called on the constant.
        if ("ARTICLE_INDEX".equals(vo.linkType)) {
            collectScoreTv.setText(vo.score);
            scoreFl.setVisibility(View.VISIBLE);
        } else {
            scoreFl.setVisibility(View.GONE);
        }

    }
}
