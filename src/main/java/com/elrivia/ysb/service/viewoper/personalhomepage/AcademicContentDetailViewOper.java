/*
 * Renders one academic-space post on a detail screen and handles the actions taken on it:
 * spreading, liking, marking as read, commenting, muting messages and opening related screens.
 * init wires the refresh, load-more and scroll listeners, and setSelfZoneData (also reached
 * through setOtherZoneData and refreshDate) parses the post's JSON content by type and toggles
 * each view in the bundle, writing the same data into a parallel set of _share views. Methods
 * annotated with a dispatcher read their outcome from the shared State, either through
 * getOperationData or straight from state.data, and then patch local lists, flags and icons.
 * Scroll helpers add up view tops to find offsets inside the NestedScrollView so the page can jump
 * to the spread row, a comment or the reply field. isRequestLike serializes spread requests, and
 * isQuestion and isOriginal, set while rendering, later decide comment-bar visibility and which
 * share card is filled.
 */
package com.elrivia.ysb.service.viewoper.personalhomepage;

import android.app.Activity;
import android.graphics.Rect;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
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
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.framework.util.GsonUtil;
import com.elrivia.framework.util.ImageUtils;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.im.IMMessageContentVo;
import com.elrivia.ysb.model.im.MessageDetailsImageVo;
import com.elrivia.ysb.model.im.MessageDetailsTxtVo;
import com.elrivia.ysb.model.im.MessageDetailsZoneVo;
import com.elrivia.ysb.model.vo.AcademicSpaceListVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.BaseVo;
import com.elrivia.ysb.model.vo.ImageAnimDataVo;
import com.elrivia.ysb.model.vo.ImageContentVo;
import com.elrivia.ysb.model.vo.LoginInfoVo;
import com.elrivia.ysb.model.vo.MessageDetailsVideoVo;
import com.elrivia.ysb.model.vo.QueryServInfoVo;
import com.elrivia.ysb.model.vo.TradeNoVo;
import com.elrivia.ysb.model.vo.ZonePackageInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.CancelZoneLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CancelZoneReadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CancleZoneSpreadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.CloseZoneMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.OpenZoneMessageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneInfoDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryZoneScholarshipPackageDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoCommentListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneInfoSpreadListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneReadDispatcher;
import com.elrivia.ysb.service.dispatcher.data.myself.ZoneSpreadDispatcher;
import com.elrivia.ysb.service.viewoper.reference.ReferenceArticalAdapterViewOper;
import com.elrivia.ysb.ui.im.util.ChatSmileUtils;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.AcademicSpaceDetailsActivity;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.ui.personalhomepage.bundle.ContentDetailViewBundle;
import com.elrivia.ysb.ui.personalhomepage.utils.ZoneShareUtils;
import com.elrivia.ysb.ui.photo.activity.PreviewImageActivity;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.dialog.ZonePackageDialog;
import com.elrivia.ysb.view.popupwindow.CopyAndDeletPopup;
import com.elrivia.ysb.view.popupwindow.LikeAndReadPopupWindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * There is no constructor logic, so init must run before any other method, since every method
 * dereferences viewBundle. Most click handlers also read detailInfoVo and contentVo, which are
 * only filled once a post has been rendered by setSelfZoneData or refreshDate.
 */
public class AcademicContentDetailViewOper {
    ContentDetailViewBundle viewBundle;
    /**
     * Shared flux state. state.data holds page flags such as isMyAcademicSpace, servZoneId and
     * commentId. state.post carries arguments to the next screen opened with
     * ContextHandler.goForward. getOperationData returns named operation results such as
     * QUERY_SELF_ZONE_INFO or ZONE_COMMENT.
     */
    State state;
    /**
     * The post currently shown. It is replaced on each render and read by the click, share, spread
     * and mute handlers, which therefore assume a post has already been rendered.
     */
    private AcademicSpaceListVo detailInfoVo;
    private ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper;
    /**
     * Captured once in init. The scroll maths uses it as the base for two fixed fractions of
     * screen width that are added back to offsets.
     */
    public int screenWidth;
    /**
     * Set from the parsed content for IMAGE_TEXT, TEXT and VIDEO posts. An IMAGE post leaves
     * whatever value the previous render left here.
     */
    public boolean isQuestion;
    /**
     * The list passed to setSpreadData. zoonSpread appends the current user to it,
     * cancleZoneSpread removes the first entry carrying the user's servId, and both then redraw
     * the spread row from it.
     */
    private List<ArticleLikeVo> spreadList = new ArrayList<>();
    /**
     * One-shot guard for the layout listener installed by scrolTo. It is set true when the
     * listener is installed and cleared after the first scroll, so later layout passes do nothing.
     */
    private boolean isStart;
    /**
     * Parsed forms of the post content. contentVo is reparsed on every render, but only the
     * type-specific object matching the post type is reassigned. clickOnePhoto picks the first
     * non-null of imageTextVo, imageVo and videoVo, in that order.
     */
    private IMMessageContentVo contentVo;
    private MessageDetailsTxtVo txtVo;
    private MessageDetailsVideoVo videoVo;
    private MessageDetailsZoneVo imageTextVo;
    private MessageDetailsImageVo imageVo;
    /**
     * Busy flag for spread requests, set by setSpread and cleared in zoonSpread or
     * cancleZoneSpread. For a first spread it is cleared only inside the 150 ms delayed task.
     */
    boolean isRequestLike;
    /**
     * Snapshot of the logged-in user taken in init. setSpread and zoonSpread use this snapshot,
     * while cancleZoneSpread and enterSourceAcademicSpace call ServShareData.loginInfoVo() again.
     */
    private LoginInfoVo loginInfoVo;
    /**
     * The last global layout listener added by scrolTo. It is kept so the next call can remove it
     * from the decor view before adding a new one, instead of stacking listeners.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    private int scrollToY;//记录当前滚动的y值
    private boolean isOriginal;//点评类型是否是原创

    public void init(ContentDetailViewBundle viewBundle, ReferenceArticalAdapterViewOper referenceArticalAdapterViewOper) {
        // Stores the view bundle and the adapter helper used for like/read rows, reads screen
        // width from the current activity, and takes the login snapshot.
        this.viewBundle = viewBundle;
        this.referenceArticalAdapterViewOper = referenceArticalAdapterViewOper;
        screenWidth = DeviceUtil.getScreenWidth(ContextHandler.currentActivity());
        loginInfoVo = ServShareData.loginInfoVo();
        // Keeping the comment list out of focus and nested scrolling leaves the outer
        // NestedScrollView as the only scroller. The offset helpers below measure every position
        // within that one scroll range.
        viewBundle.rclv_comment.setFocusable(false);
        viewBundle.rclv_comment.setFocusableInTouchMode(false);
        viewBundle.rclv_comment.setNestedScrollingEnabled(false);
        viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
        viewBundle.smart_refresh_Layout.setEnableRefresh(true);
        // Pull-to-refresh calls refreshDate and then turns load-more back on, because the comment
        // loaders switch it off whenever a comment page comes back empty.
        viewBundle.smart_refresh_Layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshDate(refreshlayout);
                viewBundle.smart_refresh_Layout.setEnableLoadmore(true);
            }
        });
        // Paging is handed to the comment adapter together with the refresh layout. The cast
        // assumes the adapter set on rclv_comment is a RecyclerViewAdapter.
        viewBundle.smart_refresh_Layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.rclv_comment.getAdapter();
                recyclerViewAdapter.paging(refreshlayout);
                recyclerViewAdapter.isAnimation = false;
            }
        });
        viewBundle.scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                scrollToY=scrollY;
                // The _bottom arrow shows while the position is above the like/read/comment block
                // and short of the maximum scroll; otherwise the _top arrow shows. clickToScroll
                // uses the same test. Example: block top 1200 and max scroll 2000 give the _bottom
                // arrow at scrollY 800 and the _top arrow at scrollY 1300.
                if(scrollY<getSpreadToTopHeight()&&scrollToY<getScrollViewMaxScroll()){
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_bottom);
                }else {
                    viewBundle.iv_roll.setImageResource(R.drawable.ic_up_down_arrows_top);
                }
            }
        });
    }

    /**
     * Re-renders after a refresh. It finishes the refresh animation, resets the adapter, then
     * picks the self or other result by the isMyAcademicSpace flag. That flag is unboxed from
     * state.data, so the key must be present.
     */
    @AopDispatcher(QueryZoneInfoDispatcher.class)
    void refreshDate(RefreshLayout refreshlayout) {
        refreshlayout.finishRefresh();
        RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) viewBundle.rclv_comment.getAdapter();
        recyclerViewAdapter.setRefreshState();
        if ((boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
            // Own posts are read under QUERY_SELF_ZONE_INFO and rendered without like/read icon
            // state. Other people's posts are read under QUERY_OTHER_ZONE_INFO and go through
            // setOtherZoneData, which also sets that icon.
            detailInfoVo = (AcademicSpaceListVo) state.getOperationData("QUERY_SELF_ZONE_INFO").object();
            setSelfZoneData(detailInfoVo);
        } else {
            detailInfoVo = (AcademicSpaceListVo) state.getOperationData("QUERY_OTHER_ZONE_INFO").object();
            setOtherZoneData(detailInfoVo);
        }

    }

    /**
     * The main render path for any post, including other people's through setOtherZoneData. It
     * stores vo, fills the header, chooses a layout branch from type and zoneType, writes every
     * text and image to both the visible view and its _share twin, and ends by loading the spread
     * list with comments, or the comments with the like/read lists.
     */
    public void setSelfZoneData(AcademicSpaceListVo vo) {
        detailInfoVo = vo;
        viewBundle.tvName.setText(vo.getServName());
        ImageLoader.loadHeader(vo.getServIcon()).into(viewBundle.ivHead);
        // The owner sees the delete action and the owner spread drawable, with the like/read icon
        // hidden. Visitors see the like/read icon and a spread drawable chosen by vo.isSpread().
        if ((boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
            viewBundle.ivLikeRead.setVisibility(View.GONE);
            viewBundle.tvDelate.setVisibility(View.VISIBLE);
            viewBundle.iv_spread.setImageDrawable(ContextCompat.getDrawable(ContextHandler.currentActivity(),R.drawable.img_btn_spread_academic_detail_three));
        } else {
            viewBundle.ivLikeRead.setVisibility(View.VISIBLE);
            viewBundle.tvDelate.setVisibility(View.GONE);
            if(vo.isSpread()){
                viewBundle.iv_spread.setImageDrawable(ContextCompat.getDrawable(ContextHandler.currentActivity(),R.drawable.img_btn_spread_academic_detail_one));
            }else {
                viewBundle.iv_spread.setImageDrawable(ContextCompat.getDrawable(ContextHandler.currentActivity(),R.drawable.img_btn_spread_academic_detail_two));
            }
        }
        // The content is a JSON string. In each case below its custom part is serialized back to
        // JSON and parsed again into the type-specific class. A type not listed here changes no
        // views in the switch, but the common steps after it still run.
        contentVo = GsonUtil.gsonToBean(vo.getContent(), IMMessageContentVo.class);
        switch (vo.getType()) {
            // Two layouts exist. ORIGINAL and ANSWER posts draw into the space_two block with
            // tvComment, and every other zone type draws into the shaded space_one block with
            // tvContent. isOriginal records which layout was taken, for showSharePopup and
            // changeCloseMessage.
            case "IMAGE_TEXT":
                imageTextVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsZoneVo.class);
                isQuestion = imageTextVo.isQuestion();
                if ("ORIGINAL".equals(detailInfoVo.getZoneType())||"ANSWER".equals(detailInfoVo.getZoneType())) {
                    isOriginal=true;
                    if (!TextUtils.isEmpty(imageTextVo.getText())) {
                        viewBundle.tvComment.setVisibility(View.VISIBLE);
                        viewBundle.tvCommentShare.setVisibility(View.VISIBLE);
                        // vo.getText() wins over the text inside the content JSON whenever it is
                        // non-empty. Every branch below repeats this same preference.
                        if (vo.getText()!=null&&vo.getText().length()>0){
                            viewBundle.tvComment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                            viewBundle.tvCommentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                        }else {
                            viewBundle.tvComment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),imageTextVo.getText()));
                            viewBundle.tvCommentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),imageTextVo.getText()));
                        }
                        // When text is present the image-only spacer is hidden. When the text is
                        // empty, the else branch shows that spacer and hides the text views
                        // instead.
                        viewBundle.space_only_image.setVisibility(View.GONE);
                        viewBundle.space_only_image_share.setVisibility(View.GONE);

                    } else {
                        viewBundle.space_only_image.setVisibility(View.VISIBLE);
                        viewBundle.space_only_image_share.setVisibility(View.VISIBLE);
                        viewBundle.tvComment.setVisibility(View.GONE);
                        viewBundle.tvCommentShare.setVisibility(View.GONE);
                    }
                    // The gap between text and images shows only when both exist. For example,
                    // text plus two images shows it, while text alone or images alone hide it.
                    if (!TextUtils.isEmpty(imageTextVo.getText()) && imageTextVo.getImageObjKeyArr() != null && imageTextVo.getImageObjKeyArr().size() > 0) {
                        viewBundle.space_comment.setVisibility(View.VISIBLE);
                        viewBundle.space_comment_share.setVisibility(View.VISIBLE);
                    } else {
                        viewBundle.space_comment.setVisibility(View.GONE);
                        viewBundle.space_comment_share.setVisibility(View.GONE);
                    }
                    viewBundle.pll_shade.setVisibility(View.GONE);
                    viewBundle.space_one.setVisibility(View.GONE);
                    viewBundle.space_two.setVisibility(View.VISIBLE);
                    // The image count picks the widget. Exactly one key goes to a single ImageView
                    // sized from the stored width and height, two or more go to the grid together
                    // with their original sizes, and zero keys hide both.
                    if (imageTextVo.getImageObjKeyArr() != null && imageTextVo.getImageObjKeyArr().size() != 0) {
                        if (imageTextVo.getImageObjKeyArr().size() == 1) {
                            viewBundle.ngl_image_two.setVisibility(View.GONE);
                            viewBundle.ngl_image_two_share.setVisibility(View.GONE);
                            viewBundle.imageView_two.setVisibility(View.VISIBLE);
                            ImageUtils.setImageShowForWeChat(viewBundle.imageView_two,imageTextVo.getWidth(),imageTextVo.getHeight(),imageTextVo.getImageObjKeyArr().get(0),false);
                            viewBundle.imageView_two_share.setVisibility(View.VISIBLE);
                            ImageUtils.setImageShowForWeChat(viewBundle.imageView_two_share,imageTextVo.getWidth(),imageTextVo.getHeight(),imageTextVo.getImageObjKeyArr().get(0),false);
                        } else {
                            viewBundle.ngl_image_two.setVisibility(View.VISIBLE);
                            viewBundle.ngl_image_two_share.setVisibility(View.VISIBLE);
                            viewBundle.imageView_two.setVisibility(View.GONE);
                            viewBundle.imageView_two_share.setVisibility(View.GONE);
                            viewBundle.ngl_image_two.setImagesData(imageTextVo.getImageObjKeyArr(),imageTextVo.imageOrigSizeArr, state);
                            viewBundle.ngl_image_two_share.setImagesData(imageTextVo.getImageObjKeyArr(),imageTextVo.imageOrigSizeArr, state);
                        }
                    } else {
                        viewBundle.ngl_image_two.setVisibility(View.GONE);
                        viewBundle.ngl_image_two_share.setVisibility(View.GONE);
                        viewBundle.imageView_two.setVisibility(View.GONE);
                        viewBundle.imageView_two_share.setVisibility(View.GONE);
                    }
                }else {
                    // For non-original zone types the shaded block is shown and the
                    // original-layout image views are hidden. The same text, gap and image-count
                    // rules are then applied to tvContent, ngl_image and imageView.
                    isOriginal=false;
                    viewBundle.pll_shade.setVisibility(View.VISIBLE);
                    viewBundle.space_one.setVisibility(View.VISIBLE);
                    viewBundle.space_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two_share.setVisibility(View.GONE);
                    viewBundle.imageView_two.setVisibility(View.GONE);
                    viewBundle.imageView_two_share.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(imageTextVo.getText())) {
                        viewBundle.tvContent.setVisibility(View.VISIBLE);
                        viewBundle.tvContentShare.setVisibility(View.VISIBLE);
                        if (vo.getText()!=null&&vo.getText().length()>0){
                            viewBundle.tvContent.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                            viewBundle.tvContentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                        }else {
                            viewBundle.tvContent.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),imageTextVo.getText()));
                            viewBundle.tvContentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),imageTextVo.getText()));
                        }

                    } else {
                        viewBundle.tvContent.setVisibility(View.GONE);
                        // The text is blanked as well as hidden, which clears text left by an
                        // earlier render of this screen, such as before a refresh.
                        viewBundle.tvContent.setData("");
                        viewBundle.tvContentShare.setVisibility(View.GONE);
                        viewBundle.tvContentShare.setText("");
                    }
                    if (!TextUtils.isEmpty(imageTextVo.getText()) && imageTextVo.getImageObjKeyArr() != null && imageTextVo.getImageObjKeyArr().size() > 0) {
                        viewBundle.space_detail_content.setVisibility(View.VISIBLE);
                        viewBundle.space_detail_content_share.setVisibility(View.VISIBLE);
                    } else {
                        viewBundle.space_detail_content.setVisibility(View.GONE);
                        viewBundle.space_detail_content_share.setVisibility(View.GONE);
                    }
                    if (imageTextVo.getImageObjKeyArr() != null && imageTextVo.getImageObjKeyArr().size() != 0) {
                        if (imageTextVo.getImageObjKeyArr().size() == 1) {
                            viewBundle.ngl_image.setVisibility(View.GONE);
                            viewBundle.ngl_image_share.setVisibility(View.GONE);
                            viewBundle.imageView.setVisibility(View.VISIBLE);
                            ImageUtils.setImageShowForWeChat(viewBundle.imageView,imageTextVo.getWidth(),imageTextVo.getHeight(),imageTextVo.getImageObjKeyArr().get(0),false);
                            viewBundle.imageViewShare.setVisibility(View.VISIBLE);
                            ImageUtils.setImageShowForWeChat(viewBundle.imageViewShare,imageTextVo.getWidth(),imageTextVo.getHeight(),imageTextVo.getImageObjKeyArr().get(0),false);
                        } else {
                            viewBundle.ngl_image.setVisibility(View.VISIBLE);
                            viewBundle.ngl_image_share.setVisibility(View.VISIBLE);
                            viewBundle.imageView.setVisibility(View.GONE);
                            viewBundle.imageViewShare.setVisibility(View.GONE);
                            viewBundle.ngl_image.setImagesData(imageTextVo.getImageObjKeyArr(),imageTextVo.imageOrigSizeArr, state);
                            viewBundle.ngl_image_share.setImagesData(imageTextVo.getImageObjKeyArr(),imageTextVo.imageOrigSizeArr, state);
                        }
                    } else {
                        viewBundle.ngl_image.setVisibility(View.GONE);
                        viewBundle.ngl_image_share.setVisibility(View.GONE);
                        viewBundle.imageView.setVisibility(View.GONE);
                        viewBundle.imageViewShare.setVisibility(View.GONE);
                    }
                }
                break;
            case "TEXT":
                // Text-only posts never show images, so every image view in the chosen layout is
                // hidden. The text view is shown even when its text is empty.
                txtVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsTxtVo.class);
                isQuestion = txtVo.isQuestion();
                if ("ORIGINAL".equals(detailInfoVo.getZoneType())||"ANSWER".equals(detailInfoVo.getZoneType())) {
                    viewBundle.tvComment.setVisibility(View.VISIBLE);
                    viewBundle.tvCommentShare.setVisibility(View.VISIBLE);
                    isOriginal=true;
                    if (vo.getText()!=null&&vo.getText().length()>0) {
                        viewBundle.tvComment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), vo.getText()));
                        viewBundle.tvCommentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), vo.getText()));
                    }else {
                        viewBundle.tvComment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), txtVo.getText()));
                        viewBundle.tvCommentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(), txtVo.getText()));
                    }
                    viewBundle.space_comment.setVisibility(View.GONE);
                    viewBundle.space_comment_share.setVisibility(View.GONE);
                    viewBundle.pll_shade.setVisibility(View.GONE);
                    viewBundle.space_one.setVisibility(View.GONE);
                    viewBundle.space_two.setVisibility(View.VISIBLE);
                    viewBundle.ngl_image_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two_share.setVisibility(View.GONE);
                    viewBundle.imageView_two.setVisibility(View.GONE);
                    viewBundle.imageView_two_share.setVisibility(View.GONE);
                } else {
                    isOriginal=false;
                    viewBundle.pll_shade.setVisibility(View.VISIBLE);
                    viewBundle.space_one.setVisibility(View.VISIBLE);
                    viewBundle.space_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two_share.setVisibility(View.GONE);
                    viewBundle.imageView_two.setVisibility(View.GONE);
                    viewBundle.imageView_two_share.setVisibility(View.GONE);
                    viewBundle.tvContent.setVisibility(View.VISIBLE);
                    viewBundle.tvContentShare.setVisibility(View.VISIBLE);
                    if (vo.getText()!=null&&vo.getText().length()>0){
                        viewBundle.tvContent.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                        viewBundle.tvContentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                    }else {
                        viewBundle.tvContent.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),txtVo.getText()));
                        viewBundle.tvContentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),txtVo.getText()));
                    }
                    viewBundle.imageView.setVisibility(View.GONE);
                    viewBundle.imageViewShare.setVisibility(View.GONE);
                    viewBundle.ngl_image.setVisibility(View.GONE);
                    viewBundle.ngl_image_share.setVisibility(View.GONE);
                    viewBundle.space_detail_content.setVisibility(View.GONE);
                    viewBundle.space_detail_content_share.setVisibility(View.GONE);
                }
                break;
            case "IMAGE":
                imageVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsImageVo.class);
                // Unlike the other types, only ORIGINAL selects the original layout here, so an
                // ANSWER image post takes the shaded layout. A single image key is drawn and no
                // post-text view is shown.
                if ("ORIGINAL".equals(detailInfoVo.getZoneType())) {
                    isOriginal=true;
                    viewBundle.tvComment.setVisibility(View.GONE);
                    viewBundle.tvCommentShare.setVisibility(View.GONE);
                    viewBundle.pll_shade.setVisibility(View.GONE);
                    viewBundle.space_one.setVisibility(View.GONE);
                    viewBundle.space_two.setVisibility(View.VISIBLE);
                    viewBundle.ngl_image_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two_share.setVisibility(View.GONE);
                    viewBundle.imageView_two.setVisibility(View.VISIBLE);
                    viewBundle.imageView_two_share.setVisibility(View.VISIBLE);
                    viewBundle.space_comment.setVisibility(View.GONE);
                    viewBundle.space_comment_share.setVisibility(View.GONE);
                    viewBundle.space_only_image.setVisibility(View.VISIBLE);
                    viewBundle.space_only_image_share.setVisibility(View.VISIBLE);
                    ImageUtils.setImageShowForWeChat(viewBundle.imageView_two,imageVo.getWidth(),imageVo.getHeight(),imageVo.getImageObjkey(),false);
                    ImageUtils.setImageShowForWeChat(viewBundle.imageView_two_share,imageVo.getWidth(),imageVo.getHeight(),imageVo.getImageObjkey(),false);
                } else {
                    isOriginal=false;
                    viewBundle.pll_shade.setVisibility(View.VISIBLE);
                    viewBundle.space_one.setVisibility(View.VISIBLE);
                    viewBundle.space_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two_share.setVisibility(View.GONE);
                    viewBundle.imageView_two.setVisibility(View.GONE);
                    viewBundle.imageView_two_share.setVisibility(View.GONE);
                    viewBundle.tvContent.setVisibility(View.GONE);
                    viewBundle.tvContentShare.setVisibility(View.GONE);
                    viewBundle.imageView.setVisibility(View.VISIBLE);
                    viewBundle.imageViewShare.setVisibility(View.VISIBLE);
                    viewBundle.ngl_image.setVisibility(View.GONE);
                    viewBundle.ngl_image_share.setVisibility(View.GONE);
                    viewBundle.space_detail_content.setVisibility(View.GONE);
                    viewBundle.space_detail_content_share.setVisibility(View.GONE);
                    ImageUtils.setImageShowForWeChat(viewBundle.imageView,imageVo.getWidth(),imageVo.getHeight(),imageVo.getImageObjkey(),false);
                    ImageUtils.setImageShowForWeChat(viewBundle.imageViewShare,imageVo.getWidth(),imageVo.getHeight(),imageVo.getImageObjkey(),false);
                }
                break;
            case "VIDEO":
                // Videos reuse the single image views to show the cover key, with the iv_video_pic
                // overlay made visible. The gap and spacer views follow whether the video has
                // text.
                videoVo = GsonUtil.gsonToBean(GsonUtil.gsonString(contentVo.getCustom()), MessageDetailsVideoVo.class);
                isQuestion = videoVo.isQuestion();
                if ("ORIGINAL".equals(detailInfoVo.getZoneType())||"ANSWER".equals(detailInfoVo.getZoneType())) {
                    isOriginal=true;
                    if (!TextUtils.isEmpty(videoVo.getText())) {
                        viewBundle.tvComment.setVisibility(View.VISIBLE);
                        viewBundle.tvCommentShare.setVisibility(View.VISIBLE);
                        if (vo.getText()!=null&&vo.getText().length()>0){
                            viewBundle.tvComment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                            viewBundle.tvCommentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                        }else {
                            viewBundle.tvComment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),videoVo.getText()));
                            viewBundle.tvCommentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),videoVo.getText()));
                        }
                        viewBundle.space_comment.setVisibility(View.VISIBLE);
                        viewBundle.space_comment_share.setVisibility(View.VISIBLE);
                        viewBundle.space_only_image.setVisibility(View.GONE);
                        viewBundle.space_only_image_share.setVisibility(View.GONE);
                    } else {
                        viewBundle.tvComment.setVisibility(View.GONE);
                        viewBundle.tvCommentShare.setVisibility(View.GONE);
                        viewBundle.space_comment.setVisibility(View.GONE);
                        viewBundle.space_comment_share.setVisibility(View.GONE);
                        viewBundle.space_only_image.setVisibility(View.VISIBLE);
                        viewBundle.space_only_image_share.setVisibility(View.VISIBLE);
                    }
                    viewBundle.pll_shade.setVisibility(View.GONE);
                    viewBundle.space_one.setVisibility(View.GONE);
                    viewBundle.space_two.setVisibility(View.VISIBLE);
                    viewBundle.ngl_image_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two_share.setVisibility(View.GONE);
                    viewBundle.imageView_two.setVisibility(View.VISIBLE);
                    viewBundle.imageView_two_share.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic_two.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic_two_share.setVisibility(View.VISIBLE);
                    ImageUtils.setVideoShowForWeChat(viewBundle.imageView_two,videoVo.getWidth(),videoVo.getHeight(),videoVo.getCoverObjkey(),false);
                    ImageUtils.setVideoShowForWeChat(viewBundle.imageView_two_share,videoVo.getWidth(),videoVo.getHeight(),videoVo.getCoverObjkey(),false);
                } else {
                    isOriginal=false;
                    viewBundle.pll_shade.setVisibility(View.VISIBLE);
                    viewBundle.space_one.setVisibility(View.VISIBLE);
                    viewBundle.space_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two.setVisibility(View.GONE);
                    viewBundle.ngl_image_two_share.setVisibility(View.GONE);
                    viewBundle.imageView_two.setVisibility(View.GONE);
                    viewBundle.imageView_two_share.setVisibility(View.GONE);
                    viewBundle.iv_video_pic_two.setVisibility(View.GONE);
                    viewBundle.iv_video_pic_two_share.setVisibility(View.GONE);
                    // ARRANGE posts hide the video text even when it exists. For example, an
                    // ARRANGE video with a caption shows only the cover, with the text views
                    // blanked.
                    if (!TextUtils.isEmpty(videoVo.getText())&&!"ARRANGE".equals(detailInfoVo.getZoneType())) {
                        viewBundle.tvContent.setVisibility(View.VISIBLE);
                        viewBundle.tvContentShare.setVisibility(View.VISIBLE);
                        if (vo.getText()!=null&&vo.getText().length()>0){
                            viewBundle.tvContent.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                            viewBundle.tvContentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                        }else {
                            viewBundle.tvContent.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),videoVo.getText()));
                            viewBundle.tvContentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),videoVo.getText()));
                        }
                        viewBundle.space_detail_content.setVisibility(View.VISIBLE);
                        viewBundle.space_detail_content_share.setVisibility(View.VISIBLE);
                    } else {
                        viewBundle.tvContent.setVisibility(View.GONE);
                        viewBundle.tvContent.setData("");
                        viewBundle.tvContentShare.setVisibility(View.GONE);
                        viewBundle.tvContentShare.setText("");
                        viewBundle.space_detail_content.setVisibility(View.GONE);
                        viewBundle.space_detail_content_share.setVisibility(View.GONE);
                    }
                    viewBundle.ngl_image.setVisibility(View.GONE);
                    viewBundle.ngl_image_share.setVisibility(View.GONE);
                    viewBundle.imageView.setVisibility(View.VISIBLE);
                    viewBundle.imageViewShare.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic.setVisibility(View.VISIBLE);
                    viewBundle.iv_video_pic_share.setVisibility(View.VISIBLE);
                    ImageUtils.setVideoShowForWeChat(viewBundle.imageView,videoVo.getWidth(),videoVo.getHeight(),videoVo.getCoverObjkey(),false);
                    ImageUtils.setVideoShowForWeChat(viewBundle.imageViewShare,videoVo.getWidth(),videoVo.getHeight(),videoVo.getCoverObjkey(),false);
                }
                break;
        }
        // For zone types other than ORIGINAL and ANSWER, tvComment carries the sharer's remark:
        // vo.getText() if set, otherwise vo.getComment(). Visibility is decided by vo.getComment()
        // alone. When the comment is empty, the name row, content frame and space_two are also
        // hidden, overriding what the switch showed.
        if(!"ORIGINAL".equals(detailInfoVo.getZoneType())&&!"ANSWER".equals(detailInfoVo.getZoneType())){
            if (!TextUtils.isEmpty(vo.getComment())) {
                viewBundle.tvComment.setVisibility(View.VISIBLE);
                viewBundle.tvCommentShare.setVisibility(View.VISIBLE);
                if (vo.getText()!=null&&vo.getText().length()>0){
                    viewBundle.tvComment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                    viewBundle.tvCommentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getText()));
                }else {
                    viewBundle.tvComment.setData(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getComment()));
                    viewBundle.tvCommentShare.setText(ChatSmileUtils.getSmiledText(ContextHandler.currentActivity(),vo.getComment()));
                }
            } else {
                viewBundle.tvComment.setVisibility(View.GONE);
                viewBundle.tvCommentShare.setVisibility(View.GONE);
                viewBundle.fl_content.setVisibility(View.GONE);
                viewBundle.space_detail_name.setVisibility(View.GONE);
                viewBundle.space_two.setVisibility(View.GONE);
            }
        }
        // createDatetime must match the pattern yyyy-MM-dd HH:mm:ss given here for DateUtil to
        // format it.
        viewBundle.tvDate.setText(DateUtil.formatTimeForWeChatMoments(vo.createDatetime,"yyyy-MM-dd HH:mm:ss"));
        if (!TextUtils.isEmpty(vo.zoneTypeDesc)){
            viewBundle.tvZoneTypeDesc.setVisibility(View.VISIBLE);
            viewBundle.tvZoneTypeDesc.setText(vo.zoneTypeDesc);
        }else {
            viewBundle.tvZoneTypeDesc.setVisibility(View.GONE);
        }
        // Source line priority: a source with a servId shows that source's servName. Otherwise a
        // CEDU post with a non-empty edu title shows the title. Otherwise both source views are
        // hidden.
        String eduTitle = null;
        if (contentVo.getEduInfo() != null && !TextUtils.isEmpty(contentVo.getEduInfo().getEduTitle())) {
            eduTitle = contentVo.getEduInfo().getEduTitle();
        }
        if (vo.getSourceInfo() != null && !TextUtils.isEmpty(vo.getSourceInfo().getServId())) {
            viewBundle.tv_source.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setText(vo.getSourceInfo().getServName());
        } else if (!TextUtils.isEmpty(eduTitle) && "CEDU".equals(detailInfoVo.getZoneType())) {
            viewBundle.tv_source.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setVisibility(View.VISIBLE);
            viewBundle.tv_source_name.setText(eduTitle);
        } else {
            viewBundle.tv_source.setVisibility(View.GONE);
            viewBundle.tv_source_name.setVisibility(View.GONE);
        }
        // This runs after the switch because changeCloseMessage reads isQuestion and isOriginal,
        // both set there, to decide whether the owner sees the comment bar.
        changeCloseMessage(vo.isCloseMessage);
        // An original question shows the new-question title, hides the like/read views and loads
        // the spread list with comments. Any other post hides the spread controls, shows the
        // latest-message title, and loads comments plus the like/read lists; the comment hint
        // shows only to visitors.
        if (isQuestion && isOriginal) {      //新问题
            viewBundle.ivLikeRead.setVisibility(View.GONE);
            viewBundle.pllLikeRead.setVisibility(View.GONE);
            viewBundle.tv_comment_title.setText(ContextHandler.currentActivity().getString(R.string.str_new_question));
            if (!(boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                viewBundle.tvDelate.setVisibility(View.GONE);
            }
            loadSpreadAndComment();
        } else {
            viewBundle.pll_spread.setVisibility(View.GONE);
            viewBundle.tv_comment_title.setText(ContextHandler.currentActivity().getString(R.string.str_latest_message));
            viewBundle.iv_spread.setVisibility(View.GONE);
            if ((boolean) state.data.get(FieldContent.isMyAcademicSpace)) {
                viewBundle.tv_comment_desc.setVisibility(View.GONE);
            } else {
                viewBundle.tv_comment_desc.setVisibility(View.VISIBLE);
            }
            loadComment(vo);
            setLikeReadAndCommentData(vo);
        }
    }

    /**
     * Annotated with both list dispatchers, and each result is used only if its operation data
     * exists. Non-empty comments make the list visible and call state.update(). An empty comment
     * page disables load-more. The divider between the spread and comment sections shows when
     * either list has rows.
     */
    @AopDispatcher({ZoneInfoSpreadListDispatcher.class, ZoneInfoCommentListDispatcher.class})
    public void loadSpreadAndComment() {
        if (state.getOperationData("QUERY_ZONE_INFO_SPREAD_LIST") != null) {
            // Replaces spreadList with the fetched rows, dropping any entries added locally by
            // zoonSpread.
            spreadList = state.getOperationData("QUERY_ZONE_INFO_SPREAD_LIST").rows();
            if (spreadList != null && spreadList.size() > 0) {
                viewBundle.pll_spread.setVisibility(View.VISIBLE);
                viewBundle.ptv_spread.setEllipsis(true);
                setSpreadData(viewBundle.ptv_spread, spreadList);
            } else {
                viewBundle.pll_spread.setVisibility(View.GONE);
            }
        }
        List<ArticleInfoCommentVo> rows = null;
        if (state.getOperationData("QUERY_ZONE_INFO_COMMENT_LIST") != null) {
            rows = state.getOperationData("QUERY_ZONE_INFO_COMMENT_LIST").rows();
            if (rows != null && rows.size() > 0) {
                viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
                state.update();
            } else {
                viewBundle.pll_comment_list.setVisibility(View.GONE);
                viewBundle.smart_refresh_Layout.setEnableLoadmore(false);
            }
        }

        if ((spreadList != null && spreadList.size() > 0) || (rows != null && rows.size() > 0)) {
            viewBundle.view_spread_comment_line.setVisibility(View.VISIBLE);
        } else {
            viewBundle.view_spread_comment_line.setVisibility(View.GONE);
        }
        viewBundle.pll_spread_comment.setVisibility(View.VISIBLE);
    }

    /**
     * Comment-only variant used for posts that are not original questions. The spread section is
     * left alone, so the divider depends only on whether comments came back.
     */
    @AopDispatcher(ZoneInfoCommentListDispatcher.class)
    public void loadComment(AcademicSpaceListVo vo) {
        List<ArticleInfoCommentVo> rows = state.getOperationData("QUERY_ZONE_INFO_COMMENT_LIST").rows();
        if (rows != null && rows.size() > 0) {
            viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            state.update();
        } else {
            viewBundle.pll_comment_list.setVisibility(View.GONE);
            viewBundle.smart_refresh_Layout.setEnableLoadmore(false);
        }

        if (rows != null && rows.size() > 0) {
            viewBundle.view_spread_comment_line.setVisibility(View.VISIBLE);
        } else {
            viewBundle.view_spread_comment_line.setVisibility(View.GONE);
        }
        viewBundle.pll_spread_comment.setVisibility(View.VISIBLE);
    }

    public void setSpreadData(PraiseTextView view, List<ArticleLikeVo> likeArr) {
        // Each spreader becomes a PraiseInfo carrying name, relation type and servId, in list
        // order. Tapping a name puts that servId in state.post and opens the person's detail page.
        List<PraiseTextView.PraiseInfo> infos = new ArrayList<>();
        for (int i = 0; i < likeArr.size(); i++) {
            PraiseTextView.PraiseInfo praiseInfo = new PraiseTextView.PraiseInfo();
            praiseInfo.setName(likeArr.get(i).getServName());
            praiseInfo.setRelationship(likeArr.get(i).getRelationType());
            praiseInfo.setServId(likeArr.get(i).getServId());
            infos.add(praiseInfo);
        }
        view.setNameTextColor(ContextHandler.currentActivity().getResources().getColor(R.color.color_546a96));
        view.setIcon(R.drawable.img_btn_spread_academic_three);
        view.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
            @Override
            public void onClick(int position, PraiseTextView.PraiseInfo info) {
                state.post.put("servId", info.getServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            }

            @Override
            public void onOtherClick() {

            }
        });
        view.setUnRelationBlack();
        view.setData(infos);
    }

    private void setLikeReadAndCommentData(AcademicSpaceListVo vo) {
        // The like/read panel shows when either list has entries, and the divider between them
        // shows only when both do. For example, 3 likes and 0 reads show the like row without a
        // divider, while 0 and 0 hide the whole panel.
        if ((vo.likeArr != null && !vo.likeArr.isEmpty()) || (vo.readArr != null && !vo.readArr.isEmpty())) {
            viewBundle.pllLikeRead.setVisibility(View.VISIBLE);
            //设置分割线
            if ((vo.likeArr != null && !vo.likeArr.isEmpty()) && (vo.getReadArr() != null && !vo.getReadArr().isEmpty())) {
                viewBundle.view_line.setVisibility(View.VISIBLE);
            } else {
                viewBundle.view_line.setVisibility(View.GONE);
            }
            //点赞
            if (vo.likeArr != null && !vo.likeArr.isEmpty()) {
                viewBundle.ptv_like.setVisibility(View.VISIBLE);
                viewBundle.ptv_like.setUnRelationBlack();
                // Row rendering is delegated to the reference-article helper passed to init, with
                // the like icon here and the visit icon for reads.
                referenceArticalAdapterViewOper.setPraiseData(viewBundle.ptv_like, vo.likeArr, R.drawable.ic_like);
            } else {
                viewBundle.ptv_like.setVisibility(View.GONE);
            }
            //阅读
            if (vo.getReadArr() != null && !vo.getReadArr().isEmpty()) {
                viewBundle.ptv_read.setVisibility(View.VISIBLE);
                viewBundle.ptv_read.setUnRelationBlack();
                referenceArticalAdapterViewOper.setPraiseData(viewBundle.ptv_read, vo.getReadArr(), R.drawable.img_visit);
            } else {
                viewBundle.ptv_read.setVisibility(View.GONE);
            }
        } else {
            viewBundle.pllLikeRead.setVisibility(View.GONE);
        }
    }

    public void setOtherZoneData(AcademicSpaceListVo vo) {
        // Renders through setSelfZoneData, then sets the like/read icon. A like takes priority
        // over a read, and when the post has neither the more icon is shown.
        setSelfZoneData(vo);
        if (vo.isLike) {
            viewBundle.ivLikeRead.setImageResource(R.drawable.img_btn_favorite_academic_one);
        } else if (vo.isRead) {
            viewBundle.ivLikeRead.setImageResource(R.drawable.img_btn_admire_academic_one);
        } else {
            viewBundle.ivLikeRead.setImageResource(R.drawable.ic_more);
        }
    }

    public void openPersonDetail() {
        // Opens the author's detail page, passing sourceType "1" alongside the author's servId.
        state.post.put("servId", detailInfoVo.getServId());
        state.post.put("sourceType", "1");
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }

    public void clickSourceContent() {
        // Copies the source's id, name and icon into a QueryServInfoVo and opens
        // AcademicSpaceActivity with operType REF_BACK and the post author's id as operId.
        // getSourceInfo() must be non-null here.
        QueryServInfoVo vo = new QueryServInfoVo();
        vo.setServId(detailInfoVo.getSourceInfo().getServId());
        vo.setServName(detailInfoVo.getSourceInfo().getServName());
        vo.setServIcon(detailInfoVo.getSourceInfo().getServIcon());
        state.post.put("TYPE", vo);
        state.post.put(FieldContent.operType, "REF_BACK");
        state.post.put(FieldContent.operId, detailInfoVo.getServId());
        ContextHandler.goForward(AcademicSpaceActivity.class, false, state);
    }

    public void enterSourceAcademicSpace() {
        // Only a question that is not an ANSWER post and carries an operationId navigates;
        // otherwise the tap does nothing. The linked post is flagged as the user's own when the
        // user's servId equals its source servId.
        if (!"ANSWER".equals(detailInfoVo.getZoneType())&&isQuestion&&contentVo.getOperationInfo() != null && !TextUtils.isEmpty(contentVo.getOperationInfo().getOperationId())) {
            if (ServShareData.loginInfoVo().servId.equals(contentVo.getOperationInfo().getSourceServId())) {
                state.post.put(FieldContent.isMyAcademicSpace, true);
            } else {
                state.post.put(FieldContent.isMyAcademicSpace, false);
            }
            state.post.put(FieldContent.servZoneId, contentVo.getOperationInfo().getOperationId());
            ContextHandler.goForward(AcademicSpaceDetailsActivity.class, false, state);
        }
    }

    //打开点赞阅读弹窗
    public void oPenLikeAndReadPopupWindow(final ContentDetailViewBundle viewBundle, View view) {
        // The popup starts from the post's isLike and isRead. Each button expects an Integer tag
        // of 0 or 1 that it flips on tap, swapping its label and calling the matching request; any
        // other value does nothing.
        LikeAndReadPopupWindow likeAndReadPopupWindow = new LikeAndReadPopupWindow(ContextHandler.currentActivity());
        likeAndReadPopupWindow.setLike(detailInfoVo.isLike);
        likeAndReadPopupWindow.setRead(detailInfoVo.isRead);
        likeAndReadPopupWindow.setOnLikeAndReadPopupClickListener(new LikeAndReadPopupWindow.OnLikeAndReadPopupClickListener() {
            @Override
            public void onLikeClick(View likeClick, TextView tvLikeClick) {
                switch ((int) likeClick.getTag()) {
                    case 0:
                        likeClick.setTag(1);
                        tvLikeClick.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                        zoneLike(viewBundle, detailInfoVo);
                        break;
                    case 1:
                        likeClick.setTag(0);
                        tvLikeClick.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_praise));
                        cancelZoneLike(viewBundle, detailInfoVo);
                }
            }

            @Override
            public void onReadClick(View readClick, TextView tvReadClick) {
                switch ((int) readClick.getTag()) {
                    case 0:
                        readClick.setTag(1);
                        tvReadClick.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_cancel));
                        zoneRead(viewBundle, detailInfoVo);
                        break;
                    case 1:
                        readClick.setTag(0);
                        tvReadClick.setText(ContextHandler.currentActivity().getResources().getString(R.string.str_read));
                        cancelZoneRead(viewBundle, detailInfoVo);
                }
            }
        });
        likeAndReadPopupWindow.showPopupWindow(view);
    }

    public void clickOnePhoto(View view) {
        // The preview list is built from whichever content object is non-null, checked in the
        // order image-text, image, video. Image-text posts give one entry per key, and original
        // sizes are then copied across by matching index.
        List<ImageContentVo> imgList = new ArrayList<>();
        if(imageTextVo!=null){
            for(String imageObjkey:imageTextVo.getImageObjKeyArr()){
                ImageContentVo imgVo=new ImageContentVo();
                imgVo.imageObjKey=imageObjkey;
                imgList.add(imgVo);
            }
            if(imageTextVo.imageOrigSizeArr!=null&&!imageTextVo.imageOrigSizeArr.isEmpty()){
                for (int i=0;i<imageTextVo.imageOrigSizeArr.size();i++){
                    imgList.get(i).imageOrigSize=imageTextVo.imageOrigSizeArr.get(i);
                }
            }
        }else if(imageVo!=null){
            ImageContentVo imgVo = new ImageContentVo(imageVo.getImageObjkey());
            BeanUtil.beanCopy(imageVo, imgVo);
            imgVo.imageOrigSize=imageVo.imageOrigSize;
            imgList.add(imgVo);
        }else if(videoVo!=null){
            ImageContentVo imgVo = new ImageContentVo();
            BeanUtil.beanCopy(videoVo, imgVo);
            imgVo.setVideoObjkey(videoVo.getVideoObjkey());
            imgVo.setImageObjKey(videoVo.getCoverObjkey());
            imgVo.setHeight(videoVo.getHeight());
            imgVo.setWidth(videoVo.getWidth());
            // The duration arrives as a decimal string and is truncated to a long. For example,
            // "12.8" becomes 12.
            imgVo.setDuration((long) Double.parseDouble(videoVo.getDuration()));
            imgVo.setOssType("PERM");
            imgVo.setNowPlayVideo(true);
            imgVo.setCyclicPlay(true);
            imgList.add(imgVo);
        }
        // The preview screen receives the list, start position 0, and an entry-animation record
        // keyed by 0 that is built from the tapped view. The activity transition is then set to
        // activity_nomal in both directions.
        state.post.put("imageList", imgList);
        state.post.put("position", 0);
        Map<Integer, ImageAnimDataVo> imageAnimDataVoMap = new HashMap<>();
        imageAnimDataVoMap.put(0, new ImageAnimDataVo(ContextHandler.currentActivity(), view));
        state.post.put("IMAGE_ANIM_DATA", imageAnimDataVoMap);
        ContextHandler.goForward(PreviewImageActivity.class, false, state);
        ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_nomal, R.anim.activity_nomal);
    }

    //查看PraiseTextView点赞阅读人的详情
    public void clickLikeAndReadHead(RecyclerViewAdapter it) {
        // The adapter's current vo is cast to ArticleLikeVo, and its servId opens that person's
        // detail page.
        state.post.put("servId", ((ArticleLikeVo) it.vo()).getServId());
        ContextHandler.goForward(PersonalDetailActivity.class, false, state);
    }

    /**
     * Updates local state and the icon after the request. Like and read share ivLikeRead; as in
     * setOtherZoneData, a like shows before a read, and a cancel falls back to the other flag or
     * ic_more.
     */
    @AopDispatcher(ZoneLikeDispatcher.class)
    public void zoneLike(ContentDetailViewBundle viewBundle, AcademicSpaceListVo vo) {
        vo.isLike = true;
        viewBundle.ivLikeRead.setImageResource(R.drawable.img_btn_favorite_academic_one);
    }

    @AopDispatcher(CancelZoneLikeDispatcher.class)
    public void cancelZoneLike(ContentDetailViewBundle viewBundle, AcademicSpaceListVo vo) {
        vo.isLike = false;
        viewBundle.ivLikeRead.setImageResource(vo.isRead ? R.drawable.img_btn_admire_academic_one : R.drawable.ic_more);
    }

    @AopDispatcher(ZoneReadDispatcher.class)
    public void zoneRead(ContentDetailViewBundle viewBundle, AcademicSpaceListVo vo) {
        vo.isRead = true;
        viewBundle.ivLikeRead.setImageResource(vo.isLike ? R.drawable.img_btn_favorite_academic_one : R.drawable.img_btn_admire_academic_one);
    }

    @AopDispatcher(CancelZoneReadDispatcher.class)
    public void cancelZoneRead(ContentDetailViewBundle viewBundle, AcademicSpaceListVo vo) {
        vo.isRead = false;
        viewBundle.ivLikeRead.setImageResource(vo.isLike ? R.drawable.img_btn_favorite_academic_one : R.drawable.ic_more);
    }

    public void showSharePopup() {
        if(isOriginal){
            // Fills the share card that matches the layout chosen at render time:
            // pll_share_content for original posts, pll_shade_share_content otherwise. It passes
            // the type label, the creation time, and the source name or null.
            ZoneShareUtils.setShareView(ContextHandler.currentActivity(), viewBundle.pll_share_content, detailInfoVo.getZoneTypeDesc(), detailInfoVo.getCreateDatetime(), detailInfoVo.getSourceInfo() == null ? null : detailInfoVo.getSourceInfo().getServName());
        }else {
            ZoneShareUtils.setShareView(ContextHandler.currentActivity(), viewBundle.pll_shade_share_content, detailInfoVo.getZoneTypeDesc(), detailInfoVo.getCreateDatetime(), detailInfoVo.getSourceInfo() == null ? null : detailInfoVo.getSourceInfo().getServName());
        }
    }

    public void setSpread(AcademicSpaceListVo vo) {
        // isRequestLike blocks overlapping spread and cancel requests, and the author cannot
        // spread their own post. The flag is cleared once a spread or cancel result is handled
        // below.
        if (!isRequestLike&&!loginInfoVo.servId.equals(vo.getServId())){
            isRequestLike = true;
            if (vo.isSpread()){
                cancleZoneSpread(vo);
            }else {
                zoonSpread(vo);
            }
        }
    }

    @AopDispatcher(ZoneSpreadDispatcher.class)
    public void zoonSpread(AcademicSpaceListVo vo) {
        // A null result means the spread did not go through, and only the busy flag is cleared.
        TradeNoVo tradeVo = (TradeNoVo) state.getOperationData("ZONE_SPREAD").object();
        if (tradeVo!=null){
            ArticleLikeVo articleLikeVo = new ArticleLikeVo();
            articleLikeVo.setServId(loginInfoVo.servId);
            articleLikeVo.setServName(loginInfoVo.servName);
            articleLikeVo.setServIcon(loginInfoVo.servIcon);
            articleLikeVo.setRelationType("4");//自我关系
            // spreadList starts empty; loadSpreadAndComment replaces it with an original question's list.
            spreadList.add(articleLikeVo);
            // Redraws the spread row from the enlarged list, shows the divider, and flips both vo
            // and the icon to the spread state.
            viewBundle.pll_spread.setVisibility(View.VISIBLE);
            viewBundle.ptv_spread.setEllipsis(true);
            viewBundle.view_spread_comment_line.setVisibility(View.VISIBLE);
            setSpreadData(viewBundle.ptv_spread, spreadList);
            vo.setSpread(true);
            viewBundle.iv_spread.setImageResource(R.drawable.img_btn_spread_academic_detail_one);

            // With a single spreader the spread row has just appeared. The scroll then runs 150 ms
            // later and jumps past the first comment only if comments are showing, and the busy
            // flag is released inside that delayed task. With earlier spreaders, the page scrolls
            // to the spread row at once.
            if (spreadList.size()==1){
                viewBundle.pll_spread.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (viewBundle.pll_comment_list.getVisibility()==View.VISIBLE){
                            viewBundle.scrollview.scrollTo(0,getCommentFinishScroll());
                        }
                        isRequestLike = false;
                    }
                },150);
            }else {
                spreadScrolTo();
                isRequestLike = false;
            }
            // A trade number in the result is stored under tradeNo in state.data, then the package
            // query runs and may open its dialog.
            if (!TextUtils.isEmpty(tradeVo.getTradeNo())){
                state.data.put(FieldContent.tradeNo,tradeVo.getTradeNo());
                queryZonePackageInfo();
            }
        } else {
            isRequestLike = false;
        }
    }

    @AopDispatcher(CancleZoneSpreadDispatcher.class)
    public void cancleZoneSpread(AcademicSpaceListVo vo) {
        // This result is read from state.data under CANCEL_ZONE_SPREAD, not from getOperationData.
        // The spread state changes only when operFlag is true.
        BaseVo response = (BaseVo) state.data.get("CANCEL_ZONE_SPREAD");
        if (response != null && response.operFlag) {
            // Only the first entry matching the user's servId is removed; the loop stops there.
            for (int i = 0; i < spreadList.size(); i++) {
                if (ServShareData.loginInfoVo().servId.equals(spreadList.get(i).getServId())) {
                    spreadList.remove(i);
                    break;
                }
            }
            vo.setSpread(false);
            viewBundle.iv_spread.setImageResource(R.drawable.img_btn_spread_academic_detail_two);
            // With no spreaders left the spread row hides, and the divider hides too unless the
            // comment list is showing. Either way the page then scrolls toward the spread row.
            if (spreadList.size() == 0) {
                viewBundle.pll_spread.setVisibility(View.GONE);
                if (viewBundle.pll_comment_list.getVisibility() == View.GONE) {
                    viewBundle.view_spread_comment_line.setVisibility(View.GONE);
                }
            } else {
                viewBundle.pll_spread.setVisibility(View.VISIBLE);
                viewBundle.ptv_spread.setEllipsis(true);
                setSpreadData(viewBundle.ptv_spread, spreadList);
            }
            spreadScrolTo();
            isRequestLike = false;
        } else {
            isRequestLike = false;
        }
    }

    /**
     * type picks the target. 0 comments on the post; 1 replies to a top-level comment at the
     * adapter's position; 2 replies to a nested reply, using upOneLevelPosition as the parent row.
     * Each case first arranges a scroll toward the target, sets or clears commentId, and chooses
     * the input hint.
     */
    public void comment(Activity activity, RecyclerViewAdapter itemRecyclerViewAdapter, ContentDetailViewBundle viewBundle, int type) {
        String hit = "";
        int position = -1;
        switch (type) {
            case 0:
                scrolTo(activity, viewBundle, viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.space_line.getBottom());
                // Dropping commentId keeps a post comment from being keyed or sent as a reply to
                // an earlier target.
                state.data.remove("commentId");  //删除不需要的数据
                hit = activity.getResources().getString(R.string.str_talk_about);
                break;
            case 1:
                scrolTo(activity, viewBundle, commentScrolTo(viewBundle, itemRecyclerViewAdapter.position));
                position = itemRecyclerViewAdapter.position;
                ArticleInfoCommentVo itemCommentVo = (ArticleInfoCommentVo) itemRecyclerViewAdapter.vo();
                state.data.put("commentId", itemCommentVo.getCommentId());
                hit = activity.getResources().getString(R.string.str_reply2);
                break;
            case 2:
                scrolTo(activity, viewBundle, replyScrolTo(viewBundle, itemRecyclerViewAdapter));
                position = itemRecyclerViewAdapter.upOneLevelPosition;
                ArticleInfoRefCommentVo itemRefCommentVo = (ArticleInfoRefCommentVo) itemRecyclerViewAdapter.vo();
                hit = activity.getResources().getString(R.string.str_reply) + itemRefCommentVo.getServName() + "：";
                state.data.put("commentId", itemRefCommentVo.getCommentId());
                break;
        }
        // The dialog flag joins the activity class, servZoneId and commentId when present, so each
        // target gets its own key. For example, servZoneId z1 with commentId c9 gives
        // "<class>_z1_c9", and a post comment gives "<class>_z1".
        String baseFlag = activity.getClass().toString() + "_" + state.data.get(FieldContent.servZoneId);
        final String flag = state.data.containsKey("commentId") ? baseFlag + "_" + state.data.get("commentId") : baseFlag;
        final int commentPosition = position;
        // Empty input sends nothing. Otherwise the text is put under content, and zoneComment runs
        // with the row position captured above, which is -1 for a post comment.
        new CommentDialog(ContextHandler.currentActivity(), flag, hit, sendContent -> {
            if (!TextUtils.isEmpty(sendContent)) {
                this.state.data.put("content", sendContent);
                this.zoneComment(viewBundle.rclv_comment, commentPosition, type);
            }
        }).show();
    }

    /**
     * Applies a returned comment locally without reloading. Type 0 inserts a new top-level comment
     * at index 0 of the adapter list and scrolls to it after the next layout pass. Other types
     * append a reply to the parent row's refCommentArr, creating the list if it is null, and
     * refresh only that row.
     */
    @AopDispatcher(ZoneCommentDispatcher.class)
    public void zoneComment(RecyclerView rclv_comment, int position, int type) {
        ArticleCommentVo vo = (ArticleCommentVo) state.getOperationData("ZONE_COMMENT").object();
        if (vo != null) {
            viewBundle.pll_comment_list.setVisibility(View.VISIBLE);
            viewBundle.view_spread_comment_line.setVisibility(View.VISIBLE);
            List<ArticleInfoCommentVo> infoCommentVoList = ((RecyclerViewAdapter) rclv_comment.getAdapter()).getList();
            if (type == 0) {
                ArticleInfoCommentVo articleInfoCommentVo = new ArticleInfoCommentVo();
                articleInfoCommentVo.setServId(vo.getServId());
                articleInfoCommentVo.setServName(vo.getServName());
                articleInfoCommentVo.setServIcon(vo.getServIcon());
                articleInfoCommentVo.setRelationType(vo.getRelationType());
                articleInfoCommentVo.setCommentDatetimeDesc(vo.getCommentDatetimeDesc());
                articleInfoCommentVo.setCommentId(vo.getCommentId());
                articleInfoCommentVo.setContent(vo.getContent());
                infoCommentVoList.add(0, articleInfoCommentVo);
                ((RecyclerViewAdapter) rclv_comment.getAdapter()).load(infoCommentVoList);
                viewBundle.pll_comment_list.post(new Runnable() {
                    @Override
                    public void run() {
                        viewBundle.scrollview.scrollTo(0, getCommentFinishScroll());
                    }
                });
            } else {
                ArticleInfoRefCommentVo refCommentVo = new ArticleInfoRefCommentVo();
                refCommentVo.setServId(vo.getServId());
                refCommentVo.setServName(vo.getServName());
                refCommentVo.setRelationType(vo.getRelationType());
                refCommentVo.setContent(vo.getContent());
                refCommentVo.setCommentId(vo.getCommentId());
                // The reply-target fields are filled only when the person replied to differs from
                // the parent comment's author.
                if (!infoCommentVoList.get(position).getServId().equals(vo.getRefServId())) {
                    refCommentVo.setRefServId(vo.getRefServId());
                    refCommentVo.setRefServName(vo.getRefServName());
                    refCommentVo.setRefRelationType(vo.getRefRelationType());
                }
                if (infoCommentVoList.get(position).getRefCommentArr() != null) {
                    infoCommentVoList.get(position).getRefCommentArr().add(refCommentVo);
                } else {
                    List<ArticleInfoRefCommentVo> articleInfoRefCommentVos = new ArrayList<>();
                    articleInfoRefCommentVos.add(refCommentVo);
                    infoCommentVoList.get(position).setRefCommentArr(articleInfoRefCommentVos);
                }
                ((RecyclerViewAdapter) rclv_comment.getAdapter()).notifyItemChanged(infoCommentVoList, position);
            }
            // As after a spread, a trade number triggers the package query.
            if (!TextUtils.isEmpty(vo.getTradeNo())){
                state.data.put(FieldContent.tradeNo,vo.getTradeNo());
                queryZonePackageInfo();
            }
        }
    }

    //回复的滚动位置
    public int commentScrolTo(ContentDetailViewBundle viewBundle, int position) {
        // Adds up the tops of the nested containers to get the comment list's offset in the scroll
        // content, then the heights of the rows above position, then the bottom of that row's
        // pll_show_more plus 10 px. For example, list offset 900, rows of 120 and 80 above
        // position 2, and a show-more bottom of 60 give 900 + 200 + 70 = 1170.
        int top = viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.pll_spread_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop();
        for (int j = 0; j < position; j++) {
            top += viewBundle.rclv_comment.getLayoutManager().getChildAt(j).getHeight();
        }
        return top + (viewBundle.rclv_comment.getLayoutManager().getChildAt(position).findViewById(R.id.pll_show_more).getBottom() + 10);
    }

    public int replyScrolTo(ContentDetailViewBundle viewBundle, RecyclerViewAdapter upRecyclerViewAdapter) {
        // Starts like commentScrolTo, going down to the parent row. It then adds the parent's
        // pll_comment top and the heights of the nested replies up to and including position. For
        // example, offset 900, parent rows totalling 300, pll_comment top 150, and reply heights
        // 40 and 50 for position 1 give 1440.
        int top = viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.pll_spread_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop();
        for (int j = 0; j < upRecyclerViewAdapter.upOneLevelPosition; j++) {
            top += viewBundle.rclv_comment.getLayoutManager().getChildAt(j).getHeight();
        }
        top += viewBundle.rclv_comment.getLayoutManager().getChildAt(upRecyclerViewAdapter.upOneLevelPosition).findViewById(R.id.pll_comment).getTop();
        RecyclerView recyclerView = (RecyclerView) viewBundle.rclv_comment.getLayoutManager().getChildAt(upRecyclerViewAdapter.upOneLevelPosition).findViewById(R.id.rv_comment);
        for (int i = 0; i < upRecyclerViewAdapter.position + 1; i++) {
            top += recyclerView.getLayoutManager().getChildAt(i).getHeight();
        }
        return top;
    }

    public void clickToScroll(){
        // Uses the same test as the scroll listener. When above the block and short of the bottom,
        // it jumps to the block top, clamped to the maximum scroll; for example, a top of 1500
        // with a max of 1200 scrolls to 1200. Otherwise it returns to y = 1.
        if(scrollToY<getSpreadToTopHeight()&&scrollToY<getScrollViewMaxScroll()){
            //先判断是否超过最大的滚动距离
            int spreadToTopHeight = getSpreadToTopHeight();
            int scrollViewMaxScroll = getScrollViewMaxScroll();
            viewBundle.scrollview.scrollTo(0,spreadToTopHeight>scrollViewMaxScroll?scrollViewMaxScroll:spreadToTopHeight);
        }else {
            viewBundle.scrollview.scrollTo(0,1);
        }
    }
    public int getScrollViewMaxScroll(){
        // Content height minus viewport height, less a 10 px margin. For example, 3000 px of
        // content in an 1800 px viewport gives 1190. The result is negative when the content is
        // shorter than the viewport.
        return viewBundle.scrollview.getChildAt(0).getHeight()-viewBundle.scrollview.getMeasuredHeight()-10;
    }
    public int getSpreadToTopHeight(){
        // Offset of the like/read/comment block in the scroll content. It serves as both the arrow
        // threshold and the jump target.
        return viewBundle.layout_detail_like_read_comment.getTop();
    }
    //评论完需要滚动的位置
    public int getCommentFinishScroll() {
        // Takes the bottom of the first comment row, then subtracts the screen height less two
        // fixed fractions of screen width. For example, a bottom of 2000 on a 1920-high, 1080-wide
        // screen gives 1080 × 0.284 = 306.72 and 2000 − (1920 − 306.72) = 386.72, returned as 386.
        double top = viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.pll_spread_comment.getTop() + viewBundle.pll_comment_list.getTop() + viewBundle.rclv_comment.getTop() + viewBundle.rclv_comment.getLayoutManager().getChildAt(0).getHeight();
        double screenHeight = DeviceUtil.getScreenHeight(ContextHandler.currentActivity());
        top -= (screenHeight - screenWidth * 0.15 - screenWidth * 0.134);
        return (int) top;
    }

    //转发列表的滚动位置
    public void spreadScrolTo() {
        // The spread row's offset is clamped to 10 px below getScrollViewMaxScroll, which already
        // subtracts 10. For example, a max of 1190 caps the target at 1180.
        int top = viewBundle.layout_detail_like_read_comment.getTop() + viewBundle.pll_spread_comment.getTop() + viewBundle.pll_spread.getTop();
        top = top > getScrollViewMaxScroll()-10 ? getScrollViewMaxScroll()-10 : top;
        viewBundle.scrollview.scrollTo(0, top);
    }

    public void scrolTo(Activity activity, ContentDetailViewBundle viewBundle, final int top) {
        // Defers the scroll to the window's next global layout pass and runs it once through
        // isStart. The target is top minus the visible window height plus two screen-width
        // fractions, floored at 0. For example, top 1500, visible height 1000 and width 1080 give
        // 1500 − 1000 + 306.72, or 806. Any listener from an earlier call is removed first.
        isStart = true;
        final View decorView = activity.getWindow().getDecorView();
        if (listener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isStart) {
                    Rect rect = new Rect();
                    decorView.getWindowVisibleDisplayFrame(rect);
                    int visibleHeight = rect.bottom - rect.top;
                    double distance = top - visibleHeight;
                    distance += (screenWidth * 0.15 + screenWidth * 0.134);
                    int distance2 = (int) distance;
                    viewBundle.scrollview.scrollTo(0, distance2 <= 0 ? 0 : distance2);
                    isStart = false;
                }
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void showCopyAndDeletDialog(final RecyclerViewAdapter adapter, final RecyclerView recyclerView, final int position) {
        // The popup appears at the touch coordinates stored statically on
        // AcademicSpaceDetailsActivity. The cast requires that activity to be the current one.
        AcademicSpaceDetailsActivity activity=(AcademicSpaceDetailsActivity)ContextHandler.currentActivity();
        CopyAndDeletPopup copyAndDeletPopup = new CopyAndDeletPopup(ContextHandler.currentActivity(), state, adapter, recyclerView, position,loginInfoVo);
        copyAndDeletPopup.showPopWindowForTouchLocation(AcademicSpaceDetailsActivity.touchX,AcademicSpaceDetailsActivity.touchY);
    }

    //查询并显示奖学金点评包
    @AopDispatcher(QueryZoneScholarshipPackageDispatcher.class)
    public void queryZonePackageInfo(){
        // Shows at most one package dialog: a non-null result opens ZonePackageDialog only if no
        // fragment is already attached under its TAG. It is reached after a spread or a comment
        // returns a trade number.
        ZonePackageInfoVo vo = (ZonePackageInfoVo) state.getOperationData("QUERY_ZONE_SCHOLARSHIP_PACKAGEAWAIT_INFO").object();
        if (vo!=null){
            FragmentManager fragmentManager = ContextHandler.currentActivity().getSupportFragmentManager();
            if (fragmentManager.findFragmentByTag(ZonePackageDialog.TAG) == null) {
                ZonePackageDialog.newInstance(vo).show(fragmentManager, state);
            }
        }
    }
    //切换是否接受消息
    public void requestChangeCloseMessage() {
        // Toggles from the stored flag, so a muted post is reopened and an open one is muted.
        // servZoneId is put in state.data before either request method runs.
        state.data.put(FieldContent.servZoneId,detailInfoVo.getServZoneId());
        if (detailInfoVo.isCloseMessage()){
            openZoneMessage();
        }else {
            closeZoneMessage();
        }
    }

    @AopDispatcher(OpenZoneMessageDispatcher.class)
    public void openZoneMessage(){
        // As with CANCEL_ZONE_SPREAD, the outcome is read from state.data, here under
        // OPEN_ZONE_MESSAGE. The view changes only when operFlag is true.
        BaseVo baseVo= (BaseVo) state.data.get("OPEN_ZONE_MESSAGE");
        if (baseVo!=null&&baseVo.operFlag){
            changeCloseMessage(false);
        }
    }

    @AopDispatcher(CloseZoneMessageDispatcher.class)
    public void closeZoneMessage(){
        // The close result is read from state.data under CLOSE_ZONE_MESSAGE. Only operFlag true
        // mutes the post.
        BaseVo baseVo= (BaseVo) state.data.get("CLOSE_ZONE_MESSAGE");
        if (baseVo!=null&&baseVo.operFlag){
            changeCloseMessage(true);
        }
    }

    public void changeCloseMessage(boolean closeMessage){
        // Stores the flag on the post and sets the comment bar. It is hidden when muted; when
        // open, it shows to visitors and, for the owner, only on an original question. The flag is
        // mirrored into state.data as isCloseMessage before state.update() is called.
        detailInfoVo.setCloseMessage(closeMessage);
        if (detailInfoVo.isCloseMessage()){
            viewBundle.pll_comment.setVisibility(View.GONE);
        }else {
            if(!(boolean) state.data.get(FieldContent.isMyAcademicSpace)){
                viewBundle.pll_comment.setVisibility(View.VISIBLE);
            }else if(isQuestion&&isOriginal){
                viewBundle.pll_comment.setVisibility(View.VISIBLE);
            }else {
                viewBundle.pll_comment.setVisibility(View.GONE);
            }
        }
        state.data.put("isCloseMessage",detailInfoVo.isCloseMessage());
        state.update();
    }
}
