/*
 * Binds rows of an interaction-message list. Each row shows an avatar, a name coloured by relation
 * type, an optional description and the time. It also shows an action area (an icon, comment text
 * or a deletion marker) and a right-hand preview. getItem and getPaging pick one of two query
 * operations from State, depending on whether a non-empty messageTypeArr is present, and bindView
 * uses the same test to hide the type badge. bindView branches on the message type; for zone, EDU
 * and answer rows it hands the preview to setRightContent, which parses a JSON content string.
 * refresh sends adapter.notifyDataChange through the dispatcher aspect via
 * InteractionMessageAdapter$AjcClosure1.
 */
package com.elrivia.ysb.ui.message.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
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
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.percent.PercentFrameLayout;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.InteractionMessageVo;
import com.elrivia.ysb.model.vo.MessageDetailsAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsIndexVo;
import com.elrivia.ysb.model.vo.MessageDetailsNativeAdvertVo;
import com.elrivia.ysb.model.vo.MessageDetailsProdCardVo;
import com.elrivia.ysb.model.vo.MessageDetailsSurveyVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.reference.InteractionMessageDispatcher;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * This layout id must equal the one returned by the component's getLayoutResId, because fillView
 * looks up every field below inside that layout.
 */
@InjectLayout(R.layout.item_interaction_message)
public class InteractionMessageAdapter {
    /**
     * Static description of the refresh join point. It is built once in the static initializer and
     * reused by every refresh call.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * The row container is the only view marked for both click and long-click; biv_head, tv_name
     * and tv_source_name take clicks only.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_message)
    PercentLinearLayout pll_message;

    @InjectAdapterClick
    @InjectView(id = R.id.biv_head)
    RoundedImageView biv_head;
    /**
     * The attr value matches what fillView passes to fillAttr. bindView also sets this text
     * directly from getServName and colours it by relation type.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.tv_name,attr = "servName")
    TextView tv_name;
    @InjectView(id = R.id.tv_identity)
    TextView tv_identity;
    @InjectView(id = R.id.pfl_content)
    PercentFrameLayout pfl_content;
    @InjectView(id = R.id.tv_content)
    TextView tv_content;
    /**
     * Holds tv_source_name. Only the zone REF_BACK branch makes it visible; every other branch
     * that touches it hides it.
     */
    @InjectView(id = R.id.pll_source_content)
    PercentLinearLayout pll_source_content;
    @InjectView(id = R.id.tv_source_name)
    @InjectAdapterClick
    TextView tv_source_name;
    @InjectView(id = R.id.iv_icon)
    ImageView iv_icon;
    //是否已删除
    @InjectView(id = R.id.tv_is_delete)
    TextView tv_is_delete;

    /**
     * Category badge. Its drawable comes from bindView's type switch, and bindView hides it
     * entirely when the list is filtered by messageTypeArr.
     */
    @InjectView(id = R.id.iv_message_type)
    ImageView iv_message_type;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;

    /**
     * Right-hand preview area. setRightContent shows it only for non-empty content; the article,
     * advert and album branches show it directly.
     */
    @InjectView(id = R.id.pfl_right_content)
    PercentFrameLayout pfl_right_content;
    @InjectView(id = R.id.tv_artical_content)
    TextView tv_artical_content;
    @InjectView(id = R.id.iv_artical_cover)
    ImageView iv_artical_cover;
    /**
     * Score panel, made visible only for ARTICLE_INDEX previews in setRightContent.
     */
    @InjectView(id = R.id.pll_exponent)
    PercentLinearLayout pll_exponent;
    @InjectView(id = R.id.tv_exponent)
    TextView tv_exponent;
    @InjectView(id = R.id.iv_photo)
    ImageView iv_photo;

    /**
     * Play badge over iv_photo. It is shown only by setRightContent's VIDEO, NOTE and live cases,
     * and bindView hides it before every row.
     */
    @InjectView(id = R.id.iv_video_pic)
    ImageView iv_video_pic;

    /**
     * The ticket and invite branches and setRightContent hide this panel; nothing in this class
     * shows it.
     */
    @InjectView(id = R.id.pll_sort)
    PercentLinearLayout pll_sort;

    @InjectView(id = R.id.tv_sort_name)
    TextView tv_sort_name;

    @InjectView(id = R.id.tv_sort_content)
    TextView tv_sort_content;

    /**
     * Must be set before getItem, getPaging or bindView run, because all three read messageTypeArr
     * from its data map.
     */
    State state;

    static {
        // Runs once at class load, so ajc$tjp_0 exists before the first refresh builds its
        // JoinPoint from it.
        ajc$preClinit();
    }

    // join point description of refresh, used by the dispatcher aspect
    private static void ajc$preClinit() {
        Factory factory = new Factory("InteractionMessageAdapter.java", InteractionMessageAdapter.class);
        // The signature strings (modifiers, method name, declaring type, parameter type and name,
        // return type) describe refresh as declared. They must be kept in step with it, because
        // the JoinPoint made in refresh reports this signature.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.message.adapter.InteractionMessageAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 188);
    }

    /**
     * Picks the row list by filter state. For example, if messageTypeArr holds one element, the
     * rows come from QUERY_INTERACTION_MESSAGE_LIST. If the key is missing or the list is empty,
     * they come from QUERY_SERV_INTERACTION_MESSAGE_LIST.
     */
    @InjectAdapterItem
   List getItem() {
        // The key check avoids reading an absent entry, and size() > 0 makes an empty list behave
        // like no filter at all. The value stored under messageTypeArr must be a List for the cast
        // to succeed.
        if (state.data.containsKey(FieldContent.messageTypeArr) && ((List) state.data.get(FieldContent.messageTypeArr)).size() > 0) {
            return (List<InteractionMessageVo>) state.getOperationData("QUERY_INTERACTION_MESSAGE_LIST").rows();
        } else {
            return (List<InteractionMessageVo>) state.getOperationData("QUERY_SERV_INTERACTION_MESSAGE_LIST").rows();
        }
    }

    /**
     * Uses exactly the same test as getItem, so the paging entity belongs to the same operation
     * whose rows are shown. The two conditions, and the one in bindView, must change together.
     */
    @InjectAdapterPaging
    PagingEntity getPaging() {
        if (state.data.containsKey(FieldContent.messageTypeArr) && ((List) state.data.get(FieldContent.messageTypeArr)).size() > 0) {
            return state.getPaging("QUERY_INTERACTION_MESSAGE_LIST");
        } else {
            return state.getPaging("QUERY_SERV_INTERACTION_MESSAGE_LIST");
        }
    }

    /**
     * The effective body of refresh. InteractionMessageAdapter$AjcClosure1.run calls it with the
     * target, adapter and join point unpacked from the closure state. Only the adapter is used.
     */
    static final void refresh_aroundBody0(InteractionMessageAdapter target, RecyclerViewAdapter adapter, JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    /**
     * Never calls notifyDataChange itself. It packs this instance, the adapter and a join point
     * into a closure and hands it to DispatcherAspectWeave.aopMethodInvoke. The list redraws only
     * when that closure's run executes, which the weave decides under
     * InteractionMessageDispatcher.
     */
    @AopDispatcher(InteractionMessageDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // the actual body runs through the dispatcher aspect
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // This element order is the contract with the closure's run, which casts state[0],
        // state[1] and state[2] to this adapter, the RecyclerViewAdapter and the JoinPoint.
        Object[] closureArgs = {this, adapter, joinPoint};
        // In the AspectJ runtime, linkClosureAndJoinPoint attaches the closure to its join point
        // and returns a ProceedingJoinPoint whose proceed ends in the closure's run.
        weave.aopMethodInvoke(new InteractionMessageAdapter$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    /**
     * Fills one row from adapter.vo(). A view keeps whatever visibility and content it last
     * received until some branch sets it again. So a branch that depends on a view being shown or
     * hidden must set that view itself.
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<InteractionMessageVo> adapter) {
        InteractionMessageVo interactionMessageVo = adapter.vo();
        ImageLoader.loadHeader(interactionMessageVo.getServIcon()).into(biv_head);
        tv_name.setText(interactionMessageVo.getServName());
        // A null relation type throws NullPointerException here. Although default sits before
        // cases 2 and 3, it only catches values no case matches. For example, "2" still gets
        // color_my_admire, while "1" or "9" gets color_friend.
        switch (interactionMessageVo.getRelationType()) {
            case "0":
                tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_black));
                break;
            default:
                tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_friend));
                break;
            case "2":
                tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_my_admire));
                break;
            case "3":
                tv_name.setTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_admire_me));
                break;
        }
        tv_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(interactionMessageVo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
        // TextUtils.isEmpty treats null and "" alike. Either one collapses the description line
        // with GONE, so it takes no space.
        if (!TextUtils.isEmpty(interactionMessageVo.getServDesc())) {
            tv_identity.setVisibility(View.VISIBLE);
            tv_identity.setText(interactionMessageVo.getServDesc());
        } else {
            tv_identity.setVisibility(View.GONE);
        }

        // Same messageTypeArr test as getItem and getPaging: the filtered list hides the category
        // badge and the full list shows it.
        if (state.data.containsKey(FieldContent.messageTypeArr) && ((List) state.data.get(FieldContent.messageTypeArr)).size() > 0) {
            iv_message_type.setVisibility(View.GONE);
        } else {
            iv_message_type.setVisibility(View.VISIBLE);
        }
        // Reset first, because only setRightContent's VIDEO, NOTE and live cases turn it back on.
        // Without this, a play badge set for an earlier item could stay visible.
        iv_video_pic.setVisibility(View.GONE);
        // A null message type throws NullPointerException. A type no case matches binds nothing
        // below, so the action area and preview keep their previous state.
        switch (interactionMessageVo.getMessageType()) {
            // Articles bypass setRightContent. The cover loads straight into iv_artical_cover at
            // the 160px style, with img_journal_bg as both placeholder and error image.
            case "ARTICLE":
                pll_source_content.setVisibility(View.GONE);
                tv_artical_content.setVisibility(View.GONE);
                pll_exponent.setVisibility(View.GONE);
                iv_photo.setVisibility(View.GONE);
                iv_artical_cover.setVisibility(View.VISIBLE);
                iv_message_type.setImageResource(R.drawable.img_article);
                pfl_right_content.setVisibility(View.VISIBLE);
                ImageLoader.loadPermImg(interactionMessageVo.getArticleInfo().getCoverUrl()).size("style/160px_style").
                        error(R.drawable.img_journal_bg).placeHolder(R.drawable.img_journal_bg).into(iv_artical_cover);
                // The sub-type picks the action area: AL shows the icon, AC shows the comment text
                // and DC shows the deletion marker. Any other value changes none of these views.
                switch (interactionMessageVo.getArticleInfo().getMessageType()) {
                    case "AL":
                        tv_is_delete.setVisibility(View.GONE);
                        pfl_content.setVisibility(View.GONE);
                        iv_icon.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.drawable.img_zone_message_like);
                        break;
                    case "AC":
                        tv_is_delete.setVisibility(View.GONE);
                        pfl_content.setVisibility(View.VISIBLE);
                        tv_content.setVisibility(View.VISIBLE);
                        iv_icon.setVisibility(View.GONE);
                        tv_content.setText(interactionMessageVo.getArticleInfo().getContent());
                        break;
                    case "DC":
                        tv_is_delete.setVisibility(View.VISIBLE);
                        pfl_content.setVisibility(View.GONE);
                        iv_icon.setVisibility(View.GONE);
                        break;
                }
                break;
            // Zone rows never show the deletion marker.
            case "ZONE":
                tv_is_delete.setVisibility(View.GONE);
                iv_message_type.setImageResource(R.drawable.img_zone);
                // LAUD and READ show only an icon. Every other operation type hides the icon and
                // shows pfl_content; the inner switch then picks between the quoted source name
                // and a fixed string.
                switch (interactionMessageVo.getZoneInfo().getOperType()) {
                    case "LAUD":
                        iv_icon.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.drawable.img_zone_message_like);
                        pfl_content.setVisibility(View.GONE);
                        break;
                    case "READ":
                        iv_icon.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.drawable.img_zone_message_read);
                        pfl_content.setVisibility(View.GONE);
                        break;
                    default:
                        tv_artical_content.setVisibility(View.GONE);
                        iv_icon.setVisibility(View.GONE);
                        iv_photo.setVisibility(View.GONE);
                        pfl_content.setVisibility(View.VISIBLE);
                        // An operation type outside these four leaves tv_content and
                        // pll_source_content as they were, even though pfl_content has just been
                        // made visible.
                        switch (interactionMessageVo.getZoneInfo().getOperType()) {
                            case "REF_BACK":
                                tv_content.setVisibility(View.GONE);
                                pll_source_content.setVisibility(View.VISIBLE);
                                // Wraps the source's serv name in curly quotes; a name X is shown
                                // as “X”.
                                tv_source_name.setText("“"+interactionMessageVo.getZoneInfo().getSourceInfo().getServName()+"”");
                                break;
                            case "VISIT_SALE":
                                pll_source_content.setVisibility(View.GONE);
                                tv_content.setVisibility(View.VISIBLE);
                                tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_visited_your_personal_detail));
                                break;
                            case "VISIT":
                                pll_source_content.setVisibility(View.GONE);
                                tv_content.setVisibility(View.VISIBLE);
                                tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_visited_your_academic_space));
                                break;
                            case "BACK":
                                pll_source_content.setVisibility(View.GONE);
                                tv_content.setVisibility(View.VISIBLE);
                                tv_content.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_review_your_academic_space));
                                break;
                        }
                        break;
                }
                // setRightContent starts by hiding all five preview views. It therefore replaces
                // the hiding done in the default branch above and decides the preview from the
                // zone's type and JSON content.
                setRightContent(interactionMessageVo.getZoneInfo().getType(), interactionMessageVo.getZoneInfo().getContent());
                break;
            case "EDU":
                pll_source_content.setVisibility(View.GONE);
                iv_message_type.setImageResource(R.drawable.img_edu);
                // Literal-first equals accepts a null message type, which then matches no branch
                // and leaves the action area unchanged. AC shows the comment, DC the deletion
                // marker and ZD an icon.
                if ("AC".equals(interactionMessageVo.getEduInfo().getMessageType())) {
                    pfl_content.setVisibility(View.VISIBLE);
                    tv_content.setVisibility(View.VISIBLE);
                    iv_icon.setVisibility(View.GONE);
                    tv_is_delete.setVisibility(View.GONE);
                    tv_content.setText(interactionMessageVo.getEduInfo().getCommentContent());
                } else if ("DC".equals(interactionMessageVo.getEduInfo().getMessageType())) {
                    pfl_content.setVisibility(View.GONE);
                    tv_content.setVisibility(View.GONE);
                    iv_icon.setVisibility(View.GONE);
                    tv_is_delete.setVisibility(View.VISIBLE);
                } else if ("ZD".equals(interactionMessageVo.getEduInfo().getMessageType())) {
                    pfl_content.setVisibility(View.GONE);
                    iv_icon.setVisibility(View.VISIBLE);
                    iv_icon.setImageResource(R.drawable.img_zone_message_spread);
                    tv_is_delete.setVisibility(View.GONE);
                }
                setRightContent(interactionMessageVo.getEduInfo().getType(), interactionMessageVo.getEduInfo().getContent());
                break;
            // Both answer types share one binding. ZA and THANK show the comment text, ZD shows an
            // icon and DA shows the deletion marker. Other values leave those views unchanged, and
            // the preview always goes through setRightContent.
            case "Z_ANSWER":
            case "A_ANSWER":
                switch (interactionMessageVo.getQuestionInfo().getMessageType()) {
                    case "ZA":
                    case "THANK":
                        pfl_content.setVisibility(View.VISIBLE);
                        pll_source_content.setVisibility(View.GONE);
                        tv_content.setVisibility(View.VISIBLE);
                        tv_content.setText(interactionMessageVo.getQuestionInfo().getCommentContent());
                        iv_icon.setVisibility(View.GONE);
                        tv_is_delete.setVisibility(View.GONE);
                        break;
                    case "ZD":
                        pfl_content.setVisibility(View.GONE);
                        iv_icon.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.drawable.img_zone_message_spread);
                        tv_is_delete.setVisibility(View.GONE);
                        break;
                    case "DA":
                        pfl_content.setVisibility(View.GONE);
                        iv_icon.setVisibility(View.GONE);
                        tv_is_delete.setVisibility(View.VISIBLE);
                        break;
                }
                setRightContent(interactionMessageVo.getQuestionInfo().getType(), interactionMessageVo.getQuestionInfo().getContent());
                break;
            // Follows the ARTICLE layout, except that the cover goes into iv_photo at 250px with
            // no placeholder. The AL/AC/DC sub-type switch reads from the advert info.
            case "ADVERT":
                pll_source_content.setVisibility(View.GONE);
                tv_artical_content.setVisibility(View.GONE);
                pll_exponent.setVisibility(View.GONE);
                iv_photo.setVisibility(View.VISIBLE);
                iv_artical_cover.setVisibility(View.GONE);
                iv_message_type.setImageResource(R.drawable.img_article);
                pfl_right_content.setVisibility(View.VISIBLE);
                ImageLoader.loadPermImg(interactionMessageVo.getAdvertInfo().getCoverUrl()).size("style/250px_style").into(iv_photo);
                switch (interactionMessageVo.getAdvertInfo().getMessageType()) {
                    case "AL":
                        tv_is_delete.setVisibility(View.GONE);
                        pfl_content.setVisibility(View.GONE);
                        iv_icon.setVisibility(View.VISIBLE);
                        iv_icon.setImageResource(R.drawable.img_zone_message_like);
                        break;
                    case "AC":
                        tv_is_delete.setVisibility(View.GONE);
                        pfl_content.setVisibility(View.VISIBLE);
                        tv_content.setVisibility(View.VISIBLE);
                        iv_icon.setVisibility(View.GONE);
                        tv_content.setText(interactionMessageVo.getAdvertInfo().getContent());
                        break;
                    case "DC":
                        tv_is_delete.setVisibility(View.VISIBLE);
                        pfl_content.setVisibility(View.GONE);
                        iv_icon.setVisibility(View.GONE);
                        break;
                }
                break;
            // Ticket rows show the ticket text and the conference logo in iv_photo. The other
            // preview views are hidden here directly rather than through setRightContent.
            case "ACADEMIC_CONFERENCE_TICKET":
                pll_source_content.setVisibility(View.GONE);
                iv_message_type.setImageResource(R.drawable.img_edu);
                iv_icon.setVisibility(View.GONE);
                tv_is_delete.setVisibility(View.GONE);
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(adapter.vo().getAcademicConferenceTicketInfo().getContent());
                pll_sort.setVisibility(View.GONE);
                iv_artical_cover.setVisibility(View.GONE);
                pll_exponent.setVisibility(View.GONE);
                tv_artical_content.setVisibility(View.GONE);
                iv_photo.setVisibility(View.VISIBLE);
                ImageLoader.loadPermImg(adapter.vo().getAcademicConferenceTicketInfo().getAcademicConferenceLogo()).size("style/250px_style").into(iv_photo);
                break;
            // Album rows show the like-style icon, hide the text area and show the album cover at
            // the 500w style in iv_photo inside the right-hand panel.
            case "ACADEMIC_CONFERENCE_ALBUM":
                pfl_content.setVisibility(View.GONE);
                tv_is_delete.setVisibility(View.GONE);
                iv_icon.setVisibility(View.VISIBLE);
                iv_icon.setImageResource(R.drawable.img_zone_message_like);
                iv_message_type.setImageResource(R.drawable.img_edu);
                pfl_right_content.setVisibility(View.VISIBLE);
                tv_artical_content.setVisibility(View.GONE);
                iv_artical_cover.setVisibility(View.GONE);
                pll_exponent.setVisibility(View.GONE);
                iv_photo.setVisibility(View.VISIBLE);
                ImageLoader.loadPermImg(adapter.vo().getAcademicConferenceAlbumInfo().getAlbumCover()).size("style/500w_style").into(iv_photo);
                break;
            case "EDU_INVITE":
                pll_source_content.setVisibility(View.GONE);
                iv_message_type.setImageResource(R.drawable.img_edu);
                tv_content.setVisibility(View.VISIBLE);
                iv_icon.setVisibility(View.GONE);
                tv_is_delete.setVisibility(View.GONE);
                tv_content.setText(interactionMessageVo.getEduInviteInfo().getContent());
                pll_sort.setVisibility(View.GONE);
                iv_artical_cover.setVisibility(View.GONE);
                pll_exponent.setVisibility(View.GONE);
                tv_artical_content.setVisibility(View.GONE);
                iv_photo.setVisibility(View.VISIBLE);
                // For D_EDU, an empty icon key shows img_ic_dedu without any load. A non-empty key
                // loads at 100px and falls back to img_ic_dedu on error. Every other eduType loads
                // the icon as a header image.
                if ("D_EDU".equals(interactionMessageVo.getEduInviteInfo().getEduType())) {
                    if(TextUtils.isEmpty(interactionMessageVo.getEduInviteInfo().getEduIcon())){
                        iv_photo.setImageResource(R.drawable.img_ic_dedu);
                    } else {
                        ImageLoader.loadPermImg(interactionMessageVo.getEduInviteInfo().getEduIcon()).size("style/100px_style").error(R.drawable.img_ic_dedu).into(iv_photo);
                    }
                } else {
                    ImageLoader.loadHeader(interactionMessageVo.getEduInviteInfo().getEduIcon()).into(iv_photo);
                }
                break;
        }
    }

    /**
     * Hides all five preview views, then shows only the ones that mType needs. Null or empty
     * content hides the whole panel instead. Otherwise the content is parsed as
     * IMMessageContentVo, and most types then parse its custom part into a type-specific VO. For
     * example, TEXT ends with only tv_artical_content visible, holding the parsed VO's text.
     */
    public void setRightContent(String mType, String content) {
        iv_photo.setVisibility(View.GONE);
        pll_sort.setVisibility(View.GONE);
        iv_artical_cover.setVisibility(View.GONE);
        pll_exponent.setVisibility(View.GONE);
        tv_artical_content.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(content)) {
            pfl_right_content.setVisibility(View.VISIBLE);
            IMMessageContentVo imMessageContentVo = GsonUtil.gsonToBean(content, IMMessageContentVo.class);
            // A null mType throws NullPointerException. An unknown mType leaves the panel visible
            // with every preview view hidden.
            switch (mType) {
                case "IMAGE_TEXT":
                    // The custom part is serialised back to JSON with gsonString and parsed again,
                    // so it can be read as the VO class that matches mType. The same round trip is
                    // used in every case below that needs a VO.
                    MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                    // A null or empty image list falls back to showing the text. Otherwise only
                    // the first image key is loaded.
                    if (zoneVo.getImageObjKeyArr() != null && zoneVo.getImageObjKeyArr().size() != 0) {
                        iv_photo.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(zoneVo.getImageObjKeyArr().get(0)).size("style/250px_style").into(iv_photo);
                    } else {
                        tv_artical_content.setVisibility(View.VISIBLE);
                        tv_artical_content.setText(zoneVo.getText());
                    }
                    break;
                case "TEXT":
                    MessageDetailsTxtVo messageDetailsVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                    tv_artical_content.setVisibility(View.VISIBLE);
                    tv_artical_content.setText(messageDetailsVo.getText());
                    break;
                case "IMAGE":
                    MessageDetailsImageVo messageDetailsImageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                    iv_photo.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsImageVo.getImageObjkey()).size("style/250px_style").into(iv_photo);
                    break;
                case "VIDEO":
                    MessageDetailsVideoVo messageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                    iv_photo.setVisibility(View.VISIBLE);
                    iv_video_pic.setVisibility(View.VISIBLE);
                    iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    ImageLoader.loadPermImg(messageDetailsVideoVo.getCoverObjkey()).size("style/250px_style").into(iv_photo);

                    break;
                case "LINK":
                    MessageDetailsArticleVo messageDetailsArticleVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsArticleVo.class);
                    // COMMON_LINK and IMAGE_LINK load into iv_photo. RECT_IMAGE_LINK uses the
                    // article cover with the journal placeholder, and TEXT_LINK shows the title.
                    // Any other link type leaves the panel empty.
                    switch (messageDetailsArticleVo.getLinkType()) {
                        case "COMMON_LINK":
                        case "IMAGE_LINK":
                            iv_photo.setVisibility(View.VISIBLE);
                            ImageLoader.loadPermImg(messageDetailsArticleVo.getLinkImageUrl()).size("style/250px_style").into(iv_photo);
                            break;
                        case "RECT_IMAGE_LINK":
                            iv_artical_cover.setVisibility(View.VISIBLE);
                            ImageLoader.loadPermImg(messageDetailsArticleVo.getLinkImageUrl()).size("style/160px_style").
                                    error(R.drawable.img_journal_bg).placeHolder(R.drawable.img_journal_bg).into(iv_artical_cover);
                            break;
                        case "TEXT_LINK":
                            tv_artical_content.setVisibility(View.VISIBLE);
                            tv_artical_content.setText(messageDetailsArticleVo.getLinkTitle());
                            break;
                    }
                    break;
                case "ARTICLE_INDEX":
                    MessageDetailsIndexVo messageDetailsIndexVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsIndexVo.class);
                    pll_exponent.setVisibility(View.VISIBLE);
                    tv_exponent.setText(messageDetailsIndexVo.getScore());
                    break;
                // PUBLISH_OVERVIEW, VOICE, LOCATION and LEARNING_SORT need no parsing; each shows
                // a fixed drawable in iv_photo.
                case "PUBLISH_OVERVIEW":
                    iv_photo.setVisibility(View.VISIBLE);
                    iv_photo.setImageResource(R.drawable.img_article_publish);
                    break;
                case "VOICE":
                    iv_photo.setImageResource(R.drawable.img_voice_blue_right_angle);
                    iv_photo.setVisibility(View.VISIBLE);
                    break;
                case "LOCATION":
                    iv_photo.setVisibility(View.VISIBLE);
                    iv_photo.setImageResource(R.drawable.img_collect_location);
                    break;
                case "FILE":
                    MessageDetailsFileVo messageDetailsFileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                    iv_photo.setVisibility(View.VISIBLE);
                    // The icon resource id comes from FileSizeUtil, looked up by the file's type.
                    iv_photo.setImageResource(FileSizeUtil.getFileRightAngleIcon(messageDetailsFileVo.getFileType()));
                    break;
                case "LEARNING_SORT":
                    iv_photo.setVisibility(View.VISIBLE);
                    iv_photo.setImageResource(R.drawable.img_ic_learning_sort_message);
                    break;
                case "ADVERT":
                    MessageDetailsAdvertVo messageDetailsAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsAdvertVo.class);
                    iv_photo.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsAdvertVo.getObjectKey()).size("style/500w_style").into(iv_photo);
                    break;
                case "NATIVE_ADVERT":
                    MessageDetailsNativeAdvertVo detailsNativeAdvertVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsNativeAdvertVo.class);
                    iv_photo.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(detailsNativeAdvertVo.getAdvertCover()).size("style/500w_style").into(iv_photo);
                    break;
                case "SURVEY":
                    MessageDetailsSurveyVo messageDetailsSurveyVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsSurveyVo.class);
                    iv_photo.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsSurveyVo.getAdvertCover()).size("style/500w_style").into(iv_photo);
                    break;
                case "NOTE":
                    MessageDetailsNoteVo noteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsNoteVo.class);
                    // A non-empty image key shows the image, plus the play badge only when
                    // imageType is VIDEO. Otherwise the note title is shown as text.
                    if (!TextUtils.isEmpty(noteVo.getImageObjectKey())) {
                        iv_photo.setVisibility(View.VISIBLE);
                        ImageLoader.loadPermImg(noteVo.imageObjectKey).size("style/500w_style").into(iv_photo);
                        iv_video_pic.setVisibility("VIDEO".equals(noteVo.imageType) ? View.VISIBLE : View.GONE);
                        iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    } else {
                        tv_artical_content.setVisibility(View.VISIBLE);
                        tv_artical_content.setText(noteVo.getTitle());
                    }
                    break;
                case "PROD_CARD":
                    MessageDetailsProdCardVo messageDetailsProdCardVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsProdCardVo.class);
                    iv_photo.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsProdCardVo.getChatIcon()).size("style/250px_style").into(iv_photo);
                    break;
                case "QUESTIONNAIRE":
                    MessageDetailsQuestionnaireVo messageDetailsQuestionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                    iv_photo.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsQuestionnaireVo.getImageObjectKey()).size("style/500w_style").into(iv_photo);
                    break;
                // The three live types share one VO and a cover at the 500w style. The badge is
                // the audio play icon for EDU_AUDIO_LIVE and the video play icon for the other
                // two.
                case "EDU_AUDIO_LIVE":
                case "EDU_VIDEO_LIVE":
                case "EDU_THIRD_PARTY_LIVE":
                    MessageDetailsEduThirdPartyLiveVo messageDetailsEduThirdPartyLiveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                    iv_photo.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(messageDetailsEduThirdPartyLiveVo.getLiveCover()).size("style/500w_style").into(iv_photo);
                    iv_video_pic.setVisibility(View.VISIBLE);
                    if ("EDU_AUDIO_LIVE".equals(mType)) {
                        iv_video_pic.setImageResource(R.drawable.img_im_audio_play);
                    } else {
                        iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                    }
                    break;
            }
        } else {
            // Zone, EDU and answer rows whose content is null or empty get no right-hand panel at
            // all.
            pfl_right_content.setVisibility(View.GONE);
        }
    }
}
