/*
 * Describes rows of the education content search results, where each row is an IM message whose
 * JSON content decides both its layout and the views it fills. The view-type method parses the
 * content and maps the message type to one of four layouts, returning the layout resource id
 * itself as the view type, which the create-view-holder method inflates directly. bindView binds
 * the shared header views, then parses the content again and fills the type-specific views with
 * the payload, highlighting the State keyword. Items and paging come from the
 * QUERY_EDU_CONTENT_SEARCH_LIST operation in State; refresh passes a closure to
 * DispatcherAspectWeave whose run notifies the adapter.
 */
package com.elrivia.ysb.ui.im.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterCreateViewHolder;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterPaging;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterRefresh;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterViewType;
import com.elrivia.framework.annotation.inject.remote.InjectPaging;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.constraint.PagingEntity;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.Im.QueryEduContentSearchListDispatcher;
import com.elrivia.ysb.service.viewoper.search.SearchUtilsViewOper;
import com.elrivia.ysb.view.NineGridlayout;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class EduContentBigSearchAdapter {
    /**
     * Built once in ajc$preClinit and shared by every refresh call to describe the execution of
     * refresh.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    @InjectView(id = R.id.ll_content)
    @InjectAdapterClick
    LinearLayout ll_content;
    @InjectView(id = R.id.iv_head)
    ImageView iv_head;
    @InjectView(id = R.id.tv_name)
    TextView tv_name;
    @InjectView(id = R.id.tv_time)
    TextView tv_time;
    @InjectView(id = R.id.tv_content)
    TextView tv_content;
    @InjectView(id = R.id.tv_edu_title)
    TextView tv_edu_title;
    @InjectView(id = R.id.view_line)
    View view_line;


    @InjectView(id = R.id.prl_photo)
    FrameLayout prl_photo;
    @InjectView(id = R.id.ngl_image)
    NineGridlayout ngl_image;
    @InjectView(id = R.id.iv_photo)
    ImageView iv_photo;

    @InjectView(id = R.id.iv_video_pic)
    ImageView iv_video_pic;
    @InjectView(id = R.id.iv_cover)
    ImageView iv_cover;
    @InjectView(id = R.id.tv_title)
    TextView tv_title;

    /**
     * Read by getItem, getPaging and bindView without null checks, so it must be assigned before
     * any of them runs.
     */
    State state;

    static {
        // Runs at class initialization, so ajc$tjp_0 is set before the first refresh can build its
        // join point.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory;
        ajc$tjp_0 = (factory = new Factory("EduContentBigSearchAdapter.java", EduContentBigSearchAdapter.class))
                .makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.im.adapter.EduContentBigSearchAdapter",
                "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 129);
    }

    @InjectAdapterItem
    List getItem() {
        // Unlike the plain education search, the rows are returned uncapped; getOperationData must
        // be non-null for this key.
        return state.getOperationData("QUERY_EDU_CONTENT_SEARCH_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        return state.getPaging("QUERY_EDU_CONTENT_SEARCH_LIST");
    }

    static final void refresh_aroundBody0(EduContentBigSearchAdapter adapter, RecyclerViewAdapter recyclerAdapter,
            JoinPoint point) {
        // The body the closure finally runs; all it does is tell the recycler adapter its data
        // changed.
        recyclerAdapter.notifyDataChange();
    }

    @AopDispatcher(QueryEduContentSearchListDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter adapter) {
        // The join point records this as both this and target, with the recycler adapter as its
        // single argument.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, adapter, point};
        // Order must match the casts in EduContentBigSearchAdapter$AjcClosure1.run.
        weave.aopMethodInvoke(new EduContentBigSearchAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Despite its name this builds the view holder: viewType is the layout id returned by the
     * view-type overload below, so it is inflated as it stands.
     */
    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<ContinueEducationPlatformVo> adapter, ViewGroup viewGroup, int viewType) {
        // attachToRoot false leaves adding the view to the RecyclerView while still applying the
        // parent's layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
        // adapter.new creates the inner CustomViewHolder tied to this adapter instance.
        return adapter.new CustomViewHolder(view);
    }

    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<ContinueEducationPlatformVo> adapter) {
        // Content is parsed here and again in bindView. Unparsable content, a missing custom
        // part or a missing type selects the error layout.
        IMMessageContentVo messageVo = GsonUtil.gsonToBean(adapter.vo().getContent(), IMMessageContentVo.class);
        // adapter.vo() must be non-null. Only a null type is rejected here; an empty string
        // reaches the switch and falls to the default error layout.
        if (messageVo == null || messageVo.getCustom() == null || adapter.vo().getType() == null) {
            return R.layout.item_edu_content_search_error_type;
        }
        // Example: type VIDEO with parseable custom content selects
        // item_edu_content_search_text_img, the layout IMAGE_TEXT also uses, while an unlisted
        // type gets the error layout.
        switch (adapter.vo().getType()) {
            case "TEXT":
                return R.layout.item_edu_content_search_only_text;
            case "IMAGE_TEXT":
            case "VIDEO":
                return R.layout.item_edu_content_search_text_img;
            case "VOICE":
            case "FILE":
            case "QUESTIONNAIRE":
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                return R.layout.item_edu_content_search_link;
            default:
                return R.layout.item_edu_content_search_error_type;

        }
    }

    @InjectAdapterBindView
    @SuppressLint("InflateParams")
    void bindView(RecyclerViewAdapter<ContinueEducationPlatformVo> adapter) {
        // Head, name and title are set for every row without null checks, including error-layout
        // rows, so each of the four layouts must contain these ids.
        ImageLoader.loadHeader(adapter.vo().getServIcon()).into(iv_head);
        tv_name.setText(adapter.vo().getServName());
        // tv_time is the only header view checked for null, so a layout may leave it out.
        if (tv_time != null) {
            tv_time.setText(DateUtil.formatTimeForWeChatMoments(adapter.vo().getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
        }
        tv_edu_title.setText(adapter.vo().getEduTitle());
        // Example: with 4 items only position 3 hides the divider; the others set it visible again
        // because views are recycled.
        if (adapter.position == adapter.getItemCount() - 1) {
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
        IMMessageContentVo contentVo = null;
        contentVo = GsonUtil.gsonToBean(adapter.vo().getContent(), IMMessageContentVo.class);
        // keyword is null when State has no entry and is passed to gainGreenStr as it stands.
        String keyword = (String) state.data.get("keyword");
        // With an empty type, unparsable content or no custom part, only head, name, time, title
        // and divider are bound.
        if (TextUtils.isEmpty(adapter.vo().getType()) || contentVo == null || contentVo.getCustom() == null) {
            return;
        }
        // Each case turns the custom part back into JSON with gsonString and parses it into the
        // payload class for its type.
        switch (adapter.vo().getType()) {
            case "TEXT":
                MessageDetailsTxtVo vo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsTxtVo.class);
                // Visibility is set on every bind because a recycled view may carry the state of a
                // different row.
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(SearchUtilsViewOper.gainGreenStr(vo.getText(), keyword));
                break;
            case "IMAGE_TEXT":
                MessageDetailsZoneVo zoneVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsZoneVo.class);
                // Hidden because IMAGE_TEXT shares its layout with VIDEO, which shows the play
                // icon.
                iv_video_pic.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(zoneVo.getText())) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(SearchUtilsViewOper.gainGreenStr(zoneVo.getText(), keyword));
                } else {
                    tv_content.setVisibility(View.GONE);
                }
                // A null or empty key list hides the whole photo area.
                if (zoneVo.getImageObjKeyArr() != null && zoneVo.getImageObjKeyArr().size() != 0) {
                    // One image uses the single ImageView sized from the payload's width and
                    // height; two or more switch to the nine-grid.
                    if (zoneVo.getImageObjKeyArr().size() == 1) {
                        prl_photo.setVisibility(View.VISIBLE);
                        ngl_image.setVisibility(View.GONE);
                        iv_photo.setVisibility(View.VISIBLE);
                        ImageUtils.setImageShowForSearch(iv_photo, zoneVo.getWidth(), zoneVo.getHeight(), (String) zoneVo.getImageObjKeyArr().get(0), false);
                    } else {
                        prl_photo.setVisibility(View.VISIBLE);
                        iv_photo.setVisibility(View.GONE);
                        ngl_image.setVisibility(View.VISIBLE);
                        // Example: on a 1080-pixel-wide screen the grid is 1080*452/720 = 678
                        // pixels wide with a 1080*10/720 = 15 pixel gap; integer division drops
                        // any fraction.
                        ngl_image.setTotalWidth(DeviceUtil.getScreenWidth(ContextHandler.getApplication()) * 452 / 720);
                        ngl_image.setGap(DeviceUtil.getScreenWidth(ContextHandler.getApplication()) * 10 / 720);
                        // at most three images are shown in the grid
                        if (zoneVo.getImageObjKeyArr().size() > 3) {
                            // imageOrigSizeArr is cut to the same three entries so keys and sizes
                            // stay paired; it needs at least three entries whenever there are more
                            // than three keys.
                            ngl_image.setImagesData(zoneVo.getImageObjKeyArr().subList(0, 3), zoneVo.imageOrigSizeArr.subList(0, 3), state, false);
                        } else {
                            // Two or three images pass both lists whole.
                            ngl_image.setImagesData(zoneVo.getImageObjKeyArr(), zoneVo.imageOrigSizeArr, state, false);
                        }
                    }
                } else {
                    prl_photo.setVisibility(View.GONE);
                }
                break;
            case "VOICE":
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsVoiceVo.class);
                // VOICE, FILE, QUESTIONNAIRE and the live types share the link layout, so each
                // case sets tv_title, tv_content and iv_video_pic visibility for itself.
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                iv_video_pic.setVisibility(View.GONE);
                // The cover is a fixed voice drawable rather than a loaded image.
                iv_cover.setImageResource(R.drawable.img_voice_blue);
                tv_title.setText(SearchUtilsViewOper.gainGreenStr(voiceVo.getVoiceTitle(), keyword));
                break;
            case "FILE":
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsFileVo.class);
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                iv_video_pic.setVisibility(View.GONE);
                // Both the icon and the type-and-size text are derived from fileType through
                // FileSizeUtil.
                iv_cover.setImageResource(FileSizeUtil.getFileIcon(fileVo.getFileType()));
                tv_title.setText(SearchUtilsViewOper.gainGreenStr(fileVo.getFileName(), keyword));
                tv_content.setText(FileSizeUtil.getFileTypeAndSize(fileVo.getFileType(), fileVo.getFileSize()));
                break;
            case "VIDEO":
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsVideoVo.class);
                // The photo area shows the cover in the single ImageView, with iv_video_pic set to
                // the play drawable and the grid hidden.
                prl_photo.setVisibility(View.VISIBLE);
                ngl_image.setVisibility(View.GONE);
                iv_video_pic.setVisibility(View.VISIBLE);
                iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                iv_photo.setVisibility(View.VISIBLE);
                // The cover is sized by the payload's width and height, as a single IMAGE_TEXT
                // image is.
                ImageUtils.setImageShowForSearch(iv_photo, videoVo.getWidth(), videoVo.getHeight(), videoVo.getCoverObjkey(), false);
                if (!TextUtils.isEmpty(videoVo.getText())) {
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText(SearchUtilsViewOper.gainGreenStr(videoVo.getText(), keyword));
                } else {
                    tv_content.setVisibility(View.GONE);
                }
                break;
            case "QUESTIONNAIRE":
                MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsQuestionnaireVo.class);
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.VISIBLE);
                iv_video_pic.setVisibility(View.GONE);
                // The cover loads from the payload's object key at the 250px style size.
                ImageLoader.loadPermImg(questionnaireVo.getImageObjectKey()).size("style/250px_style").into(iv_cover);
                tv_title.setText(SearchUtilsViewOper.gainGreenStr(questionnaireVo.getTitle(), keyword));
                // The type description is shown plain, without keyword highlighting.
                tv_content.setText(questionnaireVo.getQuestionnaireTypeDesc());
                break;
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
                // All three live types share one payload class; only the play icon differs between
                // them.
                MessageDetailsEduThirdPartyLiveVo liveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                tv_title.setVisibility(View.VISIBLE);
                tv_content.setVisibility(View.GONE);
                iv_video_pic.setVisibility(View.VISIBLE);
                // Example: EDU_AUDIO_LIVE gets the audio play icon, while EDU_THIRD_PARTY_LIVE and
                // EDU_VIDEO_LIVE get the video one.
                if ("EDU_AUDIO_LIVE".equals(adapter.vo().getType())) {
                    iv_video_pic.setImageResource(R.drawable.img_im_audio_play);
                } else {
                    iv_video_pic.setImageResource(R.drawable.img_im_video_play);
                }
                ImageLoader.loadPermImg(liveVo.getLiveCover()).size("style/250px_style").into(iv_cover);
                tv_title.setText(SearchUtilsViewOper.gainGreenStr(liveVo.getLiveTitle(), keyword));
                break;
            // Unlisted types keep only the header views bound here; the view-type method gives
            // them the error layout.
            default:
                break;

        }
    }
}
