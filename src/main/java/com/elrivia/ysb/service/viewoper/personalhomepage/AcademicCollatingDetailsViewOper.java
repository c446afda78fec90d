/*
 * Drives the detail screen of one academic space entry. init wires the pull-to-refresh, load-more
 * and scroll listeners. setData then fills the header, the learning-sort or note preview, the
 * owner-only controls, the source row, the message switch, the comment list and the like/read rows
 * from an AcademicSpaceListVo. All methods share the State field: state.data carries flags such as
 * isMyAcademicSpace, servZoneId, commentId and content, plus BaseVo results under keys like
 * ZONE_LIKE, while getOperationData supplies the queried zone info, comment rows and new comment.
 * Writing a comment runs comment, then scrolTo (a one-shot layout listener), then CommentDialog,
 * then zoneComment, which patches the adapter list in place. init must run before setData, and
 * setData before any click handler, since those read detailInfoVo.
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
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsLearningSort;
import com.elrivia.ysb.model.im.MessageDetailsNoteVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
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
import com.elrivia.ysb.ui.im.util.ChatSmileUtils;
import com.elrivia.ysb.ui.note.activity.NoteShowActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSummaryDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.AcademicCollatingDetailsViewBundle;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;
import com.elrivia.ysb.view.popupwindow.LikeAndReadPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：学术整理详情逻辑处理
 */
@MarkRefresh
public class AcademicCollatingDetailsViewOper {
    /**
     * Flux state for this screen; it is not assigned here, so it must be set before setData,
     * refreshDate or any handler dereferences it.
     */
    State state;

    /**
     * 滚动偏移占屏幕宽度的比例
     */
    private static final double RATIO_COMMENT = 0.15;

    /**
     * 滚动偏移占屏幕宽度的比例
     */
    private static final double RATIO_SINGLE_COMMENT = 0.134;

    /**
     * Screen views, stored by init; most methods use this field, while comment and scrolTo use
     * their own viewBundle parameter.
     */
    AcademicCollatingDetailsViewBundle viewBundle;

    /**
     * Login info read once in init and only handed on to CopyAndDeletPopup.
     */
    private LoginInfoVo loginInfoVo;
    /**
     * Last vertical scroll offset seen by the scroll listener; clickToScroll reads it to pick a
     * direction, and it is 0 until the first scroll event.
     */
    private int scrollToY;
    /**
     * The single layout listener scrolTo keeps on the decor view; holding it lets the next scrolTo
     * remove it first, so listeners do not pile up.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * One-shot guard: scrolTo sets it, and the listener scrolls only while it is true and then
     * clears it, so later layout passes do not scroll again.
     */
    private boolean isStart;

    /**
     * Note payload parsed from the content JSON when the entry type is NOTE.
     */
    private MessageDetailsNoteVo noteVo;

    /**
     * Learning-sort payload parsed from the content JSON when the entry type is LEARNING_SORT.
     */
    private MessageDetailsLearningSort learningSort;

    /**
     * Screen width in pixels from init; the scroll offsets multiply it by RATIO_COMMENT and
     * RATIO_SINGLE_COMMENT.
     */
    public int screenWidth;

    /**
     * Parsed content of the shown entry; clickContent forwards it and reads its operation id, so
     * it reflects the last setData call.
     */
    private IMMessageContentVo contentVo;
    /**
     * Entry currently shown; setData replaces it, and the like, read and message methods change
     * its flags in place.
     */
    private AcademicSpaceListVo detailInfoVo;

    /**
     * Helper used only by setLikeAndReadData to fill the like and read rows.
     */
    private ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper;

    /**
     * Stores the collaborators, caches screen width and login info, then configures the views; it
     * must run before any other method here.
     */
    public void init(AcademicCollatingDetailsViewBundle viewBundle, ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper) {
        this.viewBundle = viewBundle;
        this.referenceArticalAdapterViewOper = referenceArticalAdapterViewOper;
        screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        loginInfoVo = ServShareData.loginInfoVo();

        // With focus and nested scrolling off, the comment list does not take focus and the outer
        // NestedScrollView scrolls the whole page, which the scroll-offset arithmetic below
        // assumes.
        viewBundle.rclv_comment.setFocusable(false);
        viewBundle.rclv_comment.setFocusableInTouchMode(false);
        viewBundle.rclv_comment.setNestedScrollingEnabled(false);

        // Both are turned on here; loadComment turns load-more off again when there are no
        // comments.
        viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
        viewBundle.smart_refresh_Layout.setEnableRefresh(true);
        //下拉刷新
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refreshDate ends the refresh and reapplies data, and load-more is set back on
                // after it, so it is on even if loadComment has just turned it off.
                refreshDate(refreshlayout);
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        //加载分页
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Paging is left to the adapter, which gets the layout so it can finish the
                // load-more; animation is cleared after the page request.
                RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.rclv_comment.getAdapter();
                adapter.paging(refreshlayout);
                adapter.isAnimation = false;
            }
        });

        viewBundle.scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Kept for clickToScroll, which has no scroll event of its own.
                scrollToY = scrollY;
                //在点赞阅读上方时显示向下箭头，否则显示向上箭头
                if (scrollY < getSpreadToTopHeight() && (scrollToY < getScrollViewMaxScroll())) {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
                } else {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_top);
                }
            }
        });
    }

    /**
     * 刷新数据
     */
    @AopDispatcher(QueryZoneInfoDispatcher.class)
    void refreshDate(RefreshLayout refreshlayout) {
        //完成下拉刷新操作
        refreshlayout.finishRefresh();
        ((RecyclerViewAdapter) viewBundle.rclv_comment.getAdapter()).setRefreshState();
        //我的学术空间/其他用户学术空间
        if ((boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
            // The refresh indicator is finished and the adapter reset before data is applied. The
            // isMyAcademicSpace flag, unboxed by the cast so it must be present, chooses between
            // the QUERY_SELF_ZONE_INFO and QUERY_OTHER_ZONE_INFO results.
            detailInfoVo = (AcademicSpaceListVo) state.getOperationData("QUERY_SELF_ZONE_INFO").object();
        } else {
            detailInfoVo = (AcademicSpaceListVo) state.getOperationData("QUERY_OTHER_ZONE_INFO").object();
        }
        // setData re-renders the whole page, including the comment list, from the fresh entry.
        setData(detailInfoVo);
    }

    /**
     * Renders one entry in a fixed order: header, content preview, owner controls, date, type,
     * source, message switch, comments, and like/read rows last. vo must be non-null and
     * state.data must hold isMyAcademicSpace.
     */
    public void setData(AcademicSpaceListVo vo) {
        detailInfoVo = vo;
        // Avatar and name come straight from the entry.
        ImageLoader.loadHeader(vo.getServIcon()).into(viewBundle.iv_detail_head);
        viewBundle.tv_detail_name.setText(vo.getServName());
        // A non-empty comment is shown after passing through ChatSmileUtils.getSmiledText;
        // otherwise the no-comment spacer takes its place.
        if (!TextUtils.isEmpty(vo.getComment())) {
            viewBundle.space_no_comment.setVisibility(View.GONE);
            viewBundle.tv_comment.setVisibility(View.VISIBLE);
            viewBundle.tv_comment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), vo.getComment()));
        } else {
            viewBundle.space_no_comment.setVisibility(View.VISIBLE);
            viewBundle.tv_comment.setVisibility(View.GONE);
        }
        // The content field is JSON; its custom part is serialized back to a string and parsed
        // again into the type-specific class below.
        contentVo = GsonUtil.gsonToBean(vo.getContent(), IMMessageContentVo.class);
        // Only LEARNING_SORT and NOTE are handled; any other type leaves both preview panes as the
        // previous call set them.
        if ("LEARNING_SORT".equals(vo.getType())) {
            learningSort = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsLearningSort.class);

            // Shown first, but hidden again below when the entry has no chat lines.
            viewBundle.pll_chat_content.setVisibility(View.VISIBLE);
            viewBundle.pll_note_content.setVisibility(View.GONE);

            // Without an image key the cover, its frame and the image spacer are all hidden.
            if (TextUtils.isEmpty(learningSort.getImageObjectKey())) {
                viewBundle.iv_cover.setVisibility(View.GONE);
                viewBundle.fl_cover.setVisibility(View.GONE);
                viewBundle.space_no_image.setVisibility(View.GONE);
            } else {
                viewBundle.iv_cover.setVisibility(View.VISIBLE);
                viewBundle.fl_cover.setVisibility(View.VISIBLE);
                viewBundle.space_no_image.setVisibility(View.VISIBLE);
                // The size style string is passed unchanged to the image loader.
                ImageLoader.loadPermImg(learningSort.getImageObjectKey()).size("style/250px_style").into(viewBundle.iv_cover);
                // The play badge appears only when the image type is exactly VIDEO.
                if (!TextUtils.isEmpty(learningSort.getImageType()) && "VIDEO".equals(learningSort.getImageType())) {
                    viewBundle.iv_video_pic.setVisibility(View.VISIBLE);
                } else {
                    viewBundle.iv_video_pic.setVisibility(View.GONE);
                }
            }
            // contentArr fills at most two rows. Empty or null hides the pane; one item fills row
            // one and blanks row two; two or more fill rows one and two from items 0 and 1, and
            // the rest are not shown, e.g. three items show only items 0 and 1.
            if (learningSort.getContentArr() == null || learningSort.getContentArr().size() == 0) {
                viewBundle.pll_chat_content.setVisibility(View.GONE);
            } else {
                viewBundle.pll_chat_content.setVisibility(View.VISIBLE);
                if (learningSort.getContentArr().size() == 1) {
                    if (!TextUtils.isEmpty(learningSort.getContentArr().get(0).getServName())) {
                        // A name gets a full-width colon appended; a missing name leaves the label
                        // empty.
                        viewBundle.tv_chat_name_one.setText(learningSort.getContentArr().get(0).getServName() + "：");
                    } else {
                        viewBundle.tv_chat_name_one.setText("");
                    }
                    if (!TextUtils.isEmpty(learningSort.getContentArr().get(0).getContent())) {
                        viewBundle.tv_chat_content_one.setText(learningSort.getContentArr().get(0).getContent());
                    } else {
                        viewBundle.tv_chat_content_one.setText("");
                    }
                    // Row two is cleared so text from an earlier setData does not linger.
                    viewBundle.tv_chat_name_two.setText("");
                    viewBundle.tv_chat_content_two.setText("");
                } else {
                    if (!TextUtils.isEmpty(learningSort.getContentArr().get(0).getServName())) {
                        viewBundle.tv_chat_name_one.setText(learningSort.getContentArr().get(0).getServName() + "：");
                    } else {
                        viewBundle.tv_chat_name_one.setText("");
                    }
                    if (!TextUtils.isEmpty(learningSort.getContentArr().get(0).getContent())) {
                        viewBundle.tv_chat_content_one.setText(learningSort.getContentArr().get(0).getContent());
                    } else {
                        viewBundle.tv_chat_content_one.setText("");
                    }
                    if (!TextUtils.isEmpty(learningSort.getContentArr().get(1).getServName())) {
                        viewBundle.tv_chat_name_two.setText(learningSort.getContentArr().get(1).getServName() + "：");
                    } else {
                        viewBundle.tv_chat_name_two.setText("");
                    }
                    if (!TextUtils.isEmpty(learningSort.getContentArr().get(1).getContent())) {
                        viewBundle.tv_chat_content_two.setText(learningSort.getContentArr().get(1).getContent());
                    } else {
                        viewBundle.tv_chat_content_two.setText("");
                    }
                }
            }
        } else if ("NOTE".equals(vo.getType())) {
            // Note branch: the same double parse, into MessageDetailsNoteVo.
            noteVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsNoteVo.class);

            viewBundle.pll_chat_content.setVisibility(View.GONE);
            viewBundle.pll_note_content.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(noteVo.getImageObjectKey())) {
                viewBundle.fl_cover.setVisibility(View.VISIBLE);
                viewBundle.space_no_image.setVisibility(View.VISIBLE);
                // Notes load the cover from the imageObjectKey field with a larger size style, and
                // show the play badge only for type VIDEO.
                ImageLoader.loadPermImg(noteVo.imageObjectKey).size("style/500w_style").into(viewBundle.iv_cover);
                viewBundle.iv_video_pic.setVisibility("VIDEO".equals(noteVo.imageType) ? View.VISIBLE : View.GONE);
            } else {
                viewBundle.fl_cover.setVisibility(View.GONE);
                viewBundle.space_no_image.setVisibility(View.GONE);
            }

            //笔记内容按行拼接
            StringBuilder sb = new StringBuilder();
            if (noteVo.getContentArr() != null && noteVo.getContentArr().size() > 0) {
                for (int i = 0; i < noteVo.getContentArr().size(); i++) {
                    if (i != 0) {
                        sb.append("\n");
                    }
                    sb.append(noteVo.getContentArr().get(i));
                }
            }
            // Line budgets depend on what exists: title and body give 1 title line and 2 body
            // lines; title alone gets 3; body alone gets 3.
            if (!TextUtils.isEmpty(noteVo.getTitle())) {
                if (sb.length() > 0) {
                    viewBundle.tv_title.setMaxLines(1);
                    viewBundle.tv_content.setMaxLines(2);
                } else {
                    viewBundle.tv_title.setMaxLines(3);
                }
                viewBundle.tv_title.setVisibility(View.VISIBLE);
                viewBundle.tv_title.setText(noteVo.title);
            } else {
                viewBundle.tv_title.setVisibility(View.GONE);
                viewBundle.tv_content.setMaxLines(3);
            }

            // The body is shown only when the joined text is non-empty.
            if (sb.length() > 0) {
                viewBundle.tv_content.setVisibility(View.VISIBLE);
                viewBundle.tv_content.setText(sb.toString());
            } else {
                viewBundle.tv_content.setVisibility(View.GONE);
            }
        }

        // The owner sees the delete action and no like/read button; other users get the button,
        // whose icon prefers like, then read, then the more icon.
        if ((boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
            viewBundle.tv_delete.setVisibility(View.VISIBLE);
            viewBundle.iv_like_read.setVisibility(View.GONE);

        } else {
            viewBundle.tv_delete.setVisibility(View.GONE);
            // This hide is only temporary: setLikeAndReadData at the end of setData sets this
            // row's visibility again.
            viewBundle.pll_like_read.setVisibility(View.GONE);
            viewBundle.iv_like_read.setVisibility(View.VISIBLE);
            if (vo.isLike()) {
                viewBundle.iv_like_read.setImageResource(R.drawable.img_btn_favorite_academic_one);
            } else if (vo.isRead()) {
                viewBundle.iv_like_read.setImageResource(R.drawable.img_btn_admire_academic_one);
            } else {
                viewBundle.iv_like_read.setImageResource(R.drawable.ic_more);
            }
        }

        // createDatetime is read with the given pattern and turned into a relative display string
        // by DateUtil.
        viewBundle.tv_detail_date.setText(DateUtil.formatTimeForWeChatMoments(detailInfoVo.getCreateDatetime(), "yyyy-MM-dd HH:mm:ss"));

        // The zone type label is shown only when its description is non-empty.
        if (!TextUtils.isEmpty(detailInfoVo.getZoneTypeDesc())) {
            viewBundle.tv_zone_type_desc.setVisibility(View.VISIBLE);
            viewBundle.tv_zone_type_desc.setText(detailInfoVo.getZoneTypeDesc());
        } else {
            viewBundle.tv_zone_type_desc.setVisibility(View.GONE);
        }

        // The source row needs sourceInfo with a non-empty servId; clickSourceContent reads the
        // same sourceInfo.
        if (detailInfoVo.getSourceInfo() != null && !TextUtils.isEmpty(detailInfoVo.getSourceInfo().getServId())) {
            viewBundle.tv_source.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setText(detailInfoVo.getSourceInfo().getServName());
        } else {
            viewBundle.tv_source.setVisibility(View.GONE);
            viewBundle.tv_source_name.setVisibility(View.GONE);
        }

        // Applies the stored message flag, which also writes isCloseMessage into state.data and
        // calls state.update.
        changeCloseMessage(detailInfoVo.isCloseMessage);

        // The spread section and its icon are always hidden here, and the comment title is reset
        // to the latest-message string.
        viewBundle.pll_spread.setVisibility(View.GONE);

        viewBundle.tv_comment_title.setText(ContextHandler.currentActivity().getString(R.string.str_latest_message));
        viewBundle.iv_spread.setVisibility(View.GONE);
        //他人的学术空间才显示评论说明
        if (!(boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
            viewBundle.tv_comment_desc.setVisibility(View.VISIBLE);
        } else {
            viewBundle.tv_comment_desc.setVisibility(View.GONE);
        }

        // Comments load before the like/read rows; setLikeAndReadData runs last, so its visibility
        // for pll_like_read wins over the earlier hide.
        loadComment(detailInfoVo);

        setLikeAndReadData(detailInfoVo);
    }

    /**
     * Hides the like/read area when both lists are empty or null. The divider shows only when both
     * have entries, and each non-empty list is filled through setPraiseData with its own icon;
     * e.g. two likes and no reads show the area and the like row, with no divider and no read row.
     */
    private void setLikeAndReadData(AcademicSpaceListVo vo) {
        /*没有点赞的人和阅读的人*/
        if ((vo.likeArr == null || vo.likeArr.isEmpty()) && (vo.readArr == null || vo.readArr.isEmpty())) {
            viewBundle.pll_like_read.setVisibility(View.GONE);
        } else {
            viewBundle.pll_like_read.setVisibility(View.VISIBLE);
            if ((vo.likeArr == null || vo.likeArr.isEmpty()) || (vo.getReadArr() == null || vo.getReadArr().isEmpty())) {
                viewBundle.view_line.setVisibility(View.GONE);
            } else {
                viewBundle.view_line.setVisibility(View.VISIBLE);
            }
            if (vo.likeArr == null || vo.likeArr.isEmpty()) {
                viewBundle.ptv_like.setVisibility(View.GONE);
            } else {
                viewBundle.ptv_like.setVisibility(View.VISIBLE);
                viewBundle.ptv_like.setUnRelationBlack();
                referenceArticalAdapterViewOper.setPraiseData(viewBundle.ptv_like, vo.likeArr, R.drawable.ic_like);
            }
            if (vo.getReadArr() == null || vo.getReadArr().isEmpty()) {
                viewBundle.ptv_read.setVisibility(View.GONE);
            } else {
                viewBundle.ptv_read.setVisibility(View.VISIBLE);
                viewBundle.ptv_read.setUnRelationBlack();
                referenceArticalAdapterViewOper.setPraiseData(viewBundle.ptv_read, vo.getReadArr(), R.drawable.img_visit);
            }
        }
    }

    //加载评论
    @AopDispatcher(ZoneInfoCommentListDispatcher.class)
    public void loadComment(AcademicSpaceListVo vo) {
        // Rows come from the QUERY_ZONE_INFO_COMMENT_LIST result; a non-empty list shows the list
        // and its divider, and only then is state.update called.
        List<ArticleInfoCommentVo> list = state.getOperationData("QUERY_ZONE_INFO_COMMENT_LIST").rows();
        if (list != null && list.size() > 0) {
            viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            viewBundle.view_spread_comment_line.setVisibility(View.VISIBLE);
            state.update();
        } else {
            /*无评论:评论列表和分割线隐藏*/
            viewBundle.pll_comment_list.setVisibility(View.GONE);
            viewBundle.view_spread_comment_line.setVisibility(View.GONE);
            // With no comments, load-more is turned off; the refresh listener turns it back on.
            viewBundle.smart_refresh_Layout.setEnableLoadmore(false);

        }
        // The comment container is always visible, even when its list is hidden.
        viewBundle.pll_spread_comment.setVisibility(View.VISIBLE);
    }

    /**
     * 评论
     * 0:文章详情
     * 1:对文章详情评论点击评论按钮
     * 2:对回复评论
     *
     * @param type 评论类型
     */
    public void comment(final Activity activity, RecyclerViewAdapter adapter, final AcademicCollatingDetailsViewBundle viewBundle, int type) {
        // position stays -1 for a new top-level comment (type 0), since no list row is its target.
        int position = -1;
        String hint = "";
        switch (type) {
            // Type 0 scrolls to the like/read block plus the spacer bottom and drops commentId, so
            // the post is not a reply.
            case 0:
                scrolTo(activity, viewBundle, viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.space_line.getBottom());
                state.data.remove("commentId");
                hint = activity.getResources().getString(R.string.str_talk_about);
                break;
            // Type 1 replies to the top-level comment at adapter.position and stores that
            // comment's id as the target.
            case 1:
                scrolTo(activity, viewBundle, commentScrolTo(viewBundle, adapter.position));
                position = adapter.position;
                state.data.put("commentId", ((ArticleInfoCommentVo) adapter.vo()).getCommentId());
                hint = activity.getResources().getString(R.string.str_reply2);
                break;
            // Type 2 replies to a nested reply: position is its parent row, the hint names the
            // replied user, and the nested reply's id becomes the target.
            case 2:
                scrolTo(activity, viewBundle, replyScrolTo(viewBundle, adapter));
                position = adapter.upOneLevelPosition;
                hint = activity.getResources().getString(R.string.str_reply) + ((ArticleInfoRefCommentVo) adapter.vo()).getServName() + "：";
                state.data.put("commentId", ((ArticleInfoRefCommentVo) adapter.vo()).getCommentId());
                break;
        }
        // Dialog key is the activity class plus servZoneId, with the target commentId added for
        // replies, e.g. "class X_Z1" or "class X_Z1_C9", so each target gets its own key.
        String mDialogKey = activity.getClass().toString() + "_" + state.data.get(FieldContent.servZoneId);
        if (state.data.containsKey("commentId")) {
            mDialogKey += "_" + state.data.get("commentId");
        }
        final int finalPosition = position;
        // Only non-empty input is sent: it is stored as content in state.data, then zoneComment
        // runs with the captured position and type.
        new CommentDialog(ContextHandler.currentActivity(), mDialogKey, hint, (input) -> {
            if (!TextUtils.isEmpty(input)) {
                state.data.put("content", input);
                zoneComment(viewBundle.rclv_comment, finalPosition, type);
            }
        }).show();
    }

    /**
     * 文档详情评论
     *
     * @param recyclerView recyclerView
     * @param position     被回复评论的位置
     * @param type         评论类型
     */
    @AopDispatcher(ZoneCommentDispatcher.class)
    public void zoneComment(RecyclerView recyclerView, int position, int type) {
        // Reads the ZONE_COMMENT result; a null result changes nothing.
        ArticleCommentVo vo = (ArticleCommentVo) state.getOperationData("ZONE_COMMENT").object();
        if (vo != null) {
            viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            viewBundle.view_spread_comment_line.setVisibility(View.VISIBLE);
            List<ArticleInfoCommentVo> list = ((RecyclerViewAdapter) recyclerView.getAdapter()).getList();
            // A new top-level comment is built from the result, inserted at index 0 and the list
            // reloaded. The scroll is posted so it runs after layout, because
            // getCommentFinishScroll measures the height of child 0.
            if (type == 0) {
                ArticleInfoCommentVo articleInfoCommentVo = new ArticleInfoCommentVo();
                articleInfoCommentVo.setServId(vo.getServId());
                articleInfoCommentVo.setServName(vo.getServName());
                articleInfoCommentVo.setServIcon(vo.getServIcon());
                articleInfoCommentVo.setCommentDatetimeDesc(vo.getCommentDatetimeDesc());
                articleInfoCommentVo.setCommentId(vo.getCommentId());
                articleInfoCommentVo.setContent(vo.getContent());
                list.add(0, articleInfoCommentVo);
                ((RecyclerViewAdapter) recyclerView.getAdapter()).load(list);
                viewBundle.pll_comment_list.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.scrollview.scrollTo(0, getCommentFinishScroll());
                    }
                });
            } else {
                // A reply is appended to the nested reply list of the row at position, which must
                // be a valid index, as types 1 and 2 provide.
                ArticleInfoRefCommentVo refCommentVo = new ArticleInfoRefCommentVo();
                refCommentVo.setServId(vo.getServId());
                refCommentVo.setServName(vo.getServName());
                refCommentVo.setContent(vo.getContent());
                refCommentVo.setCommentId(vo.getCommentId());
                // The reference name is kept only when the replied-to user differs from the author
                // of the top-level comment.
                if (!list.get(position).getServId().equals(vo.getRefServId())) {
                    refCommentVo.setRefServId(vo.getRefServId());
                    refCommentVo.setRefServName(vo.getRefServName());
                }
                // A missing nested list is created, so the first reply on a comment works too.
                if (list.get(position).getRefCommentArr() != null) {
                    list.get(position).getRefCommentArr().add(refCommentVo);
                } else {
                    List<ArticleInfoRefCommentVo> refCommentArr = new ArrayList<>();
                    refCommentArr.add(refCommentVo);
                    list.get(position).setRefCommentArr(refCommentArr);
                }
                ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(list, position);
            }
        }
    }

    /**
     * 评论滚动坐标
     *
     * @return scrollto_y
     */
    public int commentScrolTo(AcademicCollatingDetailsViewBundle viewBundle, int position) {
        /*点赞阅读评论距离顶部距离+相关文章和查看全部距离距离顶部距离+评论列表距离顶部距离+rclv_comment距离顶部距离*/
        int y = viewBundle.layout_detail_like_read_comment.
                getTop() + viewBundle.pll_spread_comment.getTop()
                + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop();
        // Adds the heights of rows 0 to position-1, taking layout child i as row i, then the
        // bottom of that row's show-more view plus 10. E.g. tops 1000+20+40+10=1070, rows 200 and
        // 150, position 2, show-more bottom 120 gives 1070+350+130=1550.
        for (int i = 0; i < position; i++) {
            y += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        /*pll_show_more项的bottom + 10*/
        return y + (viewBundle.rclv_comment.getLayoutManager().getChildAt(position).findViewById(R.id.pll_show_more).getBottom() + 10);
    }

    /**
     * 回复滚动坐标
     *
     * @param adapter RecyclerViewAdapter
     * @return scrollto_y
     */
    public int replyScrolTo(AcademicCollatingDetailsViewBundle viewBundle, RecyclerViewAdapter adapter) {
            /*点赞阅读评论距离顶部距离+评论列表距离顶部距离+rclv_comment距离顶部距离*/
        int y = viewBundle.layout_detail_like_read_comment.
                getTop() + viewBundle.pll_spread_comment.getTop()
                + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop();
        // Same base sum, plus the parent rows before upOneLevelPosition and the top of pll_comment
        // inside the parent row.
        for (int i = 0; i < adapter.upOneLevelPosition; i++) {
            y += viewBundle.rclv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        y += viewBundle.rclv_comment.getLayoutManager().getChildAt(adapter.upOneLevelPosition)
                .findViewById(R.id.pll_comment).getTop();
        // The parent row's nested list supplies the reply heights.
        RecyclerView rv_comment = viewBundle.rclv_comment.getLayoutManager()
                .getChildAt(adapter.upOneLevelPosition).findViewById(R.id.rv_comment);
        // Reply heights are summed from 0 through adapter.position inclusive, so the target is the
        // bottom of the replied-to reply.
        for (int i = 0; i < adapter.position + 1; i++) {
            y += rv_comment.getLayoutManager().getChildAt(i).getHeight();
        }
        // E.g. base 1070, one parent row 200, pll_comment top 80, and replies 40 and 50 with
        // position 1 give 1070+200+80+90=1440.
        return y;
    }

    /**
     * 点击滚动到顶部或者底部
     */
    public void clickToScroll() {
        //在点赞阅读上方时向下滚动，否则回到顶部
        if (scrollToY < getSpreadToTopHeight() && (scrollToY < getScrollViewMaxScroll())) {
            // Above the block and not at the bottom, it scrolls to the block top clamped to the
            // max, e.g. top 800 and max 600 scroll to 600.
            int top = getSpreadToTopHeight();
            int max = getScrollViewMaxScroll();
            viewBundle.scrollview.scrollTo(0, top > max ? max : top);
        } else {
            // Otherwise it goes back to y 1.
            viewBundle.scrollview.scrollTo(0, 1);
        }
    }

    /**
     * 评论滚动完成效果
     * 点赞阅读下面+查看全部下面+评论列表距离顶部距离+rclv_comment距离顶部距离
     * +1条评论的高度（不确定高度）
     */
    public int getCommentFinishScroll() {
        // Bottom of the newest comment: the nested tops plus the height of child 0, which is the
        // row zoneComment just inserted at index 0.
        double y = viewBundle.layout_detail_like_read_comment.
                getTop() + viewBundle.pll_spread_comment.getTop()
                + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop()
                + viewBundle.rclv_comment.getLayoutManager().getChildAt(0).getHeight();//第0位评论高度
        double height = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
        // The scroll puts that bottom about 0.284 screen widths above the screen bottom; e.g.
        // width 1080 and height 1920 give 1920-162-144.72=1613.28, so y 2100 scrolls to 486.
        return (int) (y - (height - screenWidth * RATIO_COMMENT - screenWidth * RATIO_SINGLE_COMMENT));
    }

    /**
     * 软键盘弹出后滚动
     *
     * @param activity      activity
     * @param viewBundle    AcademicCollatingDetailsViewBundle
     * @param lastEditViewY height
     */
    public void scrolTo(final Activity activity, final AcademicCollatingDetailsViewBundle viewBundle, final int lastEditViewY) {
        // isStart is set before the old listener is swapped out, so exactly one pending scroll is
        // armed.
        isStart = true;
        final View decorView = activity.getWindow().getDecorView();
        if (listener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        // On the next layout pass, such as the keyboard opening, it measures the visible frame and
        // scrolls once. Target y is lastEditViewY - displayHeight + 0.284*screenWidth, floored at
        // 0; e.g. 1550-1000+306.72 gives 856.
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isStart) {
                    Rect rect = new Rect();
                    decorView.getWindowVisibleDisplayFrame(rect);
                    int displayHeight = rect.bottom - rect.top;//可视高度
                    double y_ = (lastEditViewY - displayHeight + screenWidth * RATIO_COMMENT + screenWidth * RATIO_SINGLE_COMMENT);
                    int y = (int) y_;
                    viewBundle.scrollview.scrollTo(0, y <= 0 ? 0 : y);
                    isStart = false;
                }
            }
        };
        // The listener stays attached after firing; isStart stops repeat scrolls and the next
        // scrolTo removes it.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * 获取点赞阅读+查看全部到顶部距离
     *
     * @return 距离
     */
    public int getSpreadToTopHeight() {
        // Top of the like/read/comment block within its parent, used as both the scroll target and
        // the arrow threshold.
        return viewBundle.layout_detail_like_read_comment.getTop();
    }

    /**
     * 获取scrollView最大滚动值
     *
     * @return value
     */
    public int getScrollViewMaxScroll() {
        // Content height minus viewport minus 10, e.g. 3000-1800-10=1190, so the last 10 px count
        // as the bottom.
        return viewBundle.scrollview.getChildAt(0).getHeight() - viewBundle.scrollview.getMeasuredHeight() - 10;
    }

    /**
     * 评论删除复制弹窗
     *
     * @param adapter   RecyclerViewAdapter
     * @param recyclerView RecyclerView
     */
    public void showCopyAndDeletDialog(RecyclerViewAdapter adapter, RecyclerView recyclerView, int type) {
        //获取触摸屏幕的位置
        AcademicSpaceDetailsActivity activity = (AcademicSpaceDetailsActivity) ContextHandler.currentActivity();
        // The current activity must be AcademicSpaceDetailsActivity or the cast throws; the popup
        // opens at that class's static touch coordinates.
        new CopyAndDeletPopup(ContextHandler.currentActivity(), state, adapter, recyclerView, type, loginInfoVo).showPopWindowForTouchLocation(AcademicSpaceDetailsActivity.touchX, AcademicSpaceDetailsActivity.touchY);
    }

    /**
     * 打开个人详情
     */
    public void openPersonalDetail() {
        // Opens the author's personal page by passing servId through state.post.
        state.post.put("servId", detailInfoVo.getServId());
        ContextHandler.goForward(PersonalDetailActivity.class, false, this.state);
    }

    /**
     * 查看来源
     */
    public void clickSourceContent() {
        // Relies on sourceInfo being non-null, which is true whenever the source row was shown by
        // setData.
        QueryServInfoVo vo = new QueryServInfoVo();
        vo.setServId(detailInfoVo.getSourceInfo().getServId());
        vo.setServName(detailInfoVo.getSourceInfo().getServName());
        vo.setServIcon(detailInfoVo.getSourceInfo().getServIcon());
        state.post.put("TYPE", vo);
        // Passed on as REF_BACK, with the entry author's servId as operId.
        state.post.put(FieldContent.operType, "REF_BACK");
        state.post.put(FieldContent.operId, detailInfoVo.getServId());
        ContextHandler.goForward(AcademicSpaceActivity.class, false, this.state);
    }

    public void clickContent() {
        // Learning sorts forward the space flags and the parsed content, plus forwardId when the
        // content has an operation id; notes open only when that id exists, and other types do
        // nothing.
        if ("LEARNING_SORT".equals(detailInfoVo.getType())) {
            state.post.put(FieldContent.isMyAcademicSpace, state.data.get(FieldContent.isMyAcademicSpace));
            state.post.put(FieldContent.servZoneId, state.data.get(FieldContent.servZoneId));
            state.post.put("content", contentVo);
            if (contentVo != null && contentVo.getOperationInfo() != null && !TextUtils.isEmpty(contentVo.getOperationInfo().getOperationId())) {
                state.post.put(FieldContent.forwardId, contentVo.getOperationInfo().getOperationId());
            }
            ContextHandler.goForward(AcademicSummaryDetailActivity.class, false, this.state);
        } else if ("NOTE".equals(detailInfoVo.getType())) {
            if (contentVo != null && contentVo.getOperationInfo() != null && !TextUtils.isEmpty(contentVo.getOperationInfo().getOperationId())) {
                NoteShowActivity.goForward(state, contentVo.getOperationInfo().getOperationId());
            }
        }
    }

    /**
     * 点赞阅读
     */
    public void likeAndRead(AcademicCollatingDetailsViewBundle viewBundle, View view) {
        // The popup starts from the entry's current like and read flags.
        LikeAndReadPopupWindow likeAndReadPopupWindow = new LikeAndReadPopupWindow(ContextHandler.currentActivity());
        likeAndReadPopupWindow.setLike(detailInfoVo.isLike());
        likeAndReadPopupWindow.setRead(detailInfoVo.isRead());
        likeAndReadPopupWindow.setOnLikeAndReadPopupClickListener(new LikeAndReadPopupWindow.OnLikeAndReadPopupClickListener() {
            @Override
            public void onLikeClick(View view, TextView like) {
                // The tag must be an Integer 0 or 1; the tag and label flip before the request, so
                // they change even if the request then fails.
                switch ((int) view.getTag()) {
                    case 0:
                        view.setTag(1);
                        like.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                        zoonLike(viewBundle);
                        break;
                    case 1:
                        view.setTag(0);
                        like.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_praise));
                        cancelZoonLike(viewBundle);
                        break;
                }
            }

            @Override
            public void onReadClick(View view, TextView read) {
                switch ((int) view.getTag()) {
                    case 0:
                        view.setTag(1);
                        read.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                        zoonRead(viewBundle);
                        break;
                    case 1:
                        view.setTag(0);
                        read.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_read));
                        cancelZoonRead(viewBundle);
                        break;
                }
            }
        });
        likeAndReadPopupWindow.showPopupWindow(view);

    }

    /**
     * 点赞阅读图标跳转
     */
    public void clickLikeAndReadHead(RecyclerViewAdapter adapter) {
        // Opens the personal page of the user on the tapped like/read avatar.
        state.post.put("servId", ((ArticleLikeVo) adapter.vo()).getServId());
        ContextHandler.goForward(PersonalDetailActivity.class, false, this.state);
    }

    /**
     * 点赞
     */
    @AopDispatcher(ZoneLikeDispatcher.class)
    public void zoonLike(AcademicCollatingDetailsViewBundle viewBundle) {
        // Only a ZONE_LIKE result with operFlag set updates the flag and icon; like has top icon
        // priority, matching setData.
        BaseVo vo = (BaseVo) state.data.get("ZONE_LIKE");
        if (vo != null && vo.operFlag) {
            detailInfoVo.setLike(true);
            viewBundle.iv_like_read.setImageResource(R.drawable.img_btn_favorite_academic_one);
        }
    }

    /**
     * 取消点赞
     */
    @AopDispatcher(CancelZoneLikeDispatcher.class)
    public void cancelZoonLike(AcademicCollatingDetailsViewBundle viewBundle) {
        // On success the icon falls back to read if read is set, else the more icon.
        BaseVo vo = (BaseVo) state.data.get("CANCEL_ZONE_LIKE");
        if (vo != null && vo.operFlag) {
            detailInfoVo.setLike(false);
            viewBundle.iv_like_read.setImageResource(detailInfoVo.isRead() ? R.drawable.img_btn_admire_academic_one : R.drawable.ic_more);
        }
    }

    /**
     * 阅读
     */
    @AopDispatcher(ZoneReadDispatcher.class)
    public void zoonRead(AcademicCollatingDetailsViewBundle viewBundle) {
        // Read shows its icon only when the entry is not also liked.
        BaseVo vo = (BaseVo) state.data.get("ZONE_READ");
        if (vo != null && vo.operFlag) {
            detailInfoVo.setRead(true);
            viewBundle.iv_like_read.setImageResource(detailInfoVo.isLike() ? R.drawable.img_btn_favorite_academic_one : R.drawable.img_btn_admire_academic_one);
        }
    }

    /**
     * 取消阅读
     */
    @AopDispatcher(CancelZoneReadDispatcher.class)
    public void cancelZoonRead(AcademicCollatingDetailsViewBundle viewBundle) {
        // On success the icon shows like if still liked, else the more icon.
        BaseVo vo = (BaseVo) state.data.get("CANCEL_ZONE_READ");
        if (vo != null && vo.operFlag) {
            detailInfoVo.setRead(false);
            viewBundle.iv_like_read.setImageResource(detailInfoVo.isLike() ? R.drawable.img_btn_favorite_academic_one : R.drawable.ic_more);
        }
    }

    /**
     * 请求开启/关闭动态
     */
    public void requestChangeCloseMessage() {
        // servZoneId is stored for the request, then the current flag picks the action: a closed
        // entry is opened and an open one is closed.
        state.data.put(FieldContent.servZoneId, detailInfoVo.getServZoneId());
        if (detailInfoVo.isCloseMessage()) {
            openZoneMessage();
        } else {
            closeZoneMessage();
        }
    }

    @AopDispatcher(OpenZoneMessageDispatcher.class)
    public void openZoneMessage() {
        // The flag flips only when OPEN_ZONE_MESSAGE succeeded.
        BaseVo vo = (BaseVo) state.data.get("OPEN_ZONE_MESSAGE");
        if (vo != null && vo.operFlag) {
            changeCloseMessage(false);
        }
    }

    @AopDispatcher(CloseZoneMessageDispatcher.class)
    public void closeZoneMessage() {
        // The flag flips only when CLOSE_ZONE_MESSAGE succeeded.
        BaseVo vo = (BaseVo) state.data.get("CLOSE_ZONE_MESSAGE");
        if (vo != null && vo.operFlag) {
            changeCloseMessage(true);
        }
    }

    /*改变评论显示或隐藏*/
    public void changeCloseMessage(boolean close) {
        // The comment entry shows only when messages are open and the space is not the viewer's
        // own; e.g. open on another user's space shows it, and open on one's own hides it.
        detailInfoVo.setCloseMessage(close);
        if (detailInfoVo.isCloseMessage()) {
            viewBundle.pll_comment.setVisibility(View.GONE);
        } else {
            if (!(boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                viewBundle.pll_comment.setVisibility(View.VISIBLE);
            } else {
                viewBundle.pll_comment.setVisibility(View.GONE);
            }
        }
        // The flag is mirrored into state.data as isCloseMessage and state.update is called on
        // every change.
        state.data.put("isCloseMessage", detailInfoVo.isCloseMessage());
        state.update();
    }
}
