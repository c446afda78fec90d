/*
 * Shows the detail page of a learning summary as a list of chat-style messages and lets the user
 * share it. After the constructor hook reads flags and the message object from state.data, the
 * mount hook starts the query only when a forwardId is present. The query body parses the returned
 * ContentVo's JSON into messages and renders them in a RecyclerView. The share icon opens a
 * two-entry bottom menu. The first entry posts the message to the contact-picker screen. The
 * second collects a comment, then either forwards an existing zone entry or publishes a new one.
 * Each of the three dispatcher methods builds a join point and hands a closure over its body to
 * DispatcherAspectWeave.
 */
package com.elrivia.ysb.ui.personalhomepage.activity;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkDuplicate;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.CommonBottomDialogVo;
import com.elrivia.ysb.model.vo.ContentVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.service.dispatcher.data.common.QuerylearningSortInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.PublishZoneDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneForwardDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.personalhomepage.adapter.AcademicSortNativeAdapter;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicSummaryDetailViewBundle;
import com.elrivia.ysb.view.dialog.AcademicSpaceCommentDialog;
import com.elrivia.ysb.view.popupwindow.CommonBottomDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 描述:学习汇总详情页
 *
 */
@InjectLayout(value = R.layout.activity_academic_summary_detail)
@MarkDuplicate
public class AcademicSummaryDetailActivity extends BaseActivity {
    // Join point descriptors for the dispatcher-woven methods
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    /**
     * Filled once by ajc$preClinit in the static block and read when getLearningSortArrContent,
     * sendZone and forward build their join points.
     */
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    ViewBundle<AcademicSummaryDetailViewBundle> viewBundle;
    /**
     * Stays false unless state.data carries the isMyAcademicSpace key. It is passed to the adapter
     * on render.
     */
    private boolean isMyAcademicSpace;
    /**
     * Turns the ContentVo.content JSON into the message list; pretty printing and no HTML escaping
     * only affect output, not parsing.
     */
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private ContentVo contentVo;
    /**
     * Filled only by the query body; render appends to it, so it must be non-null before render
     * runs.
     */
    private List<MessageDetailsVo> messageDetailsVos;
    /**
     * Null unless state.data had a "content" entry at construction; the share menu returns early
     * while it is null.
     */
    private IMMessageContentVo imMessageContentVo;
    private CommonBottomDialog commonBottomDialog;
    private ChatRowVoicePlayer voicePlayer;
    /**
     * Its data map supplies inputs and receives dispatcher results, while post carries values for
     * the next screen.
     */
    State state;

    static {
        // Runs before any instance exists, so the static parts are ready for the first dispatcher
        // call.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("AcademicSummaryDetailActivity.java", AcademicSummaryDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "getLearningSortArrContent",
                "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSummaryDetailActivity", "", "", "", "void"), 121);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendZone",
                "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSummaryDetailActivity", "", "", "", "void"), 220);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "forward",
                "com.elrivia.ysb.ui.personalhomepage.activity.AcademicSummaryDetailActivity", "", "", "", "void"), 231);
    }

    @InjectCycle(value = InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // viewBundle must already be set by the component's fillViewBundle, or these lines throw.
        viewBundle.getThis().titleBar.setLineVisibility(View.GONE);
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
        if (state.data.containsKey(FieldContent.isMyAcademicSpace)) {
            // A key present but mapped to null would fail on unboxing here.
            isMyAcademicSpace = (Boolean) state.data.get(FieldContent.isMyAcademicSpace);
        }
        if (state.data.containsKey("content")) {
            imMessageContentVo = (IMMessageContentVo) state.data.get("content");
        }
        // Kept so onDestroy can stop playback and the adapter can play voice messages.
        voicePlayer = ChatRowVoicePlayer.getInstance(this);
    }

    /**
     * Without a forwardId the query never starts, so render never runs and the list stays empty.
     */
    @InjectCycle(value = InjectCycle.CycleType.MOUNT)
    void mount() {
        if (state.data.containsKey(FieldContent.forwardId)) {
            getLearningSortArrContent();
        }
    }

    /**
     * The ContentVo comes from the "QUERY_LEARNING_SORT_INFO" operation data, and its content
     * string is parsed with the TypeToken as a List of MessageDetailsVo before render is called.
     */
    static final void getLearningSortArrContent_aroundBody0(AcademicSummaryDetailActivity activity, JoinPoint joinPoint) {
        activity.contentVo = (ContentVo) activity.state.getOperationData("QUERY_LEARNING_SORT_INFO").object();
        activity.messageDetailsVos = activity.gson.fromJson(activity.contentVo.content, new TypeToken<List<MessageDetailsVo>>() {
        }.getType());
        activity.render();
    }

    /**
     * The body does not run here; the closure and join point go to aopMethodInvoke, and the aspect
     * decides when the body runs.
     */
    @AopDispatcher(value = QuerylearningSortInfoDispatcher.class)
    void getLearningSortArrContent() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new AcademicSummaryDetailActivity$AjcClosure1(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    /**
     * Appends a "BOTTOM" row after the messages, so three parsed messages become four rows with
     * the sentinel last; calling render again would add a second sentinel.
     */
    void render() {
        messageDetailsVos.add(new MessageDetailsVo("BOTTOM", ""));
        AcademicSortNativeAdapter adapter = new AcademicSortNativeAdapter(AcademicSummaryDetailActivity.this, messageDetailsVos, contentVo, voicePlayer, isMyAcademicSpace);
        viewBundle.getThis().recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        viewBundle.getThis().recyclerView.setAdapter(adapter);
        // The layout is vertical and not reversed, so position 0 shows the first message at the
        // top.
        viewBundle.getThis().recyclerView.scrollToPosition(0);
    }

    @InjectDispatcher(id = R.id.item_container, event = InjectDispatcher.EventType.ADAPTER_CLICK)
    void clickItem(RecyclerViewAdapter adapter) {
        // Assumes the clicked item's vo is an ArticleLikeVo; another type throws
        // ClassCastException.
        state.post.put("servId", ((ArticleLikeVo) adapter.vo()).getServId());
        ContextHandler.goForward(PersonalDetailActivity.class,false, state);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // voicePlayer is null only if the constructor hook never ran.
        if (voicePlayer != null) {
            voicePlayer.stop();
        }
    }

    @InjectDispatcher(id = R.id.pll_icon_one, event = InjectDispatcher.EventType.CLICK)
    void clickForward(View view) {
        List<CommonBottomDialogVo> voList = new ArrayList<>();
        // Entry order sets the callback position: 0 is the chat share, 1 is the learning-space
        // share.
        CommonBottomDialogVo commonBottomDialogVol = new CommonBottomDialogVo(R.string.str_medchat, R.drawable.img_medchat_share, false);
        voList.add(commonBottomDialogVol);
        CommonBottomDialogVo commonBottomDialogVo2 = new CommonBottomDialogVo(R.string.str_learned_space, R.drawable.img_learned_spacr, false);
        voList.add(commonBottomDialogVo2);
        commonBottomDialog =
                new CommonBottomDialog(AcademicSummaryDetailActivity.this, "", voList, (v, position, isChecked) -> {
                    // The menu closes before the null check, so it closes even when there is
                    // nothing to share.
                    if (commonBottomDialog != null) {
                        commonBottomDialog.dismiss();
                    }
                    if (imMessageContentVo == null) {
                        return;
                    }
                    if (position == 0) {
                        // Converts the custom payload to JSON and back to get a LearningSortVo
                        // copy.
                        LearningSortVo learningSortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), LearningSortVo.class);
                        // This changes the shared imMessageContentVo itself, so the cleared
                        // favourShowInfo persists on later shares.
                        imMessageContentVo.setFavourShowInfo(null);
                        state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", learningSortVo);
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE", getString(R.string.str_item_content_learning_sort));
                        state.post.put("FORWARD_TYPE", "LEARNING_SORT");
                        state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state);
                        // The bottom-in animation is applied to whatever ContextHandler reports as
                        // current once goForward returns.
                        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                    } else {
                        // This branch writes to state.data, not state.post, because the
                        // dispatchers below read their inputs from data.
                        state.data.put("FORWARD_CHAT_CONTENT_TITLE", getString(R.string.str_item_content_learning_sort));
                        new AcademicSpaceCommentDialog(ContextHandler.currentActivity(), msg -> {
                            state.data.put(FieldContent.zoneType, "ARRANGE");
                            state.data.put(FieldContent.comment, msg);
                            state.data.put(FieldContent.type, "LEARNING_SORT");
                            // For example, an operationInfo of type "ZONE" with id 42 stores
                            // servZoneId 42 and calls forward; any other type stores the message
                            // and refId 42 and calls sendZone.
                            if ("ZONE".equals(imMessageContentVo.operationInfo.getOperationType())) {
                                state.data.put(FieldContent.servZoneId, imMessageContentVo.operationInfo.getOperationId());
                                forward();
                            } else {
                                state.data.put("content", imMessageContentVo);
                                state.data.put(FieldContent.refId, imMessageContentVo.operationInfo.getOperationId());
                                sendZone();
                            }
                        }).show();
                    }
                });
        commonBottomDialog.show();
    }

    /**
     * Shows the toast only when the "SEND_ZONE" result exists and its operFlag is true; otherwise
     * nothing is shown.
     */
    static final void sendZone_aroundBody2(AcademicSummaryDetailActivity activity, JoinPoint joinPoint) {
        BaseVo baseVo = (BaseVo) activity.state.data.get("SEND_ZONE");
        if (baseVo != null && baseVo.operFlag) {
            ToastUtil.showToast(R.string.str_share_success);
        }
    }

    /**
     * Same hand-off as getLearningSortArrContent, with PublishZoneDispatcher named on the
     * annotation.
     */
    @AopDispatcher(value = PublishZoneDispatcher.class)
    void sendZone() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new AcademicSummaryDetailActivity$AjcClosure3(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }

    static final void forward_aroundBody4(AcademicSummaryDetailActivity activity, JoinPoint joinPoint) {
        // Unlike sendZone's body, this body toasts without checking any result in state.
        ToastUtil.showToast(R.string.str_share_success);
    }

    /**
     * Same hand-off pattern, with ZoneForwardDispatcher named on the annotation.
     */
    @AopDispatcher(value = ZoneForwardDispatcher.class)
    void forward() {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this);
        DispatcherAspectWeave.aspectOf().aopMethodInvoke(new AcademicSummaryDetailActivity$AjcClosure5(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648));
    }
}
