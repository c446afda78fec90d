/*
 * Shows a small popup over a tapped list row that offers forward and favorite actions for a
 * followed item, which is either a zone question or an edu content entry. The constructor takes
 * the row's AttentionListVo from the adapter and the flux State of the host activity, then tints
 * the row and restores its background when the popup closes. Forward converts the item's JSON
 * content into an IMMessageContentVo with a typed custom payload, writes it and display hints into
 * state.post and opens SelectStrengthenContactsActivity. Favorite builds a similar message into
 * state.data with favorite display info and an ExtInfoCriteria, then calls collect, which hands a
 * closure to the dispatcher aspect; the closure runs collectBody, which shows a toast when state
 * holds a saved favorite. Every click first passes a JoinPoint to the hook aspect and ends by
 * dismissing the popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.criteria.myself.ExtInfoCriteria;
import com.elrivia.ysb.model.im.CommonFavoriteContentVo;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.AttentionListVo;
import com.elrivia.ysb.model.vo.AttentionQuestionInfoVo;
import com.elrivia.ysb.model.vo.EduContentInfoVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.ZoneInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * description:收藏和转发的二级菜单
 */
public class CollectAndForwardPopup extends BasePopupWindow implements View.OnClickListener, View.OnTouchListener {

    /**
     * Static join point description for executions of onClick(View), created once in the static
     * block and combined with the receiver and the clicked view on each call.
     */
    private static final JoinPoint.StaticPart CLICK_PART;
    /**
     * Static join point description for executions of collect(), shared by all instances and used
     * to build the join point that collect passes to the closure.
     */
    private static final JoinPoint.StaticPart COLLECT_PART;

    /**
     * Inflated layout root, assigned in onCreatePopupView; bindEvent and initAnimView read it, so
     * both depend on that method having run before them.
     */
    private View popupView;
    /**
     * Flux state of the host activity; forward paths write into its post map for the contact
     * picker, favorite paths write into its data map before collect, and collectBody reads the
     * FAVORITE operation data back from it.
     */
    private State state;
    /**
     * The followed item behind the tapped row; its concernType selects the zone branch or the edu
     * branch in onClick.
     */
    private AttentionListVo attentionListVo;
    /**
     * Source of the item and of clickView, the row view whose background is tinted while the popup
     * is open.
     */
    private RecyclerViewAdapter adapter;

    static {
        // One Factory per class, so each StaticPart below is built once and shared; the signatures
        // name onClick with a View parameter and collect with none.
        Factory factory = new Factory("CollectAndForwardPopup.java", CollectAndForwardPopup.class);
        CLICK_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.elrivia.ysb.view.popupwindow.CollectAndForwardPopup",
                        "android.view.View", "v", "", "void"), 100);
        COLLECT_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "collect", "com.elrivia.ysb.view.popupwindow.CollectAndForwardPopup", "", "",
                        "", "void"), 150);
    }

    public CollectAndForwardPopup(Activity context, RecyclerViewAdapter adapter) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The adapter's current vo is cast to AttentionListVo, so an adapter holding any other
        // item type throws ClassCastException here.
        attentionListVo = (AttentionListVo) adapter.vo();
        state = FluxHandler.getState(context);
        this.adapter = adapter;
        // bindEvent runs after attentionListVo, state and adapter are assigned, so the listeners
        // it installs see all three fields set.
        bindEvent();
    }


    private void bindEvent() {
        // The row background is captured before the tint below replaces it, and the dismiss
        // listener puts back exactly this drawable, so a row that had a plain background returns
        // to it when the popup closes.
        Drawable drawablePreClick = adapter.clickView.getBackground();// 之前的
        // The tint and both click listeners are only applied when popupView already exists at this
        // point; outside-touch dismissal and the dismiss listener are set in either case.
        if (popupView != null) {
            TextView tvForward = popupView.findViewById(R.id.tv_1);
            TextView tvCollect = popupView.findViewById(R.id.tv_2);
            adapter.clickView.setBackgroundResource(R.color.color_1A000000);
            tvForward.setOnClickListener(this);
            tvCollect.setOnClickListener(this);
        }
        setDismissWhenTouchOuside(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the background captured before tinting; drawablePreClick is effectively
                // final, which lets the anonymous listener capture it.
                adapter.clickView.setBackground(drawablePreClick);
            }
        });
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public void onClick(View v) {
        // 点击前的 AOP 钩子
        JoinPoint point = Factory.makeJP(CLICK_PART, this, this, v);
        // The hook aspect receives a join point carrying this popup as both this and target and
        // the clicked view as its argument, and runs before any branch is taken.
        HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
        // Only tv_1 forwards; tv_2 and any other view id fall through to the favorite branch. A
        // concernType other than ZONE or EDUCONTENT matches neither inner test and does nothing.
        switch (v.getId()) {
            case R.id.tv_1:
                if ("ZONE".equals(attentionListVo.concernType)) {
                    forwardZone(attentionListVo.questionInfo);
                } else if ("EDUCONTENT".equals(attentionListVo.concernType)) {
                    sendEduChatMessage(attentionListVo.eduContentInfo);
                }
                break;
            case R.id.tv_2:
            default:
                if ("ZONE".equals(attentionListVo.concernType)) {
                    collectZone(attentionListVo.questionInfo);
                } else if ("EDUCONTENT".equals(attentionListVo.concernType)) {
                    collectEdu(attentionListVo.eduContentInfo);
                }
                break;
        }
        // Dismissal follows every click, whether or not a branch matched, and it also restores the
        // row background through the dismiss listener.
        dismiss();
    }

    @Override
    public View onCreatePopupView() {
        // Inflated with a null root, so LayoutInflater attaches it to no parent; the view is kept
        // in popupView for bindEvent and initAnimView.
        popupView = LayoutInflater.from(getContext()).inflate(R.layout.popup_collect_forward, null);
        return popupView;
    }

    @Override
    public View initAnimView() {
        // Needs onCreatePopupView to have run first; with popupView still null this call throws
        // NullPointerException.
        return popupView.findViewById(R.id.popup_anim);
    }

    @Override
    protected Animation initShowAnimation() {
        return getDefaultScaleAnimation();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on a view this listener is attached to closes the popup; returning false
        // leaves the event unconsumed so the view still handles it.
        dismiss();
        return false;
    }

    //收藏
    @AopDispatcher(FavoriteDispatcher.class)
    public void collect() {
        // collect only packages the call: it builds a join point for collect, wraps this popup and
        // that join point in CollectAndForwardPopup$AjcClosure1, and passes the linked closure to
        // the dispatcher aspect, while the work sits in collectBody, which the closure's run
        // calls. Callers fill state.data before calling it.
        JoinPoint point = Factory.makeJP(COLLECT_PART, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order matters: the closure's run casts index 0 to the popup and index 1 to the
        // JoinPoint.
        Object[] args = {this, point};
        // 收藏逻辑经 FavoriteDispatcher 分发后执行
        weave.aopMethodInvoke(new CollectAndForwardPopup$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Shows the success toast only when the FAVORITE operation data holds a FavoriteVo with a
     * non-empty favoriteId; a null object or an empty id shows nothing. It is static and takes the
     * popup explicitly because the closure calls it with the values it stored.
     */
    static final void collectBody(CollectAndForwardPopup popup, JoinPoint point) {
        FavoriteVo favoriteVo = (FavoriteVo) popup.state.getOperationData("FAVORITE").object();
        if (favoriteVo != null && !TextUtils.isEmpty(favoriteVo.favoriteId)) {
            ToastUtil.showToast(R.string.str_collection_success);
        }
    }

    /**
     * 转发
     */
    private void forwardZone(AttentionQuestionInfoVo attentionQuestionInfoVo) {
        // The item's content is a JSON string parsed into a message whose custom payload is
        // converted to a typed vo per content type below.
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(attentionQuestionInfoVo.getContent(), IMMessageContentVo.class);
        // A fresh message is assembled rather than reusing the parsed one, so only the
        // operationInfo, zoneInfo and custom set below are carried into the forward.
        IMMessageContentVo forwardContentVo = new IMMessageContentVo();//转发的消息对象
        //操作对象信息
        CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo(attentionQuestionInfoVo.getServZoneId(), "ZONE_QUESTION", attentionQuestionInfoVo.servId);
        // The service name is substituted into the format placeholders of
        // str_someone_academic_space for the zone title, and the raw name is passed as the second
        // argument.
        ZoneInfoVo zoneInfoVo = new ZoneInfoVo(String.format(ResourcesUtil.getString(R.string.str_someone_academic_space), attentionQuestionInfoVo.getServName()), attentionQuestionInfoVo.getServName());
        // Switching on a String throws NullPointerException when type is null. Only four types
        // have a case; for any other type forwardContentVo keeps only what its constructor gives
        // it, yet it is still posted and the contact picker still opens.
        switch (attentionQuestionInfoVo.type) {
            case "IMAGE_TEXT":
                //图文
                MessageDetailsZoneVo zoneContentVoC = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                MessageDetailsArticleVo articleVoC = new MessageDetailsArticleVo();
                articleVoC.setLinkTitle(zoneContentVoC.text);
                // Only the first image key becomes the link image: keys [k1, k2] give linkImageUrl
                // k1, and a null or empty list leaves it unset.
                if (zoneContentVoC.getImageObjKeyArr() != null && zoneContentVoC.getImageObjKeyArr().size() > 0) {
                    articleVoC.setLinkImageUrl(zoneContentVoC.getImageObjKeyArr().get(0));
                }
                articleVoC.setLinkType("COMMON_LINK");
                forwardContentVo.operationInfo = commonOperationContentVo;
                forwardContentVo.zoneInfo = zoneInfoVo;
                forwardContentVo.custom = articleVoC;
                //转发提示
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", articleVoC);
                // Image-text and text are both forwarded as a generic LINK, while the
                // questionnaire and video cases post their own type name.
                state.post.put("FORWARD_TYPE", "LINK");
                break;
            case "QUESTIONNAIRE":
                //问卷
                MessageDetailsQuestionnaireVo questionnaireVoQ = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                forwardContentVo.operationInfo = commonOperationContentVo;
                forwardContentVo.custom = questionnaireVoQ;
                forwardContentVo.zoneInfo = zoneInfoVo;
                // For a questionnaire the image object key, not a text, is posted as the content
                // title.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", questionnaireVoQ.getImageObjectKey());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", questionnaireVoQ);
                state.post.put("FORWARD_TYPE", attentionQuestionInfoVo.type);
                break;
            case "VIDEO":
                //视频
                MessageDetailsVideoVo videoVoV = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                // Only an empty ossType is defaulted to PERM here, so a value already present in
                // the content is kept.
                if (TextUtils.isEmpty(videoVoV.getOssType())) {
                    videoVoV.setOssType("PERM");
                }
                forwardContentVo.operationInfo = commonOperationContentVo;
                forwardContentVo.custom = videoVoV;
                forwardContentVo.zoneInfo = zoneInfoVo;
                // For a video the cover object key is posted as the content title.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", videoVoV.getCoverObjkey());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", videoVoV);
                state.post.put("FORWARD_TYPE", attentionQuestionInfoVo.type);
                break;
            case "TEXT":
                //文字
                MessageDetailsTxtVo messageDetailsTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                MessageDetailsArticleVo articleVoT = new MessageDetailsArticleVo();
                // Plain text becomes a TEXT_LINK article whose title is the message text and which
                // has no image.
                articleVoT.setLinkTitle(messageDetailsTxtVo.getText());
                articleVoT.setLinkType("TEXT_LINK");
                forwardContentVo.operationInfo = commonOperationContentVo;
                forwardContentVo.custom = articleVoT;
                forwardContentVo.zoneInfo = zoneInfoVo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_zone));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", articleVoT);
                state.post.put("FORWARD_TYPE", "LINK");
                break;
        }
        // Written after the switch, so every type, including unmatched ones, posts the message
        // under FieldContent.IMMessageContentVo together with the contact-selection title key.
        state.post.put(FieldContent.IMMessageContentVo, forwardContentVo);
        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
        // goForward receives the state carrying all the post entries written above, so they must
        // be complete before this call.
        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
        // Android applies overridePendingTransition to the activity change just requested, which
        // is why it follows goForward; it slides the picker in from the bottom.
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    //点击关注中学堂的转发
    public void sendEduChatMessage(EduContentInfoVo eduContentInfo) {
        // Unlike forwardZone, this method edits the parsed message in place, so fields of the
        // original content that no case overwrites travel with the forward. A type with no case
        // posts nothing and opens no screen.
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(eduContentInfo.getContent(), IMMessageContentVo.class);
        // A null type throws NullPointerException at this String switch. Each case finishes by
        // opening the contact picker itself rather than sharing a tail after the switch.
        switch (eduContentInfo.getType()) {
            case "TEXT"://文字
                MessageDetailsTxtVo messageDetailsTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
                messageDetailsArticleVo.linkTitle = messageDetailsTxtVo.getText();
                messageDetailsArticleVo.linkType = "TEXT_LINK";
                //操作对象信息
                imMessageContentVo.operationInfo = new CommonOperationContentVo(eduContentInfo.eduContentId, "EDU", "");
                // Every case except the album one links the message to the edu content id with
                // type EDU, and eduInfo is rebuilt from the item's edu id, title, name and content
                // type.
                imMessageContentVo.eduInfo = new EduInfoVo(eduContentInfo.eduId, eduContentInfo.getEduTitle(), eduContentInfo.getEduName(), eduContentInfo.type);
                imMessageContentVo.custom = messageDetailsArticleVo;
                state.post.put("FORWARD_TYPE", "LINK");
                state.post.put("IM_FORWARD_TYPE", "LINK");
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsArticleVo);
                // FORWARD_ID is posted only by the text, image, image-text and live cases.
                state.post.put("FORWARD_ID", eduContentInfo.getEduContentId());
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                // The title is the edu prefix string followed directly by the link title: prefix P
                // and text Hello give PHello.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu) + messageDetailsArticleVo.getLinkTitle());
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case "IMAGE"://图片
                MessageDetailsImageVo messageDetailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                MessageDetailsArticleVo imageVo = new MessageDetailsArticleVo();
                // An image is forwarded as an IMAGE_LINK with an empty title and the image key as
                // link image, so the posted content title is the prefix alone.
                imageVo.linkTitle = "";
                imageVo.linkType = "IMAGE_LINK";
                imageVo.linkImageUrl = messageDetailsImageVo.getImageObjkey();
                imMessageContentVo.operationInfo = new CommonOperationContentVo(eduContentInfo.eduContentId, "EDU", "");
                imMessageContentVo.eduInfo = new EduInfoVo(eduContentInfo.eduId, eduContentInfo.getEduTitle(), eduContentInfo.getEduName(), eduContentInfo.type);
                imMessageContentVo.custom = imageVo;
                state.post.put("FORWARD_TYPE", "LINK");
                state.post.put("IM_FORWARD_TYPE", "LINK");
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", imageVo);
                state.post.put("FORWARD_ID", eduContentInfo.getEduContentId());
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu));
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case "IMAGE_TEXT"://图文混合文本
                MessageDetailsZoneVo messageDetailsZoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                MessageDetailsArticleVo articleVo = new MessageDetailsArticleVo();
                articleVo.linkTitle = messageDetailsZoneVo.getText();
                articleVo.linkType = "COMMON_LINK";
                // Same first-image rule as in forwardZone: an empty or null list leaves
                // linkImageUrl unset.
                if (messageDetailsZoneVo.getImageObjKeyArr() != null && messageDetailsZoneVo.getImageObjKeyArr().size() != 0) {
                    articleVo.linkImageUrl = messageDetailsZoneVo.getImageObjKeyArr().get(0);
                }
                //操作对象信息
                imMessageContentVo.operationInfo = new CommonOperationContentVo(eduContentInfo.eduContentId, "EDU", "");
                imMessageContentVo.eduInfo = new EduInfoVo(eduContentInfo.eduId, eduContentInfo.getEduTitle(), eduContentInfo.getEduName(), eduContentInfo.type);
                imMessageContentVo.custom = articleVo;
                state.post.put("FORWARD_TYPE", "LINK");
                state.post.put("IM_FORWARD_TYPE", "LINK");
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", articleVo);
                state.post.put("FORWARD_ID", eduContentInfo.getEduContentId());
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu) + articleVo.getLinkTitle());
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case "VOICE"://语音
                MessageDetailsVoiceVo messageDetailsVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                // Voice keeps its typed vo as custom instead of converting to a link, and is
                // posted with VOICE as both forward types.
                imMessageContentVo.custom = messageDetailsVoiceVo;
                //操作对象信息
                imMessageContentVo.operationInfo = new CommonOperationContentVo(eduContentInfo.eduContentId, "EDU", "");
                imMessageContentVo.eduInfo = new EduInfoVo(eduContentInfo.eduId, eduContentInfo.getEduTitle(), eduContentInfo.getEduName(), eduContentInfo.type);
                state.post.put("FORWARD_TYPE", "VOICE");
                state.post.put("IM_FORWARD_TYPE", "VOICE");
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsVoiceVo);
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                // Title is the voice prefix string followed by the voice title.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu_voice) + messageDetailsVoiceVo.getVoiceTitle());
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case "FILE"://文件
                MessageDetailsFileVo messageDetailsFileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                imMessageContentVo.custom = messageDetailsFileVo;
                //操作对象信息
                imMessageContentVo.operationInfo = new CommonOperationContentVo(eduContentInfo.eduContentId, "EDU", "");
                imMessageContentVo.eduInfo = new EduInfoVo(eduContentInfo.eduId, eduContentInfo.getEduTitle(), eduContentInfo.getEduName(), eduContentInfo.type);
                state.post.put("FORWARD_TYPE", "FILE");
                state.post.put("IM_FORWARD_TYPE", "FILE");
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsFileVo);
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                // Title is the file prefix string followed by the file name.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_edu_file) + messageDetailsFileVo.getFileName());
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case "VIDEO"://视频
                MessageDetailsVideoVo messageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                // Unlike the zone video forward, ossType is forced to PERM regardless of the
                // parsed value.
                messageDetailsVideoVo.setOssType("PERM");
                CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo(eduContentInfo.eduContentId, "EDU", "");
                EduInfoVo eduInfoVo = new EduInfoVo(eduContentInfo.eduId, eduContentInfo.getEduTitle(), eduContentInfo.getEduName(), eduContentInfo.type);
                imMessageContentVo.custom = messageDetailsVideoVo;
                imMessageContentVo.operationInfo = commonOperationContentVo;
                imMessageContentVo.eduInfo = eduInfoVo;
                state.post.put("FORWARD_TYPE", "VIDEO");
                state.post.put("IM_FORWARD_TYPE", "VIDEO");
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsVideoVo);
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                // As in the zone case, the video cover key is posted as the content title.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", messageDetailsVideoVo.getCoverObjkey());
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case "QUESTIONNAIRE"://问卷
                MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                // 构建消息对象
                imMessageContentVo.custom = messageDetailsQuestionnaireVo;
                //操作对象信息
                imMessageContentVo.operationInfo = new CommonOperationContentVo(eduContentInfo.eduContentId, "EDU", "");
                imMessageContentVo.eduInfo = new EduInfoVo(eduContentInfo.eduId, eduContentInfo.getEduTitle(), eduContentInfo.getEduName(), eduContentInfo.type);
                state.post.put("FORWARD_TYPE", "QUESTIONNAIRE");
                state.post.put("IM_FORWARD_TYPE", "QUESTIONNAIRE");
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsQuestionnaireVo);
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                // The questionnaire's own title field is the content title, with no prefix.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", messageDetailsQuestionnaireVo.title);
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case "EDU_THIRD_PARTY_LIVE":
            // The three live types share this case and differ only in the operation type set
            // below.
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                //直播
                MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                CommonOperationContentVo operationContentVo = new CommonOperationContentVo();
                operationContentVo.setOperationId(eduContentInfo.getEduContentId());
                // The specific live type is kept as operationType, while FORWARD_TYPE below is
                // EDU_THIRD_PARTY_LIVE for all three, and no IM_FORWARD_TYPE is posted for live
                // entries.
                if (eduContentInfo.type.equals("EDU_AUDIO_LIVE")) {
                    operationContentVo.setOperationType("EDU_AUDIO_LIVE");
                } else if (eduContentInfo.type.equals("EDU_VIDEO_LIVE")) {
                    operationContentVo.setOperationType("EDU_VIDEO_LIVE");
                } else {
                    operationContentVo.setOperationType("EDU_THIRD_PARTY_LIVE");
                }
                imMessageContentVo.custom = messageDetailsEduThirdPartyLiveVo;
                imMessageContentVo.operationInfo = operationContentVo;
                imMessageContentVo.eduInfo = new EduInfoVo(eduContentInfo.eduId, eduContentInfo.getEduTitle(), eduContentInfo.getEduName(), eduContentInfo.type);
                state.post.put("FORWARD_TYPE", "EDU_THIRD_PARTY_LIVE");
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                state.post.put("FORWARD_ID", eduContentInfo.getEduContentId());
                // Title is the live prefix string followed by the live title.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_live) + messageDetailsEduThirdPartyLiveVo.getLiveTitle());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsEduThirdPartyLiveVo);
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                //学会相册
                MessageDetailsAcademicConferenceAlbumVo messageDetailsAcademicConferenceAlbumVo =
                        new MessageDetailsAcademicConferenceAlbumVo(eduContentInfo.getPublisherName(), eduContentInfo.getPublisherId(),
                                eduContentInfo.getAlbumCoverArr() != null && eduContentInfo.getAlbumCoverArr().size() > 0 ? eduContentInfo.getAlbumCoverArr().get(0) : eduContentInfo.getPublisherIcon());
                // The cover passed above is the first album cover when that list is non-empty,
                // else the publisher icon. This is the only case that checks the parsed message
                // for null, replacing it with an empty one, since nothing here reads the parsed
                // content.
                if (null == imMessageContentVo) {
                    imMessageContentVo = new IMMessageContentVo();
                }
                imMessageContentVo.custom = messageDetailsAcademicConferenceAlbumVo;
                // Album forwards use ACADEMIC_CONFERENCE_ALBUM as operation type, not EDU.
                imMessageContentVo.operationInfo = new CommonOperationContentVo(eduContentInfo.getEduContentId(), "ACADEMIC_CONFERENCE_ALBUM", "");
                imMessageContentVo.eduInfo = new EduInfoVo(eduContentInfo.getEduId(), eduContentInfo.getEduTitle(), eduContentInfo.getEduName(), eduContentInfo.getType());
                state.post.put("FORWARD_TYPE", "ACADEMIC_CONFERENCE_ALBUM");
                state.post.put("IM_FORWARD_TYPE", "ACADEMIC_CONFERENCE_ALBUM");
                state.post.put(FieldContent.IMMessageContentVo, imMessageContentVo);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", messageDetailsAcademicConferenceAlbumVo);
                state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + messageDetailsAcademicConferenceAlbumVo.getTitle());
                ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
        }
    }

    //收藏
    private void collectZone(AttentionQuestionInfoVo attentionQuestionInfoVo) {
        // Favorites write into state.data, whereas forwards write into state.post; the parsed
        // message only supplies custom here.
        IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(attentionQuestionInfoVo.getContent(), IMMessageContentVo.class);
        IMMessageContentVo collectIMMessageVo = new IMMessageContentVo();
        // Only TEXT and IMAGE_TEXT are converted into link articles; every other type goes to
        // default. A null type throws NullPointerException at this switch.
        switch (attentionQuestionInfoVo.getType()) {
            case "TEXT":
                //文本
                MessageDetailsTxtVo messageDetailsTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
                messageDetailsArticleVo.setLinkTitle(messageDetailsTxtVo.getText());
                messageDetailsArticleVo.setLinkType("TEXT_LINK");
                collectIMMessageVo.setCustom(messageDetailsArticleVo);
                // Converted link articles are stored with type LINK, matching the forward side.
                state.data.put(FieldContent.type, "LINK");
                break;
            case "IMAGE_TEXT":
                //图文混合文本
                MessageDetailsZoneVo messageDetailsZoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                MessageDetailsArticleVo article = new MessageDetailsArticleVo();
                article.setLinkTitle(messageDetailsZoneVo.getText());
                if (messageDetailsZoneVo.getImageObjKeyArr() != null && messageDetailsZoneVo.getImageObjKeyArr().size() > 0) {
                    // First image key only; a null or empty list leaves the link without an image.
                    article.setLinkImageUrl(messageDetailsZoneVo.getImageObjKeyArr().get(0));
                }
                article.setLinkType("COMMON_LINK");
                collectIMMessageVo.setCustom(article);
                state.data.put(FieldContent.type, "LINK");
                break;
            default:
                // Any other type keeps custom as parsed and stores the raw type, so VIDEO stays
                // VIDEO.
                collectIMMessageVo.setCustom(imMessageContentVo.getCustom());
                state.data.put(FieldContent.type, attentionQuestionInfoVo.getType());
                break;
        }
        //收藏来源
        ZoneInfoVo zoneInfoVo = new ZoneInfoVo(String.format(ResourcesUtil.getString(R.string.str_someone_academic_space), attentionQuestionInfoVo.getServName()), attentionQuestionInfoVo.getServName());
        // Favorite display info shows the service id, name and icon and the same formatted zone
        // title as zoneInfo, tagged with ZONE as source type.
        CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
        commonFavoriteContentVo.setServId(attentionQuestionInfoVo.getServId());
        commonFavoriteContentVo.setServName(attentionQuestionInfoVo.getServName());
        commonFavoriteContentVo.setServIcon(attentionQuestionInfoVo.getServIcon());
        commonFavoriteContentVo.setSourceDesc(String.format(ResourcesUtil.getString(R.string.str_someone_academic_space), attentionQuestionInfoVo.getServName()));
        commonFavoriteContentVo.setSourceDescType("ZONE");
        // Filled field by field with the same zone id, ZONE_QUESTION type and service id that
        // forwardZone passes to its constructor.
        CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
        commonOperationContentVo.setOperationId(attentionQuestionInfoVo.getServZoneId());
        commonOperationContentVo.setOperationType("ZONE_QUESTION");
        commonOperationContentVo.setSourceServId(attentionQuestionInfoVo.getServId());
        collectIMMessageVo.setZoneInfo(zoneInfoVo);
        collectIMMessageVo.setFavourShowInfo(commonFavoriteContentVo);
        collectIMMessageVo.setOperationInfo(commonOperationContentVo);
        // The extra criteria pair the zone id with ZONE.
        ExtInfoCriteria extInfoCriteria = new ExtInfoCriteria(attentionQuestionInfoVo.getServZoneId(), "ZONE");
        state.data.put(FieldContent.extInfo, extInfoCriteria);
        state.data.put("content", collectIMMessageVo);
        // collect runs last, after content, type and extInfo are all in state.data.
        collect();
    }

    //中学堂收藏
    private void collectEdu(EduContentInfoVo eduContentInfo) {
        // Album favorites build the message from scratch and never parse getContent(); title, id
        // and cover come from the publisher fields and no eduInfo is set.
        if ("ACADEMIC_CONFERENCE_ALBUM".equals(eduContentInfo.getType())) {
            //学会相册
            IMMessageContentVo imMessageContentVo = new IMMessageContentVo();
            MessageDetailsAcademicConferenceAlbumVo messageDetailsAcademicConferenceAlbumVo = new MessageDetailsAcademicConferenceAlbumVo();
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
            messageDetailsAcademicConferenceAlbumVo.setTitle(eduContentInfo.getPublisherName());
            messageDetailsAcademicConferenceAlbumVo.setAcademicConferenceId(eduContentInfo.getPublisherId());
            messageDetailsAcademicConferenceAlbumVo.setAlbumCover(eduContentInfo.getPublisherIcon());
            // The source description is read through the current activity, so a current activity
            // must exist when this runs.
            commonFavoriteContentVo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_academic_conference_album));
            commonFavoriteContentVo.setSourceDescType("ACADEMIC_CONFERENCE_ALBUM");
            commonOperationContentVo.setOperationId(eduContentInfo.getEduContentId());
            commonOperationContentVo.setOperationType("ACADEMIC_CONFERENCE_ALBUM");
            imMessageContentVo.custom = messageDetailsAcademicConferenceAlbumVo;
            imMessageContentVo.favourShowInfo = commonFavoriteContentVo;
            imMessageContentVo.operationInfo = commonOperationContentVo;
            state.data.put("content", imMessageContentVo);
            state.data.put(FieldContent.type, "ACADEMIC_CONFERENCE_ALBUM");
            // Album extra criteria pair the edu content id with ACADEMIC_CONFERENCE_ALBUM.
            ExtInfoCriteria extInfoCriteria = new ExtInfoCriteria(eduContentInfo.getEduContentId(), "ACADEMIC_CONFERENCE_ALBUM");
            state.data.put(FieldContent.extInfo, extInfoCriteria);
        } else if ("EDU_THIRD_PARTY_LIVE".equals(eduContentInfo.getType()) || "EDU_VIDEO_LIVE".equals(eduContentInfo.getType())
                || "EDU_AUDIO_LIVE".equals(eduContentInfo.getType())) {
            // The three live types share this branch; the parsed message keeps its other fields
            // while custom is replaced by the typed live vo.
            IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(eduContentInfo.getContent(), IMMessageContentVo.class);
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
            MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
            commonOperationContentVo.setOperationId(eduContentInfo.getEduContentId());
            // The specific live type picks a matching operation type, source description string
            // and source type together; anything other than audio or video falls to third-party
            // live.
            if (eduContentInfo.type.equals("EDU_AUDIO_LIVE")) {
                commonOperationContentVo.setOperationType("EDU_AUDIO_LIVE");
                commonFavoriteContentVo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_live_voice));
                commonFavoriteContentVo.setSourceDescType("EDU_AUDIO_LIVE");
            } else if (eduContentInfo.type.equals("EDU_VIDEO_LIVE")) {
                commonOperationContentVo.setOperationType("EDU_VIDEO_LIVE");
                commonFavoriteContentVo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_live_video));
                commonFavoriteContentVo.setSourceDescType("EDU_VIDEO_LIVE");
            } else {
                commonOperationContentVo.setOperationType("EDU_THIRD_PARTY_LIVE");
                commonFavoriteContentVo.setSourceDesc(ContextHandler.currentActivity().getString(R.string.str_third_party_live));
                commonFavoriteContentVo.setSourceDescType("EDU_THIRD_PARTY_LIVE");
            }
            imMessageContentVo.custom = messageDetailsEduThirdPartyLiveVo;
            imMessageContentVo.favourShowInfo = commonFavoriteContentVo;
            imMessageContentVo.operationInfo = commonOperationContentVo;
            state.data.put("content", imMessageContentVo);
            // The raw live type is stored, and the extra criteria use LIVE for all three types.
            state.data.put(FieldContent.type, eduContentInfo.getType());
            ExtInfoCriteria extInfoCriteria = new ExtInfoCriteria(eduContentInfo.getEduContentId(), "LIVE");
            state.data.put(FieldContent.extInfo, extInfoCriteria);
        } else {
            // All other edu types edit the parsed message in place and get EDU operation info and
            // eduInfo after the switch.
            IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(eduContentInfo.getContent(), IMMessageContentVo.class);
            CommonOperationContentVo commonOperationContentVo = new CommonOperationContentVo();
            CommonFavoriteContentVo commonFavoriteContentVo = new CommonFavoriteContentVo();
            EduInfoVo eduInfoVo = new EduInfoVo();
            // A null type throws NullPointerException here; a type with no case keeps custom as
            // parsed and writes no FieldContent.type.
            switch (eduContentInfo.getType()) {
                case "TEXT":
                    //文本
                    MessageDetailsTxtVo messageDetailsTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                    MessageDetailsArticleVo messageDetailsArticleVo = new MessageDetailsArticleVo();
                    messageDetailsArticleVo.linkTitle = messageDetailsTxtVo.getText();
                    messageDetailsArticleVo.linkType = "TEXT_LINK";
                    imMessageContentVo.setCustom(messageDetailsArticleVo);
                    // Text, image and image-text are stored as LINK, as on the forward side.
                    state.data.put(FieldContent.type, "LINK");
                    break;
                case "IMAGE":
                    // 图片
                    MessageDetailsArticleVo messageDetailsArticleVoImage = new MessageDetailsArticleVo();
                    MessageDetailsImageVo messageDetailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                    messageDetailsArticleVoImage.linkImageUrl = messageDetailsImageVo.getImageObjkey();
                    // The image favorite is an IMAGE_LINK with no title, only the image key as
                    // link image.
                    messageDetailsArticleVoImage.linkType = "IMAGE_LINK";
                    imMessageContentVo.setCustom(messageDetailsArticleVoImage);
                    state.data.put(FieldContent.type, "LINK");
                    break;
                case "IMAGE_TEXT":
                    //图片混合文本
                    MessageDetailsArticleVo article = new MessageDetailsArticleVo();
                    MessageDetailsZoneVo messageDetailsZoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                    article.linkTitle = messageDetailsZoneVo.getText();
                    // First image key only; a null or empty list leaves linkImageUrl unset.
                    if (messageDetailsZoneVo.getImageObjKeyArr() != null && messageDetailsZoneVo.getImageObjKeyArr().size() > 0) {
                        article.linkImageUrl = messageDetailsZoneVo.getImageObjKeyArr().get(0);
                    }
                    article.linkType = "COMMON_LINK";
                    imMessageContentVo.setCustom(article);
                    state.data.put(FieldContent.type, "LINK");
                    break;
                case "VOICE":
                    //语音
                    MessageDetailsVoiceVo messageDetailsVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                    // Voice, file, video and questionnaire keep their typed vo and store their own
                    // type name.
                    imMessageContentVo.setCustom(messageDetailsVoiceVo);
                    state.data.put(FieldContent.type, "VOICE");
                    break;
                case "FILE":
                    //文件
                    MessageDetailsFileVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                    imMessageContentVo.setCustom(messageDetailsVo);
                    state.data.put(FieldContent.type, "FILE");
                    break;
                case "VIDEO":
                    //视频
                    MessageDetailsVideoVo messageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                    // Unlike the forward paths, ossType is left as parsed for a video favorite.
                    imMessageContentVo.setCustom(messageDetailsVideoVo);
                    state.data.put(FieldContent.type, "VIDEO");
                    break;
                case "QUESTIONNAIRE":
                    //问卷
                    MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                    imMessageContentVo.setCustom(messageDetailsQuestionnaireVo);
                    state.data.put(FieldContent.type, "QUESTIONNAIRE");
                    break;
            }
            // Favorite display info uses the edu title as source description with COMMON as source
            // type.
            commonFavoriteContentVo.setSourceDesc(eduContentInfo.eduTitle);
            commonFavoriteContentVo.setSourceDescType("COMMON");
            commonOperationContentVo.setOperationId(eduContentInfo.eduContentId);
            commonOperationContentVo.setOperationType("EDU");
            // eduInfo copies five fields directly, including eduType and eduIcon, which the
            // forward path's EduInfoVo constructor is not given.
            eduInfoVo.eduId = eduContentInfo.eduId;
            eduInfoVo.eduType = eduContentInfo.eduType;
            eduInfoVo.eduName = eduContentInfo.eduName;
            eduInfoVo.eduTitle = eduContentInfo.eduTitle;
            eduInfoVo.eduIcon = eduContentInfo.eduIcon;
            imMessageContentVo.favourShowInfo = commonFavoriteContentVo;
            imMessageContentVo.operationInfo = commonOperationContentVo;
            imMessageContentVo.eduInfo = eduInfoVo;
            // The extra criteria pair the edu content id with C_EDU.
            ExtInfoCriteria extInfoCriteria = new ExtInfoCriteria(eduContentInfo.getEduContentId(), "C_EDU");
            state.data.put(FieldContent.extInfo, extInfoCriteria);
            state.data.put("content", imMessageContentVo);
        }
        // Reached after each of the three branches, so every edu favorite runs collect once its
        // data is in state.data.
        collect();
    }
}
