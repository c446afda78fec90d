/*
 * Drives the long-press menu for one favorite in the collect list. It offers four actions: forward
 * to a chat, share to the academic space with a comment, delete after confirmation, and switch the
 * list into multi-select edit mode. The constructor takes the favorite from the adapter and binds
 * the four rows. onClick puts the favorite's id into the shared State, runs the chosen action and
 * then closes the dialog. Forwarding to a chat parses the favorite's JSON content, builds a typed
 * detail object and a preview title in state.post, and opens the contact picker with that state.
 * Sharing to the zone picks a zone type, fills state.data, and hands off to the
 * dispatcher-annotated methods, whose bodies read their results back from the same State.
 */
package com.elrivia.ysb.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ResourcesUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ForwardIdVo;
import com.elrivia.ysb.model.vo.LearningSortVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceOrderVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.model.vo.QueryFavoriteListVo;
import com.elrivia.ysb.service.dispatcher.data.common.ForwardLogDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.PublishZoneDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneForwardDispatcher;
import com.elrivia.ysb.service.viewoper.common.CommonDialogViewOper;
import com.elrivia.ysb.ui.collect.activity.CollectActivity;
import com.elrivia.ysb.ui.collect.bundle.CollectBundle;
import com.elrivia.ysb.ui.collect.util.CollectUtils;
import com.elrivia.ysb.ui.im.activity.SelectStrengthenContactsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Centered dialog that also acts as the click listener for its own four menu rows.
 */
public class CollectLongClickDialog extends BaseCenterDialog implements View.OnClickListener {

    public String favoriteType;
    /**
     * tv_1 to tv_4 are the menu rows, handled in onClick in this order: forward to chat, share to
     * academic space, delete, toggle selection.
     */
    private TextView tx_1;
    private TextView tx_2;
    private TextView tx_3;
    private TextView tx_4;
    private View line_1;
    private View line_2;
    /**
     * Set by getRootView; initView binds rows only when this is non-null by the time the
     * constructor calls it.
     */
    private View popupView;
    /**
     * Host screen; it owns the cancelCollect deletion call and the isEdit flag that the selection
     * row switches on.
     */
    private CollectActivity activity;
    /**
     * Gives the row's item through vo() and its index through position, which delete passes on; it
     * is also refreshed after a selection toggle.
     */
    private RecyclerViewAdapter adapter;
    /**
     * The favorite this dialog acts on, taken once in the constructor. Every action reads its
     * type, content JSON and favoriteId.
     */
    private QueryFavoriteListVo favoriteListVo;
    /**
     * Holds flMore, the view that the selection row makes visible.
     */
    CollectBundle viewBundle;
    /**
     * Flux state shared with the dispatchers and the next screen. data carries parameters for the
     * zone share; post carries extras for the contact picker.
     */
    State state;

    /**
     * Keeps every collaborator before initView runs, because onClick and the forwarding methods
     * read these fields later.
     */
    public CollectLongClickDialog(CollectActivity activity, State state, RecyclerViewAdapter adapter, CollectBundle viewBundle, String favoriteType) {
        super(activity);
        this.activity = activity;
        this.adapter = adapter;
        this.state = state;
        this.viewBundle = viewBundle;
        this.favoriteType = favoriteType;
        // adapter.vo() must hold a QueryFavoriteListVo, or this cast throws a ClassCastException.
        favoriteListVo = (QueryFavoriteListVo) adapter.vo();
        // Runs after super(activity) and after the fields are set, so the rows bind to the view
        // that getRootView kept.
        initView();
    }

    /**
     * Inflates popup_forward_delete without a parent and keeps the root so initView can find the
     * rows in it.
     */
    @Override
    public View getRootView(Context context) {
        popupView = View.inflate(context, R.layout.popup_forward_delete, null);
        return popupView;
    }

    /**
     * Binds the four rows to this listener. If popupView is null, nothing is bound and no menu
     * action can fire.
     */
    private void initView() {
        if (popupView != null) {
            tx_1 = popupView.findViewById(R.id.tv_1);
            tx_1.setOnClickListener(this);
            line_1 = popupView.findViewById(R.id.view_line_1);
            tx_2 = popupView.findViewById(R.id.tv_2);
            tx_2.setOnClickListener(this);
            line_2 = popupView.findViewById(R.id.view_line_2);
            tx_3 = popupView.findViewById(R.id.tv_3);
            tx_3.setOnClickListener(this);
            tx_4 = popupView.findViewById(R.id.tv_4);
            tx_4.setOnClickListener(this);
        }
    }

    /**
     * Every branch reaches dismiss() at the end, except the two early returns for voice favorites,
     * which leave the dialog open.
     */
    @Override
    public void onClick(View view) {
        // A one-element list holding this favorite's id goes into state.data before the switch, so
        // it is set for every row, the selection toggle included.
        List<String> favoriteIdArr = new ArrayList<>();
        favoriteIdArr.add(favoriteListVo.favoriteId);
        state.data.put("favoriteIdArr", favoriteIdArr);
        switch (view.getId()) {
            case R.id.tv_1:
                // Common voice favorites cannot be forwarded. A toast explains this, and the
                // return skips dismiss() so the menu stays up.
                if (CollectUtils.isCommonVoice(favoriteListVo)) {
                    ToastUtil.showToast(ResourcesUtil.getString(R.string.str_collect_not_forward_tip));
                    return;
                }
                // Fills state.post and navigates to the contact picker; see forwardToChat.
                forwardToChat(favoriteListVo);
                break;
            case R.id.tv_2:
                // Uses the same voice check as the chat-forward row, with the same early return
                // that keeps the dialog open.
                if (CollectUtils.isCommonVoice(favoriteListVo)) {
                    ToastUtil.showToast(ResourcesUtil.getString(R.string.str_collect_not_forward_tip));
                    return;
                }
                // The preview title goes into state.data here, while forwardToChat writes the same
                // key into state.post.
                state.data.put("FORWARD_CHAT_CONTENT_TITLE", getShareAcademicSpaceTypeDes(favoriteListVo));
                // Opens the comment dialog on the current activity. forwardZone runs only when
                // that dialog calls back with the typed comment, which is after this menu has been
                // dismissed below.
                new AcademicSpaceCommentDialog(ContextHandler.currentActivity(), new AcademicSpaceCommentDialog.CommentCallback() {
                    @Override
                    public void comment(String comment) {
                        forwardZone(favoriteListVo, comment);
                    }
                }).show();
                break;
            case R.id.tv_3:
                // Without a live, non-finishing activity no confirmation is shown, and the menu is
                // simply dismissed.
                if (ContextHandler.currentActivity() != null && !ContextHandler.currentActivity().isFinishing()) {
                    final CommonDialogViewOper dialogOper = new CommonDialogViewOper();
                    // Shows the delete question with confirm and cancel labels; nothing is deleted
                    // until clickConfirm runs.
                    dialogOper.showTip(R.string.str_is_delete,
                            R.string.str_confirm,
                            R.string.str_cancel);
                    dialogOper.setOnClickListener(new CommonDialogViewOper.IOnClickListener() {
                        @Override
                        public void clickConfirm() {
                            // cancelCollect takes a list, so the single favorite is wrapped in
                            // one, together with the adapter row position.
                            List<QueryFavoriteListVo> vos = new ArrayList<>();
                            vos.add(favoriteListVo);
                            activity.cancelCollect(vos, adapter.position);
                        }

                        @Override
                        public void clickCancel() {
                        }
                    });
                }
                break;
            case R.id.tv_4:
                // Flips this item's check mark, shows flMore, marks the activity as editing and
                // redraws every row so the selection state appears.
                favoriteListVo.isCheck = !favoriteListVo.isCheck;
                viewBundle.flMore.setVisibility(View.VISIBLE);
                activity.isEdit = true;
                adapter.notifyDataSetChanged();
                break;
        }
        // Reached after all four actions. For the share row, the comment dialog opened above stays
        // on screen on its own.
        dismiss();
    }


    /* Shares the favorite to the academic space, choosing the zone type from the favorite's content type. */
    public void forwardZone(QueryFavoriteListVo favoriteListVo, String forwardContent) {
        // Parses the stored content JSON once. The object drives the zone-type choice below and
        // then becomes the shared payload.
        IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(favoriteListVo.content, IMMessageContentVo.class);
        // Maps the favorite type to the zone type stored in state.data. Several types fold
        // together: "SURVEY" and "ADVERT" both give "ADVERT", "QUESTIONNAIRE" gives "NOTE", and
        // "ACADEMIC_CONFERENCE" gives "MEETING".
        switch (favoriteListVo.type) {
            case "TEXT":
            case "IMAGE":
            case "VIDEO":
            case "LOCATION":
            case "LEARNING_SORT":
                state.data.put(FieldContent.zoneType, "ARRANGE");
                break;
            case "VOICE":
            case "FILE":
                // Voice and file favorites go in as "CEDU" only when the operation type is "EDU".
                // Calling equals on the literal keeps a null operation type from throwing, and any
                // other case falls back to "ARRANGE".
                if (messageContentVo.operationInfo != null && "EDU".equals(messageContentVo.operationInfo.getOperationType()))
                    state.data.put(FieldContent.zoneType, "CEDU");
                else
                    state.data.put(FieldContent.zoneType, "ARRANGE");
                break;
            case "ARTICLE_INDEX":
                state.data.put(FieldContent.zoneType, "ARTICLE_INDEX");
                break;
            case "SURVEY":
            case "ADVERT":
                state.data.put(FieldContent.zoneType, "ADVERT");
                break;
            case "PROD_CARD":
                state.data.put(FieldContent.zoneType, "PROD_CARD");
                break;
            case "NOTE":
                state.data.put(FieldContent.zoneType, "NOTE");
                break;
            case "QUESTIONNAIRE":
                state.data.put(FieldContent.zoneType, "NOTE");
                break;
            case "ACADEMIC_CONFERENCE":
                state.data.put(FieldContent.zoneType, "MEETING");
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                state.data.put(FieldContent.zoneType, "ACADEMIC_CONFERENCE_ALBUM");
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                state.data.put(FieldContent.zoneType, "LIVE");
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                state.data.put(FieldContent.zoneType, "MEETING_ORDER_SHARE");
                break;
            case "LINK":
                // Link favorites are classified by their operation type instead. This inner switch
                // has no default, so an unlisted operation type writes no zoneType, and whatever
                // state.data already held under that key remains.
                switch (messageContentVo.operationInfo.getOperationType()) {
                    case "JOURNAL":
                        state.data.put(FieldContent.zoneType, "JOURNAL");
                        break;
                    case "ANNOUNCEMENT":
                        state.data.put(FieldContent.zoneType, "NOTICE");
                        break;
                    case "SUBSCRIPTION":
                        state.data.put(FieldContent.zoneType, "SUBSCRIPTION");
                        break;
                    case "ORGANIZATION":
                        state.data.put(FieldContent.zoneType, "ORGANIZATION");
                        break;
                    case "EDU":
                        state.data.put(FieldContent.zoneType, "CEDU");
                        break;
                    case "ZONE":
                        state.data.put(FieldContent.zoneType, "ZONE_RARE");
                        break;
                    case "EDU_THIRD_PARTY_LIVE":
                    case "EDU_VIDEO_LIVE":
                    case "EDU_AUDIO_LIVE":
                        state.data.put(FieldContent.zoneType, "LIVE");
                        break;
                    case "ACADEMIC_CONFERENCE":
                        state.data.put(FieldContent.zoneType, "MEETING");
                        break;
                    case "ACADEMIC_CONFERENCE_ALBUM":
                        state.data.put(FieldContent.zoneType, "ACADEMIC_CONFERENCE_ALBUM");
                        break;
                    case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                        state.data.put(FieldContent.zoneType, "MEETING_ORDER_SHARE");
                        break;
                    case "ZONE_QUESTION":
                        // own questions are shared as answers
                        if (ServShareData.loginInfoVo().servId.equals(messageContentVo.favourShowInfo.getServId()))
                            state.data.put(FieldContent.zoneType, "ANSWER");
                        else
                            state.data.put(FieldContent.zoneType, "ZONE_RARE");
                        break;
                    case "ARTICLE":
                        state.data.put(FieldContent.zoneType, "ARTICLE_RARE");
                        break;
                }
                break;
            default:
                // Any favorite type not listed above, such as "NATIVE_ADVERT", is shared as
                // "ARRANGE".
                state.data.put(FieldContent.zoneType, "ARRANGE");
                break;
        }

        // The comment typed in the comment dialog and the raw favorite type travel with the share
        // request.
        state.data.put(FieldContent.comment, forwardContent);
        state.data.put(FieldContent.type, favoriteListVo.type);
        // The display info is dropped from the payload. The ZONE_QUESTION check above has already
        // read it, which is why this step comes after the switch.
        messageContentVo.favourShowInfo = null;
        state.data.put("content", messageContentVo);
        // Without an operation type, the content is published directly. A reference id is added
        // only when an operation id is present and non-empty.
        if (messageContentVo.operationInfo == null || TextUtils.isEmpty(messageContentVo.operationInfo.getOperationType())) {
            if (messageContentVo.operationInfo != null && !TextUtils.isEmpty(messageContentVo.operationInfo.getOperationId()))
                state.data.put(FieldContent.refId, messageContentVo.operationInfo.getOperationId());
            sendZone();
        } else {
            // With an operation type, the path is chosen here: zone items are forwarded by zone
            // id, editable notes go through the forward log first, and everything else is
            // published with the operation id as reference.
            switch (messageContentVo.operationInfo.getOperationType()) {
                case "ZONE":
                case "ZONE_QUESTION":
                    // The zone id is the favorite's operation id; forward() is then dispatched
                    // instead of publishing new content.
                    state.data.put(FieldContent.servZoneId, messageContentVo.operationInfo.getOperationId());
                    forward();
                    break;
                case "NOTE_EDIT":
                    // The share goes out on behalf of the logged-in user, whose servId fills both
                    // the target list and the source.
                    List<String> extIdArr = new ArrayList<>();
                    extIdArr.add(ServShareData.loginInfoVo().servId);
                    state.data.put("extIdArr", extIdArr);
                    state.data.put(FieldContent.sourceServId, ServShareData.loginInfoVo().servId);
                    // Replaces the content object with its JSON string, taken before the edits
                    // below, so this entry keeps the original note info and operation.
                    state.data.put("content", GsonUtil.gsonString(messageContentVo));
                    state.data.put("shareType", "22");
                    state.data.put("shareChannel", "2");
                    // After serializing, the object itself loses its note body, is marked
                    // "NOTE_UNEDIT" and points at the favorite id; this edited object is what
                    // forwardLog receives.
                    messageContentVo.noteInfo = null;
                    messageContentVo.operationInfo.setOperationType("NOTE_UNEDIT");
                    messageContentVo.operationInfo.setOperationId(favoriteListVo.favoriteId);
                    forwardLog(messageContentVo);
                    break;
                default:
                    state.data.put("content", messageContentVo);
                    // Publishes with the operation id as reference; the content object is the one
                    // already stored after the favourShowInfo was cleared.
                    state.data.put(FieldContent.refId, messageContentVo.operationInfo.getOperationId());
                    sendZone();
                    break;
            }
        }
    }

    /**
     * Reads the FORWARD_LOG operation data from state as a ForwardIdVo. If present, the content
     * takes the returned forwardId as its operation id, replaces the JSON string stored earlier,
     * and is published with the user's servId as reference. If absent, a failure toast is shown
     * and nothing is published.
     */
    @AopDispatcher(ForwardLogDispatcher.class)
    public void forwardLog(IMMessageContentVo messageContentVo) {
        ForwardIdVo operationData = (ForwardIdVo) state.getOperationData("FORWARD_LOG").object();
        if (operationData != null) {
            messageContentVo.favourShowInfo = null;
            messageContentVo.operationInfo.setOperationId(operationData.forwardId);
            state.data.put("content", messageContentVo);
            state.data.put(FieldContent.refId, ServShareData.loginInfoVo().servId);
            sendZone();
        } else {
            ToastUtil.showToast(R.string.str_share_fail);
        }
    }

    /**
     * Its body only reports: a success toast is shown when state.data holds a BaseVo under
     * "SEND_ZONE" with operFlag true, and nothing is shown otherwise.
     */
    @AopDispatcher(PublishZoneDispatcher.class)
    void sendZone() {
        BaseVo data = (BaseVo) state.data.get("SEND_ZONE");
        if (data != null && data.operFlag) {
            ToastUtil.showToast(R.string.str_share_success);
        }
    }

    /**
     * Its body shows the success toast without checking any result in state.
     */
    @AopDispatcher(ZoneForwardDispatcher.class)
    void forward() {
        ToastUtil.showToast(R.string.str_share_success);
    }

    /* Prepares the favorite's content for forwarding and opens the contact picker. */
    public void forwardToChat(QueryFavoriteListVo favoriteListVo) {
        // Parses the content JSON. Each branch below re-serializes the generic custom part and
        // parses it again into the detail class for its type, then puts the preview title, the
        // detail object and the forward type into state.post.
        IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(favoriteListVo.content, IMMessageContentVo.class);
        // Types not listed here put none of the three entries, so IM_FORWARD_TYPE below copies
        // whatever FORWARD_TYPE state.post already held.
        switch (favoriteListVo.type) {
            case "TEXT":
                // Text uses the message text itself as the title and leaves custom as parsed.
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsTxtVo.class);
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", txtVo.getText());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", txtVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "LINK":
                MessageDetailsArticleVo linkVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsArticleVo.class);
                // The link title gets a prefix chosen by operation type; other operation types
                // leave the title entry untouched.
                switch (messageContentVo.operationInfo.getOperationType()) {
                    case "JOURNAL":
                        // Journals also get a subtitle from resources, which travels in linkVo.
                        linkVo.linkSubTitle = ResourcesUtil.getString(R.string.str_journal_elaborately);
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                ResourcesUtil.getString(R.string.str_item_content_journal) + linkVo.getLinkTitle());
                        break;
                    case "ANNOUNCEMENT":
                        // The title is built from the link's own title before linkTitle is
                        // replaced with the notice title. The preview therefore shows the old
                        // value, and the forwarded card shows the notice title.
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                ResourcesUtil.getString(R.string.str_item_content_announcement) + linkVo.getLinkTitle());
                        if (messageContentVo.noticeInfo != null)
                            linkVo.linkTitle = messageContentVo.noticeInfo.noticeTitle;
                        break;
                    case "ORGANIZATION":
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                ResourcesUtil.getString(R.string.str_item_content_organization) + linkVo.getLinkTitle());
                        break;
                    case "SUBSCRIPTION":
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                ResourcesUtil.getString(R.string.str_item_content_subscription) + linkVo.getLinkTitle());
                        break;
                    case "ARTICLE":
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                ResourcesUtil.getString(R.string.str_item_content_article) + linkVo.getLinkTitle());
                        break;
                    case "EDU":
                        // An empty link title gives the bare EDU prefix, which avoids joining an
                        // empty title onto it.
                        if (TextUtils.isEmpty(linkVo.getLinkTitle()))
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                    ResourcesUtil.getString(R.string.str_item_content_edu));
                        else
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                    ResourcesUtil.getString(R.string.str_item_content_edu) + linkVo.getLinkTitle());
                        break;
                    case "ZONE":
                    case "ZONE_QUESTION":
                        state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                ResourcesUtil.getString(R.string.str_item_content_zone));
                        break;
                }
                // Puts the typed, possibly edited linkVo back into the content, so the forwarded
                // message carries the changed titles.
                messageContentVo.custom = linkVo;
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", linkVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "IMAGE":
                MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsImageVo.class);
                // Marks the image storage as "PERM" and puts the object back into the content. The
                // preview title is the image object key, not a label.
                imageVo.setOssType("PERM");
                state.post.put("FORWARD_CHAT_CONTENT_TITLE", imageVo.getImageObjkey());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", imageVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                messageContentVo.setCustom(imageVo);
                break;
            case "VIDEO":
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVideoVo.class);
                // Video previews use the cover object key. Zone videos instead get the zone label
                // and an IS_SHOW_ZONE flag, and any other non-empty operation type sets no title.
                if (messageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(messageContentVo.getOperationInfo().getOperationType())) {
                    switch (messageContentVo.operationInfo.getOperationType()) {
                        case "EDU":
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                    videoVo.getCoverObjkey());
                            break;
                        case "VIDEO":
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                    videoVo.getCoverObjkey());
                            break;
                        case "ZONE":
                        case "ZONE_QUESTION":
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                    ResourcesUtil.getString(R.string.str_item_content_zone));
                            state.post.put("IS_SHOW_ZONE", true);
                            break;
                    }
                } else
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", videoVo.getCoverObjkey());
                // The video detail is sent as the forward object, while the content keeps its
                // generically parsed custom part.
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", videoVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "ARTICLE_INDEX":
                MessageDetailsIndexVo indexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsIndexVo.class);
                // Appends a resource string to the index subtitle before storing the typed object
                // as custom, so the forwarded message carries the longer subtitle.
                indexVo.setLinkSubTitle(indexVo.linkSubTitle + ResourcesUtil.getString(R.string.str_report_two));
                messageContentVo.custom = indexVo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_CMI) + indexVo.getLinkTitle());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", indexVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "PROD_CARD":
                MessageDetailsProdCardVo cardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsProdCardVo.class);
                messageContentVo.custom = cardVo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_prod_card) + cardVo.chatName);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", cardVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "ADVERT":
                MessageDetailsAdvertVo advertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsAdvertVo.class);
                messageContentVo.custom = advertVo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.title);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", advertVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "NATIVE_ADVERT":
                MessageDetailsNativeAdvertVo nativeAdvert = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsNativeAdvertVo.class);
                messageContentVo.custom = nativeAdvert;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_recommend) + nativeAdvert.advertTitle);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", nativeAdvert);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "SURVEY":
                MessageDetailsSurveyVo surveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsSurveyVo.class);
                messageContentVo.custom = surveyVo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_recommend) + surveyVo.advertTitle);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", surveyVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "QUESTIONNAIRE":
                MessageDetailsQuestionnaireVo complexSurveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                messageContentVo.custom = complexSurveyVo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        "[" + complexSurveyVo.getQuestionnaireTypeDesc() + "]" + complexSurveyVo.title);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", complexSurveyVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "ACADEMIC_CONFERENCE":
                MessageDetailsAcademicConferenceVo meetingVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsAcademicConferenceVo.class);
                messageContentVo.custom = meetingVo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        "[" + meetingVo.getAcademicConferenceTypeDesc() + "]" + meetingVo.getTitle());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", meetingVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                MessageDetailsAcademicConferenceAlbumVo albumVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsAcademicConferenceAlbumVo.class);
                messageContentVo.custom = albumVo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_academic_conference_album) + albumVo.getTitle());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", albumVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                MessageDetailsAcademicConferenceOrderVo academicConferenceOrderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsAcademicConferenceOrderVo.class);
                messageContentVo.custom = academicConferenceOrderVo;
                // The orders prefix is joined to a formatted resource string that takes the
                // conference title as its argument; this formatting needs a current activity.
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, academicConferenceOrderVo.title));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", academicConferenceOrderVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                // The three live types share one detail class and one title rule: the live prefix
                // plus the live title.
                MessageDetailsEduThirdPartyLiveVo thirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                messageContentVo.custom = thirdPartyLiveVo;
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_live) + thirdPartyLiveVo.getLiveTitle());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", thirdPartyLiveVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "VOICE":
                // The voice detail is sent as the forward object, while the content keeps its
                // generic custom part.
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle());
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", voiceVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "FILE":
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsFileVo.class);
                // Only EDU files show their file name. Other files get a generic file label; the
                // null-safe check covers a missing operation info.
                if (messageContentVo.operationInfo != null && "EDU".equals(messageContentVo.operationInfo.getOperationType()))
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                            ResourcesUtil.getString(R.string.str_item_content_edu_file) + fileVo.getFileName());
                else
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                            ResourcesUtil.getString(R.string.str_item_content_file));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", fileVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "LOCATION":
                MessageWebLocationVo locationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageWebLocationVo.class);
                // Location previews show the place name, except for "ZONE" operations, which show
                // the zone label instead.
                if (messageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(messageContentVo.getOperationInfo().getOperationType())) {
                    switch (messageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                    ResourcesUtil.getString(R.string.str_item_content_zone));
                            break;
                        default:
                            state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                                    ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().getPoiname());
                            break;
                    }
                } else {
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                            ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().getPoiname());
                }
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", locationVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "NOTE":
                MessageDetailsNoteVo noteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsNoteVo.class);
                messageContentVo.custom = noteVo;
                // An empty note title gives the bare note prefix, so no empty title is appended.
                if (TextUtils.isEmpty(noteVo.title))
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note));
                else
                    state.post.put("FORWARD_CHAT_CONTENT_TITLE", ResourcesUtil.getString(R.string.str_item_content_note) + noteVo.title);
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", noteVo);
                state.post.put("FORWARD_TYPE", favoriteListVo.type);
                break;
            case "LEARNING_SORT":
                LearningSortVo sortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), LearningSortVo.class);
                state.post.put("FORWARD_CHAT_CONTENT_TITLE",
                        ResourcesUtil.getString(R.string.str_item_content_learning_sort));
                state.post.put("FORWARD_TYPE_ARTICLE_OR_JOURNAL", sortVo);
                // The forward type is written as the literal "LEARNING_SORT", which matches the
                // case label this branch is reached by.
                state.post.put("FORWARD_TYPE", "LEARNING_SORT");
                break;
        }
        // Display info is cleared before the content is handed to the picker, as in the zone path.
        messageContentVo.setFavourShowInfo(null);
        // The picker reads the type under a second key, copied from the entry set in the switch.
        state.post.put("IM_FORWARD_TYPE", state.post.get("FORWARD_TYPE"));
        state.post.put(FieldContent.IMMessageContentVo, messageContentVo);
        state.post.put("CHAT_CONTACTS_TITLE", "SELECT_CONTACTS");
        // Clears FORWARD_TYPE_MANY from both maps so that no value left in the shared state goes
        // along with this single-item forward.
        state.post.remove("FORWARD_TYPE_MANY");
        state.data.remove("FORWARD_TYPE_MANY");
        // Opens the contact picker with this state, then replaces the transition with a bottom-in
        // animation on the activity that is now current.
        ContextHandler.goForward(SelectStrengthenContactsActivity.class, state, false);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
        // Removed once navigation returns, so later uses of this shared state start without the
        // zone flag set by the video branch.
        state.post.remove("IS_SHOW_ZONE");
    }

    /**
     * Builds the preview title for a zone share from the same JSON content, without writing to
     * state. Its prefixes mostly match forwardToChat, but images and videos get plain labels
     * instead of object keys, the index uses a second prefix, and only the third-party live type
     * is covered.
     */
    public String getShareAcademicSpaceTypeDes(QueryFavoriteListVo favoriteListVo) {
        // Starts empty and is returned unchanged for types with no case, such as
        // "ACADEMIC_CONFERENCE_ALBUM" or "EDU_VIDEO_LIVE", and for link operations with no case.
        String type = "";
        IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(favoriteListVo.content, IMMessageContentVo.class);
        switch (favoriteListVo.type) {
            case "TEXT":
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsTxtVo.class);
                type = txtVo.getText();
                break;
            case "LINK":
                MessageDetailsArticleVo linkVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsArticleVo.class);
                // Link titles follow the same prefix rules as in forwardToChat, but the
                // announcement title is not replaced here.
                switch (messageContentVo.operationInfo.getOperationType()) {
                    case "JOURNAL":
                        type = ResourcesUtil.getString(R.string.str_item_content_journal) + linkVo.getLinkTitle();
                        break;
                    case "ANNOUNCEMENT":
                        type = ResourcesUtil.getString(R.string.str_item_content_announcement) + linkVo.getLinkTitle();
                        break;
                    case "ORGANIZATION":
                        type = ResourcesUtil.getString(R.string.str_item_content_organization) + linkVo.getLinkTitle();
                        break;
                    case "SUBSCRIPTION":
                        type = ResourcesUtil.getString(R.string.str_item_content_subscription) + linkVo.getLinkTitle();
                        break;
                    case "ARTICLE":
                        type = ResourcesUtil.getString(R.string.str_item_content_article) + linkVo.getLinkTitle();
                        break;
                    case "EDU":
                        if (TextUtils.isEmpty(linkVo.getLinkTitle()))
                            type = ResourcesUtil.getString(R.string.str_item_content_edu);
                        else
                            type = ResourcesUtil.getString(R.string.str_item_content_edu) + linkVo.getLinkTitle();
                        break;
                    case "ZONE":
                    case "ZONE_QUESTION":
                        type = ResourcesUtil.getString(R.string.str_item_content_zone);
                        break;
                }
                break;
            case "IMAGE":
                // Reads the image label through the host activity rather than ResourcesUtil; no
                // content is parsed for images.
                type = activity.getString(R.string.str_item_content_image);
                break;
            case "VOICE":
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                type = ResourcesUtil.getString(R.string.str_item_content_edu_voice) + voiceVo.getVoiceTitle();
                break;
            case "VIDEO":
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsVideoVo.class);
                // Video gets the EDU video label, the plain video label or the zone label by
                // operation type. Without an operation type the plain video label is used, and any
                // other type leaves the result empty.
                if (messageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(messageContentVo.getOperationInfo().getOperationType())) {
                    switch (messageContentVo.operationInfo.getOperationType()) {
                        case "EDU":
                            type = ResourcesUtil.getString(R.string.str_item_content_edu_video);
                            break;
                        case "VIDEO":
                            type = ResourcesUtil.getString(R.string.str_item_content_video);
                            break;
                        case "ZONE":
                        case "ZONE_QUESTION":
                            type = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                    }
                } else
                    type = ResourcesUtil.getString(R.string.str_item_content_video);
                break;
            case "FILE":
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsFileVo.class);
                // As in forwardToChat, only EDU files append the file name; the null check covers
                // a missing operation info.
                type = messageContentVo.operationInfo != null && "EDU".equals(messageContentVo.operationInfo.getOperationType())
                        ? ResourcesUtil.getString(R.string.str_item_content_edu_file) + fileVo.getFileName()
                        : ResourcesUtil.getString(R.string.str_item_content_file);
                break;
            case "LOCATION":
                MessageWebLocationVo locationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageWebLocationVo.class);
                // A "ZONE" location gives the zone label, and every other case gives the location
                // label plus the place name.
                if (messageContentVo.getOperationInfo() != null && !TextUtils.isEmpty(messageContentVo.getOperationInfo().getOperationType())) {
                    switch (messageContentVo.operationInfo.getOperationType()) {
                        case "ZONE":
                            type = ResourcesUtil.getString(R.string.str_item_content_zone);
                            break;
                        default:
                            type = ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().getPoiname();
                            break;
                    }
                } else
                    type = ResourcesUtil.getString(R.string.str_item_content_location) + locationVo.getLocationInfo().getPoiname();
                break;
            case "ARTICLE_INDEX":
                MessageDetailsIndexVo indexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsIndexVo.class);
                type = ResourcesUtil.getString(R.string.str_item_content_CMI1) + indexVo.getLinkTitle();
                break;
            case "ADVERT":
                MessageDetailsAdvertVo advertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsAdvertVo.class);
                type = ResourcesUtil.getString(R.string.str_item_content_recommend) + advertVo.title;
                break;
            case "NATIVE_ADVERT":
                MessageDetailsNativeAdvertVo nativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsNativeAdvertVo.class);
                type = ResourcesUtil.getString(R.string.str_item_content_recommend) + nativeAdvertVo.advertTitle;
                break;
            case "SURVEY":
                MessageDetailsSurveyVo surveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsSurveyVo.class);
                type = ResourcesUtil.getString(R.string.str_item_content_recommend) + surveyVo.advertTitle;
                break;
            case "QUESTIONNAIRE":
                MessageDetailsQuestionnaireVo complexSurveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                // Uses the same bracketed description-then-title form as forwardToChat, for
                // example "[A]B".
                type = "[" + complexSurveyVo.getQuestionnaireTypeDesc() + "]" + complexSurveyVo.title;
                break;
            case "PROD_CARD":
                MessageDetailsProdCardVo cardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsProdCardVo.class);
                type = ResourcesUtil.getString(R.string.str_item_content_prod_card) + cardVo.chatName;
                break;
            case "NOTE":
                MessageDetailsNoteVo noteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsNoteVo.class);
                type = TextUtils.isEmpty(noteVo.title) ? ResourcesUtil.getString(R.string.str_item_content_note)
                        : ResourcesUtil.getString(R.string.str_item_content_note) + noteVo.title;
                break;
            case "LEARNING_SORT":
                LearningSortVo sortVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), LearningSortVo.class);
                type = ResourcesUtil.getString(R.string.str_item_content_learning_sort);
                break;
            case "EDU_THIRD_PARTY_LIVE":
                MessageDetailsEduThirdPartyLiveVo thirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                type = ResourcesUtil.getString(R.string.str_item_content_live) + thirdPartyLiveVo.getLiveTitle();
                break;
            case "ACADEMIC_CONFERENCE":
                MessageDetailsAcademicConferenceVo meetingVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsAcademicConferenceVo.class);
                type = "[" + meetingVo.getAcademicConferenceTypeDesc() + "]" + meetingVo.getTitle();
                break;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                MessageDetailsAcademicConferenceOrderVo academicConferenceOrderVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageContentVo.getCustom()), MessageDetailsAcademicConferenceOrderVo.class);
                // Formats the invitation string with the order title through the current activity,
                // so a current activity must exist.
                type = ResourcesUtil.getString(R.string.str_item_content_orders) + ContextHandler.currentActivity().getString(R.string.str_invites_you_to_collect_tickets, academicConferenceOrderVo.getTitle());
                break;
        }
        // The empty string stays when no case matched, so callers must accept an empty title.
        return type;
    }
}
