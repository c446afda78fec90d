/*
 * Shows grant detail rows. getItem and getPaging read the rows and paging for the key
 * QUERY_EDU_GRANT_DETAIL_LIST from the shared State, and bindView fills one row per
 * EduGrantDetailListVo. refresh loads nothing itself: it wraps its arguments in
 * ContinueEduGrantDetailListAdapter$AjcClosure1 and hands that to DispatcherAspectWeave. When the
 * closure runs, refreshBody switches between the list and the empty-state view and notifies the
 * adapter.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.EduGrantDetailListEduContentInfoVo;
import com.elrivia.ysb.model.vo.EduGrantDetailListOfflineMeetingInfoVo;
import com.elrivia.ysb.model.vo.EduGrantDetailListVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.QueryEduGrantDetailListDispatcher;
import com.elrivia.ysb.ui.education.bundle.ContinueEduGrantDetailListViewBundle;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Describe: 继续教育补助明细列表
 */
@InjectLayout(value = R.layout.item_edu_grant_detail_list)
public class ContinueEduGrantDetailListAdapter {
    /**
     * Set by ajc$preClinit from the static block, so it exists before any instance can call
     * refresh, which passes it to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    // Join point metadata for the woven refresh method
    private static void ajc$preClinit() {
        // The strings describe refresh's declaring class, its single RecyclerViewAdapter parameter
        // named adapter and its void return, so changing refresh's signature leaves this
        // description out of step.
        Factory factory = new Factory("ContinueEduGrantDetailListAdapter.java", ContinueEduGrantDetailListAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                        "com.elrivia.ysb.ui.education.adapter.ContinueEduGrantDetailListAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 101);
    }

    /**
     * Uses the same operation key as getPaging and refreshBody, so the rows, the paging and the
     * empty-state check all read one result.
     */
    @InjectAdapterItem
    List getItem() {
        return state.getOperationData("QUERY_EDU_GRANT_DETAIL_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_GRANT_DETAIL_LIST");
    }

    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    public LinearLayout ll_content;
    @InjectView(id = R.id.tv_time)
    public TextView tv_time;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    public ImageView iv_head;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_name)
    public TextView tv_name;
    @InjectView(id = R.id.tv_content)
    public TextView tv_content;
    @InjectView(id = R.id.tv_type_desc)
    public TextView tv_type_desc;
    @InjectView(id = R.id.tv_fee)
    public TextView tv_fee;

    /**
     * Shared screen state: its operation data supplies rows and paging, and its data map supplies
     * the VIEW bundle for refreshBody and the FieldContent.type value for bindView.
     */
    State state;

    /**
     * Static, and handed the instance as target so the closure can call it. The list stays visible
     * when either the operation's rows or the adapter's own list is non-empty. For example, a page
     * with no rows while the adapter holds 20 items keeps the list shown; tv_no_data appears only
     * when both are empty. tv_invite_lecture is hidden in both cases.
     */
    static final void refreshBody(ContinueEduGrantDetailListAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        // Expects the screen to have put its view bundle into state.data under VIEW before any
        // refresh runs.
        ContinueEduGrantDetailListViewBundle viewBundle = (ContinueEduGrantDetailListViewBundle) target.state.data.get("VIEW");
        List list = target.state.getOperationData("QUERY_EDU_GRANT_DETAIL_LIST").rows();
        if ((list != null && list.size() > 0) || adapter.getList().size() > 0) {
            viewBundle.smart_refresh_Layout.setVisibility(View.VISIBLE);
            viewBundle.tv_no_data.setVisibility(View.GONE);
            viewBundle.tv_invite_lecture.setVisibility(View.GONE);
        } else {
            viewBundle.smart_refresh_Layout.setVisibility(View.GONE);
            viewBundle.tv_no_data.setVisibility(View.VISIBLE);
            viewBundle.tv_invite_lecture.setVisibility(View.GONE);
        }

        // Called after the visibility switch in both branches, so the rows redraw whichever view
        // is shown.
        adapter.notifyDataChange();
    }

    /**
     * The body only builds the join point for this call and packs this, adapter and the join point
     * into a closure, in the order AjcClosure1.run unpacks them. It then passes the linked closure
     * to aopMethodInvoke; refreshBody runs only when the weave runs that closure.
     */
    @AopDispatcher(QueryEduGrantDetailListDispatcher.class)
    @InjectPaging
    @InjectAdapterRefresh
    void refresh(RecyclerViewAdapter adapter) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureState = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new ContinueEduGrantDetailListAdapter$AjcClosure1(closureState).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<EduGrantDetailListVo> adapter) {
        // A null vo returns without touching any view, so a reused row keeps whatever the previous
        // item showed.
        EduGrantDetailListVo listVo = adapter.vo();
        if (listVo != null) {
            tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(listVo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
            ImageLoader.loadPermImg(listVo.getServIcon()).size("style/100px_style").error(R.drawable.def_head).into(iv_head);

            tv_name.setText(listVo.getServName());
            tv_fee.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_rmb_two, listVo.getFee()));

            // The label comes from screen-wide state, not from the row, so every row shows the
            // same one: RECEIVE gives the received label, and any other value, null included,
            // gives the to-get label.
            String type = (String) state.data.get(FieldContent.type);
            if ("RECEIVE".equals(type)) {
                tv_type_desc.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_received_amount));
            } else {
                tv_type_desc.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_to_get_amount));
            }

            // Cleared first because only some paths below set it. An EDU_STUDY item whose content
            // fails to parse or has an unlisted type, or any other grant type, shows blank rather
            // than the previous row's text.
            tv_content.setText("");
            if ("EDU_STUDY".equals(listVo.getEduGrantType())) {
                // extInfo is serialised back to JSON and parsed again to turn whatever object it
                // holds into the typed info vo; the cases below use the same round trip on the
                // message's custom part.
                EduGrantDetailListEduContentInfoVo contentInfoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(listVo.getExtInfo()), EduGrantDetailListEduContentInfoVo.class);
                if (contentInfoVo != null) {
                    if (!TextUtils.isEmpty(contentInfoVo.getContent())) {
                        // The content field is already a JSON string, so it is parsed directly
                        // rather than round-tripped.
                        IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(contentInfoVo.getContent(), IMMessageContentVo.class);
                        if (messageContentVo != null) {
                            // Types not listed leave tv_content empty.
                            switch (contentInfoVo.getType()) {
                                // All three live types share one branch; an empty live title falls
                                // back to the generic live string.
                                case "EDU_AUDIO_LIVE":
                                case "EDU_VIDEO_LIVE":
                                case "EDU_THIRD_PARTY_LIVE":
                                    MessageDetailsEduThirdPartyLiveVo messageEduLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                                    if (messageEduLiveVo != null) {
                                        tv_content.setText(TextUtils.isEmpty(messageEduLiveVo.getLiveTitle()) ? ContextHandler.currentActivity().getResources().getString(R.string.str_item_content_live) : messageEduLiveVo.getLiveTitle());
                                    }
                                    break;
                                case "VIDEO":
                                    MessageDetailsVideoVo messageDetailsVideoVo =GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVideoVo.class);
                                    if (messageDetailsVideoVo != null) {
                                        tv_content.setText(TextUtils.isEmpty(messageDetailsVideoVo.getText()) ?ContextHandler.currentActivity().getResources().getString(R.string.str_item_content_edu_video): messageDetailsVideoVo.getText());
                                    }
                                    break;
                                // Unlike the live and video cases, voice has no fallback string,
                                // so an empty title leaves the text blank.
                                case "VOICE":
                                    MessageDetailsVoiceVo messageDetailsVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                                    if (messageDetailsVoiceVo != null) {
                                        tv_content.setText(messageDetailsVoiceVo.getVoiceTitle());
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            } else if ("EDU_ACTIVITY".equals(listVo.getEduGrantType())) {
                // Offline activity items show the meeting title from extInfo, with no fallback
                // string.
                EduGrantDetailListOfflineMeetingInfoVo offlineMeetingInfoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(listVo.getExtInfo()), EduGrantDetailListOfflineMeetingInfoVo.class);
                if (offlineMeetingInfoVo != null) {
                    tv_content.setText(offlineMeetingInfoVo.getEduOfflineMeetingTitle());
                }
            }
        }
    }
}
