/*
 * Describes one row type of the platform search results, taken from one of two operations. getItem
 * and getPaging choose the operation by whether the shared state's data holds a servId key, so
 * rows and paging come from the same list. refresh passes through DispatcherAspectWeave under
 * EduServPlatformListDispatcher and ends in notifyDataChange. bindView first resets the row to a
 * default layout, then parses the item's JSON content and, by message type, fills a title,
 * subtitle, image and play icon.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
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
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.EduSearchContentVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduServPlatformListDispatcher;
import com.elrivia.ysb.view.SpecialShapeImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.item_search_platform)
public class EduSearchByMemberAdapter {

    /**
     * Static execution descriptor for refresh. The static initializer creates it before any
     * instance exists, and it is reused for every join point refresh builds.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.view_line)
    View view_line;
    /**
     * ll_content, tvName and ivHead carry click injection; the other views are only displayed.
     */
    @InjectAdapterClick
    @InjectView(id = R.id.ll_content)
    LinearLayout ll_content;
    @InjectView(id = R.id.rl_item)
    LinearLayout rlItem;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_name)
    TextView tvName;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_head)
    SpecialShapeImageView ivHead;
    @InjectView(id = R.id.tv_create_time)
    TextView tvTime;
    @InjectView(id = R.id.fl_video)
    FrameLayout fl_video;
    @InjectView(id = R.id.iv_platform_image)
    SpecialShapeImageView imageView;
    @InjectView(id = R.id.tv_only_text)
    TextView tvOnlyText;
    @InjectView(id = R.id.tv_platform_title)
    TextView tvTitle;
    @InjectView(id = R.id.tv_sub_title)
    TextView tvSubTitle;
    @InjectView(id = R.id.iv_video_icon)
    ImageView ivVideoIcon;

    /**
     * Must be set before getItem or getPaging run, since both read it without a null check.
     */
    State state;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("EduSearchByMemberAdapter.java", EduSearchByMemberAdapter.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.EduSearchByMemberAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 137);
    }

    @InjectAdapterItem
    List getItem() {
        // This servId check must match the one in getPaging; if they differed, the list could show
        // rows of one operation with the paging of the other.
        if (state.data.containsKey("servId")) {
            return state.getOperationData("QUERY_EDU_SERV_PLATFORM_LIST").rows();
        }
        return state.getOperationData("QUERY_EDU_KEYWORD_PLATFORM_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        if (state.data.containsKey("servId")) {
            return state.getPaging("QUERY_EDU_SERV_PLATFORM_LIST");
        }
        return state.getPaging("QUERY_EDU_KEYWORD_PLATFORM_LIST");
    }

    static final void refresh_aroundBody0(EduSearchByMemberAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        adapter.notifyDataChange();
    }

    // The dispatcher aspect runs refresh_aroundBody0 through the closure
    @AopDispatcher(EduServPlatformListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The three values go into the closure in the order target, adapter, join point, which is
        // the order its run method casts them back.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new EduSearchByMemberAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    @SuppressLint("InflateParams")
    void bindView(RecyclerViewAdapter<EduSearchContentVo> adapter) {
        EduSearchContentVo vo = adapter.vo();
        // view_line is hidden on the first row and shown on every later one. Both branches are
        // needed because a reused row may previously have been at either kind of position.
        if (adapter.position == 0) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        tvName.setText(vo.servName);
        ImageLoader.loadHeader(vo.servIcon).into(ivHead);
        // createDatetime is parsed with the pattern yyyy-MM-dd HH:mm:ss and rewritten as
        // yyyy/MM/dd, which drops the time of day.
        tvTime.setText(DateUtil.getNewFormatDateString(vo.createDatetime, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd"));
        // The item's content is a JSON string parsed once here. Each case below turns its custom
        // part back into JSON with gsonString and parses that as the class matching the message
        // type.
        IMMessageContentVo contentVo = GsonUtil.gsonToBean(vo.content, IMMessageContentVo.class);

        // Every view a case may change is reset first, because rows are reused: without this, a
        // TEXT row that hid imageView would leave it hidden for a later IMAGE row. The defaults
        // show the title, frame and image and hide the play icon, subtitle and text-only view. An
        // unknown type keeps exactly these defaults through the default case.
        ivVideoIcon.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setVisibility(View.GONE);
        tvOnlyText.setVisibility(View.GONE);
        fl_video.setVisibility(View.VISIBLE);
        imageView.setVisibility(View.VISIBLE);
        String type = vo.type;
        // Switching on a String calls hashCode on it, so type must be non-null or this throws
        // NullPointerException.
        switch (type) {
            case "TEXT":
                // Plain text hides the media area and the title and shows the text in its own view
                // instead.
                fl_video.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
                tvOnlyText.setVisibility(View.VISIBLE);
                MessageDetailsTxtVo detailsTxtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsTxtVo.class);
                tvOnlyText.setText(detailsTxtVo.getText());
                break;

            case "IMAGE":
                MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsImageVo.class);
                ImageLoader.loadPermImg(imageVo.getImageObjkey()).into(imageView);
                // The title stays visible but is cleared, so a reused row does not keep the
                // previous item's title.
                tvTitle.setText("");
                break;

            case "IMAGE_TEXT":
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsZoneVo.class);
                tvTitle.setText(zoneVo.getText());
                tvTitle.setMaxLines(2);
                // With a null or empty image key list the media area is hidden. Otherwise only the
                // first key is loaded, so a post with three images shows just the first.
                if (zoneVo.imageObjKeyArr == null || zoneVo.imageObjKeyArr.size() <= 0) {
                    fl_video.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                } else {
                    ImageLoader.loadPermImg(zoneVo.imageObjKeyArr.get(0)).into(imageView);
                }
                break;

            case "FILE":
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsFileVo.class);
                tvTitle.setMaxLines(1);
                tvTitle.setText(fileVo.fileName);
                // The icon is a local drawable chosen from the file type rather than a loaded
                // image, and the subtitle combines type and size.
                imageView.setImageResource(FileSizeUtil.getFileIcon(fileVo.fileType));
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(FileSizeUtil.getFileTypeAndSize(fileVo.fileType, fileVo.fileSize));
                break;

            case "VOICE":
                MessageDetailsVoiceVo detailsVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVoiceVo.class);
                tvTitle.setMaxLines(1);
                String voiceTitle = FileUtils.voiceTitleFormat(detailsVoiceVo.getVoiceTitle());
                tvTitle.setText(voiceTitle);
                tvSubTitle.setVisibility(View.VISIBLE);
                // The duration string is parsed as a double, scaled by 1000 and truncated to int
                // before formatting, so "2.5" becomes 2500 and "1.0004" becomes 1000. A
                // non-numeric string throws NumberFormatException.
                tvSubTitle.setText(DateUtil.formatDuration((int) (Double.parseDouble(detailsVoiceVo.getDuration()) * 1000)));
                imageView.setImageResource(R.drawable.img_voice_blue);
                break;

            case "VIDEO":
                // The play icon is shown and given the video image on every bind, because the
                // reset only hides it.
                ivVideoIcon.setVisibility(View.VISIBLE);
                ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsVideoVo.class);
                tvTitle.setMaxLines(1);
                tvTitle.setText(videoVo.getText());
                tvSubTitle.setVisibility(View.GONE);
                ImageLoader.loadPermImg(videoVo.getCoverObjkey()).into(imageView);
                break;

            case "QUESTIONNAIRE":
                // The questionnaire image goes through the header loader, unlike the other media
                // cases, which use loadPermImg.
                MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                ImageLoader.loadHeader(questionnaireVo.getImageObjectKey()).into(imageView);
                tvTitle.setMaxLines(1);
                tvTitle.setText(questionnaireVo.getTitle());
                tvSubTitle.setVisibility(View.VISIBLE);
                tvSubTitle.setText(questionnaireVo.getQuestionnaireTypeDesc());
                break;

            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
            case "EDU_THIRD_PARTY_LIVE":
                // The three live types share one parsed shape and layout. Only the play icon
                // differs: the audio live type gets the audio image and the other two get the
                // video image.
                MessageDetailsEduThirdPartyLiveVo live = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.custom), MessageDetailsEduThirdPartyLiveVo.class);
                tvTitle.setMaxLines(1);
                tvTitle.setText(live.getLiveTitle());
                tvSubTitle.setVisibility(View.GONE);
                ImageLoader.loadPermImg(live.getLiveCover()).into(imageView);
                ivVideoIcon.setVisibility(View.VISIBLE);
                if ("EDU_AUDIO_LIVE".equals(vo.getType())) {
                    ivVideoIcon.setImageResource(R.drawable.img_im_audio_play);
                } else {
                    ivVideoIcon.setImageResource(R.drawable.img_im_video_play);
                }
                break;

            default:
                break;
        }
    }

}
