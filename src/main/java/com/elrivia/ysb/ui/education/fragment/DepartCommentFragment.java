/*
 * Shows the comment list for one education content item and lets the user reply to a comment or to
 * a nested reply. The lifecycle hooks copy the content id from the host activity's state, set up a
 * vertical RecyclerView and call state.update() through mount. refresh repeats the mount only when
 * the current activity's state carries an IS_CHANGE flag. Adapter clicks open a profile, the
 * more-replies screen, an action dialog or a CommentDialog, and a submitted text goes through
 * commentInfo. mount and both commentInfo variants hand an AspectJ closure to
 * DispatcherAspectWeave. Each body then reads the server result from state and patches the adapter
 * list in place.
 */
package com.elrivia.ysb.ui.education.fragment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.mark.ui.MarkRefresh;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.BeanUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.base.sharedata.ServShareData;
import com.elrivia.ysb.model.vo.ArticleCommentVo;
import com.elrivia.ysb.model.vo.ArticleInfoRefCommentVo;
import com.elrivia.ysb.model.vo.EduPlatformCommentVo;
import com.elrivia.ysb.service.dispatcher.data.education.DepartEduCommentListDispatcher;
import com.elrivia.ysb.service.dispatcher.data.education.DepartmentEduCommentDispatcher;
import com.elrivia.ysb.service.viewoper.common.RecyclerLayoutViewOper;
import com.elrivia.ysb.service.viewoper.education.EduCommentViewOper;
import com.elrivia.ysb.ui.base.fragment.BaseFragment;
import com.elrivia.ysb.ui.education.activity.DEduMoreCommentActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEduDetailActivity;
import com.elrivia.ysb.ui.education.adapter.DepartmentEduCommentAdapter;
import com.elrivia.ysb.ui.education.bundle.EduCommentViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.dialog.CommentDialog;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(value = R.layout.fragment_edu_comment)
@MarkRefresh
public class DepartCommentFragment extends BaseFragment {

    /**
     * Join point descriptors built once by the static initializer; mount and both commentInfo
     * methods pass them to Factory.makeJP.
     */
    private static JoinPoint.StaticPart mountStaticPart;
    private static JoinPoint.StaticPart commentInfoStaticPart;
    private static JoinPoint.StaticPart commentInfoListStaticPart;

    /**
     * commentDialog writes commentId and content here, and the comment bodies read the server
     * result back from its operation data.
     */
    State state;

    @InjectService
    RecyclerLayoutViewOper recyclerLayoutViewOper;
    @InjectService
    EduCommentViewOper viewOper;

    /**
     * Assigned by the component's fillViewBundle; getThis() unwraps the EduCommentViewBundle that
     * owns the recyclerView.
     */
    ViewBundle<EduCommentViewBundle> viewBundle;

    static {
        initStaticParts();
    }

    /**
     * 切面连接点的静态描述
     */
    private static void initStaticParts() {
        Factory factory = new Factory("DepartCommentFragment.java", DepartCommentFragment.class);
        mountStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.education.fragment.DepartCommentFragment", "",
                "", "", "void"), 84);
        commentInfoStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "commentInfo", "com.elrivia.ysb.ui.education.fragment.DepartCommentFragment",
                "", "", "", "void"), 211);
        // Both commentInfo signatures share a name and are told apart only by their parameter-type
        // strings.
        commentInfoListStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "commentInfo", "com.elrivia.ysb.ui.education.fragment.DepartCommentFragment",
                "android.support.v7.widget.RecyclerView:java.util.List:int",
                "recyclerView:commentList:commentItemPosition", "", "void"), 238);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Copies the content id from the host activity's state, so the dialog tag and the
        // more-replies navigation can read it from this fragment's own state.
        state.data.put(FieldContent.eduContentId, FluxHandler.getState(getActivity()).data.get(FieldContent.eduContentId));
    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        // Attaches a vertical layout and a DepartmentEduCommentAdapter to the bundle's
        // RecyclerView; the comment bodies later cast that adapter to RecyclerViewAdapter.
        recyclerLayoutViewOper.vertical(viewBundle.getThis().recyclerView, DepartmentEduCommentAdapter.class, null);
    }

    /*-----------------------Mount-----------------------*/

    static final void mountBody(DepartCommentFragment fragment, JoinPoint point) {
        // Runs only when the aspect proceeds with the closure built in mount.
        fragment.state.update();
    }

    @AopDispatcher(DepartEduCommentListDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // 交给切面分发执行
        JoinPoint point = Factory.makeJP(mountStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The closure captures this and the join point; DepartCommentFragment$AjcClosure1.run
        // reads them back in this order to call mountBody.
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DepartCommentFragment$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }

    /**
     * 刷新
     */
    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        // The current activity's state, not getActivity()'s: the pager shows its first page (setUserVisibleHint)
        // before its transaction attaches the fragment.
        State state = FluxHandler.getState(ContextHandler.currentActivity());
        if (state.data.containsKey("IS_CHANGE")) {
            mount();
            // Removing the flag after mounting stops later refreshes from reloading until
            // something sets IS_CHANGE again.
            state.data.remove("IS_CHANGE");
        }
    }

    /*-----------------------Dispatcher-----------------------*/

    /**
     * 点击头像和名称查看个人明细
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_head, R.id.tv_comment_name})
    void clickPerson(RecyclerViewAdapter<EduPlatformCommentVo> adapter) {
        // The profile screen gets the clicked comment's author id through post data.
        state.post.put("servId", adapter.vo().servId);
        ContextHandler.goForward(PersonalDetailActivity.class, state);
    }

    /**
     * 评论更多回复
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = R.id.tv_more_reply)
    void onClickMoreReplay(RecyclerViewAdapter<EduPlatformCommentVo> adapter) {
        // Sends the content id and the whole clicked comment object, so the more-replies screen
        // receives the comment it was opened from.
        state.post.put(FieldContent.eduContentId, state.data.get(FieldContent.eduContentId));
        state.post.put(FieldContent.data, adapter.vo());
        ContextHandler.goForward(DEduMoreCommentActivity.class, state);
    }

    /**
     * 评论至主评评论（type == 1） 至 某人(type  = 2)
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_CLICK, id = {R.id.iv_comment_icon, R.id.fl_comment})
    void clickItemShowCommentDialog(RecyclerViewAdapter adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.iv_comment_icon:
                // Top-level comment: its own commentId goes into the dialog tag, and type 1
                // targets its author.
                state.data.put("commentId", ((EduPlatformCommentVo) adapter.vo()).commentId);
                commentDialog(adapter, 1, adapter.position);
                break;
            case R.id.fl_comment:
                // Nested reply: the adapter is the inner reply list, so the parent comment comes
                // from upOneLevelData and the reply comes from the parent's refCommentArr at
                // adapter.position.
                EduPlatformCommentVo upVo = (EduPlatformCommentVo) adapter.upOneLevelData.get(adapter.upOneLevelPosition);
                state.data.put("commentId", ((ArticleInfoRefCommentVo) upVo.getRefCommentArr().get(adapter.position)).getCommentId());
                commentDialog(adapter, 2, adapter.position);
                break;
        }
    }

    /**
     * 长按评论弹出操作框
     */
    @InjectDispatcher(event = InjectDispatcher.EventType.ADAPTER_LONG_CLICK, id = {R.id.pll_comment_item, R.id.fl_comment})
    void longClickItemView(RecyclerViewAdapter adapter) {
        switch (adapter.clickView.getId()) {
            case R.id.pll_comment_item:
                // Mode 2 for a top-level item and mode 3 for a nested reply are passed to
                // showDeduDialog unchanged.
                viewOper.showDeduDialog(adapter, viewBundle.getThis().recyclerView, 2);
                break;
            case R.id.fl_comment:
                viewOper.showDeduDialog(adapter, viewBundle.getThis().recyclerView, 3);
                break;

        }
    }

    /*-----------------------绑定输入dialog-----------------------*/

    /**
     * @param type 评论 type 1 至 某评,2 某评至某
     */
    public void commentDialog(RecyclerViewAdapter adapter, int type, int position) {
        //回复内容
        String replyContent = "";
        // Type 0 uses a general prompt. Types 1 and 2 build the reply text plus the target's name
        // and a full-width colon. Any other type leaves the prompt empty.
        switch (type) {
            case 0:
                replyContent = ContextHandler.currentActivity().getString(R.string.str_talk_about);
                break;
            case 1:
                String commentServName = ((EduPlatformCommentVo) adapter.vo()).getServName();
                replyContent = getActivity().getString(R.string.str_reply) + commentServName + "：";
                break;
            case 2:
                String refCommentServName = ((ArticleInfoRefCommentVo) adapter.vo()).getServName();
                replyContent = getActivity().getString(R.string.str_reply) + refCommentServName + "：";
                break;

        }

        // Example: on an activity of class X with content id 42 and commentId 7, the tag becomes
        // "class X_42_7"; without commentId it stays "class X_42".
        String tag = ContextHandler.currentActivity().getClass().toString() + "_" + state.data.get(FieldContent.eduContentId);
        if (state.data.containsKey("commentId"))
            tag += "_" + state.data.get("commentId");

        new CommentDialog(ContextHandler.currentActivity(), tag, replyContent, (CommentDialog.OnCommentListener) content -> {
            // Empty input only shows a toast; the callback returns without touching state or
            // dispatching.
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast(R.string.str_please_enter_a_comment);
                return;
            }
            // The text is stored before commentInfo runs, so it is already in state.data when the
            // aspect handles the call.
            state.data.put("content", content);
            switch (type) {
                case 0:
                    commentInfo();
                    break;
                case 1:
                    commentInfo(viewBundle.getThis().recyclerView, adapter.getList(), position);
                    break;
                case 2:
                    // For a reply to a reply, the parent list and parent position are passed, so
                    // the new reply is appended under the top-level comment and not under the
                    // clicked reply; the position argument goes unused here.
                    commentInfo(viewBundle.getThis().recyclerView, adapter.upOneLevelData, adapter.upOneLevelPosition);
                    break;
            }
        }).show();
    }

    static final void commentInfoBody(DepartCommentFragment fragment, JoinPoint point) {
        // Reads the result stored under DEDU_PLATFORM_INFO_COMMENT, then combines the logged-in
        // user's identity with that result's id, text and time to build the new row.
        ArticleCommentVo vo = (ArticleCommentVo) fragment.state.getOperationData("DEDU_PLATFORM_INFO_COMMENT").object();
        EduPlatformCommentVo commentVo = new EduPlatformCommentVo();
        commentVo.servId = ServShareData.loginInfoVo().servId;
        commentVo.servName = ServShareData.loginInfoVo().servName;
        commentVo.servIcon = ServShareData.loginInfoVo().servIcon;
        commentVo.commentId = vo.commentId;
        commentVo.content = vo.content;
        commentVo.createDatetime = vo.createDatetime;
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) fragment.viewBundle.getThis().recyclerView.getAdapter();
        // Inserting at index 0 and later scrolling to position 0 puts the new comment at the top,
        // in view.
        adapter.getList().add(0, commentVo);
        adapter.notifyDataSetChanged();
        // This needs the current activity to be DepartmentEduDetailActivity and tvComment's tag to
        // hold the count as an Integer; a tag of 5 becomes 6.
        DepartmentEduDetailActivity activity = (DepartmentEduDetailActivity) ContextHandler.currentActivity();
        activity.upDateCommentCount((int) activity.viewBundle.getThis().tvComment.getTag() + 1);
        fragment.viewBundle.getThis().recyclerView.scrollToPosition(0);
    }

    @AopDispatcher(DepartmentEduCommentDispatcher.class)
    public void commentInfo() {
        // 交给切面分发执行
        JoinPoint point = Factory.makeJP(commentInfoStaticPart, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new DepartCommentFragment$AjcClosure3(args).linkClosureAndJoinPoint(69648));
    }

    static final void commentInfoListBody(DepartCommentFragment fragment, RecyclerView recyclerView,
            List<EduPlatformCommentVo> commentList, int commentItemPosition, JoinPoint point) {
        ArticleCommentVo vo = (ArticleCommentVo) fragment.state.getOperationData("DEDU_PLATFORM_INFO_COMMENT").object();
        // With no stored result, nothing in the list changes.
        if (vo != null) {
            EduPlatformCommentVo infoCommentVo = commentList.get(commentItemPosition);
            // When the reply targets the parent comment's own author, the target fields are
            // blanked, so the reply carries no separate reply-to person.
            if (infoCommentVo.getServId().equals(vo.getRefServId())) {
                vo.setRefServId("");
                vo.setRefServName("");
            }

            List<ArticleInfoRefCommentVo> commentArr = infoCommentVo.refCommentArr;
            // A missing or empty reply list is replaced by a new list before the reply is
            // appended.
            if (commentArr == null || commentArr.size() == 0)
                commentArr = new ArrayList<>();
            ArticleInfoRefCommentVo refCommentVo = new ArticleInfoRefCommentVo();
            // The copy takes place after the blanking above, so the new reply gets the cleared
            // refServId and refServName.
            BeanUtil.beanCopy(vo, refCommentVo);
            commentArr.add(refCommentVo);
            infoCommentVo.setRefCommentArr(commentArr);
            ((RecyclerViewAdapter) recyclerView.getAdapter()).notifyItemChanged(commentList, commentItemPosition);
        }
    }

    /**
     * 评论回复
     */
    @AopDispatcher(DepartmentEduCommentDispatcher.class)
    public void commentInfo(RecyclerView recyclerView, List<EduPlatformCommentVo> commentList, int commentItemPosition) {
        // 交给切面分发执行
        JoinPoint point = Factory.makeJP(commentInfoListStaticPart, this, this,
                new Object[]{recyclerView, commentList, Conversions.intObject(commentItemPosition)});
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // The argument order has to match the indices DepartCommentFragment$AjcClosure5.run reads:
        // 0 fragment, 1 view, 2 list, 3 boxed position, 4 join point.
        Object[] args = {this, recyclerView, commentList, Conversions.intObject(commentItemPosition), point};
        weave.aopMethodInvoke(new DepartCommentFragment$AjcClosure5(args).linkClosureAndJoinPoint(69648));
    }

    public EduCommentViewBundle getViewBundle() {
        // Returns the unwrapped bundle; viewBundle stays null until the component's fillViewBundle
        // has run.
        return viewBundle.getThis();
    }
}
