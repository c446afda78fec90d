/*
 * Live-session interaction screen that lists comments, shows who liked the session, posts comments
 * and replies, and shows a scrolling scholarship notice. Lifecycle methods run in order:
 * constructor reads the live detail and builds the list header, render attaches the list with that
 * header, mount applies the loaded comment rows and the session flags, and refresh redraws the
 * likes. Clicks either come from the companion component or from annotated adapter handlers. These
 * handlers post values into state and open other screens, or open CommentDialog. The dialog's
 * callback inserts the new comment or reply into the adapter's list. The shared state object
 * carries the content id and the current commentId between these steps.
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
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.ArticleLikeVo;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.model.vo.LiveDetailInfoVo;
import com.elrivia.ysb.service.dispatcher.data.education.EduPlatformCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.EduPlatformCommentListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.EduScholarshipReceiveDispatcher;
import com.elrivia.ysb.service.dispatcher.data.live.QueryEduLiveScholarShipPackageServListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.live.LiveExchangeViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailPraiseActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.activity.CEduMoreCommentActivity;
import com.elrivia.ysb.ui.live.activity.BaseLiveActivity;
import com.elrivia.ysb.ui.live.adapter.LiveCommentAdapter;
import com.elrivia.ysb.ui.live.bundle.LiveExchangeViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.dialog.CommentDialog;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 互动中心
 */
@InjectLayout(R.layout.fragment_live_exchange)
public class LiveExchangeFragment extends BaseFragment {
    @InjectService
    LiveExchangeViewOper viewOper;
    /**
     * data holds the content id, the target commentId and the typed content. post carries
     * arguments for the next screen opened through ContextHandler.goForward.
     */
    State state;
    /**
     * Set in constructor; used for the share window and as the first part of the comment draft
     * key.
     */
    BaseLiveActivity activity;
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    /**
     * Views from the list header; they stay null until constructor inflates it, which is why
     * setCeduPlatformSpread checks pll_spread first.
     */
    private LinearLayout pll_spread,ll_new_comment;
    private PraiseTextView ptvSpread;
    public LiveDetailInfoVo detailInfoVo;
    ViewBundle<LiveExchangeViewBundle> viewBundle;
    /**
     * Holds the single header inflated in constructor; render hands it to the recycler setup, so
     * constructor must run first.
     */
    List<View> headViews = new ArrayList<>();

    /**
     * Stores the live detail under "liveData", which constructor reads back. A fragment built
     * another way has no arguments, and constructor fails on them.
     */
    public static LiveExchangeFragment getInstance(LiveDetailInfoVo liveDetailInfoVo) {
        LiveExchangeFragment fragment = new LiveExchangeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("liveData", liveDetailInfoVo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        activity= (BaseLiveActivity) getActivity();
        this.detailInfoVo = (LiveDetailInfoVo) getArguments().getSerializable("liveData");
        state.data.put(FieldContent.eduContentId,detailInfoVo.eduContentId);
        viewOper.setDetailInfoVo(detailInfoVo);
        viewOper.init(viewBundle.getThis(),this);
        viewOper.setSmartRefreshLayoutListener();
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_live_spread, null);
        pll_spread = (LinearLayout) headView.findViewById(R.id.pll_spread);
        ll_new_comment = (LinearLayout) headView.findViewById(R.id.pll_comment_list);
        ptvSpread = (PraiseTextView) headView.findViewById(R.id.ptv_praise);
        headView.findViewById(R.id.tv_more_praise).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                // Opens the full like list for this content with type 3.
                state.post.put(FieldContent.eduContentId,detailInfoVo.eduContentId);
                state.post.put(FieldContent.type, 3);
                ContextHandler.goForward(ArticleDetailPraiseActivity.class, state);
            }
        });
        headViews.add(headView);
    }

    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, LiveCommentAdapter.class, null,headViews );
    }

    @AopDispatcher(EduPlatformCommentListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // Shows the new-comment header only when the loaded comment list has rows; zero rows hides
        // it.
        setNewCommentVisibility(state.getOperationData("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST").rows().size());
        if(detailInfoVo!=null){
            // A closed session hides the comment bar. The like button is shown only when isOpen is
            // true, and its image depends on isSpread.
            if (detailInfoVo.isClosed()){
                viewBundle.getThis().ll_comment.setVisibility(View.GONE);
            }
            viewBundle.getThis().ivSpread.setVisibility(detailInfoVo.isOpen? View.VISIBLE:View.GONE);
            viewBundle.getThis().ivSpread.setImageResource(detailInfoVo.isSpread?
                    R.drawable.img_btn_spread_academic_detail_one: R.drawable.img_btn_spread_academic_detail_two);
            setCeduPlatformSpread(detailInfoVo.getSpreadArr());
        }
        state.update();
        // Runs after state.update, so the scholarship notice is queried last.
        queryLiveScholarShipNotice();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        if(detailInfoVo!=null){
            setCeduPlatformSpread(detailInfoVo.getSpreadArr());
        }

    }

    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_head,R.id.tv_name})
    void clickPerson(RecyclerViewAdapter<EduPlatformCommentVo> adapter){
        state.post.put("servId",adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class,state);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.tv_more_reply})
    void onClickMoreReplay(RecyclerViewAdapter<EduPlatformCommentVo> adapter){
        if(detailInfoVo!=null&&detailInfoVo.isClosed){
            ToastUtil.showToast(getString(R.string.str_this_edu_is_close));
            return;
        }
        state.post.put(FieldContent.eduContentId,state.data.get(FieldContent.eduContentId));
        state.post.put(FieldContent.data,adapter.vo());
        ContextHandler.goForward(CEduMoreCommentActivity.class,state);
    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.fl_comment,R.id.iv_comment_icon})
    void clickItemShowCommentDialog(RecyclerViewAdapter adapter) {
        if(detailInfoVo!=null&&detailInfoVo.isClosed){
            ToastUtil.showToast(getString(R.string.str_this_edu_is_close));
            return;
        }
        switch (adapter.clickView.getId()) {
            //回复旧评论
            case R.id.iv_comment_icon: {
                state.data.put("commentId", ((EduPlatformCommentVo) adapter.vo()).commentId);
                commentDialog(adapter, 1, adapter.position);
            }
            break;
            //回复旧回复：具体到对应回复的某一条 （ref_comment_arr）
            case R.id.fl_comment: {
                // The parent comment is found one index below its adapter position. For example,
                // upOneLevelPosition 3 gives parent index 2, and adapter.position then indexes
                // that parent's reply list.
                EduPlatformCommentVo oneCommentVo = (EduPlatformCommentVo) adapter.upOneLevelData.get(adapter.upOneLevelPosition - 1);
                state.data.put("commentId", oneCommentVo.getRefCommentArr().get(adapter.position).getCommentId());
                commentDialog(adapter, 2, adapter.position);
            }
            break;
        }

    }
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.fl_comment,R.id.pll_comment_item})
    void longClickItemView(RecyclerViewAdapter adapter){
        switch (adapter.clickView.getId()) {
            case R.id.fl_comment:
                viewOper.showCeduDialog(adapter, viewBundle.getThis().recyclerView, 1);
                break;
            case R.id.pll_comment_item:
                viewOper.showCeduDialog(adapter, viewBundle.getThis().recyclerView, 0);
                break;
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_roll,R.id.iv_share,R.id.ll_dialog_comment,R.id.iv_spread})
    void onCommentClick(View view) {
        switch (view.getId()){
            //展开
            case R.id.iv_roll:
                viewOper.setExpanded();
                break;
            //分享
            case R.id.iv_share:
                if(activity!=null&&detailInfoVo!=null){
                    activity.showShareBottomWindow(view,detailInfoVo);
                }
                break;
            //评论
            case R.id.ll_dialog_comment:
                // Removing commentId makes a top-level comment's draft key depend only on the
                // content id. The null adapter is fine because mode 0 never reads it.
                state.data.remove("commentId");
                commentDialog(null,0,0);
                break;
            //点赞
            case R.id.iv_spread:
                viewOper.setSpread();
                break;
        }
    }
    /**
     * currentPosition selects the mode: 0 comments on the session, 1 replies to a comment, 2
     * replies to a reply. finalPosition is the clicked adapter position, and it is used only in
     * mode 1.
     */
    public void commentDialog(RecyclerViewAdapter adapter, final int currentPosition, final int finalPosition) {
        String hint = "";
        switch (currentPosition) {
            //0、文章评论
            case 0:
                hint = ContextHandler.currentActivity().getString(R.string.str_talk_about);
                break;
            //1、评论
            case 1:
                hint = getActivity().getString(R.string.str_reply) + ((EduPlatformCommentVo) adapter.vo()).getServName() + "：";
                break;
            //2、回复
            case 2:
                hint = getActivity().getString(R.string.str_reply) + ((ArticleInfoRefCommentVo) adapter.vo()).getServName() + "：";
                break;
            default:
                break;
        }
        // 草稿信息
        String draftKey = activity.getClass().toString()+"_"+state.data.get(FieldContent.eduContentId);
        if (state.data.containsKey("commentId")) {
            draftKey += "_"+state.data.get("commentId");
        }
        new CommentDialog(ContextHandler.currentActivity(), draftKey,hint,content -> {
            // Empty input shows a toast and stores nothing, so the dialog's callback ends there.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(R.string.str_please_enter_a_comment);
                return;
            }
            // 评论
            state.data.put("content", content);
            switch (currentPosition) {
                case 0: {
                    //文章的评论
                    commentInfo();
                }
                break;
                case 1: {
                    //文章的评论上的评论
                    commentInfo(viewBundle.getThis().recyclerView, adapter.getList(), finalPosition);
                }
                break;
                case 2: {
                    //文章的评论上的回复的评论
                    commentInfo(viewBundle.getThis().recyclerView, adapter.upOneLevelData, adapter.upOneLevelPosition);
                }
                break;

            }
        }).show();
    }
    /**
     * 加载最近的一条评论
     */
    @AopDispatcher(EduPlatformCommentDispatcher.class)
    public void commentInfo() {
        // Reads the posted comment from the operation data stored under
        // "CEDU_PLATFORM_INFO_COMMENT". If there is none, the list is left unchanged.
        ArticleCommentVo commentVo = (ArticleCommentVo) state.getOperationData("CEDU_PLATFORM_INFO_COMMENT").object();
        if (commentVo == null) return;
        EduPlatformCommentVo cEduComment = new EduPlatformCommentVo();
        // The author fields come from the logged-in user, and the id, text and time come from the
        // response.
        cEduComment.servId = ServShareData.loginInfoVo().servId;
        cEduComment.servName = ServShareData.loginInfoVo().servName;
        cEduComment.servIcon = ServShareData.loginInfoVo().servIcon;
        cEduComment.commentId = commentVo.commentId;
        cEduComment.content = commentVo.content;
        cEduComment.createDatetime = commentVo.createDatetime;
        RecyclerViewAdapter<EduPlatformCommentVo> adapter = (RecyclerViewAdapter<EduPlatformCommentVo>) viewBundle.getThis().recyclerView.getAdapter();
        // The new comment is placed at index 0, and the list scrolls to the top so it can be seen.
        adapter.getList().add(0, cEduComment);
        adapter.notifyDataSetChanged();
        viewBundle.getThis().recyclerView.scrollToPosition(0);

        // Shows the new-comment header, based on the adapter's item count after the insert.
        setNewCommentVisibility(adapter.getItemCount());
        //查询赠送奖学金
        queryEduScholarshipReceive();
    }
    @AopDispatcher(EduScholarshipReceiveDispatcher.class)
    void queryEduScholarshipReceive() {
    }
    /**
     * 加载最近的一条评论
     */
    @AopDispatcher(EduPlatformCommentDispatcher.class)
    public void commentInfo(RecyclerView recyclerView, List<EduPlatformCommentVo> commentList, int commentItemPosition) {
        ArticleCommentVo commentVo = (ArticleCommentVo) state.getOperationData("CEDU_PLATFORM_INFO_COMMENT").object();
        if (commentVo != null) {
            //获取选择的评论
            EduPlatformCommentVo cEduComment = commentList.get(commentItemPosition - 1);
            //回复的是评论作者本人时清空被回复人
            if (cEduComment.getServId().equals(commentVo.getRefServId())) {
                commentVo.setRefServId("");
                commentVo.setRefServName("");
            }
            //设置评论元素列表：如果为空进行初始化
            List<ArticleInfoRefCommentVo> commentArr = cEduComment.getRefCommentArr();
            // A null or empty reply list is replaced by a new list, so the add below always has a
            // list.
            if (commentArr == null || commentArr.size() == 0) {
                commentArr = new ArrayList<>();
            }
            ArticleInfoRefCommentVo articleInfoRefCommentVo = new ArticleInfoRefCommentVo();
            // Copies the response fields into a reply object, which is added at the end of the
            // parent's replies.
            BeanUtil.beanCopy(commentVo,articleInfoRefCommentVo);
            commentArr.add(articleInfoRefCommentVo);
            //更新评论元素列表
            cEduComment.setRefCommentArr(commentArr);
            //更新整个适配器中的位置，进行增加评论
            ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(commentList, commentItemPosition);
        }
    }

    /**
     * 设置点赞
     *
     * @param list 点赞数据
     */
    public void setCeduPlatformSpread(List<ArticleLikeVo> list) {
        // Returns early until constructor has inflated the header, so a call before then does
        // nothing.
        if (pll_spread == null) return;

        if (list != null && !list.isEmpty()) {
            pll_spread.setVisibility(View.VISIBLE);
            List<PraiseTextView.PraiseInfo> praiseList = new ArrayList<>();
            for (ArticleLikeVo articleLikeVo : list) {
                PraiseTextView.PraiseInfo praiseInfo = new PraiseTextView.PraiseInfo();
                praiseInfo.setName(articleLikeVo.getServName());
                praiseInfo.setRelationship(articleLikeVo.getRelationType());
                praiseInfo.setServId(articleLikeVo.getServId());
                // A person is added only if contains finds no equal PraiseInfo already in the
                // list, so repeated likes by one person appear once.
                if(!praiseList.contains(praiseInfo)){
                    praiseList.add(praiseInfo);
                }
            }
            ptvSpread.setNameTextColor(ContextCompat.getColor(getActivity(), R.color.color_546a96));
            ptvSpread.setIcon(R.drawable.img_btn_spread_academic_three);
            ptvSpread.setEllipsis(true);
            ptvSpread.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
                @Override
                public void onClick(int type, PraiseTextView.PraiseInfo praiseInfo) {
                    // A tapped name opens that person's profile, found by servId.
                    state.post.put("servId", praiseInfo.getServId());
                    ContextHandler.goForward(PersonalDetailActivity.class, false,state);
                }

                @Override
                public void onOtherClick() {

                }
            });
            ptvSpread.setData(praiseList);
        } else {
            // A null or empty like list hides the like header.
            pll_spread.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops viewOper's timer task; the null check covers the case where the service was never
        // filled in.
        if(viewOper!=null){
            viewOper.endTimerTask();
        }
    }

    /**
     * Any count above zero shows the header; zero or less hides it.
     */
    public void setNewCommentVisibility(int count){
        ll_new_comment.setVisibility(count>0?View.VISIBLE:View.GONE);
    }
    @AopDispatcher(QueryEduLiveScholarShipPackageServListDispatcher.class)
    public void queryLiveScholarShipNotice(){
        // Reads the package rows from the operation data stored under
        // "QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST". When there are rows, the notice is shown
        // and viewOper starts flipping through them; when there are none, the notice is hidden.
        List scholarshipPackageList = state.getOperationData("QUERY_EDU_LIVE_SCHOLARSHIP_PACKAGE_SERV_LIST").rows();
        if(!scholarshipPackageList.isEmpty()){
            viewBundle.getThis().llScholarshipNocice.setVisibility(View.VISIBLE);
            viewOper.startFlipping(activity,viewBundle.getThis().vfNoticeScoll,scholarshipPackageList);
        }else{
            viewBundle.getThis().llScholarshipNocice.setVisibility(View.GONE);
        }

    }
}
