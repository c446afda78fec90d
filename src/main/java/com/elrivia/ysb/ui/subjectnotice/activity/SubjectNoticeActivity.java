/*
 * Shows a single notice. Mount places a SubjectNoticeFragment in the frame and then calls
 * getNoticeInfo, which reads the notice loaded under QUERY_CHAT_NOTICE_INFO. It then either
 * reveals the content and read count or shows the deleted tip. getNoticeInfo and postLikeDate go
 * through DispatcherAspectWeave, which receives an AroundClosure that calls the matching static
 * body method with the activity and a join point. The fields vo, likeNum and isLike are shared by
 * these bodies and the title-bar click listener; postLikeDateBody toggles the like state that
 * getNoticeInfoBody sets up.
 */
package com.elrivia.ysb.ui.subjectnotice.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.auth.AuthHandler;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.QueryChatNoticeInfoVo;
import com.elrivia.ysb.service.dispatcher.data.notice.NoticeLikeDispatcher;
import com.elrivia.ysb.service.dispatcher.data.notice.QueryChatNoticeInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.im.view.ChatRowVoicePlayer;
import com.elrivia.ysb.ui.subjectnotice.bundle.SubjectNoticeViewBundle;
import com.elrivia.ysb.ui.subjectnotice.fragment.SubjectNoticeFragment;
import com.elrivia.ysb.view.popupwindow.SlideBottomPopup;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

@InjectLayout(R.layout.activity_subject_notice)
public class SubjectNoticeActivity extends BaseActivity {
    /**
     * The static initializer fills these once. They describe the join points for getNoticeInfo,
     * postLikeDate and the title-bar click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    /**
     * Created in mount. getNoticeInfoBody refreshes it only when it is not null.
     */
    private SubjectNoticeFragment fragment;
    /**
     * Assigned by SubjectNoticeActivity$project$component.fillViewBundle.
     */
    ViewBundle<SubjectNoticeViewBundle> viewBundle;
    /**
     * Not assigned in this class; getNoticeInfoBody reads the loaded notice from it.
     */
    State state;
    /**
     * Null until getNoticeInfoBody runs, and it stays null when no notice was loaded; the click
     * listener checks for this.
     */
    private QueryChatNoticeInfoVo vo;
    /**
     * Starts from vo.likeCount and moves by one on each postLikeDate.
     */
    private int likeNum;
    private boolean isLike;

    static {
        // Runs when the class loads, so the join point parts already exist when mount first builds
        // a join point.
        ajc$preClinit();
    }

    // Join point descriptions handed to the dispatcher and click hook aspects
    private static void ajc$preClinit() {
        Factory factory = new Factory("SubjectNoticeActivity.java", SubjectNoticeActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getNoticeInfo",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity", "", "", "", "void"), 95);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "postLikeDate",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity", "", "", "", "void"), 138);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                "com.elrivia.ysb.ui.subjectnotice.activity.SubjectNoticeActivity$1", "android.view.View", "v",
                "", "void"), 75);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(getResources().getColor(R.color.color_white));
        viewBundle.getThis().titleBar.setBackgroundColor(getResources().getColor(R.color.color_white));
        setStatusBarIconGray();
        // The content and the delete tip both start hidden; getNoticeInfoBody later shows exactly
        // one of them.
        viewBundle.getThis().scrollView.setVisibility(View.GONE);
        viewBundle.getThis().deleteTip.setVisibility(View.GONE);
        viewBundle.getThis().titleBar.setLineVisibility(View.INVISIBLE);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The right icon opens a SlideBottomPopup for the current notice, but only for an
        // authenticated user and only once vo is loaded.
        viewBundle.getThis().titleBar.setOnRightIconClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes to the hook aspect before the listener's own logic runs.
                JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                if (AuthHandler.isAuth() && null!=vo) {
                    // Copies the preview URL into templateUrl on the activity's own vo, so the
                    // popup receives it and the change stays on vo afterwards.
                    vo.templateUrl=vo.templatePreviewUrl;
                    SlideBottomPopup slideBottomPopup = new SlideBottomPopup(ContextHandler.currentActivity(), vo);
                    slideBottomPopup.showPopupWindow();
                }
            }
        });
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        fragment = new SubjectNoticeFragment();
        // replace swaps whatever is in frame_layout for the new fragment. commit is asynchronous,
        // so the fragment may not be attached yet when getNoticeInfo runs right after.
        transaction.replace(R.id.frame_layout, fragment);
        transaction.commit();
        // Called last so that fragment is already assigned when getNoticeInfoBody checks it.
        getNoticeInfo();
    }

    @AopDispatcher(QueryChatNoticeInfoDispatcher.class)
    private void getNoticeInfo() {
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Packs the activity and the join point in the order SubjectNoticeActivity$AjcClosure1.run
        // unpacks them; the aspect decides when the body runs.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SubjectNoticeActivity$AjcClosure1(os).linkClosureAndJoinPoint(69648));
    }

    // Body of getNoticeInfo, run through the dispatcher aspect
    static final void getNoticeInfoBody(SubjectNoticeActivity activity, JoinPoint point) {
        activity.vo = (QueryChatNoticeInfoVo) activity.state.getOperationData("QUERY_CHAT_NOTICE_INFO").object();
        // A missing notice, or one with an empty noticeId, counts as deleted. The tip shows, the
        // right icon is hidden, and scrollView stays GONE from constructor.
        if (null == activity.vo || TextUtils.isEmpty(activity.vo.noticeId)) {
            activity.viewBundle.getThis().deleteTip.setVisibility(View.VISIBLE);
            activity.viewBundle.getThis().titleBar.getRightImageView().setVisibility(View.INVISIBLE);
        } else {
            activity.viewBundle.getThis().scrollView.setVisibility(View.VISIBLE);
            if (null != activity.fragment) {
                activity.fragment.refresh(activity.vo);
            }
            // Integer.parseInt turns "12" into 12 and throws NumberFormatException for a null,
            // empty or non-numeric likeCount.
            activity.likeNum = Integer.parseInt(activity.vo.likeCount);
            activity.isLike = activity.vo.isLike;
            activity.viewBundle.getThis().readNumTv.setText(activity.getString(R.string.str_notice_read_num,activity.vo.readCount));
        }
    }

    @AopDispatcher(NoticeLikeDispatcher.class)
    void postLikeDate() {
        JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        // Same packing order as getNoticeInfo; SubjectNoticeActivity$AjcClosure3.run unpacks it.
        Object[] os = {this, point};
        weave.aopMethodInvoke(new SubjectNoticeActivity$AjcClosure3(os).linkClosureAndJoinPoint(69648));
    }

    // Body of postLikeDate, run through the dispatcher aspect
    static final void postLikeDateBody(SubjectNoticeActivity activity, JoinPoint point) {
        // The count changes before the flag flips, so it reads the old state. Example: likeNum 5
        // with isLike false becomes 6 and true, and a second call goes back to 5 and false.
        activity.likeNum += activity.isLike ? -1 : 1;
        activity.isLike = !activity.isLike;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ChatRowVoicePlayer player = ChatRowVoicePlayer.getInstance(this);
        // The voice player is stopped only if it is playing, so chat audio does not keep going
        // after this activity is destroyed.
        if(null != player && player.isPlaying()){
            player.stop();
        }
    }
}
