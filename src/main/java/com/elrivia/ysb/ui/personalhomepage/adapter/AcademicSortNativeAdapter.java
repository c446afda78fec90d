/*
 * Renders a list of MessageDetailsVo as cards of many kinds, choosing a view holder for each
 * message. getItemViewType maps each messageType string to an int constant; LINK messages also
 * need their JSON content parsed to read the link type. onCreateViewHolder inflates the layout and
 * holder for that int, and onBindViewHolder casts the holder back by the same int and passes it
 * the message, its position and the shared iconMap. Each holder then gets setBottomLine with the
 * whole list. The constructor stores the caller's list reference rather than a copy, so later
 * changes to that list appear after the next notify.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elrivia.framework.util.GsonUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.model.vo.ContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicConferenceOrderViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortAdvertViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortBottomViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortConferenceAlbumViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortConferenceViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortErrorViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortFileViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortImageViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortIndexViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortLearningViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortLinkViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortLocationViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortNativeAdvertViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortNoteViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortProdCardViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortQuestionnaireViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortRTCViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortSurveyViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortTextViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortVideoViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortVoiceViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicSortZoneViewHolder;
import com.elrivia.ysb.ui.personalhomepage.adapter.viewholder.AcademicThirdLiveViewHolder;

import java.util.List;

public class AcademicSortNativeAdapter extends RecyclerView.Adapter {

    /**
     * These view type ints must be distinct and must match across getItemViewType,
     * onCreateViewHolder and onBindViewHolder; a mismatch sends a row to the wrong holder or cast.
     */
    private static final int TYPE_BOTTOM = -1;
    private static final int TYPE_TEXT = 0;
    private static final int TYPE_IMAGE = 1;
    private static final int TYPE_VOICE = 2;
    private static final int TYPE_FILE = 3;
    private static final int TYPE_LOCATION = 4;
    private static final int TYPE_INDEX = 5;
    private static final int TYPE_LINK = 6;
    private static final int TYPE_LINK_COMMON = 7;
    private static final int TYPE_LEARNING_SORT = 8;
    private static final int TYPE_VIDEO = 9;
    private static final int TYPE_ADVERT = 10;
    private static final int TYPE_PROD_CARD = 11;
    private static final int TYPE_NOTE = 12;
    private static final int TYPE_NATIVE_ADVERT = 13;
    private static final int TYPE_SURVEY = 14;
    private static final int TYPE_QUESTIONNAIRE = 15;
    private static final int TYPE_ACADEMIC_CONFERENCE = 16;
    private static final int TYPE_THIRD_LIVE = 17;
    private static final int TYPE_CONFERENCE_ORDER = 18;
    private static final int TYPE_ACADEMIC_CONFERENCE_ALBUM = 19;
    private static final int TYPE_RTC = 20;

    private LayoutInflater layoutInflater;
    private List<MessageDetailsVo> messageDetailsVos;
    /**
     * Passed only to the bottom holder, which binds from this value instead of from the row's
     * message.
     */
    ContentVo contentVo = null;
    /**
     * A single instance is created per adapter and handed to almost every holder bind, so anything
     * a holder keeps in it lasts across rebinds and across rows.
     */
    SparseArray<String> iconMap = new SparseArray<>();
    /**
     * Passed only to the voice holder.
     */
    boolean isMyAcademicSpace = false;
    /**
     * Passed only to the voice holder, together with isMyAcademicSpace.
     */
    private ChatRowVoicePlayer voicePlayer;
    /**
     * The parameter named contextVo is stored as contentVo.
     */
    public AcademicSortNativeAdapter(Context context, List<MessageDetailsVo> messages, ContentVo contextVo, ChatRowVoicePlayer voicePlayer, boolean isMyAcademicSpace) {
        this.layoutInflater = LayoutInflater.from(context);
        messageDetailsVos = messages;
        this.contentVo = contextVo;
        this.voicePlayer = voicePlayer;
        this.isMyAcademicSpace = isMyAcademicSpace;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates with attachToRoot false, so the RecyclerView attaches the view
        // itself; any int not listed gets the error layout and holder.
        switch (viewType) {
            case TYPE_BOTTOM:
                return new AcademicSortBottomViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_bottom, parent, false));
            case TYPE_TEXT:
                return new AcademicSortTextViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_text, parent, false));
            case TYPE_IMAGE:
                return new AcademicSortImageViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_image, parent, false));
            case TYPE_VOICE:
                return new AcademicSortVoiceViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_voice, parent, false));
            case TYPE_FILE:
                return new AcademicSortFileViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_file, parent, false));
            case TYPE_LOCATION:
                return new AcademicSortLocationViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_location, parent, false));
            case TYPE_INDEX:
                return new AcademicSortIndexViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_index, parent, false));
            case TYPE_LINK:
                return new AcademicSortLinkViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_link, parent, false));
            case TYPE_LINK_COMMON:
                return new AcademicSortZoneViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_zone, parent, false));
            case TYPE_LEARNING_SORT:
                return new AcademicSortLearningViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_learning, parent, false));
            case TYPE_VIDEO:
                return new AcademicSortVideoViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_video, parent, false));
            case TYPE_ADVERT:
                return new AcademicSortAdvertViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_advert, parent, false));
            case TYPE_PROD_CARD:
                return new AcademicSortProdCardViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_prodcard, parent, false));
            case TYPE_NOTE:
                return new AcademicSortNoteViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_note, parent, false));
            case TYPE_NATIVE_ADVERT:
                return new AcademicSortNativeAdvertViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_native_advert, parent, false));
            case TYPE_SURVEY:
                return new AcademicSortSurveyViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_survey, parent, false));
            case TYPE_QUESTIONNAIRE:
                return new AcademicSortQuestionnaireViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_questionnaire, parent, false));
            case TYPE_ACADEMIC_CONFERENCE:
                return new AcademicSortConferenceViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_conference, parent, false));
            case TYPE_ACADEMIC_CONFERENCE_ALBUM:
                // Uses the same layout as the conference type but a different holder class.
                return new AcademicSortConferenceAlbumViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_conference, parent, false));
            case TYPE_THIRD_LIVE:
                return new AcademicThirdLiveViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_third_live, parent, false));
            case TYPE_CONFERENCE_ORDER:
                return new AcademicConferenceOrderViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_order, parent, false));
            case TYPE_RTC:
                // RTC rows reuse the text layout but get their own holder.
                return new AcademicSortRTCViewHolder(layoutInflater.inflate(R.layout.item_academic_sort_text, parent, false));
            default:
                return new AcademicSortErrorViewHolder(layoutInflater.inflate(R.layout.item_sort_error_type, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read for every row, including the bottom row, whose holder does not use it.
        MessageDetailsVo vo = messageDetailsVos.get(position);
        // Switches on the holder's stored view type rather than calling getItemViewType again,
        // which would parse LINK JSON a second time.
        switch (holder.getItemViewType()) {
            case TYPE_BOTTOM:
                ((AcademicSortBottomViewHolder) holder).bindViewHolder(contentVo);
                break;
            case TYPE_TEXT:
                ((AcademicSortTextViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_IMAGE:
                ((AcademicSortImageViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_VOICE:
                ((AcademicSortVoiceViewHolder) holder).bindViewHolder(vo, position, iconMap, voicePlayer, isMyAcademicSpace);
                break;
            case TYPE_FILE:
                ((AcademicSortFileViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_LOCATION:
                ((AcademicSortLocationViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_INDEX:
                ((AcademicSortIndexViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_LINK:
                ((AcademicSortLinkViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_LINK_COMMON:
                ((AcademicSortZoneViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_LEARNING_SORT:
                ((AcademicSortLearningViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_VIDEO:
                ((AcademicSortVideoViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_ADVERT:
                ((AcademicSortAdvertViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_PROD_CARD:
                ((AcademicSortProdCardViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_NOTE:
                ((AcademicSortNoteViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_NATIVE_ADVERT:
                ((AcademicSortNativeAdvertViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_SURVEY:
                ((AcademicSortSurveyViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_QUESTIONNAIRE:
                ((AcademicSortQuestionnaireViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_ACADEMIC_CONFERENCE:
                ((AcademicSortConferenceViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_ACADEMIC_CONFERENCE_ALBUM:
                ((AcademicSortConferenceAlbumViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_THIRD_LIVE:
                ((AcademicThirdLiveViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_CONFERENCE_ORDER:
                ((AcademicConferenceOrderViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;
            case TYPE_RTC:
                ((AcademicSortRTCViewHolder) holder).bindViewHolder(vo, position, iconMap);
                break;

            // Error holders get no content bind and only receive the bottom line call below.
            default:
                break;
        }
        ((AcademicSortViewHolder) holder).setBottomLine(messageDetailsVos, position);
    }

    @Override
    public int getItemCount() {
        // Counts the bottom row too, because it is an entry in the same list with messageType
        // "BOTTOM".
        return messageDetailsVos.size();
    }

    @Override
    public int getItemViewType(int position) {
        MessageDetailsVo vo = messageDetailsVos.get(position);

        // messageType must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (vo.messageType) {
            case "BOTTOM":
                return TYPE_BOTTOM;
            case "TEXT":
                return TYPE_TEXT;
            case "IMAGE":
                return TYPE_IMAGE;
            case "VOICE":
                return TYPE_VOICE;
            case "FILE":
                return TYPE_FILE;
            case "LOCATION":
                return TYPE_LOCATION;
            case "ARTICLE_INDEX":
                return TYPE_INDEX;
            case "LINK":
                // Runs on every call for a LINK row: the content JSON is parsed, its custom part
                // is serialised back to JSON, and that JSON is parsed as a MessageDetailsArticleVo
                // to read linkType.
                IMMessageContentVo messageContentVo = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);
                String customJson = GsonUtil.gsonString(messageContentVo.custom);
                MessageDetailsArticleVo messageDetailsArticleVo = GsonUtil.gsonToBean(customJson, MessageDetailsArticleVo.class);
                // For example, "RECT_IMAGE_LINK" gives TYPE_LINK (6), "TEXT_LINK" gives
                // TYPE_LINK_COMMON (7), and any other link type gives TYPE_RTC (20). A null
                // linkType would throw.
                switch (messageDetailsArticleVo.linkType) {
                    case "RECT_IMAGE_LINK":
                        return TYPE_LINK;
                    case "IMAGE_LINK":
                    case "TEXT_LINK":
                    case "COMMON_LINK":
                        return TYPE_LINK_COMMON;
                    default:
                        return TYPE_RTC;
                }

            case "VIDEO":
                return TYPE_VIDEO;
            case "LEARNING_SORT":
                return TYPE_LEARNING_SORT;
            case "ADVERT":
                return TYPE_ADVERT;
            case "PROD_CARD":
                return TYPE_PROD_CARD;
            case "NOTE":
                return TYPE_NOTE;
            case "NATIVE_ADVERT":
                return TYPE_NATIVE_ADVERT;
            case "SURVEY":
                return TYPE_SURVEY;
            case "QUESTIONNAIRE":
                return TYPE_QUESTIONNAIRE;
            case "RTC":
                return TYPE_RTC;
            // "OTHER" and every unlisted message type render as text, so the error holder is never
            // chosen from here.
            case "OTHER":
                return TYPE_TEXT;
            case "ACADEMIC_CONFERENCE":
                return TYPE_ACADEMIC_CONFERENCE;
            case "ACADEMIC_CONFERENCE_ALBUM":
                return TYPE_ACADEMIC_CONFERENCE_ALBUM;
            // All three live kinds share the same holder and layout.
            case "EDU_AUDIO_LIVE":
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
                return TYPE_THIRD_LIVE;
            case "ACADEMIC_CONFERENCE_ORDER_SHARE":
                return TYPE_CONFERENCE_ORDER;
            default:
                return TYPE_TEXT;
        }

    }
}
