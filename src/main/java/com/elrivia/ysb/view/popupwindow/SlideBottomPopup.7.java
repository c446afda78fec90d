package com.elrivia.ysb.view.popupwindow;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.CommonOperationContentVo;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.AcademicConferenceAlbumListInfo;
import com.elrivia.ysb.model.vo.AcademicConferenceRecommandVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.AdvertInformationVo;
import com.elrivia.ysb.model.vo.ArticleInformationVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ConferenceOrderInfoVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.DeduScoreInfoVo;
import com.elrivia.ysb.model.vo.EduInfoVo;
import com.elrivia.ysb.model.vo.FavoriteVo;
import com.elrivia.ysb.model.vo.JournalArticleDetailData;
import com.elrivia.ysb.model.vo.JournalInfoVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.model.vo.MessageDetailsAcademicConferenceAlbumVo;
import com.elrivia.ysb.model.vo.MessageDetailsArticleVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.ProdInfoVo;
import com.elrivia.ysb.model.vo.QrCodeVo;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.model.vo.QuestionnaireDetailVo;
import com.elrivia.ysb.service.dispatcher.data.common.ForwardLogDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteCancelDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.FavoriteDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.PublishZoneDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneForwardDispatcher;
import com.elrivia.ysb.service.dispatcher.data.qrcode.QueryQrCodeDispatcher;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.ui.journal.bundle.JournalViewBundle;
import com.elrivia.ysb.ui.personalhomepage.utils.ZoneShareUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部分享操作类，详情分享
 */

public class SlideBottomPopup extends Dialog implements View.OnClickListener {
    /**
     * Used below only to parse the platform content JSON into IMMessageContentVo.
     */
    public   Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    State state;
    private ArticleInformationVo articleInformation;

    //圈子转发
    @AopDispatcher(PublishZoneDispatcher.class)
    void sendZone() {
        // The zone publish result comes from state. Only a successful operFlag shows the toast and
        // records the forward.
        BaseVo baseVo = (BaseVo) this.state.data.get("SEND_ZONE");
        if (baseVo != null && baseVo.operFlag) {
            ToastUtil.showToast(R.string.str_share_success);
            //转发，数据统计
            forward();
        }
    }

    //圈子转发
    @AopDispatcher(ZoneForwardDispatcher.class)
    void forwardZone() {
        ToastUtil.showToast(R.string.str_share_success);
    }

    //新增转发记录
    @AopDispatcher(ForwardLogDispatcher.class)
    public void forward() {
    }

    //添加收藏
    @AopDispatcher(FavoriteDispatcher.class)
    public void collect() {
        // Only the first non-null detail object in this chain gets the new favoriteId, so the
        // order of checks decides which one is updated when several are set.
        FavoriteVo vo = this.state.getOperationData("FAVORITE").object();
        if (vo != null && !TextUtils.isEmpty(vo.favoriteId)) {
            if (articleInformation != null) {
                articleInformation.setFavorite(true);
                articleInformation.setFavoriteId(vo.getFavoriteId());
            } else if (platformVo != null) {
                platformVo.setFavoriteId(vo.getFavoriteId());
            } else if (noticeInfoVo != null) {
                noticeInfoVo.setFavoriteId(vo.getFavoriteId());
            } else if (deduScoreInfoVo != null) {
                deduScoreInfoVo.setFavoriteId(vo.getFavoriteId());
            } else if (journalArticleData != null) {
                journalArticleData.setFavoriteId(vo.getFavoriteId());
            } else if (journalInfoVo!=null){
                // The journal branch shows its own toast with an icon and returns early, so the
                // generic toast at the end is not shown twice.
                journalInfoVo.setFavoriteId(vo.getFavoriteId());
                ToastUtil.showToast(R.string.str_collection_success,R.drawable.ic_hook_big_white);
                if (state.data.containsKey("VIEW")) {
                    JournalViewBundle integralGoodsViewBundle = (JournalViewBundle) state.data.get("VIEW");
                    // The count is stored as a string; parseInt throws if it is null or not
                    // numeric. For example, "12" becomes "13" in both the model and the label.
                    Integer integer = Integer.parseInt(journalInfoVo.getFavoriteCount());
                    integer++;
                    journalInfoVo.setFavoriteCount(integer + "");
                    integralGoodsViewBundle.tv_collect_num.setText(integer + "");
                }
                return;
            }
            else if (academicSpaceListVo != null) {
                academicSpaceListVo.setFavoriteId(vo.getFavoriteId());
            }else if (advertInformation != null) {
                advertInformation.setFavoriteId(vo.getFavoriteId());
            }else if (prodInfoVo != null) {
                prodInfoVo.setFavoriteId(vo.getFavoriteId());
            }else if (questionnaireDetailVo != null) {
                questionnaireDetailVo.setFavoriteId(vo.getFavoriteId());
            }else if (academicConferenceRecommandVo != null) {
                academicConferenceRecommandVo.setFavoriteId(vo.getFavoriteId());
            }else if (liveDetailInfoVo != null) {
                liveDetailInfoVo.setFavoriteId(vo.getFavoriteId());
            }else if (conferenceOrderInfoVo != null) {
                conferenceOrderInfoVo.setFavoriteId(vo.getFavoriteId());
            }else if (albumListInfo != null) {
                albumListInfo.setFavoriteId(vo.getFavoriteId());
            }
            ToastUtil.showToast(R.string.str_collection_success);
        }
    }

    //取消收藏
    @AopDispatcher(FavoriteCancelDispatcher.class)
    public void cancelCollect() {
        // The operFlag of the cancel result must be true; otherwise nothing is changed and no
        // toast is shown.
        BaseVo baseVo = (BaseVo) this.state.data.get("FAVORITE_CANCEL");
        if (baseVo != null && baseVo.operFlag) {
            if (articleInformation != null) {
                articleInformation.setFavorite(false);
                // The id is cleared to an empty string, which TextUtils.isEmpty treats the same as
                // a missing id.
                articleInformation.setFavoriteId("");
            } else if (platformVo != null) {
                platformVo.setFavoriteId("");
            } else if (noticeInfoVo != null) {
                noticeInfoVo.setFavoriteId("");
            } else if (deduScoreInfoVo != null) {
                deduScoreInfoVo.setFavoriteId("");
            } else if (journalArticleData != null) {
                journalArticleData.setFavoriteId("");
            }else if (academicSpaceListVo != null) {
                academicSpaceListVo.setFavoriteId("");
            } else if (journalInfoVo!=null){
                journalInfoVo.setFavoriteId("");
                ToastUtil.showToast(R.string.str_cancel_success,R.drawable.ic_hook_big_white);
                if (state.data.containsKey("VIEW")) {
                    JournalViewBundle integralGoodsViewBundle = (JournalViewBundle) state.data.get("VIEW");
                    Integer integer = Integer.parseInt(journalInfoVo.getFavoriteCount());
                    integer--;
                    // The count is clamped so that a stale "0" stays "0" instead of becoming "-1".
                    if (integer < 0) {
                        integer = 0;
                    }
                    journalInfoVo.setFavoriteCount(integer + "");
                    integralGoodsViewBundle.tv_collect_num.setText(integer + "");
                }
                return;
            }
            else if (advertInformation != null) {
                advertInformation.setFavoriteId("");
            }else if (prodInfoVo != null) {
                prodInfoVo.setFavoriteId("");
            }else if (academicConferenceRecommandVo != null) {
                academicConferenceRecommandVo.setFavoriteId("");
            }else if (questionnaireDetailVo != null) {
                questionnaireDetailVo.setFavoriteId("");
            }else if (liveDetailInfoVo != null) {
                liveDetailInfoVo.setFavoriteId("");
            }else if (conferenceOrderInfoVo != null) {
                conferenceOrderInfoVo.setFavoriteId("");
            }else if (albumListInfo != null) {
                albumListInfo.setFavoriteId("");
            }
            ToastUtil.showToast(R.string.str_cancel_success);
        }
    }

    //生成二维码接口
    @AopDispatcher(QueryQrCodeDispatcher.class)
    void getQrCodeAndShare(int shareType, boolean isSend) {
        QrCodeVo vo = this.state.getOperationData("QUERY_QR_CODE").object();
        // Nothing happens when there is no QR code. isSend picks between shareEdu with the QR data
        // and sharing a generated image to WeChat.
        if (vo != null && !TextUtils.isEmpty(vo.qrCode)) {
            if (isSend) {
                shareEdu(shareType, vo);
            } else {
                Bitmap bitmap = ZoneShareUtils.getBitmap(false, vo);
                WXShareUtils.shareImage(bitmap, shareType, true);
            }
        }
    }

   private ContinueEducationPlatformVo platformVo;
   private QueryChatNoticeInfoVo noticeInfoVo;
   private QuestionnaireDetailVo questionnaireDetailVo;
    private ProdInfoVo prodInfoVo;
    private AcademicSpaceListVo academicSpaceListVo;
    private DeduScoreInfoVo deduScoreInfoVo;
    private JournalArticleDetailData journalArticleData;
    private JournalInfoVo journalInfoVo;
    private AdvertInformationVo advertInformation;
   private AcademicConferenceRecommandVo academicConferenceRecommandVo;
    private LiveDetailInfoVo liveDetailInfoVo;
    private ConferenceOrderInfoVo conferenceOrderInfoVo;
    private AcademicConferenceAlbumListInfo albumListInfo;

    /**
     * Builds the JSON message for sharing a continuing-education item and fills state with the
     * type, zoneType, refId and keys the later dispatch reads. A null type throws at the switch.
     */
    public String getNewEduPlatformData(ContinueEducationPlatformVo platformVo) {
        IMMessageContentVo messageVo;
        // Album items carry no content to parse, so they start from an empty message.
        if(!"ACADEMIC_CONFERENCE_ALBUM".equals(platformVo.getType())){
            messageVo =  gson.fromJson(platformVo.getContent(), IMMessageContentVo.class);
        }else {
            messageVo=new IMMessageContentVo();
        }
        String eduType = "EDU";
        MessageDetailsArticleVo articleVoCustom = new MessageDetailsArticleVo();
        // These are the defaults for every type. The cases below override type, zoneType or refId
        // where their share target differs.
        state.data.put(FieldContent.type,platformVo.getType());
        state.data.put(FieldContent.zoneType,"CEDU");
        state.data.put(FieldContent.refId,platformVo.getEduContentId());
        // Edu info is attached for every type, then removed again for live and album items.
        EduInfoVo info = new EduInfoVo(platformVo.eduId, platformVo.getEduTitle(), platformVo.getEduName(), platformVo.eduType);
        info.setEduIcon(platformVo.eduIcon);
        messageVo.setEduInfo(info);
        // Types not listed keep the parsed custom content and the "EDU" operation type.
        switch (platformVo.getType()) {
            case "IMAGE_TEXT":
                // Serializing and re-parsing custom converts the generically parsed content into
                // the typed VO.
                MessageDetailsZoneVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsZoneVo.class);
                //拼接link
                articleVoCustom.setLinkTitle(vo.getText());
                articleVoCustom.setLinkType("COMMON_LINK");
                // Only the first image becomes the link image, and an empty image list throws
                // here. The full list is still stored under objectKeyArr.
                articleVoCustom.setLinkImageUrl(vo.getImageObjKeyArr().get(0));
                messageVo.setCustom(articleVoCustom);
                state.data.put(FieldContent.type,"LINK");
                state.data.put("objectKeyArr",vo.getImageObjKeyArr());
                state.data.put(FieldContent.text,vo.getText());
                break;
            // Plain text is shared as a text link with no image keys.
            case "TEXT":
                MessageDetailsTxtVo custom = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsTxtVo.class);
                //拼接link
                articleVoCustom.setLinkTitle(custom.getText());
                articleVoCustom.setLinkType("TEXT_LINK");
                messageVo.setCustom(articleVoCustom);
                state.data.put(FieldContent.type,"LINK");
                state.data.put(FieldContent.text,custom.getText());
                break;
            // A single image is wrapped in a one-element list so that objectKeyArr has the same
            // shape as in the other cases.
            case "IMAGE":
                MessageDetailsImageVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsImageVo.class);
                //拼接link
                articleVoCustom.setLinkImageUrl(zoneVo.getImageObjkey());
                articleVoCustom.setLinkType("IMAGE_LINK");
                messageVo.setCustom(articleVoCustom);
                state.data.put(FieldContent.type,"LINK");
                List<String> objectKey = new ArrayList<>();
                objectKey.add(zoneVo.getImageObjkey());
                state.data.put("objectKeyArr",objectKey);
                break;
            case "VIDEO":
                MessageDetailsVideoVo messageDetailsVideoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsVideoVo.class);
                messageVo.setCustom(messageDetailsVideoVo);
                state.data.put(FieldContent.type,"VIDEO");
                List<String> coverKey = new ArrayList<>();
                coverKey.add(messageDetailsVideoVo.getCoverObjkey());
                state.data.put("objectKeyArr",coverKey);
                state.data.put(FieldContent.text,messageDetailsVideoVo.getText());
                break;
            case "QUESTIONNAIRE":
                MessageDetailsQuestionnaireVo questionnaireCustom = GsonUtil.gsonToBean(GsonUtil.gsonString(messageVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                messageVo.setCustom(questionnaireCustom);
                state.data.put(FieldContent.type,"QUESTIONNAIRE");
                // Questionnaires point refId at the questionnaire, not at the edu content id set
                // above.
                state.data.put(FieldContent.refId,questionnaireCustom.getQuestionnaireId());
                state.data.put(FieldContent.zoneType,"CEDU_QUESTIONNAIRE");
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                state.data.put(FieldContent.zoneType,"LIVE");
                // For live items the operation type becomes the live type itself, for example
                // "EDU_VIDEO_LIVE", instead of "EDU".
                eduType = platformVo.getType();
                messageVo.setEduInfo(null);
                break;
            case "ACADEMIC_CONFERENCE_ALBUM":
                // The cover is the first album cover when there is one, otherwise the publisher
                // icon.
                MessageDetailsAcademicConferenceAlbumVo messageDetailsAcademicConferenceAlbumVo = new MessageDetailsAcademicConferenceAlbumVo(
                        platformVo.getPublisherName(),
                        platformVo.getPublisherId(),
                        platformVo.getAlbumCoverArr() != null && platformVo.getAlbumCoverArr().size() > 0 ?
                        platformVo.getAlbumCoverArr().get(0) : platformVo.getPublisherIcon());
                messageVo.setCustom(messageDetailsAcademicConferenceAlbumVo);
                state.data.put(FieldContent.type,"ACADEMIC_CONFERENCE_ALBUM");
                state.data.put(FieldContent.zoneType,"ACADEMIC_CONFERENCE_ALBUM");
                eduType = "ACADEMIC_CONFERENCE_ALBUM";
                messageVo.setEduInfo(null);
                break;
        }
        // Operation info is always keyed by the edu content id and publisher id, whatever the
        // type, and is what the returned JSON carries alongside custom.
        CommonOperationContentVo operation = new CommonOperationContentVo(platformVo.eduContentId, eduType, platformVo.getPublisherId());
        messageVo.setOperationInfo(operation);
        return GsonUtil.gsonString(messageVo);
    }
}
