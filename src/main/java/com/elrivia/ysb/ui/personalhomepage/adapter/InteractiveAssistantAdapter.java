/*
 * Drives a recycler list of assistant messages for one chat through framework annotations, with
 * rows kept in the adapter's State under the operation key INTERACTIVE_ASSISTANT_INTERFACE_TEST.
 * refresh reads stored messages through the two DAOs, parses each stored JSON content into an
 * InteractiveAssistantVo, flags whether a time header is shown, and writes the list back into
 * state before notifying the adapter. getItemViewType maps each message's interactionType to a
 * layout id, the view holder factory inflates that id, and bindView fills the looked-up views for
 * that type before commonDisplay sets the header, name, hint, time and icon. The state entries
 * chatId, INTERACTIVE_ASSISTANT_LAST_ITEM and INTERACTIVE_ASSISTANT_NEW_MSG carry the chat, the
 * last timestamp and the new-message flag between refreshes.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterCreateViewHolder;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterViewType;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.utils.LanguageUtils;
import com.elrivia.ysb.dao.CommunicationDao;
import com.elrivia.ysb.dao.InteractiveAssistantDao;
import com.elrivia.ysb.model.im.InteractiveAssistantDBVo;
import com.elrivia.ysb.model.im.InteractiveAssistantVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommunicationVo;
import com.elrivia.ysb.ui.register.util.DensityUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class InteractiveAssistantAdapter {

    @InjectView(id = R.id.rl_time_root)
    RelativeLayout rl_time_root;
    /**
     * Marked for adapter click handling, like ll_item_view below; the other view fields are only
     * written to.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.rl_details)
    RelativeLayout rl_details;
    @InjectAdapterClick
    @InjectView(id = R.id.item_view)
    LinearLayout ll_item_view;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.tv_time_1)
    TextView tv_time_1;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_hint)
    TextView tv_hint;
    @InjectView(id = R.id.iv_content)
    ImageView iv_content;
    @InjectView(id = R.id.iv_logo)
    RoundedImageView iv_logo;
    @InjectView(id = R.id.tv_partner_name)
    TextView tv_partner_name;
    @InjectView(id = R.id.tv_check_result)
    TextView tv_check_result;
    @InjectView(id = R.id.tv_check_date)
    TextView tv_check_date;
    @InjectView(id = R.id.tv_content)
    TextView tv_content;
    /**
     * Both DAOs are created by the companion class's autowired method.
     */
    @InjectService
    InteractiveAssistantDao interactiveAssistantDao;
    @InjectService
    CommunicationDao communicationDao;
    /**
     * Shared by all instances; here it only parses stored message JSON, so the pretty-printing and
     * HTML-escaping settings, which affect only output, play no part.
     */
    private static Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * getItem, getPaging and refresh read this State, and refresh also writes the loaded list and
     * the last timestamp into its data map.
     */
    State state;

    @InjectAdapterItem
    List getItem(){
        return state.getOperationData("INTERACTIVE_ASSISTANT_INTERFACE_TEST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging(){
        // Uses the state's paging for the list operation when present; otherwise falls back to a
        // new entity for the same operation built with 0 and 10.
        return state.getPaging("INTERACTIVE_ASSISTANT_INTERFACE_TEST") != null ?
                state.getPaging("INTERACTIVE_ASSISTANT_INTERFACE_TEST") :
                new PagingEntity("INTERACTIVE_ASSISTANT_INTERFACE_TEST", 0, 10);
    }

    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        List<InteractiveAssistantVo> interactionVos = new ArrayList<>();
        // Until a last-item timestamp has been stored in state, neither query runs and only the
        // notify at the end happens.
        if (state.data.get("INTERACTIVE_ASSISTANT_LAST_ITEM") != null) {
            // The cast unboxes the stored Object, so it throws ClassCastException unless the value
            // was stored as a Long.
            long lastItem = (long) state.data.get("INTERACTIVE_ASSISTANT_LAST_ITEM");// 上一次加载数据的最后一条
            if ("INTERACTIVE_ASSISTANT_NEW_MSG".equals(state.data.get("INTERACTIVE_ASSISTANT_NEW_MSG"))) {// 收到新消息
                // The result is read from state on the next line, so this call must have filled
                // INTERACTIVE_ASSISTANT_QUERY_LAST_BY_CHAT_ID by the time it returns.
                interactiveAssistantDao.queryLastOne(new InteractiveAssistantDBVo((String) state.data.get("chatId")));
                // 取查询结果的第一条
                List<InteractiveAssistantDBVo> dbVos = state.getOperationData("INTERACTIVE_ASSISTANT_QUERY_LAST_BY_CHAT_ID").rows();
                if (dbVos.size() > 0) {
                    InteractiveAssistantVo vo = gson.fromJson(dbVos.get(0).content, InteractiveAssistantVo.class);
                    // A time header shows when the message is more than two minutes (120000 ms)
                    // from the previous one in either direction: with lastItem 1000000, a
                    // chatDatetime of 1150000 differs by 150000 and shows, 1100000 differs by
                    // 100000 and hides, and a gap of exactly 120000 hides.
                    if (Math.abs(lastItem - vo.chatDatetime) > 2 * 60 * 1000) {
                        vo.isShowTime = true;
                    } else {
                        vo.isShowTime = false;
                    }
                    state.data.put("INTERACTIVE_ASSISTANT_LAST_ITEM", vo.chatDatetime);// 这里更新
                    interactionVos.add(vo);
                }
                // Only the newly received message, or an empty list when the query found nothing,
                // is stored as the result under the list key.
                BaseVo baseVo = new BaseVo<>();
                baseVo.result = interactionVos;
                state.data.put("INTERACTIVE_ASSISTANT_INTERFACE_TEST", baseVo);
                // Sets the chat's message count to 0 through the communication DAO once the new
                // message has been taken in.
                communicationDao.updateChatMsgCount(new CommunicationVo((String) state.data.get("chatId"), 0));
                // Clearing the flag sends the next refresh down the paging branch unless a new
                // message sets it again.
                state.data.remove("INTERACTIVE_ASSISTANT_NEW_MSG");
            }else{// 用户加载
                // The page window comes from the state's paging for the list operation, not from
                // getPaging's fallback.
                interactiveAssistantDao.query(new InteractiveAssistantDBVo((String) state.data.get("chatId"),
                        state.getPaging("INTERACTIVE_ASSISTANT_INTERFACE_TEST").getOffset(), state.getPaging("INTERACTIVE_ASSISTANT_INTERFACE_TEST").getLimit()));
                List<InteractiveAssistantDBVo> dbVos = state.getOperationData("INTERACTIVE_ASSISTANT_QUERY_BY_CHAT_ID").rows();
                // A null result leaves the stored list and last timestamp as they were.
                if (dbVos != null) {
                    // Rows are taken from last to first, so each message's gap is measured against
                    // the one added just before it: with lastItem at 10:00, rows at 10:01 and then
                    // 10:05 give a hidden header and then a shown one.
                    for (int i = dbVos.size() - 1; i >= 0; i--) {
                        InteractiveAssistantVo vo;
                        try {
                            vo = gson.fromJson(dbVos.get(i).content, InteractiveAssistantVo.class);
                        } catch (Exception e) {
                            continue;
                        }
                        if (vo == null) {
                            continue;
                        }
                        if (Math.abs(lastItem - vo.chatDatetime) > 2 * 60 * 1000) {
                            vo.isShowTime = true;
                        } else {
                            vo.isShowTime = false;
                        }
                        lastItem = vo.chatDatetime;// 这里更新
                        interactionVos.add(vo);
                    }
                    // Stored once after the loop, so the next load continues from the last message
                    // added; with no usable rows the old value is written back.
                    state.data.put("INTERACTIVE_ASSISTANT_LAST_ITEM", lastItem);
                    BaseVo baseVo = new BaseVo<>();
                    baseVo.result = interactionVos;
                    state.data.put("INTERACTIVE_ASSISTANT_INTERFACE_TEST", baseVo);
                }
            }
        }
        // Runs on every path, including when nothing was loaded.
        adapter.notifyDataChange();
    }

    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<InteractiveAssistantVo> recyclerViewAdapter, ViewGroup parent, int viewType) {
        // viewType is the layout id returned by getItemViewType, so it is inflated directly;
        // attachToRoot is false because the recycler attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return recyclerViewAdapter.new CustomViewHolder(view);

    }

    /**
     * Returns a layout id used as the view type. Known types map to their layout, and other types,
     * an empty type or a null item map to item_chat_error.
     */
    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<InteractiveAssistantVo> adapter) {
        InteractiveAssistantVo vo = adapter.vo();
        if (vo != null && !TextUtils.isEmpty(vo.interactionType)) {
            switch (vo.interactionType){
                case "ARTICLE_SELECT":
                    return R.layout.item_interactive_assistant_paper;
                case "EDU_FLOW":
                case "EDU_SHAKE": //摇一摇
                    return R.layout.item_interactive_assistant_edu;
                case "ARTICLE_CONFIRM_AUDIT":
                case "ARTICLE_CONFIRM_REPORT":
                    return R.layout.item_interactive_paper_check_spread;
                case "AUDIT":
                    return R.layout.item_interactive_check_result;
                case "SMS_TEMPLATE_AUDIT"://短信审核消息
                    return R.layout.item_interactive_sms_result;
                case "EDU_MEETING_RELATION":
                    return R.layout.item_interactive_contact_edu;
                case "SELECTION_RESULT":
                    return R.layout.item_interactive_transmit_plan;
                case "LIVE_STREAM_INTERRUPTION_ALARM":
                    return R.layout.item_interactive_live_break;
                default:
                    break;
            }
            return R.layout.item_chat_error;
        }
        return R.layout.item_chat_error;
    }

    @InjectAdapterBindView
    @SuppressLint("InflateParams")
    void bindView(RecyclerViewAdapter<InteractiveAssistantVo> adapter) {
        // Writes to the view fields that fillView last looked up, and binds nothing for a null
        // item, an empty type or a type without a case here.
        InteractiveAssistantVo vo = adapter.vo();
        if (vo != null && !TextUtils.isEmpty(vo.interactionType)) {
            switch (vo.interactionType) {
                // ARTICLE_SELECT uses a different layout from the two EDU types but shares this
                // binding, so both layouts need iv_content and the common views.
                case "EDU_FLOW":
                case "ARTICLE_SELECT":
                case "EDU_SHAKE":
                    // These three show types keep the cover's proportions, aligned to the start;
                    // any other, including null, stretches the cover to fill the view.
                    if ("COMMON_TEXT".equals(vo.advertShowType) ||
                            "GRAPHIC_LINK".equals(vo.advertShowType) ||
                            "SURVEY".equals(vo.advertShowType)) {
                        iv_content.setScaleType(ImageView.ScaleType.FIT_START);
                    } else {
                        iv_content.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    // The cover is loaded by object key with oss type PERM at the 500w style size.
                    ImageLoader.loadObjectKeyImg(vo.advertCover).
                            ossType("PERM")
                            .size("style/500w_style")
                            .into(iv_content);
                    commonDisplay(vo);
                    break;
                case "SMS_TEMPLATE_AUDIT":// 短信审核
                    tv_partner_name.setText(vo.smsTemplateName);
                    tv_check_result.setText(vo.auditResultDesc);
                    tv_check_date.setText(vo.auditDate);
                    commonDisplay(vo);
                    break;
                case "AUDIT":
                    tv_partner_name.setText(vo.partnerName);
                    tv_check_result.setText(vo.auditResult);
                    tv_check_date.setText(vo.auditDate);
                    commonDisplay(vo);
                    break;
                case "ARTICLE_CONFIRM_AUDIT":
                case "ARTICLE_CONFIRM_REPORT":// 论文提报
                    // Unlike the case above, COMMON_TEXT is not in this list, so it stretches
                    // here.
                    if ("GRAPHIC_LINK".equals(vo.advertShowType) ||
                            "SURVEY".equals(vo.advertShowType)) {
                        iv_content.setScaleType(ImageView.ScaleType.FIT_START);
                    } else {
                        iv_content.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    // The journal background shows while loading and on failure.
                    ImageLoader.loadObjectKeyImg(vo.coverUrl)
                            .ossType("PERM")
                            .placeHolder(R.drawable.img_journal_bg)
                            .error(R.drawable.img_journal_bg)
                            .size("style/160px_style")
                            .into(iv_content);
                    tv_content.setText(vo.articleTitle);
                    commonDisplay(vo);
                    break;
                case "EDU_MEETING_RELATION":// 会议联络
                    tv_partner_name.setText(vo.meetingName);
                    // This layout reuses the three text views for meeting name, edu title and
                    // partner name.
                    tv_check_result.setText(vo.eduInfo.eduTitle);
                    tv_check_date.setText(vo.partnerName);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tv_check_date.getLayoutParams();
                    // The left margin is set on every bind, 52 dp when the app's default language
                    // is en and 23 dp otherwise, so a recycled row never keeps a margin from the
                    // other branch; the cast requires tv_check_date's parent in this layout to be
                    // a RelativeLayout.
                    if ("en".equals(LanguageUtils.getDefaultLanguage(ContextHandler.getApplication()))) {
                        layoutParams.leftMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 52);
                    } else {
                        layoutParams.leftMargin = DensityUtils.dp2px(ContextHandler.currentActivity(), 23);
                    }
                    tv_check_date.setLayoutParams(layoutParams);
                    commonDisplay(vo);
                    break;
                case "SELECTION_RESULT":// 分配传播
                    tv_partner_name.setText(vo.partnerName);
                    tv_check_result.setText(vo.transmitPlanName);
                    tv_check_date.setText(vo.scene);
                    commonDisplay(vo);
                    break;
                case "LIVE_STREAM_INTERRUPTION_ALARM":// 直播中断
                    tv_partner_name.setText(vo.liveTitle);
                    // createDatetime is shown as is in the result slot, and tv_check_date is not
                    // set for this type.
                    tv_check_result.setText(vo.createDatetime);
                    commonDisplay(vo);
                    break;
                default:
                    break;
            }
        }

    }

    void commonDisplay(InteractiveAssistantVo vo) {
        // Visibility is set in both branches because recycled rows may carry the other state; the
        // header text uses chatDatetime in milliseconds.
        if (vo.isShowTime) {
            rl_time_root.setVisibility(View.VISIBLE);
            tv_time.setText(DateUtil.getTimestampString(new Date(vo.chatDatetime)));
        } else {
            rl_time_root.setVisibility(View.GONE);
        }
        tv_name.setText(vo.chatName);
        tv_hint.setText(vo.title);
        // createDatetime is a string read with the pattern yyyy-MM-dd HH:mm:ss before formatting,
        // unlike chatDatetime above.
        tv_time_1.setText(DateUtil.formatTimeForWeChatMoments(vo.createDatetime, "yyyy-MM-dd HH:mm:ss"));

        ImageLoader.loadHeader(vo.chatIcon).into(iv_logo);
    }
}
