/*
 * Binds one item of the department education platform list to views and refreshes the list through
 * a dispatcher aspect. getItem and getPaging read the QUERY_DEDU_PLATFORM_INFO_LIST operation from
 * the shared state field, which this class never assigns, so it must be populated before any of
 * them run. refresh hands control to DispatcherAspectWeave, which runs refresh_aroundBody0 through
 * the closure class to toggle the empty view and load-more and then notify the adapter. bindView
 * fills a recycled row from a ContinueEducationPlatformVo, decoding the JSON content into a
 * type-specific vo chosen by the item's type string and setting visibility on shared views per
 * type.
 */
package com.elrivia.ysb.ui.education.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.FileUtils;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.ContinueEducationPlatformVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.service.dispatcher.data.education.DepartmentEducationPlatformDispatcher;
import com.elrivia.ysb.ui.education.bundle.DepartmentEducationViewBundle;
import com.elrivia.ysb.view.NineGridlayout;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.item_department_education_platform)
public class DepartmentEducationPlatformAdapter {

    //refresh方法的切点静态信息
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("DepartmentEducationPlatformAdapter.java",
                DepartmentEducationPlatformAdapter.class);
        // The signature strings must match refresh's real declaration: its name, declaring type,
        // parameter type and name, and void return. The join point reports these values to the
        // aspect.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "refresh",
                        "com.elrivia.ysb.ui.education.adapter.DepartmentEducationPlatformAdapter",
                        "com.elrivia.framework.ui.adapter.RecyclerViewAdapter", "adapter", "", "void"), 170);
    }

    @InjectAdapterItem
    List getItem() {
        // The rows of the query operation are the adapter's items. The call throws
        // NullPointerException while state is unset.
        return state.getOperationData("QUERY_DEDU_PLATFORM_INFO_LIST").rows();
    }

    @InjectAdapterPaging
    PagingEntity getPaging() {
        // Uses the same operation key as getItem, so the items and the paging describe one query.
        return state.getPaging("QUERY_DEDU_PLATFORM_INFO_LIST");
    }

    /**
     * pll_platform is registered for both click and long-click events, and it is the only view
     * here with long-click.
     */
    @InjectView(id = R.id.pll_platform)
    @InjectAdapterClick
    @InjectAdapterLongClick
    LinearLayout pll_platform;
    @InjectView(id = R.id.biv_platform_head)
    @InjectAdapterClick
    ImageView biv_platform_head;
    @InjectView(id = R.id.tv_score)
    TextView tv_score;
    @InjectView(id = R.id.tv_platform_name)
    @InjectAdapterClick
    TextView tv_platform_name;
    @InjectView(id = R.id.tv_platform_status)
    TextView tv_platform_status;
    @InjectView(id = R.id.tv_platform_time)
    TextView tv_platform_time;
    @InjectView(id = R.id.tv_platform_content)
    TextView tv_platform_content;
    @InjectView(id = R.id.pll_file)
    LinearLayout pll_file;
    @InjectView(id = R.id.iv_dedu_visibility)
    ImageView iv_dedu_visibility;
    @InjectView(id = R.id.iv_file_icon)
    ImageView iv_file_icon;
    @InjectView(id = R.id.tv_file_name)
    TextView tv_file_name;
    @InjectView(id = R.id.tv_file_size)
    TextView tv_file_size;
    @InjectView(id = R.id.pfl_platform_photo)
    FrameLayout pfl_platform_photo;
    @InjectView(id = R.id.ngl_platform_image)
    NineGridlayout ngl_platform_image;
    @InjectView(id = R.id.iv_platform_photo)
    @InjectAdapterClick
    ImageView iv_platform_photo;
    @InjectView(id = R.id.iv_video_pic)
    ImageView iv_video_pic;
    @InjectView(id = R.id.tv_comment_count)
    TextView tv_comment_count;
    @InjectView(id = R.id.tv_learning_count)
    TextView tv_learning_count;
    @InjectView(id = R.id.iv_learning)
    ImageView iv_learning;
    @InjectView(id = R.id.view_line)
    View view_line;

    //数据相关
    State state;

    /**
     * 刷新适配器
     *
     * @param adapter:功能描述:RecyclerViewAdapter
     */
    @InjectPaging
    @InjectAdapterRefresh
    @AopDispatcher(value = DepartmentEducationPlatformDispatcher.class)
    void refresh(RecyclerViewAdapter adapter) {
        //交给切面分发，实际刷新逻辑在refresh_aroundBody0中执行
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, adapter);
        // Instead of running the body directly, refresh packs this, the adapter and the join point
        // into a closure. DispatcherAspectWeave then decides whether and when refresh_aroundBody0
        // runs. The array order is the order the closure's run method unpacks.
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] closureArgs = {this, adapter, joinPoint};
        weave.aopMethodInvoke(new DepartmentEducationPlatformAdapter$AjcClosure1(closureArgs).linkClosureAndJoinPoint(69648));
    }

    /**
     * Holds the actual refresh logic and is static with an explicit target so the closure can call
     * it. It expects state.data to hold a DepartmentEducationViewBundle under "VIEW"; any other
     * value fails the cast, and a missing one makes the first bundle access throw.
     */
    static final void refresh_aroundBody0(DepartmentEducationPlatformAdapter target, RecyclerViewAdapter adapter,
            JoinPoint joinPoint) {
        final DepartmentEducationViewBundle bundle = (DepartmentEducationViewBundle) target.state.data.get("VIEW");
        final RecyclerViewAdapter recyclerAdapter = adapter;
        List data = target.state.getOperationData("QUERY_DEDU_PLATFORM_INFO_LIST").rows();
        // A page counts as full only at exactly 10 rows. With 10 rows, the no-data view is hidden
        // and load-more is enabled. With 7 rows, prl_no_data is shown and load-more is disabled,
        // but no scroll is posted because the list is not empty.
        if (data.size() == 10) {
            bundle.prl_no_data.setVisibility(View.GONE);
            bundle.smart_refresh_Layout.setEnableLoadmore(true);
        } else {
            bundle.prl_no_data.setVisibility(View.VISIBLE);
            bundle.smart_refresh_Layout.setEnableLoadmore(false);
            if (data.size() == 0) {   //只偏移暂无数据页面，其他页面不做偏移
                // Posting to the view's handler defers the scroll to a later message on the UI
                // thread, after the current layout work. At that point rv_platform's bottom
                // reflects the emptied list.
                bundle.prl_no_data.getHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (recyclerAdapter.getRefreshState()) {
                            // Scrolls only when the adapter reports a refresh state, bringing the
                            // scroll view down to the list's bottom edge.
                            bundle.scrollview.scrollTo(0, bundle.rv_platform.getBottom());
                        }
                    }
                });
            }
        }
        // Runs in every branch, after visibility and load-more are set, so the list redraws with
        // the new rows.
        recyclerAdapter.notifyDataChange();
    }

    //gson解析
    Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /**
     * 绑定视图
     *
     * @param adapter:功能描述:RecyclerViewAdapter
     */
    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<ContinueEducationPlatformVo> adapter) {
        // The vo is the item being bound; adapter.position and getItemCount are read later for the
        // divider.
        ContinueEducationPlatformVo vo = adapter.vo();
        String type = vo.getType();
        // Content is parsed once here, then each type branch re-serializes its custom part and
        // parses it again into its own vo. Invalid JSON makes Gson throw, and null content gives a
        // null result, so a later getCustom call throws.
        IMMessageContentVo imMessageContentVo = gson.fromJson(vo.getContent(), IMMessageContentVo.class);
        //学分
        if (TextUtils.isEmpty(vo.getScore())
                || "0".equals(vo.getScore())) {
            // An empty or "0" score hides the label and uses the study icon. A score of "5"
            // instead shows "5" followed by the str_credit text, with the score icon.
            tv_score.setVisibility(View.GONE);
            iv_learning.setImageResource(R.drawable.img_edu_study);
        } else {
            tv_score.setVisibility(View.VISIBLE);
            tv_score.setText(vo.getScore()
                  + ContextHandler.currentActivity().getResources().getString(R.string.str_credit));
            iv_learning.setImageResource(R.drawable.img_edu_score);
        }
        tv_platform_name.setText(vo.getPublisherName());
        tv_platform_status.setText(vo.getPublisherDesc());
        ImageLoader.loadHeader(vo.getPublisherIcon()).into(biv_platform_head);
        // The creation time is parsed with the pattern yyyy-MM-dd HH:mm:ss before being formatted
        // for display.
        tv_platform_time.setText(DateUtil.formatTimeForWeChatMomentsDetail(vo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
        tv_comment_count.setText(vo.getCommentCount());
        tv_learning_count.setText(vo.getStudyCount());
        //私密可见
        if (vo.isCanChangePrivate && vo.isPrivate) {
            // The private icon shows only when both flags are true, and any other combination
            // hides it. Both branches are needed so a recycled row does not keep its previous
            // state.
            iv_dedu_visibility.setVisibility(View.VISIBLE);
        } else {
            iv_dedu_visibility.setVisibility(View.GONE);
        }
        //分割线
        if (adapter.position == adapter.getItemCount() - 1) {
            // Only the last row hides its divider. With 5 items, position 4 equals 5 - 1 and hides
            // it, while positions 0 to 3 show it.
            view_line.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.VISIBLE);
        }

        // A null type throws NullPointerException here. An unrecognised type reaches default and
        // changes none of the content views, so they stay as the previous binding left them.
        switch (type) {
            case "FILE":  //  文件
                // File rows show the file row with its size label and hide the text and the photo
                // frame.
                tv_platform_content.setVisibility(View.GONE);
                pfl_platform_photo.setVisibility(View.GONE);
                tv_file_size.setVisibility(View.VISIBLE);
                pll_file.setVisibility(View.VISIBLE);
                MessageDetailsFileVo fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsFileVo.class);
                // Both the icon and the size text are derived from the file's type, and the size
                // text also uses its byte size.
                iv_file_icon.setImageResource(FileSizeUtil.getFileRightAngleIcon(fileVo.getFileType()));
                tv_file_name.setText(fileVo.getFileName());
                tv_file_size.setText(FileSizeUtil.getFileTypeAndSize(fileVo.getFileType(), fileVo.getFileSize()));
                break;
            case "IMAGE_TEXT": //  图片和文字
                pll_file.setVisibility(View.GONE);
                iv_video_pic.setVisibility(View.GONE);
                MessageDetailsZoneVo imageTextVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsZoneVo.class);
                if (imageTextVo != null) {
                    //文字
                    if (!TextUtils.isEmpty(imageTextVo.getText())) {
                        tv_platform_content.setVisibility(View.VISIBLE);
                        tv_platform_content.setText(imageTextVo.getText());
                    } else {
                        tv_platform_content.setVisibility(View.GONE);
                    }
                    DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
                    //图片
                    if (imageTextVo.getImageObjKeyArr() != null && imageTextVo.getImageObjKeyArr().size() != 0) {
                        // A single image key goes to iv_platform_photo, sized from the vo's width
                        // and height. Two or more keys go to the nine-grid with their original
                        // sizes and the shared state. An absent or empty key list hides the whole
                        // photo frame.
                        if (imageTextVo.getImageObjKeyArr().size() == 1) {
                            pfl_platform_photo.setVisibility(View.VISIBLE);
                            ngl_platform_image.setVisibility(View.GONE);
                            iv_platform_photo.setVisibility(View.VISIBLE);
                            ImageUtils.setImageShowForWeChat(iv_platform_photo, imageTextVo.getWidth(), imageTextVo.getHeight(), imageTextVo.getImageObjKeyArr().get(0), false);
                        } else {
                            pfl_platform_photo.setVisibility(View.VISIBLE);
                            ngl_platform_image.setVisibility(View.VISIBLE);
                            iv_platform_photo.setVisibility(View.GONE);
                            ngl_platform_image.setImagesData(imageTextVo.getImageObjKeyArr(), imageTextVo.imageOrigSizeArr, state);
                        }
                    } else
                        pfl_platform_photo.setVisibility(View.GONE);
                }
                break;
            case "TEXT": //  文字
                // Only pll_file is hidden before parsing. The photo frame is hidden and the text
                // shown only when the custom part parses to a non-null vo.
                pll_file.setVisibility(View.GONE);
                MessageDetailsTxtVo textVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsTxtVo.class);
                if (textVo != null) {
                    tv_platform_content.setVisibility(View.VISIBLE);
                    pfl_platform_photo.setVisibility(View.GONE);
                    tv_platform_content.setVisibility(View.VISIBLE);
                    tv_platform_content.setText(textVo.getText());
                }
                break;
            case "IMAGE": //  图片
                pll_file.setVisibility(View.GONE);
                iv_video_pic.setVisibility(View.GONE);
                // Uses the vo's single image key and its width and height to size
                // iv_platform_photo, with the nine-grid hidden.
                MessageDetailsImageVo imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsImageVo.class);
                if (imageVo != null) {
                    tv_platform_content.setVisibility(View.GONE);
                    pfl_platform_photo.setVisibility(View.VISIBLE);
                    ngl_platform_image.setVisibility(View.GONE);
                    iv_platform_photo.setVisibility(View.VISIBLE);
                    ImageUtils.setImageShowForWeChat(iv_platform_photo, imageVo.getWidth(), imageVo.getHeight(), imageVo.getImageObjkey(), false);
                }
                break;
            case "VIDEO": // 视频
                // Video rows reuse iv_platform_photo for the cover and show iv_video_pic over it.
                // These views are made visible before parsing, so they stay visible even when the
                // vo is null.
                pll_file.setVisibility(View.GONE);
                pfl_platform_photo.setVisibility(View.VISIBLE);
                ngl_platform_image.setVisibility(View.GONE);
                iv_platform_photo.setVisibility(View.VISIBLE);
                iv_video_pic.setVisibility(View.VISIBLE);
                MessageDetailsVideoVo videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVideoVo.class);
                if (videoVo != null) {
                    if (!TextUtils.isEmpty(videoVo.getText())) {
                        tv_platform_content.setVisibility(View.VISIBLE);
                        tv_platform_content.setText(FileUtils.videoTitleFormat(videoVo.getText()));
                    } else
                        tv_platform_content.setVisibility(View.GONE);

                    // The cover image is loaded from the video's cover key and sized from the vo's
                    // width and height.
                    ImageUtils.setVideoShowForWeChat(iv_platform_photo, videoVo.getWidth(), videoVo.getHeight(), videoVo.getCoverObjkey(), false);
                }
                break;
            case "VOICE":// 语音
                // Voice rows reuse the file row with a fixed voice icon and no size label, and
                // they hide the text and photo frame.
                pfl_platform_photo.setVisibility(View.GONE);
                tv_file_size.setVisibility(View.GONE);
                pll_file.setVisibility(View.VISIBLE);
                tv_platform_content.setVisibility(View.GONE);
                MessageDetailsVoiceVo messageDetailsVoiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(imMessageContentVo.getCustom()), MessageDetailsVoiceVo.class);
                if (messageDetailsVoiceVo != null) {
                    iv_file_icon.setImageResource(R.drawable.img_voice_blue_right_angle);
                    // A null voice title makes the contains check below throw
                    // NullPointerException.
                    String  voiceTitle=messageDetailsVoiceVo.getVoiceTitle();
                    //去掉已知音频格式的后缀名
                    if (voiceTitle.contains(".")) {
                        // Only the last extension is removed, and only for the five listed audio
                        // formats, compared without regard to case. For example, "Lesson.MP3"
                        // becomes "Lesson" and "a.b.wav" becomes "a.b", while "notes.txt" stays
                        // unchanged.
                        switch (voiceTitle.substring(voiceTitle.lastIndexOf(".") + 1).toLowerCase()) {
                            case "mp3":
                            case "wav":
                            case "m4a":
                            case "aac":
                            case "amr":
                                voiceTitle = voiceTitle.substring(0, voiceTitle.lastIndexOf("."));
                                break;
                            default:
                                break;
                        }
                    }
                    tv_file_name.setText(voiceTitle);
                }
                break;
            // Any other type leaves the type-specific views untouched.
            default:
                break;
        }
    }
}
