/*
 * Binds a paged feed of ContinueEducationPlatformVo items to a framework RecyclerViewAdapter.
 * Items and paging are read from State under the QUERY_CEDU_PLATFORM_INFO_LIST operation key.
 * getLayoutId maps each item's type to a layout, which is also returned as the view type and can
 * be inflated into a CustomViewHolder. The view fields are assigned by the companion component's
 * fillView and read by bindView, so they hold only the row view filled last. refresh goes through
 * DispatcherAspectWeave, whose closure runs refresh_aroundBody0 to update the no-data flag, the
 * empty-state view and load-more before notifying the adapter.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterCreateViewHolder;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterItem;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterLongClick;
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
import com.elrivia.framework.util.AdvertisingUtils;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsQuestionnaireVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.MessageDetailsEduThirdPartyLiveVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.ContinueEducationPlatformDispatcher;
import com.elrivia.ysb.ui.education.bundle.ContinueEducationViewBundle;
import com.elrivia.ysb.view.LiveAnimView;
import com.elrivia.ysb.view.NineGridlayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ContinueEducationPlatformAdapter {

    /**
     * Static join-point descriptor for refresh. It is built once in ajc$preClinit and reused by
     * every refresh call to make that call's JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Like every view field below, this is set by the component's fillView for the row being
     * bound, and it is null when the inflated layout has no view with this id.
     */
    @InjectAdapterClick
    @InjectAdapterLongClick
    @InjectView(id = R.id.pll_platform)
    LinearLayout pll_platform;
    @InjectAdapterClick
    @InjectView(id = R.id.biv_platform_head)
    ImageView biv_platform_head;
    @InjectAdapterClick
    @InjectView(id = R.id.tv_platform_name)
    TextView tv_platform_name;
    @InjectView(id = R.id.tv_platform_status)
    TextView tv_platform_status;
    @InjectView(id = R.id.tv_platform_time)
    TextView tv_platform_time;

    @InjectView(id = R.id.tv_platform_content)
    TextView tv_platform_content;
    @InjectView(id = R.id.tv_error_show)
    TextView tv_error_show;

    @InjectView(id = R.id.pll_file)
    LinearLayout pll_file;

    @InjectView(id = R.id.iv_file_icon)
    ImageView iv_file_icon;

    @InjectView(id = R.id.tv_file_name)
    TextView tv_file_name;

    @InjectView(id = R.id.tv_file_size)
    TextView tv_file_size;

    @InjectView(id = R.id.view_imge_text_show)
    View view_imge_text_show;
    @InjectView(id = R.id.pfl_platform_photo)
    FrameLayout pfl_platform_photo;
    @InjectView(id = R.id.ngl_platform_image)
    NineGridlayout ngl_platform_image;
    @InjectAdapterClick
    @InjectView(id = R.id.iv_platform_photo)
    ImageView iv_platform_photo;

    @InjectView(id = R.id.tv_comment_count)
    TextView tv_comment_count;
    @InjectView(id = R.id.iv_score)
    ImageView iv_score;
    @InjectView(id = R.id.tv_score_count)
    TextView tv_score_count;
    @InjectView(id = R.id.iv_grant)
    ImageView iv_grant;
    @InjectView(id = R.id.iv_mark)
    ImageView iv_mark;
    @InjectView(id = R.id.iv_video_pic)
    ImageView iv_video_pic;
    @InjectView(id = R.id.view_line)
    View view_line;

    /**
     * These live and advertising fields are public, unlike the ones above, so code outside this
     * package can reach them.
     */
    @InjectView(id = R.id.ll_advertising)
    public LinearLayout ll_advertising;
    @InjectView(id = R.id.rl_live)
    public RelativeLayout rl_live;
    @InjectView(id = R.id.iv_live_cover)
    public RoundedImageView iv_live_cover;
    @InjectView(id = R.id.ll_live_status)
    public LinearLayout ll_live_status;
    @InjectView(id = R.id.iv_live_status)
    public ImageView iv_live_status;
    @InjectView(id = R.id.tv_live_status_desc)
    public TextView tv_live_status_desc;
    @InjectView(id = R.id.tv_live_duration)
    public TextView tv_live_duration;
    @InjectView(id = R.id.tv_live_title)
    public TextView tv_live_title;
    @InjectView(id = R.id.tv_live_date)
    public TextView tv_live_date;
    @InjectView(id = R.id.iv_live_video_pic)
    public ImageView iv_live_video_pic;
    @InjectView(id = R.id.live_anim_view_full)
    LiveAnimView live_anim_view_full;

    @InjectAdapterClick
    @InjectView(id = R.id.pll_right_hint)
    LinearLayout pll_right_hint;
    @InjectView(id = R.id.iv_arrow_down)
    ImageView iv_arrow_down;
    @InjectView(id = R.id.iv_album_photo)
    ImageView iv_album_photo;

    /**
     * Source of the operation rows and paging under the platform list key. refresh also reads the
     * VIEW bundle from its data map and writes the no-data flag there, and bindView passes it on
     * to the grid and advertising helpers.
     */
    State state;

    static {
        // Builds ajc$tjp_0 when the class loads, before any refresh call needs it.
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("ContinueEducationPlatformAdapter.java", ContinueEducationPlatformAdapter.class);
        // Describes refresh as a void method of this class with modifier flags "0"
        // (package-private), one RecyclerViewAdapter parameter named adapter, and no declared
        // exceptions.
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("0", "refresh", "com.elrivia.ysb.ui.education.adapter.ContinueEducationPlatformAdapter", "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 301);
    }

    @InjectAdapterItem
    List getItem() {
        // Same rows that refresh_aroundBody0 counts, so the rows shown and the empty-state
        // decision come from one list.
        return state.getOperationData("QUERY_CEDU_PLATFORM_INFO_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Paging state is kept under the same operation key as the rows.
        return state.getPaging("QUERY_CEDU_PLATFORM_INFO_LIST");
    }

    @InjectAdapterCreateViewHolder
    public RecyclerViewAdapter.CustomViewHolder getItemViewType(RecyclerViewAdapter<ContinueEducationPlatformVo> adapter, ViewGroup parent, int layoutRes) {
        // attachToRoot is false so the view only takes the parent's layout params. The
        // RecyclerView attaches the view itself, and adding it here as well would give it two
        // parents.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        // CustomViewHolder is an inner class of the framework adapter, so it is created through
        // that adapter instance.
        return adapter.new CustomViewHolder(view);
    }

    @InjectAdapterViewType
    public int getItemViewType(RecyclerViewAdapter<ContinueEducationPlatformVo> adapter) {
        // The layout id doubles as the view type, so items that share a layout share a type. For
        // live items this parses the item's content JSON on every call.
        return getLayoutId(adapter);
    }

    /**
     * Decides the empty state from the row count. Exactly 10 rows clears the noData_platform flag
     * and, if rb_platform is checked, hides the no-data view and enables load-more. Any other
     * count, for example 7 or 0, sets the flag, shows the no-data view and disables load-more. The
     * flag is written whether or not rb_platform is checked, but the views change only when it is.
     * The VIEW entry in state.data must hold a ContinueEducationViewBundle.
     */
    static final void refresh_aroundBody0(ContinueEducationPlatformAdapter target, RecyclerViewAdapter recyclerAdapter, JoinPoint joinPoint) {
        ContinueEducationViewBundle bundle=(ContinueEducationViewBundle)target.state.data.get("VIEW");
        List rows = target.state.getOperationData("QUERY_CEDU_PLATFORM_INFO_LIST").rows();
        if (rows.size() == 10) {
            target.state.data.put(FieldContent.noData + "_platform", false);
            if (bundle.rb_platform.isChecked()) {
                bundle.prl_no_data.setVisibility(View.GONE);
                bundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        } else {
            target.state.data.put(FieldContent.noData + "_platform", true);
            if (bundle.rb_platform.isChecked()) {
                bundle.prl_no_data.setVisibility(View.VISIBLE);
                bundle.smart_refresh_Layout.setEnableLoadmore(false);
                if (rows.size() == 0) {
                    // With no rows and getRefreshState false, the scroll is posted through the
                    // no-data view's handler so it runs later on the UI thread, not during this
                    // refresh. scrollTo then moves sv_edu_content so the bottom of pll_recycle
                    // sits at its top edge.
                    if (!recyclerAdapter.getRefreshState()) {
                        bundle.prl_no_data.getHandler().post(new Runnable() {
                            @Override
                            public void run() {
                                bundle.sv_edu_content.scrollTo(0, bundle.pll_recycle.getBottom());
                            }
                        });
                    }
                }
            }
        }
        // Runs on every path, including the no-data ones, so the list redraws with whatever rows
        // are present.
        recyclerAdapter.notifyDataChange();
    }

    @AopDispatcher(ContinueEducationPlatformDispatcher.class)
    @InjectAdapterRefresh
    @InjectPaging
    void refresh(RecyclerViewAdapter recyclerAdapter){
        // Makes this call's JoinPoint from the static descriptor, with this object as both this
        // and target and recyclerAdapter as the argument.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, recyclerAdapter);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Order matters: the closure's run reads slot 0 as the adapter, slot 1 as the
        // RecyclerViewAdapter and slot 2 as the JoinPoint.
        Object[] args = {this, recyclerAdapter, joinPoint};
        // The dispatcher aspect receives the closure, and refresh_aroundBody0 runs only when that
        // closure's run is called, so whether and when it runs is decided inside aopMethodInvoke.
        // The flag value is passed through unchanged.
        weave.aopMethodInvoke(new ContinueEducationPlatformAdapter$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ContinueEducationPlatformVo> adapter) {
        ContinueEducationPlatformVo vo = adapter.vo();
        // Album items show their mark through the right-hint colours (orange when marked, gray
        // otherwise) and skip the status, comment count, grant and mark icons. Those fields are
        // set only for the other types.
        if ("ACADEMIC_CONFERENCE_ALBUM".equals(vo.getType())) {
            if (vo.isMark()) {
                pll_right_hint.setBackgroundResource(R.drawable.selector_contour_f7ca15_7px);
                iv_arrow_down.setImageResource(R.drawable.iv_arrow_down_orange);
            } else {
                pll_right_hint.setBackgroundResource(R.drawable.selector_contour_d9d9d9_7px);
                iv_arrow_down.setImageResource(R.drawable.iv_arrow_down_gray);
            }
        } else {
            tv_platform_status.setText(vo.getPublisherDesc());
            tv_comment_count.setText(vo.getCommentCount());
            if (vo.isShowGrantLogo()) {
                iv_grant.setVisibility(View.VISIBLE);
            } else {
                iv_grant.setVisibility(View.GONE);
            }
            if (vo.isMark()) {
                iv_mark.setVisibility(View.VISIBLE);
            } else {
                iv_mark.setVisibility(View.GONE);
            }
        }
        tv_platform_name.setText(vo.getPublisherName());
        // def_head is used both while the head image loads and if loading fails.
        ImageLoader.loadPermImg(vo.getPublisherIcon()).error(R.drawable.def_head).placeHolder(R.drawable.def_head).into(biv_platform_head);
        tv_platform_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(vo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
        // LEARN items show the learning count with the study icon. Any other value, null included,
        // shows the award score count with the score icon. An empty or null count shows "0".
        if ("LEARN".equals(vo.getExtShowType())) {
            if (!TextUtils.isEmpty(vo.getLearningCount())) {
                tv_score_count.setText(vo.getLearningCount());
            } else {
                tv_score_count.setText("0");
            }
            iv_score.setImageResource(R.drawable.img_edu_study);
        } else {
            if (!TextUtils.isEmpty(vo.getAwardScoreCount())) {
                tv_score_count.setText(vo.getAwardScoreCount());
            } else {
                tv_score_count.setText("0");
            }
            iv_score.setImageResource(R.drawable.img_edu_score);
        }
        // Items of an unknown type get the error layout, which is bound only up to this point;
        // none of the content views below are touched for them.
        if (R.layout.item_edu_platform_error == getLayoutId(adapter)) {
            return;
        }

        IMMessageContentVo content = null;
        if (!TextUtils.isEmpty(vo.getContent())) {
            content = GsonUtil.gsonToBean(vo.getContent(), IMMessageContentVo.class);
        }
        // These type names match getLayoutId. TEXT, IMAGE, VIDEO and IMAGE_TEXT share one layout,
        // so those cases set the photo frame, divider and text visibility themselves.
        switch (vo.getType()) {
            case "TEXT": {
                pfl_platform_photo.setVisibility(View.GONE);
                view_imge_text_show.setVisibility(View.GONE);
                tv_platform_content.setVisibility(View.VISIBLE);
                // Each case turns the untyped custom object into its own class by serialising it
                // back to JSON and parsing that. A null result skips the case's fill-in.
                MessageDetailsTxtVo txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.getCustom()), MessageDetailsTxtVo.class);
                if (txtVo != null) {
                    tv_platform_content.setText(txtVo.getText());
                }
                break;
            }
            case "IMAGE": {
                iv_video_pic.setVisibility(View.GONE);
                view_imge_text_show.setVisibility(View.GONE);
                MessageDetailsImageVo imgVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.getCustom()), MessageDetailsImageVo.class);
                if (imgVo != null) {
                    tv_platform_content.setVisibility(View.GONE);
                    pfl_platform_photo.setVisibility(View.VISIBLE);
                    // The grid is hidden and the single photo shown, sized from the image's width
                    // and height, so that a recycled grid row does not show through.
                    ngl_platform_image.setVisibility(View.GONE);
                    iv_platform_photo.setVisibility(View.VISIBLE);
                    ImageUtils.setImageShowForWeChat(iv_platform_photo, imgVo.getWidth(), imgVo.getHeight(), imgVo.getImageObjkey(), false);
                }
                break;
            }
            case "VOICE": {
                MessageDetailsVoiceVo voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.getCustom()), MessageDetailsVoiceVo.class);
                if (voiceVo != null) {
                    iv_file_icon.setImageResource(R.drawable.img_voice_blue_right_angle);
                    tv_file_name.setText(FileUtils.voiceTitleFormat(voiceVo.getVoiceTitle()));
                    // The duration is in seconds as a decimal string; for example "12.5" becomes
                    // 12500 ms before formatting. A non-numeric value makes parseDouble throw
                    // NumberFormatException.
                    tv_file_size.setText(DateUtil.formatDuration((int) (Double.parseDouble(voiceVo.getDuration()) * 1000)));
                }
                break;
            }
            case "FILE": {
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.getCustom()), MessageDetailsFileVo.class);
                if (fileVo != null) {
                    // The icon and the size label both derive from the file type, and the label
                    // also uses the file size.
                    iv_file_icon.setImageResource(FileSizeUtil.getFileRightAngleIcon(fileVo.getFileType()));
                    tv_file_name.setText(fileVo.getFileName());
                    tv_file_size.setText(FileSizeUtil.getFileTypeAndSize(fileVo.getFileType(), fileVo.getFileSize()));
                }
                break;
            }
            case "IMAGE_TEXT": {
                iv_video_pic.setVisibility(View.GONE);
                MessageDetailsZoneVo imageTextVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.getCustom()), MessageDetailsZoneVo.class);
                if (imageTextVo != null) {
                    // The divider view follows the text: it is shown only when the text is
                    // non-empty.
                    if (!TextUtils.isEmpty(imageTextVo.getText())) {
                        tv_platform_content.setVisibility(View.VISIBLE);
                        tv_platform_content.setText(imageTextVo.getText());
                        view_imge_text_show.setVisibility(View.VISIBLE);
                    } else {
                        tv_platform_content.setVisibility(View.GONE);
                        view_imge_text_show.setVisibility(View.GONE);
                    }
                    // A missing or empty key list hides the photo frame. One key shows a single
                    // photo sized by the item's width and height. Two or more keys fill the
                    // nine-grid with imageOrigSizeArr; for example, 4 keys go to the grid.
                    if (imageTextVo.getImageObjKeyArr() == null || imageTextVo.getImageObjKeyArr().size() == 0) {
                        pfl_platform_photo.setVisibility(View.GONE);
                    } else if (imageTextVo.getImageObjKeyArr().size() == 1) {
                        pfl_platform_photo.setVisibility(View.VISIBLE);
                        ngl_platform_image.setVisibility(View.GONE);
                        iv_platform_photo.setVisibility(View.VISIBLE);
                        ImageUtils.setImageShowForWeChat(iv_platform_photo, imageTextVo.getWidth(), imageTextVo.getHeight(), (String) imageTextVo.getImageObjKeyArr().get(0), false);
                    } else {
                        pfl_platform_photo.setVisibility(View.VISIBLE);
                        ngl_platform_image.setVisibility(View.VISIBLE);
                        iv_platform_photo.setVisibility(View.GONE);
                        ngl_platform_image.setImagesData(imageTextVo.getImageObjKeyArr(), imageTextVo.imageOrigSizeArr, state);
                    }
                }
                break;
            }
            case "VIDEO": {
                // The frame and the play overlay are made visible before parsing, so they stay
                // visible even if the custom object parses to null.
                pfl_platform_photo.setVisibility(View.VISIBLE);
                ngl_platform_image.setVisibility(View.GONE);
                iv_platform_photo.setVisibility(View.VISIBLE);
                iv_video_pic.setVisibility(View.VISIBLE);
                MessageDetailsVideoVo imageTextVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.getCustom()), MessageDetailsVideoVo.class);
                if (imageTextVo != null) {
                    if (!TextUtils.isEmpty(imageTextVo.getText())) {
                        view_imge_text_show.setVisibility(View.VISIBLE);
                        tv_platform_content.setVisibility(View.VISIBLE);
                        tv_platform_content.setText(FileUtils.videoTitleFormat(imageTextVo.getText()));
                    } else {
                        view_imge_text_show.setVisibility(View.GONE);
                        tv_platform_content.setVisibility(View.GONE);
                    }
                    ImageUtils.setVideoShowForWeChat(iv_platform_photo, imageTextVo.getWidth(), imageTextVo.getHeight(), imageTextVo.getCoverObjkey(), false);
                }
                break;
            }
            case "QUESTIONNAIRE": {
                MessageDetailsQuestionnaireVo questionnaireVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.getCustom()), MessageDetailsQuestionnaireVo.class);
                if (questionnaireVo != null) {
                    ImageLoader.loadHeader(questionnaireVo.getImageObjectKey()).into(iv_file_icon);
                    tv_file_name.setText(questionnaireVo.getTitle());
                    tv_file_size.setText(questionnaireVo.getQuestionnaireTypeDesc());
                }
                break;
            }
            case "EDU_THIRD_PARTY_LIVE":
            case "EDU_AUDIO_LIVE":
            case "EDU_VIDEO_LIVE": {
                // All three live types share this branch and parse the same live custom object.
                MessageDetailsEduThirdPartyLiveVo customVo = GsonUtil.gsonToBean(GsonUtil.gsonString(content.getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                if (customVo != null) {
                    // The right hint appears only for third-party live items flagged as
                    // other-live, and there it replaces the mark icon. Its colours follow isMark,
                    // as for album items.
                    if (customVo.isOtherLive() && "EDU_THIRD_PARTY_LIVE".equals(vo.getType())) {
                        pll_right_hint.setVisibility(View.VISIBLE);
                        iv_mark.setVisibility(View.GONE);
                        if (vo.isMark()) {
                            pll_right_hint.setBackgroundResource(R.drawable.selector_contour_f7ca15_7px);
                            iv_arrow_down.setImageResource(R.drawable.iv_arrow_down_orange);
                        } else {
                            pll_right_hint.setBackgroundResource(R.drawable.selector_contour_d9d9d9_7px);
                            iv_arrow_down.setImageResource(R.drawable.iv_arrow_down_gray);
                        }
                    } else {
                        pll_right_hint.setVisibility(View.GONE);
                    }
                    // the full-screen layout ("2") has no title and date
                    if (!"2".equals(customVo.getLiveShowType())) {
                        tv_live_title.setText(customVo.getLiveTitle());
                        // The live info's creation datetime is used as given when present.
                        // Otherwise the custom liveDatetime is reformatted from the full timestamp
                        // pattern.
                        if (!TextUtils.isEmpty(vo.getLiveInfo().getLiveCreateDatetime()))
                            tv_live_date.setText(vo.getLiveInfo().getLiveCreateDatetime());
                        else
                            tv_live_date.setText(DateUtil.getNewFormatDateString(customVo.getLiveDatetime(), "yyyy-MM-dd HH:mm:ss", "yyyy\u5e74MM\u6708dd\u65e5 HH:mm", false));
                    }
                    ImageLoader.loadPermImg(customVo.getLiveCover()).size("style/500w_style").into(iv_live_cover);
                    // Resets the live views before the state switch, because a recycled row may
                    // still show the replay icon, duration or running animation of another item.
                    iv_live_video_pic.setVisibility(View.GONE);
                    tv_live_duration.setVisibility(View.GONE);
                    ll_live_status.setVisibility(View.VISIBLE);
                    live_anim_view_full.setVisibility(View.GONE);
                    live_anim_view_full.clearAnimation();
                    // A state outside "0" to "4" keeps the reset: the status row stays visible,
                    // with the icon and description left by the previous bind.
                    switch (vo.getLiveInfo().getLiveState()) {
                        case "0"://直播回放
                            // Replay hides the status row and shows a play icon (audio or video,
                            // by item type), with the state description in the duration text.
                            ll_live_status.setVisibility(View.GONE);
                            iv_live_video_pic.setVisibility(View.VISIBLE);
                            if ("EDU_AUDIO_LIVE".equals(vo.getType())) {
                                iv_live_video_pic.setImageResource(R.drawable.img_im_audio_play);
                            } else {
                                iv_live_video_pic.setImageResource(R.drawable.img_im_video_play);
                            }
                            tv_live_duration.setVisibility(View.VISIBLE);
                            tv_live_duration.setText(vo.getLiveInfo().getLiveStateDesc());
                            break;
                        case "1":
                        case "4"://直播预告
                            iv_live_status.setBackgroundResource(R.drawable.ic_live_forecast);
                            tv_live_status_desc.setText(vo.getLiveInfo().getLiveStateDesc());
                            break;
                        case "2"://正在直播中
                            // Only this state shows and starts the animation; for every other
                            // state the reset above hides it and calls clearAnimation.
                            live_anim_view_full.setVisibility(View.VISIBLE);
                            live_anim_view_full.startAnim();
                            tv_live_status_desc.setText(vo.getLiveInfo().getLiveStateDesc());
                            break;
                        case "3"://直播结束
                            iv_live_status.setBackgroundResource(R.drawable.ic_live_end);
                            tv_live_status_desc.setText(vo.getLiveInfo().getLiveStateDesc());
                            break;
                    }
                }
                break;
            }
            case "ACADEMIC_CONFERENCE_ALBUM": {
                iv_video_pic.setVisibility(View.GONE);
                pfl_platform_photo.setVisibility(View.VISIBLE);
                List<String> dataList = vo.getAlbumCoverArr();
                // Cover counts: none shows the publisher icon in the single view, 1 or 2 show the
                // first cover alone, 3 to 5 fill the grid with the first 3, and 6 or more fill it
                // with the first 6.
                if (dataList == null || dataList.size() == 0) {
                    ngl_platform_image.setVisibility(View.GONE);
                    iv_album_photo.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(vo.getPublisherIcon()).into(iv_album_photo);
                } else if (dataList.size() < 3) {
                    ngl_platform_image.setVisibility(View.GONE);
                    iv_album_photo.setVisibility(View.VISIBLE);
                    ImageLoader.loadPermImg(dataList.get(0)).into(iv_album_photo);
                } else {
                    ngl_platform_image.setVisibility(View.VISIBLE);
                    // Grid width and gap scale with screen width against a 720 base. On a 1080 px
                    // screen, 528×1080/720 = 792 px and 9×1080/720 = 13 px after integer division;
                    // multiplying first keeps the fraction until the final division.
                    ngl_platform_image.setTotalWidth(528 * DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) / 720);
                    ngl_platform_image.setGap(9 * DeviceUtil.getScreenWidth(ContextHandler.currentActivity()) / 720);
                    ngl_platform_image.setIsOriginal(true);
                    iv_album_photo.setVisibility(View.GONE);
                    if (dataList.size() >= 3 && dataList.size() < 6) {
                        ngl_platform_image.setImagesData(dataList.subList(0, 3), null, state, false);
                    } else {
                        ngl_platform_image.setImagesData(dataList.subList(0, 6), null, state, false);
                    }
                }
                break;
            }
        }
        // Cleared first so that views added for an earlier item on this recycled row are not kept
        // next to the new ones.
        ll_advertising.removeAllViews();
        new AdvertisingUtils(state, adapter).setEduAdvertising(ll_advertising, vo.getAdvertInfoArr());
        // The divider shows under every row except a last row with no ads. For example, with 5
        // items, position 4 with a null or empty ad list hides it.
        if (adapter.position == adapter.getItemCount() - 1) {
            if (vo.getAdvertInfoArr() == null || vo.getAdvertInfoArr().size() == 0) {
                view_line.setVisibility(View.GONE);
            } else {
                view_line.setVisibility(View.VISIBLE);
            }
        } else {
            view_line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Maps the item type to a row layout: text and media types share one, voice, file and
     * questionnaire another, and albums have their own. Live types get the full live layout when
     * liveShowType is "2" and the basic one otherwise; any other type gets the error layout. For
     * live types the content JSON is parsed here as well as in bindView.
     */
    public int getLayoutId(RecyclerViewAdapter<ContinueEducationPlatformVo> adapter) {
        switch (adapter.vo().getType()) {
            case "TEXT":
            case "IMAGE":
            case "VIDEO":
            case "IMAGE_TEXT":
                return R.layout.item_edu_platform_text_img;
            case "FILE":
            case "VOICE":
            case "QUESTIONNAIRE":
                return R.layout.item_edu_platform_voice_file;
            case "ACADEMIC_CONFERENCE_ALBUM":
                return R.layout.item_edu_platform_album;
            case "EDU_VIDEO_LIVE":
            case "EDU_AUDIO_LIVE":
            case "EDU_THIRD_PARTY_LIVE":
                MessageDetailsEduThirdPartyLiveVo liveVo = GsonUtil.gsonToBean(GsonUtil.gsonString(GsonUtil.gsonToBean(adapter.vo().getContent(), IMMessageContentVo.class).getCustom()), MessageDetailsEduThirdPartyLiveVo.class);
                if ("2".equals(liveVo.getLiveShowType())) {
                    return R.layout.item_edu_platform_full_live;
                } else {
                    return R.layout.item_edu_platform_basic_live;
                }
            default:
                return R.layout.item_edu_platform_error;
        }
    }
}
