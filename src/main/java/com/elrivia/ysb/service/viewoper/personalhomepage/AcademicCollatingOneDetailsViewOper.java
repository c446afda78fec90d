/*
 * Drives the detail screen for one academic-space entry. init wires pull-to-refresh, paging and
 * scroll listeners. setData then fills the header, the typed content card, the comment block, the
 * like/read strip and the notification toggle from an AcademicSpaceListVo. The click handlers
 * either navigate or start operations through AopDispatcher-annotated methods, which read their
 * results back from the shared State. state.data carries request inputs and operation results, and
 * state.post carries extras for the next screen. init must run first, and setData must run before
 * any click, comment or toggle handler, because those dereference detailInfoVo and the content
 * objects parsed in setData.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.FileSizeUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsFileVo;
import com.elrivia.ysb.model.im.MessageDetailsVoiceVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.MessageDetailsPublishOverviewVo;
import com.elrivia.ysb.model.vo.MessageWebLocationVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.CancelZoneLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CancelZoneReadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CloseZoneMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.OpenZoneMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoCommentListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneReadDispatcher;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.article.activity.ArticlePublishOverviewActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEducationActivity;
import com.elrivia.ysb.ui.im.activity.LocationShowActivity;
import com.elrivia.ysb.ui.im.util.ChatSmileUtils;
import com.elrivia.ysb.ui.im.util.GoForwardFilePreviewUtil;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicCollatingOneDetailsViewBundle;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;
import com.elrivia.ysb.view.popupwindow.LikeAndReadPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 学术资讯相关操作： 1：更新设置布局操作 2：发表评论操作 3：刷新操作 4：加载操作 5：点赞、浏览操作 6：复制、删除操作
 */

public class AcademicCollatingOneDetailsViewOper {


    //当前滚动位置
    private int scrollToY;
    /**
     * Screen width in pixels, read once in init. It feeds the 0.15 + 0.134 width offset used by
     * getCommentFinishScroll and scrolTo; for example, a width of 1080 gives an offset of 306.72.
     */
    public int screenWidth;
    /**
     * One-shot flag. scrolTo sets it, and the layout listener clears it after its first scroll, so
     * later layout passes do not move the scroll view again.
     */
    private boolean isStart;

    /**
     * View holder assigned in init. Every UI method reads its widgets from here, so nothing here
     * may run before init.
     */
    AcademicCollatingOneDetailsViewBundle viewBundle;
    private ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper;
    /**
     * Shared flux state. It is not assigned anywhere in this class, so it must be set from outside
     * before setData, the refresh listener or any handler runs. state.data.get(isMyAcademicSpace)
     * is unboxed to boolean, so a missing key throws.
     */
    State state;
    /**
     * Holds the keyboard layout listener from the latest scrolTo call, so the next call can remove
     * it before registering a fresh one.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;

    private LoginInfoVo loginInfoVo;

    /**
     * The entry currently on screen. setData and refreshDate replace it, and the like/read,
     * source, content and notification handlers read and mutate it.
     */
    private AcademicSpaceListVo detailInfoVo;
    /**
     * Parsed from the entry's content JSON in setData. The typed objects below are parsed from its
     * custom payload, and only the one matching the current type is refreshed, so the others may
     * still hold values from an earlier entry.
     */
    private IMMessageContentVo contentVo;
    private MessageDetailsFileVo fileVo;
    private MessageDetailsVoiceVo voiceVo;
    private MessageDetailsPublishOverviewVo publishOverviewVo;
    private MessageWebLocationVo locationVo;


    /**
     * 初始化
     */
    public void init(AcademicCollatingOneDetailsViewBundle viewBundle, ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper) {
        this.viewBundle = viewBundle;
        this.referenceArticalAdapterViewOper = referenceArticalAdapterViewOper;
        // The screen width is measured from the current activity once, so later width changes are
        // not seen by the scroll math.
        screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        //登录者信息
        loginInfoVo = ServShareData.loginInfoVo();
        //取消焦点
        viewBundle.rclv_comment.setFocusable(false);
        viewBundle.rclv_comment.setFocusableInTouchMode(false);
        //禁止滚动
        viewBundle.rclv_comment.setNestedScrollingEnabled(false);
        // Load-more starts enabled. loadComment turns it off when the first comment page is empty.
        viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
        viewBundle.smart_refresh_Layout.setEnableRefresh(true);
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refreshDate goes through its dispatcher advice and finally calls setData, which
                // may disable load-more.
                refreshDate(refreshlayout);
                // This runs after refreshDate returns, so load-more is enabled after each
                // pull-to-refresh regardless of what loadComment set during it.
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The comment adapter does the paging and receives the refresh layout. Item
                // animation is switched off after paging is requested.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rclv_comment.getAdapter();
                adapter.paging(refreshlayout);
                adapter.isAnimation = false;
            }
        });
        viewBundle.scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Saves the offset for clickToScroll. The arrow shows the bottom icon while the
                // view is both above the comment block top and short of the max scroll, and the
                // top icon otherwise, mirroring the two branches of clickToScroll.
                scrollToY = scrollY;
                if (scrollY < getSpreadToTopHeight() && scrollToY < getScrollViewMaxScroll()) {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
                } else {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_top);
                }
            }
        });
    }

    /**
     * 刷新
     */
    @AopDispatcher(QueryZoneInfoDispatcher.class)
    void refreshDate(RefreshLayout refreshlayout) {
        // The refresh indicator is finished before any data is read.
        refreshlayout.finishRefresh();
        //还原刷新状态
        ((RecyclerViewAdapter) this.viewBundle.rclv_comment.getAdapter()).setRefreshState();
        // The self or other zone query result is chosen by the isMyAcademicSpace flag. That flag
        // must be a non-null Boolean in state.data, or the cast throws.
        if ((boolean) this.state.data.get(FieldContent.isMyAcademicSpace)) {//我的空间
            detailInfoVo = (AcademicSpaceListVo) this.state.getOperationData("QUERY_SELF_ZONE_INFO").object();
        } else {//他人空间
            detailInfoVo = (AcademicSpaceListVo) this.state.getOperationData("QUERY_OTHER_ZONE_INFO").object();
        }
        // setData rebuilds the entire view from the refreshed entry, including reloading comments.
        setData(detailInfoVo);
    }


    /**
     * 更新视图数据
     */
    public void setData(final AcademicSpaceListVo detailInfoVo) {
        // The entry is stored first, so that changeCloseMessage near the end of this method works
        // on it.
        this.detailInfoVo = detailInfoVo;
        //设置个人空间头像
        ImageLoader.loadHeader(detailInfoVo.getServIcon()).into(this.viewBundle.iv_detail_head);
        //设置个人空间名称
        this.viewBundle.tv_detail_name.setText(detailInfoVo.getServName());
        //转为一对一学术空间内容对象
        contentVo = GsonUtil.gsonToBean(detailInfoVo.getContent(), IMMessageContentVo.class);
        //根据类型区分展示
        switch (detailInfoVo.getType()) {
            // For each type, the custom payload is serialised back to JSON and parsed into the
            // type-specific object. Any type not listed falls to default and leaves the card
            // showing whatever the previous entry set.
            case "LOCATION":
                //位置
                locationVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageWebLocationVo.class);
                //位置图标
                viewBundle.iv_cover.setImageResource(R.drawable.img_collect_location);
                // LOCATION and FILE limit the first line to one line, and the second line shows
                // the address or the type and size.
                viewBundle.tv_content_one.setMaxLines(1);
                viewBundle.tv_content_one.setText(locationVo.getLocationInfo().getPoiname());
                viewBundle.tv_content_two.setText(locationVo.getLocationInfo().getPoiaddress());
                break;
            case "FILE":
                //文件
                fileVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsFileVo.class);
                viewBundle.tv_content_one.setMaxLines(1);
                viewBundle.tv_content_one.setText(fileVo.getFileName());
                viewBundle.tv_content_two.setText(FileSizeUtil.getFileTypeAndSize(fileVo.getFileType(), fileVo.getFileSize()));
                viewBundle.iv_cover.setImageResource(FileSizeUtil.getFileIcon(fileVo.getFileType()));
                break;
            case "PUBLISH_OVERVIEW":
                //项目总概详情
                publishOverviewVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsPublishOverviewVo.class);
                viewBundle.tv_content_one.setText(publishOverviewVo.getLinkTitle());
                // PUBLISH_OVERVIEW hides the second line and shows only the link title, with a
                // fixed cover image.
                viewBundle.tv_content_two.setVisibility(View.GONE);
                viewBundle.iv_cover.setImageResource(R.drawable.img_ic_credits_statistics);
                break;
            case "VOICE":
                //语音
                voiceVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsVoiceVo.class);
                viewBundle.tv_content_one.setText(voiceVo.getVoiceTitle());
                viewBundle.tv_content_two.setVisibility(View.GONE);
                // The duration string is parsed as a double and multiplied by 1000, so "3.5"
                // passes 3500 to formatDuration. Null or non-numeric text throws.
                double duration = Double.parseDouble(voiceVo.getDuration());
                // Plain VOICE replaces the title set above with the duration on the first line.
                // EDU_VOICE shows the title and duration on two lines. Any other voice type keeps
                // the title with the second line hidden and the cover unchanged.
                if ("VOICE".equals(voiceVo.getVoiceType())) {
                    viewBundle.tv_content_one.setVisibility(View.VISIBLE);
                    viewBundle.tv_content_two.setVisibility(View.GONE);
                    //语音时长
                    viewBundle.tv_content_one.setText(DateUtil.formatDuration((int) (duration * 1000)));
                    viewBundle.iv_cover.setImageResource(R.drawable.img_voice_green);
                } else if ("EDU_VOICE".equals(voiceVo.getVoiceType())) {
                    viewBundle.tv_content_one.setVisibility(View.VISIBLE);
                    viewBundle.tv_content_two.setVisibility(View.VISIBLE);
                    //课程标题
                    viewBundle.tv_content_one.setMaxLines(1);
                    viewBundle.tv_content_one.setText(voiceVo.getVoiceTitle());
                    //语音时长
                    viewBundle.tv_content_two.setText(DateUtil.formatDuration((int) (duration * 1000)));
                    viewBundle.iv_cover.setImageResource(R.drawable.img_voice_blue);
                }
                break;
            default:
                break;
        }
        //评论状态刷新
        if (!TextUtils.isEmpty(detailInfoVo.getComment())) {
            // When the entry has comment text, the empty placeholder space is hidden and the text
            // view is shown.
            viewBundle.space_no_comment.setVisibility(View.GONE);
            viewBundle.tv_comment.setVisibility(View.VISIBLE);
            //表情转化
            viewBundle.tv_comment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), detailInfoVo.getComment()));
        } else {
            viewBundle.space_no_comment.setVisibility(View.VISIBLE);
            viewBundle.tv_comment.setVisibility(View.GONE);
        }
        //如果是我的空间，删除
        if ((boolean) this.state.data.get(FieldContent.isMyAcademicSpace)) {//我的空间
            viewBundle.tv_delete.setVisibility(View.VISIBLE);
            viewBundle.iv_like_read.setVisibility(View.GONE);
        } else {//他人空间
            viewBundle.tv_delete.setVisibility(View.GONE);
            viewBundle.pll_like_read.setVisibility(View.GONE);
            viewBundle.iv_like_read.setVisibility(View.VISIBLE);
            if (detailInfoVo.isLike()) {
                viewBundle.iv_like_read.setImageResource(R.drawable.img_btn_favorite_academic_one);
            } else if (detailInfoVo.isRead()) {
                viewBundle.iv_like_read.setImageResource(R.drawable.img_btn_admire_academic_one);
            } else {
                viewBundle.iv_like_read.setImageResource(R.drawable.ic_more);
            }
        }
        //格式化时间
        viewBundle.tv_detail_date.setText(DateUtil.formatTimeForWeChatMoments(detailInfoVo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));
        //空间类型描述
        if (!TextUtils.isEmpty(detailInfoVo.getZoneTypeDesc())) {
            // The zone type line is shown only when its description is non-empty.
            viewBundle.tv_zone_type_desc.setVisibility(View.VISIBLE);
            viewBundle.tv_zone_type_desc.setText(detailInfoVo.getZoneTypeDesc());
        } else {
            viewBundle.tv_zone_type_desc.setVisibility(View.GONE);
        }
        //来源展示设置
        if (detailInfoVo.getSourceInfo() != null && !TextUtils.isEmpty(detailInfoVo.getSourceInfo().getServId())) {
            viewBundle.tv_source.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setText(detailInfoVo.getSourceInfo().getServName());
        } else if (contentVo != null && contentVo.getEduInfo() != null && !TextUtils.isEmpty(contentVo.getEduInfo().getEduTitle())) {
            viewBundle.tv_source.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setText(contentVo.getEduInfo().getEduTitle());
        } else {
            viewBundle.tv_source.setVisibility(View.GONE);
            viewBundle.tv_source_name.setVisibility(View.GONE);
        }
        //关闭消息通知状态变更
        changeCloseMessage(detailInfoVo.isCloseMessage());
        //隐藏展开收起布局
        viewBundle.pll_spread.setVisibility(View.GONE);
        // The expand controls stay hidden, the list header gets the latest-messages title, and the
        // description under it is shown only in another user's space.
        viewBundle.tv_comment_title.setText(ContextHandler.currentActivity().getString(R.string.str_latest_message));
        viewBundle.iv_spread.setVisibility(View.GONE);
        if (!((boolean) this.state.data.get(FieldContent.isMyAcademicSpace))) {
            viewBundle.tv_comment_desc.setVisibility(View.VISIBLE);
        } else {
            viewBundle.tv_comment_desc.setVisibility(View.GONE);
        }
        loadComment(detailInfoVo);
        //点赞、转发状态刷新
        setLikeAndReadData(detailInfoVo);
    }

    /**
     * 点赞、转发状态刷新
     */
    private void setLikeAndReadData(AcademicSpaceListVo vo) {
        // The strip appears if either list has entries, and the divider appears only when both do.
        // For example, two likes and no reads shows the strip with ptv_like only and no line.
        if ((vo.likeArr != null && !vo.likeArr.isEmpty()) || (vo.readArr != null && !vo.readArr.isEmpty())) {
            viewBundle.pll_like_read.setVisibility(View.VISIBLE);
            //点赞转发数据状态刷新
            if ((vo.likeArr != null && !vo.likeArr.isEmpty() && vo.getReadArr() != null && !vo.getReadArr().isEmpty())) {
                viewBundle.view_line.setVisibility(View.VISIBLE);
            } else {
                viewBundle.view_line.setVisibility(View.GONE);
            }
            if (vo.likeArr != null && !vo.likeArr.isEmpty()) {
                viewBundle.ptv_like.setVisibility(View.VISIBLE);
                viewBundle.ptv_like.setUnRelationBlack();
                // Rendering of the liker names is delegated to the shared reference-article
                // helper, with the like icon.
                referenceArticalAdapterViewOper.setPraiseData(viewBundle.ptv_like, vo.likeArr, R.drawable.ic_like);
            } else {
                viewBundle.ptv_like.setVisibility(View.GONE);
            }
            if (vo.getReadArr() != null && !vo.getReadArr().isEmpty()) {
                viewBundle.ptv_read.setVisibility(View.VISIBLE);
                viewBundle.ptv_read.setUnRelationBlack();
                // The read list uses the same helper with the visit icon.
                referenceArticalAdapterViewOper.setPraiseData(viewBundle.ptv_read, vo.getReadArr(), R.drawable.img_visit);
            } else {
                viewBundle.ptv_read.setVisibility(View.GONE);
            }
        } else {
            viewBundle.pll_like_read.setVisibility(View.GONE);
        }
    }

    /**
     * 展开加载评论
     */
    @AopDispatcher(ZoneInfoCommentListDispatcher.class)
    public void loadComment(AcademicSpaceListVo vo) {
        // Reads the first page from the QUERY_ZONE_INFO_COMMENT_LIST result in state.
        List list = this.state.getOperationData("QUERY_ZONE_INFO_COMMENT_LIST").rows();
        // A non-empty page shows the list and divider, then calls state.update to refresh
        // state-driven views. A null or empty page hides them and disables load-more.
        if (null != list && list.size() > 0) {
            viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            viewBundle.view_spread_comment_line.setVisibility(View.VISIBLE);
            //加载数据
            this.state.update();
        } else {
            viewBundle.pll_comment_list.setVisibility(View.GONE);
            viewBundle.view_spread_comment_line.setVisibility(View.GONE);
            viewBundle.smart_refresh_Layout.setEnableLoadmore(false);
        }
        // The comment section container is made visible in both branches, so the section header
        // shows even with no comments.
        viewBundle.pll_spread_comment.setVisibility(View.VISIBLE);

    }

    /**
     * 评论通用方法
     */
    public void comment(Activity activity, RecyclerViewAdapter adapter, AcademicCollatingOneDetailsViewBundle viewBundle, int commentType) {
        // pos stays -1 for a comment on the entry itself. zoneComment only indexes the list when
        // commentType is not 0, so -1 is never used as an index.
        int pos = -1;
        String hint = "";
        // commentType 0 comments on the entry. Type 1 replies to the top-level comment at
        // adapter.position. Type 2 replies inside a thread, with upOneLevelPosition as the parent
        // row and the clicked reply's commentId as the target.
        switch (commentType) {
            case 0:
                //评论详情
                scrolTo(activity, viewBundle, viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.space_line.getBottom());
                // Removing commentId stops the dialog key below, and the data sent with the
                // comment, from carrying the id left over from an earlier reply.
                state.data.remove("commentId");
                hint = activity.getResources().getString(R.string.str_talk_about);
                break;
            case 1:
                //评论文章，评论某人
                pos = adapter.position;
                scrolTo(activity, viewBundle, commentScrolTo(viewBundle, pos));
                hint = activity.getResources().getString(R.string.str_reply2);
                ArticleInfoCommentVo commentVo = (ArticleInfoCommentVo) adapter.vo();
                state.data.put("commentId", commentVo.getCommentId());
                break;
            case 2:
                //回复某人评论
                pos = adapter.upOneLevelPosition;
                scrolTo(activity, viewBundle, replyScrolTo(viewBundle, adapter));
                // The hint prefixes the reply label to the replied user's name, followed by a
                // full-width colon.
                hint = activity.getResources().getString(R.string.str_reply) + ((ArticleInfoRefCommentVo) adapter.vo()).getServName() + "：";
                ArticleInfoRefCommentVo refCommentVo = (ArticleInfoRefCommentVo) adapter.vo();
                state.data.put("commentId", refCommentVo.getCommentId());
                break;
        }
        // The position is copied to an effectively final local so the dialog lambda can capture
        // it.
        int finalPos = pos;
        // The dialog key joins the activity class string, the zone id and, for replies, the target
        // comment id. For zone 12 the key ends in "_12", and for a reply to comment 34 it ends in
        // "_12_34", so each target gets a distinct key.
        String activityKey = activity.getClass().toString() + "_" + state.data.get(FieldContent.servZoneId);
        if (state.data.containsKey("commentId")) {
            activityKey += "_" + state.data.get("commentId");
        }
        new CommentDialog(ContextHandler.currentActivity(), activityKey, hint, content -> {
            // Blank input sends nothing. Otherwise the text is stored under content in state.data
            // before zoneComment runs.
            if (!TextUtils.isEmpty(content)) {
                state.data.put("content", content);
                zoneComment(viewBundle.rclv_comment, finalPos, commentType);
            }
        }).show();
    }

    /**
     * 评论
     */
    @AopDispatcher(ZoneCommentDispatcher.class)
    public void zoneComment(RecyclerView rclv_comment, int pos, int commentType) {
        // Uses the ZONE_COMMENT result from state. A null result leaves the list and the view
        // untouched.
        ArticleCommentVo commentVo = (ArticleCommentVo) this.state.getOperationData("ZONE_COMMENT").object();
        if (commentVo != null) {
            viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            viewBundle.view_spread_comment_line.setVisibility(View.VISIBLE);

            List list = ((RecyclerViewAdapter) rclv_comment.getAdapter()).getList();
            // A top-level comment is copied into a new ArticleInfoCommentVo, inserted at index 0,
            // and the adapter is reloaded. The scroll is posted so it runs after layout, when
            // getCommentFinishScroll can measure the new first row.
            if (commentType == 0) {
                ArticleInfoCommentVo infoCommentVo = new ArticleInfoCommentVo();
                infoCommentVo.setServId(commentVo.getServId());
                infoCommentVo.setServName(commentVo.getServName());
                infoCommentVo.setServIcon(commentVo.getServIcon());
                infoCommentVo.setCommentDatetimeDesc(commentVo.getCommentDatetimeDesc());
                infoCommentVo.setCommentId(commentVo.getCommentId());
                infoCommentVo.setContent(commentVo.getContent());
                //一级评论
                list.add(0, infoCommentVo);
                ((RecyclerViewAdapter) rclv_comment.getAdapter()).load(list);
                viewBundle.pll_comment_list.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.scrollview.scrollTo(0, getCommentFinishScroll());
                    }
                });
            } else {
                //二级评论
                ArticleInfoRefCommentVo refCommentVo = new ArticleInfoRefCommentVo();
                refCommentVo.setServId(commentVo.getServId());
                refCommentVo.setServName(commentVo.getServName());
                refCommentVo.setContent(commentVo.getContent());
                refCommentVo.setCommentId(commentVo.getCommentId());
                //回复某人
                if (!((ArticleInfoCommentVo) list.get(pos)).getServId().equals(commentVo.getRefServId())) {
                    refCommentVo.setRefServId(commentVo.getRefServId());
                    refCommentVo.setRefServName(commentVo.getRefServName());
                }
                // The reply is appended to the parent's reply list, which is created when null,
                // and then only row pos is refreshed.
                if (((ArticleInfoCommentVo) list.get(pos)).getRefCommentArr() != null) {
                    ((ArticleInfoCommentVo) list.get(pos)).getRefCommentArr().add(refCommentVo);
                } else {
                    List<ArticleInfoRefCommentVo> refCommentList = new ArrayList<>();
                    refCommentList.add(refCommentVo);
                    ((ArticleInfoCommentVo) list.get(pos)).setRefCommentArr(refCommentList);
                }
                ((RecyclerViewAdapter) rclv_comment.getAdapter()).notifyItemChanged(list, pos);
            }
        }
    }

    /**
     * 评论滚动定位
     */
    public int commentScrolTo(AcademicCollatingOneDetailsViewBundle viewBundle, int pos) {
        // h1 is the list's top in scroll-content coordinates, the sum of each nested container's
        // top. h2 adds the heights of rows before pos, plus the bottom of pll_show_more in row
        // pos, plus 10. Example: tops 800, 40, 60 and 20 give h1 = 920. Rows of 300 and 250 before
        // pos 2, with that bottom at 180, give h2 = 740, so the result is 1660.
        int h1 = viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.pll_spread_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop();
        int h2 = 0;
        for (int i = 0; i < pos; i++) {
            // Row i is read as layout-manager child i, so the sum assumes every row from 0 up to
            // pos is laid out as a child.
            h2 += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        h2 += viewBundle.rclv_comment.getLayoutManager().getChildAt(pos).findViewById(R.id.pll_show_more).getBottom() + 10;
        return h1 + h2;
    }

    /**
     * 回复定位方法
     */
    public int replyScrolTo(AcademicCollatingOneDetailsViewBundle viewBundle, RecyclerViewAdapter adapter) {
        // h1 is the same list top as in commentScrolTo. h2 adds the parent rows above
        // upOneLevelPosition, the top of pll_comment in the parent row, and the heights of nested
        // replies 0 through adapter.position inclusive, ending at the bottom of the clicked reply.
        int h1 = viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.pll_spread_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop();
        int h2 = 0;
        for (int i = 0; i < adapter.upOneLevelPosition; i++) {
            h2 += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        h2 += viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition).findViewById(R.id.pll_comment).getTop();
        RecyclerView rv = ((RecyclerView) viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition).findViewById(R.id.rv_comment));
        for (int i = 0; i < adapter.position + 1; i++) {
            h2 += rv.getLayoutManager().getChildAt(i).getHeight();
        }
        return h1 + h2;
    }

    /**
     * 一键评论滚动到评论最顶部
     */
    public void clickToScroll() {
        // While above the comment block and not at the end, this scrolls down to the comment block
        // top, capped at the max scroll; for example, a block top of 1500 and a max of 1200
        // scrolls to 1200. Otherwise it returns to offset 1.
        if (scrollToY < getSpreadToTopHeight() && scrollToY < getScrollViewMaxScroll()) {
            //向上滚动到最大值
            int spreadToTopHeight = getSpreadToTopHeight();
            int scrollViewMaxScroll = getScrollViewMaxScroll();
            viewBundle.scrollview.scrollTo(0, spreadToTopHeight > scrollViewMaxScroll ? scrollViewMaxScroll : spreadToTopHeight);
        } else {
            //向下滚动到最底部
            viewBundle.scrollview.scrollTo(0, 1);
        }
    }


    /**
     * 获取一键评论滑动顶部高度
     */
    public int getSpreadToTopHeight() {
        // The top of the like/read/comment layout is the target offset for the one-tap jump to
        // comments.
        return viewBundle.layout_detail_like_read_comment.getTop();
    }

    /**
     * 获取ScrollView最大滑动距离
     */
    public int getScrollViewMaxScroll() {
        // The content height minus the viewport height is the scroll range, minus a 10 px margin.
        // Example: content 3000 and viewport 1800 give 1190. getChildAt(0) must exist, and
        // NestedScrollView hosts a single direct child.
        return viewBundle.scrollview.getChildAt(0).getHeight() - viewBundle.scrollview.getMeasuredHeight() - 10;
    }

    /**
     * 获取评论后滑动到底高度
     */
    public int getCommentFinishScroll() {
        // h1 is the bottom of the first comment row in scroll-content coordinates. The result
        // subtracts the screen height less 0.284 of the screen width. Example: h1 2000, screen
        // height 1920 and width 1080 give h2 = 306.72, and (int)(2000 − 1613.28) = 386.
        double h1 = viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.pll_spread_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop() +
                viewBundle.rclv_comment.getLayoutManager().getChildAt(0).getHeight();
        double screenHeight = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
        double h2 = screenWidth * 0.15 + screenWidth * 0.134;
        return (int) (h1 - (screenHeight - h2));
    }

    /**
     * 接口文章键盘弹起时滚动定位方法
     *
     * @param avtivity 上下文
     */
    public void scrolTo(Activity avtivity, AcademicCollatingOneDetailsViewBundle viewBundle, int height) {
        // Arms the one-shot scroll and detaches the previous listener, so only this call's
        // listener is registered on the decor view.
        isStart = true;
        View decorView = avtivity.getWindow().getDecorView();
        if (listener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isStart) {
                    // 当前视图最外层的View ，判断软键盘的开关状态
                    Rect r = new Rect();
                    // On the next layout pass, such as the keyboard opening for CommentDialog,
                    // this measures the visible frame height.
                    decorView.getWindowVisibleDisplayFrame(r);
                    int visibleHeight = r.bottom - r.top;//键盘显示后的高度
                    // The offset is the target height minus the visible height plus 0.284 of the
                    // screen width, clamped at 0. Example: height 2000, visible 1100 and width
                    // 1080 give 900 + 306.72, which becomes 1206.
                    double h2 = height - visibleHeight + screenWidth * 0.15 + screenWidth * 0.134;
                    int scrollHeight = (int) h2;
                    if (scrollHeight <= 0) {
                        scrollHeight = 0;
                    }
                    viewBundle.scrollview.scrollTo(0, scrollHeight);
                    // Clearing the flag makes later layout passes no-ops, while the listener stays
                    // registered until the next scrolTo removes it.
                    isStart = false;
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * 展示复制删除弹窗
     */
    public void showCopyAndDeletDialog(RecyclerViewAdapter adapter, RecyclerView recyclerView, int pos) {
        AcademicSpaceDetailsActivity avtivity = (AcademicSpaceDetailsActivity) ContextHandler.currentActivity();
        // The popup receives state, adapter, list, position and login info.
        CopyAndDeletPopup copyAndDeletPopup = new CopyAndDeletPopup(ContextHandler.currentActivity(), state, adapter, recyclerView, pos, loginInfoVo);
        // The popup is placed at the touch coordinates stored statically on
        // AcademicSpaceDetailsActivity. The cast above throws if the current activity is any other
        // class.
        copyAndDeletPopup.showPopWindowForTouchLocation(AcademicSpaceDetailsActivity.touchX, AcademicSpaceDetailsActivity.touchY);
    }

    /**
     * 打开个人详情
     */
    public void openPersonalDetail() {
        // Passes the entry owner's servId to the profile screen through state.post. detailInfoVo
        // must already be set by setData.
        state.post.put("servId", detailInfoVo.getServId());
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }

    /**
     * 点击来源栏
     */
    public void clickSourceContent() {
        // Matches the label logic in setData. A source user opens that user's space, with the
        // source as TYPE, REF_BACK as operType and the entry owner's id as operId. Otherwise a
        // course id opens the course screen. Otherwise nothing happens.
        if (detailInfoVo.getSourceInfo() != null && !TextUtils.isEmpty(detailInfoVo.getSourceInfo().getServId())) {
            QueryServInfoVo servVo = new QueryServInfoVo();
            servVo.setServId(detailInfoVo.getSourceInfo().getServId());
            servVo.setServName(detailInfoVo.getSourceInfo().getServName());
            servVo.setServIcon(detailInfoVo.getSourceInfo().getServIcon());
            state.post.put("TYPE", servVo);
            state.post.put(FieldContent.operType, "REF_BACK");
            //空间创建人ID
            state.post.put(FieldContent.operId, detailInfoVo.getServId());
            //跳转来源人空间
            ContextHandler.goForward(AcademicSpaceActivity.class, false, state);
        } else if (contentVo != null && contentVo.getEduInfo() != null && !TextUtils.isEmpty(contentVo.getEduInfo().getEduId())) {
            //课程ID
            state.post.put(FieldContent.eduId, contentVo.getEduInfo().getEduId());
            //跳转课程
            ContextHandler.goForward(ContinueEducationActivity.class, false, state);
        }
    }

    /**
     * 点击内容栏
     */
    public void clickContent() {
        // Relies on the typed object that setData parsed for the same type. Any type not listed
        // does nothing.
        switch (detailInfoVo.getType()) {
            case "LOCATION":
                //打开地图
                state.post.put("CHAT_SHOW_LOCATION", GsonUtil.gsonString(locationVo));
                ContextHandler.goForward(LocationShowActivity.class, state);
                break;
            case "FILE":
                //跳转某个课程频道数据详情
                if (contentVo != null && contentVo.getOperationInfo() != null) {
                    if ("EDU".equals(contentVo.getOperationInfo().getOperationType())) {
                        state.post.put(FieldContent.eduContentId, contentVo.getOperationInfo().getOperationId());
                        state.post.put("SHOW_SOURCE", true);
                        ContextHandler.goForward(ContinueEduDetailActivity.class, false, state);
                    } else {
                        //文件预览
                        GoForwardFilePreviewUtil.filePreview(state, fileVo);
                    }
                } else {
                    //文件预览
                    GoForwardFilePreviewUtil.filePreview(state, fileVo);
                }
                break;
            case "PUBLISH_OVERVIEW":
                // When operationInfo is present, its operationId is passed as the display URL.
                if (contentVo != null && contentVo.getOperationInfo() != null) {
                    state.post.put("WEB_COMMON_DISPLAY_URL", contentVo.getOperationInfo().getOperationId());
                    ContextHandler.goForward(ArticlePublishOverviewActivity.class, false, state);
                } else {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_can_not_see_the_content));
                }
                break;
            case "VOICE":
                // Only an EDU-linked voice entry opens course content. Every other voice entry
                // shows the can't-see toast.
                if (contentVo != null && contentVo.getOperationInfo() != null) {
                    if ("EDU".equals(contentVo.getOperationInfo().getOperationType())) {
                        state.post.put(FieldContent.eduContentId, contentVo.getOperationInfo().getOperationId());
                        state.post.put("SHOW_SOURCE", true);
                        ContextHandler.goForward(ContinueEduDetailActivity.class, false, state);
                    } else {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_can_not_see_the_content));
                    }
                } else {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_can_not_see_the_content));
                }
                break;
        }
    }


    /**
     * 点赞、转发弹窗
     */
    public void likeAndRead(AcademicCollatingOneDetailsViewBundle viewBundle, View currentView) {
        //点赞和转发的弹出菜单
        LikeAndReadPopupWindow likeAndReadPopupWindow = new LikeAndReadPopupWindow(ContextHandler.currentActivity());
        // The popup is primed with the current flags. Each button tag holds 0 or 1, and the
        // handler flips the tag and the label before calling the request, regardless of how the
        // request turns out.
        likeAndReadPopupWindow.setLike(detailInfoVo.isLike());
        likeAndReadPopupWindow.setRead(detailInfoVo.isRead());
        likeAndReadPopupWindow.setOnLikeAndReadPopupClickListener(new LikeAndReadPopupWindow.OnLikeAndReadPopupClickListener() {
            //点赞
            @Override
            public void onLikeClick(View view, TextView tv_like) {
                switch ((int) view.getTag()) {
                    case 0:
                        view.setTag(1);
                        tv_like.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                        zoonLike(viewBundle);
                        break;
                    case 1:
                        view.setTag(0);
                        tv_like.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_praise));
                        cancelZoonLike(viewBundle);
                        break;
                }
            }

            //转发
            @Override
            public void onReadClick(View view, TextView tv_read) {
                switch ((int) view.getTag()) {
                    case 0:
                        view.setTag(1);
                        tv_read.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                        zoonRead(viewBundle);
                        break;
                    case 1:
                        view.setTag(0);
                        tv_read.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_read));
                        cancelZoonRead(viewBundle);
                        break;
                }
            }
        });
        likeAndReadPopupWindow.showPopupWindow(currentView);
    }

    /**
     * 点赞空间
     */
    @AopDispatcher(ZoneLikeDispatcher.class)
    public void zoonLike(AcademicCollatingOneDetailsViewBundle viewBundle) {
        // The like flag is set only when the ZONE_LIKE result in state.data is present with
        // operFlag true. The liked icon wins over read, as it does in setData.
        BaseVo baseVo = (BaseVo) this.state.data.get("ZONE_LIKE");
        if (baseVo != null && baseVo.operFlag == true) {
            detailInfoVo.setLike(true);
            viewBundle.iv_like_read.setImageResource(R.drawable.img_btn_favorite_academic_one);
        }
    }

    /**
     * 取消点赞空间
     */
    @AopDispatcher(CancelZoneLikeDispatcher.class)
    public void cancelZoonLike(AcademicCollatingOneDetailsViewBundle viewBundle) {
        // On success the icon shows the read state if read, otherwise ic_more.
        BaseVo baseVo = (BaseVo) this.state.data.get("CANCEL_ZONE_LIKE");
        // A missing or failed CANCEL_ZONE_LIKE result leaves the flag and the icon unchanged.
        if (baseVo != null && baseVo.operFlag == true) {
            detailInfoVo.setLike(false);
            viewBundle.iv_like_read.setImageResource(detailInfoVo.isRead() ? R.drawable.img_btn_admire_academic_one : R.drawable.ic_more);
        }
    }

    /**
     * 转发空间
     */
    @AopDispatcher(ZoneReadDispatcher.class)
    public void zoonRead(AcademicCollatingOneDetailsViewBundle viewBundle) {
        // On success the icon shows read, unless the entry is also liked, because liked takes
        // precedence.
        BaseVo baseVo = (BaseVo) this.state.data.get("ZONE_READ");
        if (baseVo != null && baseVo.operFlag == true) {
            detailInfoVo.setRead(true);
            viewBundle.iv_like_read.setImageResource(detailInfoVo.isLike() ? R.drawable.img_btn_favorite_academic_one : R.drawable.img_btn_admire_academic_one);
        }
    }


    /**
     * 取消转发空间
     */
    @AopDispatcher(CancelZoneReadDispatcher.class)
    public void cancelZoonRead(AcademicCollatingOneDetailsViewBundle viewBundle) {
        // On success the icon falls back to liked if the entry is still liked, and to ic_more
        // otherwise.
        BaseVo baseVo = (BaseVo) this.state.data.get("CANCEL_ZONE_READ");
        if (baseVo != null && baseVo.operFlag == true) {
            detailInfoVo.setRead(false);
            viewBundle.iv_like_read.setImageResource(detailInfoVo.isLike() ? R.drawable.img_btn_favorite_academic_one : R.drawable.ic_more);
        }
    }

    /**
     * 请求关闭通知
     */
    public void requestChangeCloseMessage() {
        // The zone id goes into state.data before the request. The current flag picks the
        // direction: closed notifications get opened, and open ones get closed.
        state.data.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());
        if (detailInfoVo.isCloseMessage()) {
            openZoneMessage();
        } else {
            closeZoneMessage();
        }
    }

    /**
     * 开启通知
     */
    @AopDispatcher(OpenZoneMessageDispatcher.class)
    public void openZoneMessage() {
        // Only a successful OPEN_ZONE_MESSAGE result changes the flag. Otherwise the toggle stays
        // as it was.
        BaseVo baseVo = (BaseVo) this.state.data.get("OPEN_ZONE_MESSAGE");
        if (baseVo != null && baseVo.operFlag == true) {
            //改变通知状态
            changeCloseMessage(false);
        }
    }

    /**
     * 关闭通知
     */
    @AopDispatcher(CloseZoneMessageDispatcher.class)
    public void closeZoneMessage() {
        // Only a successful CLOSE_ZONE_MESSAGE result marks notifications closed.
        BaseVo baseVo = (BaseVo) this.state.data.get("CLOSE_ZONE_MESSAGE");
        if (baseVo != null && baseVo.operFlag == true) {
            //改变通知状态
            changeCloseMessage(true);
        }
    }

    /**
     * 改变消息通知状态
     */
    public void changeCloseMessage(boolean isClose) {
        // Stores the flag on the entry. The comment bar shows only for visitors with notifications
        // open, and is hidden for owners in both cases.
        detailInfoVo.setCloseMessage(isClose);
        if (detailInfoVo.isCloseMessage()) {
            viewBundle.pll_comment.setVisibility(View.GONE);
        } else {
            if (!((boolean) this.state.data.get(FieldContent.isMyAcademicSpace))) {
                viewBundle.pll_comment.setVisibility(View.VISIBLE);
            } else {
                viewBundle.pll_comment.setVisibility(View.GONE);
            }
        }
        // The flag is mirrored into state.data under isCloseMessage, and state.update is called
        // afterwards.
        state.data.put("isCloseMessage", detailInfoVo.isCloseMessage());
        state.update();
    }

}
