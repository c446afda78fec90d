/*
 * Shows the comment and like panel beside a native advert live stream. getInstance stores the live
 * detail in the arguments. The constructor hook reads it back, puts advertId into state,
 * initialises the view operator and inflates one header view holding the like names and a
 * comment-list marker. render installs the vertical recycler with that header. mount sets
 * visibility and likes from the live detail and the comment count from state, then queries
 * scholarship notices. Text entered in CommentDialog is routed to commentInfo, which either
 * inserts a new top-level comment or appends a reply. Each @AopDispatcher method reads its result
 * from state operation data under a string key.
 */
package com.elrivia.ysb.ui.live.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.AdvertInfoScholarshipReceiveVo;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.service.dispatcher.data.advert.AdvertCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.AdInfoCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.reference.QueryAdvertInfoScholarshipReceiveDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.live.NativeAdvertLiveExChangeViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailPraiseActivity;
import com.elrivia.ysb.ui.article.activity.ArticleMoreCommentActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.live.activity.BaseLiveActivity;
import com.elrivia.ysb.ui.live.adapter.NativeAdvertLiveCommentAdapter;
import com.elrivia.ysb.ui.live.bundle.LiveExchangeViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.dialog.CommentDialog;
import com.elrivia.ysb.view.popupwindow.AdvertScholarshipDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

@InjectLayout(value = R.layout.fragment_native_advet_live_exchange)
public class NativeAdvertLiveExchangeFragment extends BaseFragment {

    /**
     * Holds the single header inflated in constructor; render hands this list to the recycler, so
     * render must follow constructor.
     */
    List<View> headViews = new ArrayList<>();

    /**
     * These views live inside the header and stay null until constructor inflates it, which is why
     * setNativeAdvertLiveLikeArr checks likeLL first.
     */
    private LinearLayout likeLL, commentLL;
    private PraiseTextView likePtv;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;

    @InjectService
    NativeAdvertLiveExChangeViewOper viewOper;


    ViewBundle<LiveExchangeViewBundle> viewBundle;
    /**
     * state.data keeps values that this fragment reads back later, such as advertId, commentId and
     * content. state.post carries extras to the screen opened by goForward.
     */
    State state;
    public LiveDetailInfoVo liveInfoVo;
    BaseLiveActivity activity;


    /**
     * The "liveData" key must match the one constructor reads.
     */
    public static NativeAdvertLiveExchangeFragment getInstance(LiveDetailInfoVo liveDetailInfoVo) {
        NativeAdvertLiveExchangeFragment nativeAdvertLiveExchangeFragment = new NativeAdvertLiveExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveData", liveDetailInfoVo);
        nativeAdvertLiveExchangeFragment.setArguments(bundle);
        return nativeAdvertLiveExchangeFragment;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        activity = ((BaseLiveActivity) getActivity());
        // Requires creation through getInstance; otherwise the arguments carry no liveData.
        liveInfoVo = (LiveDetailInfoVo) getArguments().getSerializable("liveData");
        state.data.put("advertId", liveInfoVo.getAdvertId());
        viewOper.setDetailInfoVo(liveInfoVo);
        // init receives the bundle and this fragment before the refresh listener is set up.
        viewOper.init(viewBundle.getThis(), this);
        viewOper.setSmartRefreshLayoutListener();

        // The header is inflated with no parent because the recycler attaches it later in render.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_live_spread, null);
        likeLL = headView.findViewById(R.id.pll_spread);
        commentLL = headView.findViewById(R.id.pll_comment_list);
        likePtv = headView.findViewById(R.id.ptv_praise);
        headView.findViewById(R.id.tv_more_praise).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                // Sends advertId and type 2 to the praise list screen; onClickMoreReplay sends the
                // same type value.
                state.post.put("advertId", liveInfoVo.getAdvertId());
                state.post.put(FieldContent.type, 2);
                ContextHandler.goForward(ArticleDetailPraiseActivity.class, state);
            }
        });
        headViews.add(headView);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Passes null as the third argument and the header list last, so the comment rows are laid
        // out below the header.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, NativeAdvertLiveCommentAdapter.class, null, headViews);
    }

    /**
     * The comment count used below comes from the QUERY_ADVERT_INFO_COMMENT_LIST operation data
     * tied to this annotation's dispatcher.
     */
    @AopDispatcher(value = AdInfoCommentDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

        if (liveInfoVo != null) {
            // The comment bar is only ever shown here, never hidden, so an unpublished live keeps
            // the layout's default visibility.
            if (liveInfoVo.isPublish()) {
                viewBundle.getThis().ll_comment.setVisibility(View.VISIBLE);
            }
            state.data.put(FieldContent.isPublish, liveInfoVo.isPublish());
            // The like flag selects between the two favourite icons.
            viewBundle.getThis().ivSpread.setImageResource(liveInfoVo.isLike() ? R.drawable.img_btn_favorite_academic_one : R.drawable.img_btn_favorite_article_one);
            setNativeAdvertLiveLikeArr(liveInfoVo.getLikeArr());
        }
        // For example, 0 rows hides the comment-list marker and 3 rows shows it.
        setNewCommentVisibility(state.getOperationData("QUERY_ADVERT_INFO_COMMENT_LIST").rows().size());
        state.update();
        queryLiveScholarShipNotice();
    }

    /**
     * Only the like names are redrawn; the comment list and scholarship notice keep what mount
     * set.
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if (liveInfoVo != null) {
            setNativeAdvertLiveLikeArr(liveInfoVo.getLikeArr());
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {2131297426, 2131299849})
    void clickPerson(RecyclerViewAdapter<ArticleInfoCommentVo> adapter) {
        // Opens the profile of the author of the tapped comment.
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.tv_more_reply})
    void onClickMoreReplay(RecyclerViewAdapter<ArticleInfoCommentVo> adapter) {
        // advertId is read back from state.data, where constructor stored it, and the tapped
        // comment travels with it.
        state.post.put("advertId", state.data.get("advertId"));
        state.post.put(FieldContent.data, adapter.vo());
        state.post.put(FieldContent.type, 2);
        ContextHandler.goForward(ArticleMoreCommentActivity.class, false, state);
        // Applied right after the start call, so the comment screen slides in from the bottom.
        activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_comment_icon, R.id.fl_comment})
    void clickItemShowCommentDialog(RecyclerViewAdapter adapter) {
        // An icon tap replies to a top-level comment (type 1), and a tap on fl_comment replies to
        // a reply (type 2); each first stores the target's commentId in state.data.
        switch (adapter.clickView.getId()) {
            case R.id.iv_comment_icon:
                state.data.put("commentId", ((ArticleInfoCommentVo) adapter.vo()).commentId);
                commentDialog(adapter, 1, adapter.position);
                break;
            case R.id.fl_comment:
                // upOneLevelPosition is one ahead of the parent's index in upOneLevelData; for
                // example, position 3 reads element 2. adapter.position then indexes that parent's
                // refCommentArr.
                ArticleInfoCommentVo commentVo = (ArticleInfoCommentVo) adapter.upOneLevelData.get(adapter.upOneLevelPosition - 1);
                state.data.put("commentId", commentVo.getRefCommentArr().get(adapter.position).getCommentId());
                commentDialog(adapter, 2, adapter.position);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.pll_comment_item, R.id.fl_comment})
    void longClickItemView(RecyclerViewAdapter adapter) {
        // Both ids open the same copy-and-delete dialog; only the number passed differs, 19 for a
        // top-level row and 20 for a reply row.
        switch (adapter.clickView.getId()) {
            case R.id.pll_comment_item:
                viewOper.showCopyAndDeleteDialog(adapter, viewBundle.getThis().recyclerView, 19);
                break;
            case R.id.fl_comment:
                viewOper.showCopyAndDeleteDialog(adapter, viewBundle.getThis().recyclerView, 20);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_dialog_comment, R.id.iv_share, R.id.iv_roll, R.id.iv_spread})
    void onCommentClick(View v) {
        switch (v.getId()) {
            case R.id.ll_dialog_comment:
                // Removing commentId keeps an id left over from an earlier reply tap out of the
                // sendId built in commentDialog.
                state.data.remove("commentId");
                commentDialog(null, 0, 0);
                break;
            case R.id.iv_spread:
                viewOper.setLike();
                break;
            case R.id.iv_roll:
                viewOper.setExpanded();
                break;
            case R.id.iv_share:
                // Sharing is skipped if either the activity or the live detail is missing.
                if (activity != null&&liveInfoVo!=null) {
                    activity.showShareBottomWindow(v, liveInfoVo);
                }
                break;
        }
    }

    /**
     * @param adapter 适配器对象
     * @param type    操作类型 0：对当前直播进行评论，1：对评论回复发起评论，2：对回复进行回复
     * @param position 操作的数据所在列表中的位置
     */
    public void commentDialog(RecyclerViewAdapter adapter, int type, int position) {
        // Stays empty for any type other than 0, 1 or 2.
        String commentHint = "";

        switch (type) {
            case 0:
                commentHint = ContextHandler.currentActivity().getString(R.string.str_talk_about);
                break;
            case 1:
                // Type 1 expects adapter.vo() to be an ArticleInfoCommentVo and type 2 an
                // ArticleInfoRefCommentVo; only type 0 tolerates a null adapter.
                commentHint = getActivity().getString(R.string.str_reply) + ((ArticleInfoCommentVo) adapter.vo()).getServName() + "：";
                break;
            case 2:
                commentHint = getActivity().getString(R.string.str_reply) + ((ArticleInfoRefCommentVo) adapter.vo()).getServName() + "：";
                break;
        }
        // Builds an id from the activity class and eduContentId, with the commentId appended when
        // one is set. For example, "...Activity_7" becomes "...Activity_7_42", so a live-level
        // dialog and a per-comment dialog get different ids.
        String sendId = activity.getClass().toString() + "_" + state.data.get(FieldContent.eduContentId);
        if (state.data.containsKey("commentId")) {
            sendId += "_" + state.data.get("commentId");
        }
        // Empty text only shows a toast. Otherwise the text is stored under "content" before
        // dispatch. Type 2 passes the parent list and parent position, so the reply is added to
        // the parent comment.
        new CommentDialog(ContextHandler.currentActivity(), sendId, commentHint, content -> {
            if (!TextUtils.isEmpty(content)) {
                state.data.put("content", content);
                switch (type) {
                    case 0:
                        commentInfo();
                        return;
                    case 1:
                        commentInfo(viewBundle.getThis().recyclerView, adapter.getList(), position);
                        return;
                    case 2:
                        commentInfo(viewBundle.getThis().recyclerView, adapter.upOneLevelData, adapter.upOneLevelPosition);
                        return;
                }
            } else {
                ToastUtil.showToast(R.string.str_please_enter_a_comment);
            }
        }).show();
    }

    @AopDispatcher(AdvertCommentDispatcher.class)
    public void commentInfo() {
        // If the ADVERT_COMMENT result has no object, nothing is added and no scholarship query
        // follows.
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) state.getOperationData("ADVERT_COMMENT").object();
        if (articleCommentVo == null) return;
        // Builds the displayed comment locally from the logged-in user plus the returned id,
        // content and time, instead of reloading the list.
        ArticleInfoCommentVo commentVo = new ArticleInfoCommentVo();
        commentVo.setServId(ServShareData.loginInfoVo().servId);
        commentVo.setServName(ServShareData.loginInfoVo().servName);
        commentVo.setServIcon(ServShareData.loginInfoVo().servIcon);
        commentVo.setCommentId(articleCommentVo.commentId);
        commentVo.setContent(articleCommentVo.content);
        commentVo.setCreateDatetime(articleCommentVo.createDatetime);
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) viewBundle.getThis().recyclerView.getAdapter();
        // Inserts at index 0 and scrolls to the top so the new comment is visible, then recomputes
        // the marker visibility from the adapter count.
        adapter.getList().add(0, commentVo);
        adapter.notifyDataSetChanged();
        viewBundle.getThis().recyclerView.scrollToPosition(0);
        setNewCommentVisibility(adapter.getItemCount());
        // Runs after each comment that succeeds; a dialog appears only when the receive query
        // returns an object.
        queryAdvertPackageInfo();
    }

    @AopDispatcher(QueryAdvertInfoScholarshipReceiveDispatcher.class)
    public void queryAdvertPackageInfo() {
        AdvertInfoScholarshipReceiveVo scholarshipReceiveVo = (AdvertInfoScholarshipReceiveVo) state.getOperationData("ADVERT_INFO_SCHOLARSHIP_RECEIVE").object();
        if (scholarshipReceiveVo != null) {
            new AdvertScholarshipDialog(scholarshipReceiveVo.title, scholarshipReceiveVo.moneyDesc, scholarshipReceiveVo.logo).show();
        }
    }

    @AopDispatcher(value = AdvertCommentDispatcher.class)
    public void commentInfo(RecyclerView recyclerView, List<ArticleInfoCommentVo> commentList, int commentItemPosition) {
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) state.getOperationData("ADVERT_COMMENT").object();
        if (articleCommentVo != null) {
            // commentItemPosition counts one ahead of commentList; for example, position 3 reads
            // element 2. notifyItemChanged later receives the unshifted position.
            ArticleInfoCommentVo infoCommentVo = commentList.get(commentItemPosition - 1);
            // When the reply targets the parent comment's own author, the reference name and id
            // are blanked.
            if (infoCommentVo.getServId().equals(articleCommentVo.getRefServId())) {
                articleCommentVo.setRefServId("");
                articleCommentVo.setRefServName("");
            }
            List<ArticleInfoRefCommentVo> refCommentVoList = infoCommentVo.refCommentArr;
            // A null or empty reply list is replaced with a new list, and setRefCommentArr stores
            // it back so the new reply stays attached.
            if (refCommentVoList == null || refCommentVoList.size() == 0) {
                refCommentVoList = new ArrayList<>();
            }
            ArticleInfoRefCommentVo commentVo = new ArticleInfoRefCommentVo();
            // Copies fields from the returned comment into the new reply object through
            // BeanUtil.beanCopy.
            BeanUtil.beanCopy(articleCommentVo, commentVo);
            refCommentVoList.add(commentVo);
            infoCommentVo.setRefCommentArr(refCommentVoList);
            RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
            adapter.notifyItemChanged(commentList, commentItemPosition);
        }
    }

    public void setNativeAdvertLiveLikeArr(List<ArticleLikeVo> likeArr) {
        // Before constructor inflates the header, this call does nothing.
        if (likeLL == null) return;
        if (likeArr == null || likeArr.isEmpty()) {
            likeLL.setVisibility(View.GONE);
        } else {
            likeLL.setVisibility(View.VISIBLE);
            List<PraiseTextView.PraiseInfo> praiseInfoList = new ArrayList<>();
            for (ArticleLikeVo likeVo : likeArr) {
                PraiseTextView.PraiseInfo praiseInfo = new PraiseTextView.PraiseInfo();
                praiseInfo.setName(likeVo.getServName());
                praiseInfo.setRelationship(likeVo.getRelationType());
                praiseInfo.setServId(likeVo.getServId());
                // Duplicates, as decided by PraiseInfo's equality, are dropped, so each liker is
                // listed once.
                if (!praiseInfoList.contains(praiseInfo)) {
                    praiseInfoList.add(praiseInfo);
                }
            }
            likePtv.setNameTextColor(ContextCompat.getColor(getActivity(), R.color.color_546a96));
            likePtv.setIcon(R.drawable.ic_like);
            likePtv.setEllipsis(true);
            // Tapping a name opens that person's profile; other taps are ignored.
            likePtv.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
                @Override
                public void onClick(int type, PraiseTextView.PraiseInfo info) {
                    state.post.put("servId", info.getServId());
                    ContextHandler.goForward(PersonalDetailActivity.class, false, state);
                }

                @Override
                public void onOtherClick() {

                }
            });
            likePtv.setData(praiseInfoList);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewOper can be null if the fragment is destroyed before autowiring; the check lets the
        // timer task stop without error.
        if (viewOper != null) viewOper.endTimerTask();
    }

    public void setNewCommentVisibility(int size) {
        // Any positive size shows the comment-list marker, and 0 hides it.
        commentLL.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
    }

    @AopDispatcher(QueryNativeAdvertVideoLiveScholarShipPackageServListDispatcher.class)
    public void queryLiveScholarShipNotice() {
        // A non-empty list shows the notice bar and hands its entries to viewOper to flip through
        // in vfNoticeScoll; an empty list hides the bar.
        List scholarShipServList = state.getOperationData("QUERY_ADVERT_NATIVE_VIDEO_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST").rows();
        if (!scholarShipServList.isEmpty()) {
            viewBundle.getThis().llScholarshipNocice.setVisibility(View.VISIBLE);
            viewOper.startFlipping(activity, viewBundle.getThis().vfNoticeScoll, scholarShipServList);
        } else {
            viewBundle.getThis().llScholarshipNocice.setVisibility(View.GONE);
        }
    }

}
