/*
 * Help detail screen that plays a video and pages through related images. mount goes through the
 * dispatcher aspect tied to QueryQAVideoInfoDispatcher; its body reads the QUERY_QA_VIDEO_INFO
 * object and, when it is present, sets the video source, cover, title, description and image
 * pager, then calls state.update(). currentPosition and imageCount are shared with the page-change
 * listener and with clickArrow: the listener updates the position, and the arrows move the pager
 * within 0 to imageCount - 1. Back presses and onPause go through Jzvd so the player is exited or
 * released.
 */
package com.elrivia.ysb.ui.helper.activity;

import android.view.View;

import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.aspect.dispatcher.DispatcherAspectWeave;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.oss.OssHandler;
import com.elrivia.ysb.model.vo.QueryQAVideoInfoVo;
import com.elrivia.ysb.service.dispatcher.data.myself.QueryQAVideoInfoDispatcher;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.helper.adapter.SelectPicAdapter;
import com.elrivia.ysb.ui.helper.bundle.UserHelperDetailViewBundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 帮助详情
 */
@InjectLayout(R.layout.activity_user_helper_detail)
public class UserHelperDetailActivity extends BaseActivity {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    ViewBundle<UserHelperDetailViewBundle> viewBundle;
    State state;
    /**
     * Index of the selected pager page. It starts at 0 and is written only by the page-change
     * listener.
     */
    int currentPosition;//当前游标
    /**
     * Stays 0 when there are no images, which makes both bounds checks in clickArrow fail, so the
     * arrows do nothing.
     */
    int imageCount;//当前图片数量

    static {
        ajc$preClinit();
    }

    // 初始化 mount 的切入点
    private static void ajc$preClinit() {
        Factory factory = new Factory("UserHelperDetailActivity.java", UserHelperDetailActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("0", "mount", "com.elrivia.ysb.ui.helper.activity.UserHelperDetailActivity", "",
                        "", "", "void"), 60);
    }

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        //清空缩略图
        viewBundle.getThis().videoPlayer.thumbImageView.setImageResource(0);
        //设置各控件显示状态
        viewBundle.getThis().videoPlayer.setAllControlsVisiblity(View.INVISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.INVISIBLE);
        //点击返回键
        viewBundle.getThis().titleBar.setBackArrowClick(view -> back());
    }

    /**
     * Real mount body, run when the dispatcher advice proceeds through the closure; if the info
     * object is null it only calls state.update().
     */
    static final void mount_aroundBody0(UserHelperDetailActivity activity, JoinPoint point) {
        final QueryQAVideoInfoVo vo = (QueryQAVideoInfoVo) activity.state.getOperationData("QUERY_QA_VIDEO_INFO").object();
        if (vo != null) {
            // The stored qaVideo value is turned into a playable URL by OssHandler before it is
            // passed to the player.
            String videoUrl = OssHandler.getOssObjectKeyUrl(vo.qaVideo);
            //设置视频地址
            activity.viewBundle.getThis().videoPlayer.setUp(videoUrl, "", 0);
            //渲染图片
            ImageLoader.loadPermImg(vo.qaVideoCover).into(activity.viewBundle.getThis().videoPlayer.thumbImageView);
            //渲染标题
            activity.viewBundle.getThis().tvQaVideoTitle.setText(vo.qaVideoTitle);
            //渲染内容
            activity.viewBundle.getThis().tvQaVideoDesc.setText(vo.qaVideoDesc);
            //判断是否有图片
            if (vo.qaVideoImageArr == null || vo.qaVideoImageArr.isEmpty()) {
                // A null or empty image list hides both the pager and the index label, and
                // imageCount stays 0.
                activity.viewBundle.getThis().picViewPager.setVisibility(View.GONE);
                activity.viewBundle.getThis().tvNumIndex.setVisibility(View.GONE);
            } else {
                // Example: 3 images give the label 1/3 and a visible right arrow, while 1 image
                // gives 1/1 and hides the right arrow; the left arrow keeps its layout state until
                // a page changes.
                activity.imageCount = vo.qaVideoImageArr.size();
                //判断是否显示箭头
                activity.viewBundle.getThis().ivRightArr.setVisibility(activity.imageCount > 1 ? View.VISIBLE : View.INVISIBLE);
                //加载第一张图片
                activity.viewBundle.getThis().tvNumIndex.setText("1/" + activity.imageCount);
                SelectPicAdapter selectPicAdapter = new SelectPicAdapter(vo.qaVideoImageArr);
                activity.viewBundle.getThis().picViewPager.setAdapter(selectPicAdapter);
                //监听左右移动
                activity.viewBundle.getThis().picViewPager.addOnPageChangeListener(new UserHelperDetailActivity$1(activity));
            }
        }
        // Update runs whether or not vo was found.
        activity.state.update();
    }

    /**
     * 查询当前帮助视频
     */
    @AopDispatcher(QueryQAVideoInfoDispatcher.class)
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        // The body is not run directly: this and the join point go into a closure handed to
        // DispatcherAspectWeave, whose advice runs mount_aroundBody0.
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
        DispatcherAspectWeave weave = DispatcherAspectWeave.aspectOf();
        Object[] args = {this, point};
        weave.aopMethodInvoke(new UserHelperDetailActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
    }


    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // If the video player consumes the back press, the screen stays open; otherwise the
        // current screen is finished.
        if (Jzvd.backPress()) {
            return;
        }
        ContextHandler.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases all videos after the superclass pause handling, so playback stops whenever the
        // screen is paused.
        Jzvd.releaseAllVideos();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.iv_arrow_left, R.id.iv_arrow_right})
    void clickArrow(View view) {
        // The arrows only change the pager's current item, and the page-change listener then
        // updates currentPosition. With 3 images at position 2, the right arrow does nothing
        // because 2 < 2 is false.
        if (view.getId() == R.id.iv_arrow_left) {
            if (currentPosition > 0) {
                viewBundle.getThis().picViewPager.setCurrentItem(currentPosition - 1);
            }
        } else {
            if (currentPosition < imageCount - 1) {
                viewBundle.getThis().picViewPager.setCurrentItem(currentPosition + 1);
            }
        }
    }

}
