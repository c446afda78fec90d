/*
 * Holds the views of one chat-link row and fills them from a MessageDetailsArticleVo each time the
 * row is bound. bindView needs the fields already assigned by
 * SelectChatLinkAdapter$project$component.fillView. Sender name, send time and title carry attr
 * names for state binding. bindView sets the icons, reporter text, dividers and score by hand.
 */
package com.elrivia.ysb.ui.group.adapter;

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
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.view.BundleTextView;

/**
 * @功能描述 选择会话消息链接适配器
 */
@InjectLayout(value = R.layout.item_chat_link_record)
public class SelectChatLinkAdapter {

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

    /**
     * Fills one row from the adapter's current item. Each icon loads only when ImageLoader.isEmpty
     * reports its URL as non-empty; a row with no URL has that icon cleared.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<MessageDetailsArticleVo> adapter) {
        // adapter.vo() is the item for the row being bound; a null item would throw at the first
        // field read below.
        MessageDetailsArticleVo vo = adapter.vo();
        if (!ImageLoader.isEmpty(vo.linkSenderIcon)) {
            ImageLoader.loadHeader(vo.linkSenderIcon).into(sendIcon);
        } else {
            // Clearing it keeps the view from showing a drawable left over from an earlier bind.
            sendIcon.setImageDrawable(null);
        }
        if (!ImageLoader.isEmpty(vo.linkImageUrl)) {
            ImageLoader.loadHeader(vo.linkImageUrl).into(linkIconIv);
        } else {
            linkIconIv.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(vo.linkSenderName)) {
            // The text is the str_link_tip_title string, resolved through the current activity,
            // followed by linkReporter. When linkSenderName is empty, nothing here touches
            // reportName, so it keeps its earlier text.
            reportName.setText(ContextHandler.currentActivity().getString(R.string.str_link_tip_title) + vo.linkReporter);
        }
        //是否有sub title
        if ("".equals(vo.subDateStr)) {
            // Only an exactly empty subDateStr takes this branch; a null one goes to the else
            // branch. The subtitle and the top divider are never visible together.
            subTitleTv.setVisibility(View.GONE);
            driverView.setVisibility(View.VISIBLE);
        } else {
            subTitleTv.setText(vo.subDateStr);
            subTitleTv.setVisibility(View.VISIBLE);
            driverView.setVisibility(View.GONE);
        }
        //是否是最后条
        if (adapter.position == (adapter.getItemCount() - 1)) {
            // Only the final row shows the bottom divider: with 5 items, position 4 shows it and
            // positions 0 to 3 hide it.
            driverViewBottom.setVisibility(View.VISIBLE);
        } else {
            driverViewBottom.setVisibility(View.GONE);
        }
        //是否请求后的分数
        if ("ARTICLE_INDEX".equals(vo.linkType)) {
            // equals is called on the constant, so a null linkType safely hides the score frame.
            collectScoreTv.setText(vo.score);
            scoreFl.setVisibility(View.VISIBLE);
        } else {
            scoreFl.setVisibility(View.GONE);
        }
    }
}
