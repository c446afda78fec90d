/*
 * Shows a popup of actions for one item of an academic space list and carries them out through the
 * current activity's flux State. The constructor takes the item and clicked row from the adapter
 * and the viewed account from state, and bindEvent then decides which of six text buttons show and
 * what the third one says. onClick routes each button. Some paths write values into state.data and
 * call collect, sendZone, openZoneMessage or closeZoneMessage. Each of these hands a closure to
 * DispatcherAspectWeave, and the closure calls the matching static do method, which reads a result
 * back from state. Every click ends by dismissing the popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.criteria.myself.ExtInfoCriteria;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.model.vo.ZoneInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.CloseZoneMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.OpenZoneMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneForwardDispatcher;
import com.elrivia.ysb.service.viewoper.personalhomepage.ShareAndCollectViewOper;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceShareActivity;
import com.elrivia.ysb.ui.personalhomepage.utils.ZoneShareUtils;
import com.elrivia.ysb.ui.redpacket.activity.SendZoneScholarshipActivity;
import com.elrivia.ysb.view.dialog.AcademicSpaceCommentDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 学术空间弹窗
 */

public class AcademicSpacePopup extends BasePopupWindow implements View.OnClickListener {
    // AspectJ join point metadata for the woven methods
    private static JoinPoint.StaticPart onClickStaticPart = null;
    /**
     * Built once by initStaticParts and reused by every call, because the methods create their
     * JoinPoint from these parts.
     */
    private static JoinPoint.StaticPart collectStaticPart = null;
    private static JoinPoint.StaticPart sendZoneStaticPart = null;
    private static JoinPoint.StaticPart openZoneMessageStaticPart = null;
    private static JoinPoint.StaticPart closeZoneMessageStaticPart = null;
    /**
     * Read only by getNewCollectData to parse the item's JSON content; pretty printing and HTML
     * escaping affect output, not parsing.
     */
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    /**
     * Assigned by onCreatePopupView; bindEvent only wires buttons when this is already set, and
     * initAnimView reads it without a check.
     */
    private View popupView;
    /**
     * The current activity's shared State, used as a mailbox both ways: values are put in before a
     * dispatch, and results are read out afterwards.
     */
    private State state;
    /**
     * Supplies the item (vo()), the clicked row view (clickView), and the list that the comment
     * toggles update in place.
     */
    private RecyclerViewAdapter<AcademicSpaceListVo> adapter;
    private AcademicSpaceListVo spaceListVo;
    private ZoneShareUtils zoneShareUtils;
    private String source;
    /**
     * Index of the item in the adapter list; doOpenZoneMessage and doCloseZoneMessage write to
     * this slot, so it must still be a valid index when they run.
     */
    private int position;
    /**
     * The account whose space is being viewed; its servId, servName and servIcon feed the owner
     * check and the forward and favorite payloads.
     */
    private QueryServInfoVo servInfoVo;

    static {
        // Runs at class load, so the static parts exist before any instance method builds a
        // JoinPoint from them.
        initStaticParts();
    }

    /**
     * Describes each method's signature through the AspectJ Factory; the first string is the
     * modifier mask, "1" for the public methods and "0" for package-private sendZone.
     */
    private static void initStaticParts() {
        Factory factory = new Factory("AcademicSpacePopup.java", AcademicSpacePopup.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.AcademicSpacePopup",
                "android.view.View", "v", "", "void"), 189);
        collectStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collect", "com.elrivia.ysb.view.popupwindow.AcademicSpacePopup", "", "", "",
                "void"), 349);
        sendZoneStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "sendZone", "com.elrivia.ysb.view.popupwindow.AcademicSpacePopup", "", "", "",
                "void"), 360);
        openZoneMessageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "openZoneMessage", "com.elrivia.ysb.view.popupwindow.AcademicSpacePopup", "",
                "", "", "void"), 368);
        closeZoneMessageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "closeZoneMessage", "com.elrivia.ysb.view.popupwindow.AcademicSpacePopup", "",
                "", "", "void"), 382);
    }

    /**
     * Must be built while the intended activity is current, because both the popup's context and
     * the State come from ContextHandler.currentActivity().
     */
    public AcademicSpacePopup(RecyclerViewAdapter<AcademicSpaceListVo> adapter, String source, int position) {
        super(ContextHandler.currentActivity(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        state = FluxHandler.getState(ContextHandler.currentActivity());
        this.adapter = adapter;
        this.spaceListVo = adapter.vo();
        this.source = source;
        this.position = position;
        // state.data must hold the viewed account's QueryServInfoVo under "TYPE"; bindEvent and
        // several click paths dereference it without a null check.
        servInfoVo = (QueryServInfoVo) state.data.get("TYPE");
        // Called last, so that state, the item, the position and servInfoVo are all set before the
        // buttons are configured.
        bindEvent();
    }

    /**
     * The button setup only runs when popupView is already assigned; the share view,
     * dismiss-on-outside-touch and the dismiss listener below are set up either way.
     */
    private void bindEvent() {
        if (popupView != null) {
            // Highlights the row that was clicked; the dismiss listener restores its normal
            // selector background.
            adapter.clickView.setBackgroundResource(R.color.color_1A000000);
            TextView tv_1 = popupView.findViewById(R.id.tv_1);//转发会话
            tv_1.setOnClickListener(this);
            TextView tv_2 = popupView.findViewById(R.id.tv_2);//收藏
            tv_2.setOnClickListener(this);
            TextView tv_3 = popupView.findViewById(R.id.tv_3);//删除/转发
            tv_3.setOnClickListener(this);
            TextView tv_4 = popupView.findViewById(R.id.tv_4);//分享
            tv_4.setOnClickListener(this);
            TextView tv_5 = popupView.findViewById(R.id.tv_5);// 发送学贝
            tv_5.setOnClickListener(this);
            TextView tv_6 = popupView.findViewById(R.id.tv_6);//开关评论
            tv_6.setOnClickListener(this);

            // Starts at two sixths, matching tv_1 and tv_2, which are never hidden here, and gains
            // one sixth per other visible button. For example, an owner viewing their own space
            // with a deletable item and no scholarship ends at 1/3 + 1/6 + 1/6 + 1/6 = 5/6.
            percent = 0.3333333333333333;
            // The viewer owns the space when the logged-in servId equals the viewed account's
            // servId.
            if (ServShareData.loginInfoVo().servId.equals(servInfoVo.servId)) {
                // In the owner's own space, tv_3 appears only for items that allow deletion;
                // otherwise it is hidden and adds nothing to percent.
                if (spaceListVo.isCanDelete()) {
                    percent += 0.16666666666666666;
                    tv_3.setVisibility(View.VISIBLE);
                    tv_3.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_delete));
                } else {
                    tv_3.setVisibility(View.GONE);
                }
            } else {
                // When viewing another account's space, tv_3 is always shown.
                percent += 0.16666666666666666;
                tv_3.setVisibility(View.VISIBLE);
                tv_3.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_learned_space));
            }

            // This overrides the label chosen above and depends only on isMyAcademicSpace, the
            // same flag the tv_3 action follows. Visibility still follows the owner check.
            if ((Boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                tv_3.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_delete));
            } else {
                tv_3.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_learned_space));
            }
            // state.data must hold a Boolean under isMyAcademicSpace; a missing entry unboxes null
            // and throws a NullPointerException here and in the checks above and below.
            if ((Boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                percent += 0.16666666666666666;
                tv_4.setVisibility(View.VISIBLE);
            } else {
                tv_4.setVisibility(View.GONE);
            }

            // The scholarship button depends only on the item's own flag, whoever owns the space.
            if (spaceListVo.isCanScholarship()) {
                percent += 0.16666666666666666;
                tv_5.setVisibility(View.VISIBLE);
            } else {
                tv_5.setVisibility(View.GONE);
            }
            // The label offers the opposite of the current state: a closed item shows "turn on
            // comments", and an open one shows "turn off comments".
            if ((Boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                percent += 0.16666666666666666;
                tv_6.setVisibility(View.VISIBLE);
                if ((spaceListVo.isCloseMessage())) {
                    tv_6.setText(ContextHandler.currentActivity().getString(R.string.str_turn_on_comments));
                } else {
                    tv_6.setText(ContextHandler.currentActivity().getString(R.string.str_turn_off_comments));
                }
            } else {
                tv_6.setVisibility(View.GONE);
            }
        }
        // Stays null unless the item has a source with a non-empty servId (the source's servName
        // is used) or is a "CEDU" item whose content JSON carries a non-empty edu title.
        String sourceContentType = null;
        String createTime;
        // The share area sits inside the clicked row, not in the popup, and is filled with the
        // zone type description, creation time and the source label chosen below.
        View shareView = adapter.clickView.findViewById(R.id.pll_share_content);
        if (spaceListVo.getSourceInfo() != null && !TextUtils.isEmpty(spaceListVo.getSourceInfo().getServId())) {
            sourceContentType = spaceListVo.getSourceInfo().getServName();
        } else if ("CEDU".equals(spaceListVo.getZoneType())) {
            IMMessageContentVo eduVo = GsonUtil.gsonToBean(spaceListVo.getContent(), IMMessageContentVo.class);
            if (eduVo.getEduInfo() != null && !TextUtils.isEmpty(eduVo.getEduInfo().getEduTitle())) {
                sourceContentType = eduVo.getEduInfo().getEduTitle();
            }
        }
        createTime = spaceListVo.getCreateDatetime();
        ZoneShareUtils.setShareView(ContextHandler.currentActivity(), shareView, spaceListVo.getZoneTypeDesc(), createTime, sourceContentType);
        this.setDismissWhenTouchOuside(true);
        // Undoes the highlight set at the top of bindEvent, whichever way the popup is closed.
        this.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                adapter.clickView.setBackgroundResource(R.drawable.selector_item_click_background);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The hook aspect receives the clicked view through this JoinPoint before any button logic
        // runs.
        JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        switch (view.getId()) {
            case R.id.tv_1:
                // tv_1, tv_2 and tv_3 act only for an authenticated user; the break skips straight
                // to dismiss. tv_4, tv_5 and tv_6 have no such check.
                if (!AuthHandler.isAuth()) {
                    break;
                }
                // ANSWER items are forwarded as "ZONE_QUESTION" and all others as "ZONE";
                // getNewCollectData applies the same rule.
                String operationType = "ANSWER".equals(spaceListVo.getZoneType()) ? "ZONE_QUESTION" : "ZONE";
                CommonOperationContentVo operationContentVo = new CommonOperationContentVo(spaceListVo.getServZoneId(), operationType, servInfoVo.getServId());
                ZoneInfoVo zoneInfoVo = new ZoneInfoVo(ContextHandler.currentActivity().getString(R.string.str_someone_academic_space, servInfoVo.getServName()), servInfoVo.getServName());
                ShareAndCollectViewOper.zoneToChat(spaceListVo.getContent(), spaceListVo.getType(), operationContentVo, zoneInfoVo);
                break;
            case R.id.tv_2:
                if (!AuthHandler.isAuth()) {
                    break;
                }
                // Both entries are written before collect() is called, so they are already in
                // state when its dispatch runs.
                ExtInfoCriteria extInfoCriteria = new ExtInfoCriteria(spaceListVo.getServZoneId(), "ZONE");
                state.data.put(FieldContent.extInfo, extInfoCriteria);
                // Besides returning the payload, this call writes FieldContent.type into state.
                IMMessageContentVo extContentVO = getNewCollectData();
                state.data.put("content", extContentVO);
                collect();
                break;
            //转发/删除
            case R.id.tv_3:
                if (!AuthHandler.isAuth()) {
                    break;
                }
                // Uses the same flag that chose tv_3's label: own space opens the delete prompt
                // for this position, and any other space asks for a comment and forwards.
                if ((Boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                    new DeletePromptPopup(adapter, position).showPopupWindow();
                } else {
                    state.data.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                    AcademicSpaceCommentDialog dialog = new AcademicSpaceCommentDialog(ContextHandler.currentActivity(), new AcademicSpaceCommentDialog.CommentCallback() {
                        @Override
                        public void comment(String content) {
                            // Runs only when the dialog calls back; the zone id and the entered
                            // comment go into state before sendZone dispatches.
                            state.data.put(FieldContent.servZoneId, spaceListVo.getServZoneId());
                            state.data.put(FieldContent.comment, content);
                            sendZone();
                        }
                    });
                    dialog.show();
                }
                break;
            //分享到学术空间
            case R.id.tv_4:
                // Copies the value stored under "servId" in state.data into state.post as "extId",
                // and then opens the share screen with the same State.
                state.post.put("extId", state.data.get("servId"));
                ContextHandler.goForward(AcademicSpaceShareActivity.class, false, state);
                // Applied after goForward so that the bottom-in animation covers the transition
                // just started.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            //发送学贝
            case R.id.tv_5:
                // Stores the list position so the scholarship screen's State knows which item it
                // came from.
                state.data.put("position", position);
                SendZoneScholarshipActivity.goForward(state, spaceListVo.getServZoneId());
                break;
            //开关评论
            case R.id.tv_6:
                // The zone id is written before either toggle dispatches. A closed item is opened
                // and an open one is closed, and the do methods update the list entry afterwards.
                state.data.put(FieldContent.servZoneId, spaceListVo.getServZoneId());
                if (spaceListVo.isCloseMessage()) {
                    openZoneMessage();
                } else {
                    closeZoneMessage();
                }
                break;
            default:
                break;
        }
        this.dismiss();
    }

    /**
     * Builds the favorite payload from the item's JSON content. TEXT, IMAGE and IMAGE_TEXT items
     * are turned into an article-style link, and every type gets the same zone, favorite-display
     * and operation info. As a side effect it records the favorite type under FieldContent.type.
     */
    public IMMessageContentVo getNewCollectData() {
        IMMessageContentVo zoneInfoVO = gson.fromJson(spaceListVo.getContent(), IMMessageContentVo.class);
        IMMessageContentVo extContentVO = new IMMessageContentVo();
        switch (spaceListVo.getType()) {
            case "TEXT": {
                // The custom object is serialized again and parsed as the target class so its text
                // can be read; the title of the new link becomes that text.
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(zoneInfoVO.getCustom()), MessageDetailsTxtVo.class);
                MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
                articleVo.setLinkTitle(txtVo.getText());
                articleVo.setLinkType("TEXT_LINK");
                extContentVO.setCustom(articleVo);
                state.data.put(FieldContent.type, "LINK");
                break;
            }
            case "IMAGE": {
                // Only the image object key is carried over, as the link's image URL.
                MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(zoneInfoVO.getCustom()), MessageDetailsImageVo.class);
                MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
                articleVo.setLinkImageUrl(imageVo.getImageObjkey());
                articleVo.setLinkType("IMAGE_LINK");
                extContentVO.setCustom(articleVo);
                state.data.put(FieldContent.type, "LINK");
                break;
            }
            case "IMAGE_TEXT": {
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(zoneInfoVO.getCustom()), MessageDetailsZoneVo.class);
                MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
                articleVo.setLinkTitle(zoneVo.getText());
                // Only the first image is used; a null or empty list leaves the link without an
                // image.
                if (zoneVo.getImageObjKeyArr() != null && zoneVo.getImageObjKeyArr().size() > 0) {
                    articleVo.setLinkImageUrl(zoneVo.getImageObjKeyArr().get(0));
                }
                articleVo.setLinkType("COMMON_LINK");
                extContentVO.setCustom(articleVo);
                state.data.put(FieldContent.type, "LINK");
                break;
            }
            case "LINK": {
                // A LINK item keeps its notice info when present, and its custom object is copied
                // as is.
                if (zoneInfoVO.getNoticeInfo() != null) {
                    extContentVO.setNoticeInfo(zoneInfoVO.getNoticeInfo());
                }
                extContentVO.setCustom(zoneInfoVO.getCustom());
                state.data.put(FieldContent.type, "LINK");
            }
            // Types other than the three converted ones keep their custom object, and the type
            // recorded in state is the item's own type.
            default: {
                extContentVO.setCustom(zoneInfoVO.getCustom());
                state.data.put(FieldContent.type, spaceListVo.getType());
            }
        }
        // The shared part applies to every type. The source description reads as the viewed
        // account's academic space, and the operation target is the item's servZoneId.
        ZoneInfoVo zoneInfoVo = new ZoneInfoVo(ContextHandler.currentActivity().getString(R.string.str_someone_academic_space, servInfoVo.getServName()), servInfoVo.getServName());
        CommonFavoriteContentVo commonFavoriteContent = new CommonFavoriteContentVo();
        commonFavoriteContent.setServId(servInfoVo.getServId());
        commonFavoriteContent.setServName(servInfoVo.getServName());
        commonFavoriteContent.setServIcon(servInfoVo.getServIcon());
        commonFavoriteContent.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_someone_academic_space, servInfoVo.getServName()));
        commonFavoriteContent.setSourceDescType("ZONE");
        CommonOperationContentVo commentOperationContent = new CommonOperationContentVo();
        commentOperationContent.setOperationId(spaceListVo.getServZoneId());
        if ("ANSWER".equals(spaceListVo.getZoneType())) {
            commentOperationContent.setOperationType("ZONE_QUESTION");
        } else {
            commentOperationContent.setOperationType("ZONE");
        }
        commentOperationContent.setSourceServId(servInfoVo.getServId());
        extContentVO.setZoneInfo(zoneInfoVo);
        extContentVO.setFavourShowInfo(commonFavoriteContent);
        extContentVO.setOperationInfo(commentOperationContent);
        return extContentVO;
    }

    /**
     * Called through the collect closure. It reads the dispatch result stored as the "FAVORITE"
     * operation data, and shows the success toast only when a non-empty favoriteId came back.
     * Otherwise it does nothing.
     */
    static final void doCollect(AcademicSpacePopup popup, JoinPoint point) {
        FavoriteVo favoriteVo = (FavoriteVo) popup.state.getOperationData("FAVORITE").object();
        if (favoriteVo != null && !TextUtils.isEmpty(favoriteVo.favoriteId)) {
            ToastUtil.showToast(R.string.str_collection_success);
        }
    }

    /**
     * 收藏到我的收藏夹
     */
    @AopDispatcher(FavoriteDispatcher.class)
    public void collect() {
        // Packs {this, point} into a closure and gives it to the weave with the FavoriteDispatcher
        // annotation in place; the popup's own follow-up is in doCollect, which the closure's run
        // calls.
        JoinPoint point = Factory.makeJP(collectStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicSpacePopupCollectClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Runs through the sendZone closure and always shows the share-success toast, without checking
     * any result in state.
     */
    static final void doSendZone(AcademicSpacePopup popup, JoinPoint point) {
        ToastUtil.showToast(R.string.str_share_success);
    }

    @AopDispatcher(ZoneForwardDispatcher.class)
    void sendZone() {
        // Expects servZoneId and comment to be in state already; the comment dialog's callback
        // writes both just before calling this.
        JoinPoint point = Factory.makeJP(sendZoneStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicSpacePopupSendZoneClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Reads the open result from state under "OPEN_ZONE_MESSAGE". Only when operFlag is true is
     * the item at position marked open and that row refreshed, so a failed or missing result
     * leaves the list unchanged.
     */
    static final void doOpenZoneMessage(AcademicSpacePopup popup, JoinPoint point) {
        BaseVo vo = (BaseVo) popup.state.data.get("OPEN_ZONE_MESSAGE");
        if (vo != null && vo.operFlag) {
            List<AcademicSpaceListVo> list = popup.adapter.getList();
            list.get(popup.position).setCloseMessage(false);
            popup.adapter.notifyItemChanged(list, popup.position);
        }
    }

    @AopDispatcher(OpenZoneMessageDispatcher.class)
    public void openZoneMessage() {
        // Same closure hand-off as collect, here with OpenZoneMessageDispatcher; doOpenZoneMessage
        // does the list update.
        JoinPoint point = Factory.makeJP(openZoneMessageStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicSpacePopupOpenZoneMessageClosure(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Mirrors doOpenZoneMessage: on a true operFlag under "CLOSE_ZONE_MESSAGE", it marks the item
     * closed so the next popup offers "turn on comments".
     */
    static final void doCloseZoneMessage(AcademicSpacePopup popup, JoinPoint point) {
        BaseVo vo = (BaseVo) popup.state.data.get("CLOSE_ZONE_MESSAGE");
        if (vo != null && vo.operFlag) {
            List<AcademicSpaceListVo> list = popup.adapter.getList();
            list.get(popup.position).setCloseMessage(true);
            popup.adapter.notifyItemChanged(list, popup.position);
        }
    }

    @AopDispatcher(CloseZoneMessageDispatcher.class)
    public void closeZoneMessage() {
        // Same closure hand-off as collect, here with CloseZoneMessageDispatcher;
        // doCloseZoneMessage does the list update.
        JoinPoint point = Factory.makeJP(closeZoneMessageStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new AcademicSpacePopupCloseZoneMessageClosure(args).linkClosureAndJoinPoint(69648));
    }

    @Override
    public View onCreatePopupView() {
        // Inflated without a parent, and kept in popupView for bindEvent and initAnimView.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_academic_trends, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // The popup_anim child is the view that the scale animation from initShowAnimation acts
        // on.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }
}
