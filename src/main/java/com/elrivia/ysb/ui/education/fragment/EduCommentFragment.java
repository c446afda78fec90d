/*
 * Shows the praise strip and comment list for the ContinueEduDetailActivity screen, and posts
 * comments and replies. constructor() builds the header, render() attaches it and
 * EduCommentAdapter to the recycler view, and mount() reloads the comment list and toggles the
 * new-comment section. refresh() repeats mount() when the activity's state carries IS_CHANGE.
 * Adapter click handlers fill state.post or state.data and then either navigate or open
 * commentDialog, whose send callback stores the text and calls one of the two commentInfo methods.
 * mount and both commentInfo methods each hand a closure to DispatcherAspectWeave, and their
 * static *_aroundBody methods read operation results from state and patch the adapter list in
 * place.
 */
package com.elrivia.ysb.ui.education.fragment;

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
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.core.listener.click.OnCustomClickListener;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.activity.AbstractActivity;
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
import com.elrivia.ysb.service.dispatcher.data.education.EduPlatformCommentDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.EduPlatformCommentListDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduCommentViewOper;
import com.elrivia.ysb.ui.article.activity.ArticleDetailPraiseActivity;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.activity.CEduMoreCommentActivity;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.adapter.EduCommentAdapter;
import com.elrivia.ysb.ui.education.bundle.EduCommentViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.PraiseTextView;
import com.elrivia.ysb.view.dialog.CommentDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.Nullable;

/**
 * 在线教育 平台评论及点赞
 */
@InjectLayout(R.layout.fragment_edu_comment)
@MarkRefresh
public class EduCommentFragment extends BaseFragment {

    /**
     * Static join-point descriptions built once in ajc$preClinit: 0 for mount(), 1 for
     * commentInfo(), 2 for commentInfo(RecyclerView, List, int). Each wrapper passes its own one
     * to Factory.makeJP.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    private static JoinPoint.StaticPart ajc$tjp_1;
    private static JoinPoint.StaticPart ajc$tjp_2;

    /**
     * Assigned by the component's fillViewBundle. render(), the commentInfo bodies and the
     * long-click handler all read its recyclerView, so it must be set before they run.
     */
    ViewBundle<EduCommentViewBundle> viewBundle;
    /**
     * Created and linked to this fragment's state by the component's autowired(); here it is used
     * only for the long-press dialog.
     */
    @InjectService
    EduCommentViewOper viewOper;
    /**
     * Created by autowired(); render() uses it to lay out the list vertically.
     */
    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    State state;
    /**
     * constructor() fills it with one header view and render() hands it over. The -1 offsets
     * applied to adapter positions below match this single header.
     */
    List<View> headViews = new ArrayList<>();
    /**
     * The host activity, cast in constructor(). The comment handlers read its detailInfoVo and
     * block the action when isClosed is set.
     */
    ContinueEduDetailActivity detailActivity;
    private LinearLayout pll_spread;
    /**
     * Stays null until constructor() runs, which is why setNewCommentVisible checks it.
     */
    private LinearLayout ll_new_commen;
    private PraiseTextView ptvSpread;

    static {
        ajc$preClinit();
    }

    //织入点静态信息
    private static void ajc$preClinit() {
        // Builds the three static parts once, when the class loads, before any wrapper can call
        // Factory.makeJP.
        Factory factory = new Factory("EduCommentFragment.java", EduCommentFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.fragment.EduCommentFragment", "", "",
                "", "void"), 120);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "commentInfo", "com.elrivia.ysb.ui.education.fragment.EduCommentFragment", "",
                "", "", "void"), 270);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "commentInfo", "com.elrivia.ysb.ui.education.fragment.EduCommentFragment",
                "android.support.v7.widget.RecyclerView:java.util.List:int",
                "recyclerView:commentList:commentItemPosition", "", "void"), 296);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // The cast throws ClassCastException under any other host activity. The content id copied
        // into state.data is later posted on navigation and used in the comment dialog tag.
        detailActivity = (ContinueEduDetailActivity) getActivity();
        state.data.put(FieldContent.eduContentId, detailActivity.eduContentId);
        //init head view
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_edu_spread, null);
        //查看点赞更多
        view.findViewById(R.id.tv_more_praise).setOnClickListener(new OnCustomClickListener() {
            @Override
            public void onCustomClick(@Nullable View v) {
                // Copies the content id from data into post, so the forwarded state carries it to
                // ArticleDetailPraiseActivity.
                state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
                state.post.put(FieldContent.type, 3);//点赞
                ContextHandler.goForward(ArticleDetailPraiseActivity.class, state);
            }
        });
        // These three views live inside the inflated header, so they exist only after this method.
        // setCeduPlatformSpread and setNewCommentVisible depend on them.
        pll_spread = view.findViewById(R.id.pll_spread);
        ll_new_commen = view.findViewById(R.id.pll_comment_list);
        ptvSpread = view.findViewById(R.id.ptv_praise);
        // The header must be added here, before render() passes headViews to the adapter.
        headViews.add(view);
    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Attaches EduCommentAdapter in a vertical layout, with headViews as its header list.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, EduCommentAdapter.class, null, headViews);
    }

    /**
     * Body of mount(), reached through AjcClosure1. After state.update(), the row count of the
     * QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST result toggles the new-comment section: 0 rows hides
     * it and 3 rows shows it.
     */
    static final void mount_aroundBody0(EduCommentFragment fragment, JoinPoint joinPoint) {
        //更新 刚评论的内容 数据
        fragment.state.update();
        fragment.setNewCommentVisible(fragment.state.getOperationData("QUERY_CEDU_PLATFORM_INFO_COMMENT_LIST").rows().size());
    }

    @AopDispatcher(EduPlatformCommentListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // mount() holds no logic of its own. It builds a join point, wraps this fragment in
        // AjcClosure1 and passes it to DispatcherAspectWeave; the body in mount_aroundBody0 runs
        // only through that closure's run().
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new EduCommentFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // This reads the current activity's state, not this fragment's own field (the first show
        // comes before the fragment is attached). IS_CHANGE is removed right after the reload, so
        // one flag set causes only one reload.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        if (state.data.containsKey("IS_CHANGE")) {
            mount();
            state.data.remove("IS_CHANGE");
        }
    }

    /**
     * 点击头像
     *
     * @param recyclerViewAdapter
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_head, R.id.tv_comment_name})
    void clickPerson(final RecyclerViewAdapter<EduPlatformCommentVo> recyclerViewAdapter) {
        // Puts the clicked comment author's id into state.post for PersonalDetailActivity. Taps on
        // the avatar and on the name both route here.
        state.post.put("servId", recyclerViewAdapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state);
    }

    /**
     * 点击回复更多
     *
     * @param vo
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_more_reply)
    void onClickMoreReplay(RecyclerViewAdapter<EduPlatformCommentVo> vo) {
        // A null detailInfoVo lets the action go ahead. Only a non-null one with isClosed set
        // shows the toast and stops.
        if (null != detailActivity.detailInfoVo) {
            if (detailActivity.detailInfoVo.isClosed) {
                ToastUtil.showToast(getString(R.string.str_this_edu_is_close));
                return;
            }
        }
        state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
        // Posts the whole clicked comment, so CEduMoreCommentActivity receives it in the forwarded
        // state.
        state.post.put(FieldContent.data, vo.vo());
        ContextHandler.goForward(CEduMoreCommentActivity.class, state);
    }

    /**
     * 点击评论内容区域
     *
     * @param recyclerViewAdapter
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_comment_icon, R.id.fl_comment})
    void clickItemShowCommentDialog(RecyclerViewAdapter recyclerViewAdapter) {
        //关闭
        if (null != detailActivity.detailInfoVo) {
            if (detailActivity.detailInfoVo.isClosed) {
                ToastUtil.showToast(getString(R.string.str_this_edu_is_close));
                return;
            }
        }
        // The clicked view's id picks the reply level; any other id does nothing.
        int id = recyclerViewAdapter.clickView.getId();
        switch (id) {
            case R.id.fl_comment:
                //二级
                EduPlatformCommentVo commentVo = null;
                // For a tap on a reply row, upOneLevelData and upOneLevelPosition describe the
                // parent comment. The -1 turns that adapter position into a list index, e.g.
                // upOneLevelPosition 3 reads upOneLevelData[2], and the tapped reply is
                // refCommentArr[position].
                commentVo = (EduPlatformCommentVo) recyclerViewAdapter.upOneLevelData.get(recyclerViewAdapter.upOneLevelPosition - 1);
                // commentId stays in state.data after this call. commentDialog adds it to the
                // dialog tag, and later dialogs see the last stored id until it is overwritten.
                state.data.put("commentId", ((ArticleInfoRefCommentVo) commentVo.getRefCommentArr().get(recyclerViewAdapter.position)).getCommentId());
                this.commentDialog(recyclerViewAdapter, 2, recyclerViewAdapter.position);

                break;
            case R.id.iv_comment_icon:
                //三级
                this.state.data.put("commentId", ((EduPlatformCommentVo) recyclerViewAdapter.vo()).commentId);
                this.commentDialog(recyclerViewAdapter, 1, recyclerViewAdapter.position);
                break;
        }

    }


    /**
     * 长按评论
     *
     * @param recyclerViewAdapter
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.pll_comment_item, R.id.fl_comment})
    void longClickItemView(RecyclerViewAdapter recyclerViewAdapter) {
        //关闭
        if (null != detailActivity.detailInfoVo) {
            if (detailActivity.detailInfoVo.isClosed) {
                ToastUtil.showToast(getString(R.string.str_this_edu_is_close));
                return;
            }
        }
        int id = recyclerViewAdapter.clickView.getId(); //1为回复的内容 0为评论内容
        switch (id) {
            case R.id.pll_comment_item:
                viewOper.showCeduDialog(recyclerViewAdapter, this.viewBundle.getThis().recyclerView, 0);
                break;
            case R.id.fl_comment:
                viewOper.showCeduDialog(recyclerViewAdapter, this.viewBundle.getThis().recyclerView, 1);
                break;
        }
    }

    /**
     * 以dialog方式评论评论或者回复，一级回复
     */
    public void commentDialog(final RecyclerViewAdapter recyclerViewAdapter, final int type, final int commentPosition) {
        // type picks the hint. 0 gives a generic prompt, 1 gives "reply" plus the comment author's
        // name, and 2 gives "reply" plus the reply author's name; any other value leaves the hint
        // empty.
        String hintCon = "";
        switch (type) {
            case 0:
                hintCon = ContextHandler.currentActivity().getString(R.string.str_talk_about);
                break;
            case 1:
                EduPlatformCommentVo vo = (EduPlatformCommentVo) recyclerViewAdapter.vo();
                hintCon = getActivity().getString(R.string.str_reply) + vo.getServName() + "：";
                break;
            case 2:
                ArticleInfoRefCommentVo articleInfoRefCommentVo = (ArticleInfoRefCommentVo) recyclerViewAdapter.vo();
                hintCon = getActivity().getString(R.string.str_reply) + articleInfoRefCommentVo.getServName() + "：";
                break;
        }
        //评论
        AbstractActivity abstractActivity = ContextHandler.currentActivity();
        // The hint is built first, but the dialog opens only when the current activity is a
        // ContinueEduDetailActivity that is not finishing; otherwise nothing happens.
        if (!(abstractActivity instanceof ContinueEduDetailActivity)) {
            return;
        }
        if (!abstractActivity.isFinishing()) {
            // The tag is the activity class string, then _eduContentId, then _commentId when one
            // is stored. For example, content id 42 and comment id 7 give "class
            // ...ContinueEduDetailActivity_42_7".
            String tag = abstractActivity.getClass().toString();
            tag += "_" + state.data.get(FieldContent.eduContentId);
            if (this.state.data.containsKey("commentId")) {
                tag += "_" + this.state.data.get("commentId");
            }
            new CommentDialog(abstractActivity,
                    tag, hintCon, (CommentDialog.OnCommentListener) (senWords) -> {
                // Empty input shows a toast and leaves the callback without storing or posting
                // anything.
                if (TextUtils.isEmpty(senWords)) {
                    ToastUtil.showToast(R.string.str_please_enter_a_comment);
                    return;
                }
                this.state.data.put("content", senWords);
                switch (type) {
                    case 0:
                        commentInfo();
                        break;
                    case 1:
                        // Type 1 attaches the reply to the tapped comment, using the adapter's own
                        // list at commentPosition.
                        commentInfo(EduCommentFragment.this.viewBundle.getThis().recyclerView, recyclerViewAdapter.getList(), commentPosition);
                        break;
                    case 2:
                        //二级
                        commentInfo(EduCommentFragment.this.viewBundle.getThis().recyclerView, recyclerViewAdapter.upOneLevelData, recyclerViewAdapter.upOneLevelPosition);
                        break;
                }
            }).show();
        }


    }


    /**
     * Body of commentInfo(), reached through AjcClosure3. It reads the saved comment from the
     * CEDU_PLATFORM_INFO_COMMENT result and stops if there is none. Otherwise it builds a list
     * item from the logged-in user plus that comment, inserts it first, adds one to the activity's
     * comment count and scrolls to the top.
     */
    static final void commentInfo_aroundBody2(EduCommentFragment fragment, JoinPoint joinPoint) {
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) fragment.state.getOperationData("CEDU_PLATFORM_INFO_COMMENT").object();
        if (articleCommentVo == null) return;
        EduPlatformCommentVo commentVo = new EduPlatformCommentVo();
        commentVo.servId = ServShareData.loginInfoVo().servId;
        commentVo.servName = ServShareData.loginInfoVo().servName;
        commentVo.servIcon = ServShareData.loginInfoVo().servIcon;
        commentVo.commentId = articleCommentVo.commentId;
        commentVo.content = articleCommentVo.content;
        commentVo.createDatetime = articleCommentVo.createDatetime;
        RecyclerViewAdapter recyclerViewAdapter = (RecyclerViewAdapter) fragment.viewBundle.getThis().recyclerView.getAdapter();
        // Index 0 of the data list, so the new comment becomes the first comment.
        recyclerViewAdapter.getList().add(0, commentVo);
        recyclerViewAdapter.notifyDataSetChanged();
        //我要评论
        ContinueEduDetailActivity activity = (ContinueEduDetailActivity) ContextHandler.currentActivity();
        // The current count is read from tvComment's tag, which must hold an Integer, e.g. a count
        // of 5 becomes 5 + 1 = 6. A null tag throws on unboxing, and the cast assumes the current
        // activity is a ContinueEduDetailActivity.
        activity.setCommentCount((((Integer) activity.viewBundle.getThis().tvComment.getTag())) + 1);
        //滚动到顶部
        fragment.viewBundle.getThis().recyclerView.scrollToPosition(0);
    }

    //在线教育-一级评论
    @AopDispatcher(EduPlatformCommentDispatcher.class)
    public void commentInfo() {
        // Same wrapper pattern as mount(): the body in commentInfo_aroundBody2 runs only through
        // AjcClosure3.run().
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, joinPoint};
        weave.aopMethodInvoke(new EduCommentFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * Body of the three-argument commentInfo, reached through AjcClosure5. commentItemPosition is
     * an adapter position, so the parent comment is commentList[position - 1]. The returned reply
     * is copied into a new ArticleInfoRefCommentVo, appended to the parent's refCommentArr, and
     * that row is redrawn.
     */
    static final void commentInfo_aroundBody4(EduCommentFragment fragment, RecyclerView recyclerView, List commentList,
            int commentItemPosition, JoinPoint joinPoint) {
        //得到评论信息
        ArticleCommentVo articleCommentVo = (ArticleCommentVo) fragment.state.getOperationData("CEDU_PLATFORM_INFO_COMMENT").object();
        if (null == articleCommentVo) {
            return;
        }
        EduPlatformCommentVo itemCall = (EduPlatformCommentVo) commentList.get(commentItemPosition - 1);
        // When the reply targets the parent comment's own author, the target fields are blanked,
        // e.g. a parent servId "A" with refServId "A" clears both. A null servId on the parent
        // throws here.
        if (itemCall.getServId().equals(articleCommentVo.getRefServId())) {
            articleCommentVo.setRefServId("");
            articleCommentVo.setRefServName("");
        }
        List<ArticleInfoRefCommentVo> refCommentArr = itemCall.refCommentArr;
        // A null or empty list is replaced with a new one, which setRefCommentArr then stores on
        // the parent.
        if (null == refCommentArr || refCommentArr.size() == 0) {
            refCommentArr = new ArrayList<>();
        }
        ArticleInfoRefCommentVo articleInfoRefCommentVo = new ArticleInfoRefCommentVo();
        BeanUtil.beanCopy(articleCommentVo, articleInfoRefCommentVo);
        refCommentArr.add(articleInfoRefCommentVo);
        itemCall.setRefCommentArr(refCommentArr);
        //将获取到的评论回复更新数据
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
        adapter.notifyItemChanged(commentList, commentItemPosition);
    }

    //在线教育评论

    /**
     * 评论或者回复
     *
     * @param recyclerView
     */
    @AopDispatcher(EduPlatformCommentDispatcher.class)
    public void commentInfo(RecyclerView recyclerView, List<EduPlatformCommentVo> commentList, int commentItemPosition) {
        // The int is boxed with Conversions.intObject both for the join-point arguments and for
        // the closure state; AjcClosure5 unboxes it from index 3.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_2, this, this,
                new Object[]{recyclerView, commentList, Conversions.intObject(commentItemPosition)});
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, recyclerView, commentList, Conversions.intObject(commentItemPosition), joinPoint};
        weave.aopMethodInvoke(new EduCommentFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }


    public EduCommentViewBundle getViewBundle() {
        // Returns null before fillViewBundle has set the bundle, so callers must check the result.
        return null == this.viewBundle ? null : this.viewBundle.getThis();
    }

    /**
     * 点赞显示
     *
     * @param content 点赞列表
     */

    public void setCeduPlatformSpread(List<ArticleLikeVo> content) {
        // Null or empty likes hide the praise strip and skip the rest. pll_spread is set only in
        // constructor(), so calling this earlier throws.
        if (null == content || content.isEmpty()) {
            pll_spread.setVisibility(View.GONE);
            return;
        } else {
            pll_spread.setVisibility(View.VISIBLE);
        }
        List<PraiseTextView.PraiseInfo> list = new ArrayList<>();
        // Each like becomes one PraiseInfo carrying its name, relation type and servId, in the
        // same order as the input.
        for (ArticleLikeVo s : content) {
            PraiseTextView.PraiseInfo praise = new PraiseTextView.PraiseInfo();
            praise.setName(s.getServName());
            praise.setRelationship(s.getRelationType());
            praise.setServId(s.getServId());
            list.add(praise);
        }
        ptvSpread.setNameTextColor(ContextCompat.getColor(getActivity(), R.color.color_546a96));
        ptvSpread.setIcon(R.drawable.img_btn_spread_academic_three);
        ptvSpread.setEllipsis(true);
        ptvSpread.setonPraiseListener(new PraiseTextView.onPraiseClickListener() {
            @Override
            public void onClick(int position, PraiseTextView.PraiseInfo praiseInfo) {
                // Tapping a name posts that person's servId and opens PersonalDetailActivity.
                state.post.put("servId", praiseInfo.getServId());
                ContextHandler.goForward(PersonalDetailActivity.class, false, state);
            }

            @Override
            public void onOtherClick() {

            }
        });
        ptvSpread.setData(list);
    }

    public void update() {
        // Runs state.update() alone; unlike mount_aroundBody0, it does not touch the new-comment
        // section.
        state.update();
    }

    public void setNewCommentVisible(int size) {
        if (ll_new_commen != null) {
            // Any positive size shows the new-comment section and 0 hides it. Before constructor()
            // runs, the call does nothing.
            ll_new_commen.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
