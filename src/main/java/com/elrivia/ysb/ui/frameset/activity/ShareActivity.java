/*
 * Shows a screenshot whose file path comes from the shared state and offers five ways to pass it
 * on. constructor() styles the title bar and loads the image; click() dispatches on the tapped
 * row's id, either sharing the image directly or putting it into state.post and opening another
 * screen. back() finishes with a custom exit animation, and both the title bar arrow and the back
 * hook reach it.
 */
package com.elrivia.ysb.ui.frameset.activity;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.service.share.WXShareUtils;
import com.elrivia.ysb.service.viewoper.common.CommonSendFriendViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.frameset.bundle.ShareViewBundle;
import com.elrivia.ysb.ui.personalhomepage.activity.PublishAcademicActivity;
import com.elrivia.ysb.ui.setting.activity.FeedbackActivity;

@InjectGroup("SCREENSHOT_CLOSE")
@InjectLayout(R.layout.activity_share)
public class ShareActivity extends BaseActivity {

    ViewBundle<ShareViewBundle> viewBundle;

    State state;

    /**
     * May be null when the state has no path entry; every click branch then passes the null on
     * unchanged.
     */
    String imagePath;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        viewBundle.getThis().title_bar.setStatusBarBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        viewBundle.getThis().title_bar.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f2f2f2));
        viewBundle.getThis().title_bar.setBackArrowClick(view -> back());
        imagePath = (String) state.data.get(FieldContent.path);
        // Without a path the image view is left empty instead of loading anything.
        if (null != imagePath) {
            ImageLoader.loadLocalImg(imagePath).into(viewBundle.getThis().imageView);
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.ll_medchat, R.id.ll_learned_space, R.id.ll_wechat, R.id.ll_friend_circle, R.id.ll_feedback})
    void click(View v) {
        switch (v.getId()) {
            case R.id.ll_medchat:
                //发送给好友
                new CommonSendFriendViewOper(state).sendScreenshotToFriend(imagePath);
                break;
            case R.id.ll_friend_circle:
                //分享至微信朋友圈
                WXShareUtils.shareImage(imagePath, 1);
                ContextHandler.finish();
                break;
            case R.id.ll_wechat:
                //分享至微信
                WXShareUtils.shareImage(imagePath, 0);
                ContextHandler.finish();
                break;
            case R.id.ll_learned_space:
                //发布至学识空间
                state.post.put(FieldContent.imagePath, imagePath);
                ContextHandler.goForward(PublishAcademicActivity.class, false, state);
                // Must directly follow goForward, since Android only applies
                // overridePendingTransition right after a start or finish.
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            case R.id.ll_feedback:
                //反馈至客服
                state.post.put(FieldContent.type, "OTHER");
                state.post.put(FieldContent.imagePath, imagePath);
                state.post.put("ACTIVITY_BOTTOM_OUT", true);
                ContextHandler.goForward(FeedbackActivity.class, false, state);
                ContextHandler.currentActivity().overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_nomal);
                break;
            default:
                break;
        }
    }


    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // overridePendingTransition must come right after the finish; Android ignores it
        // otherwise, and the exit animation would be lost.
        ContextHandler.finish();
        this.overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
    }

}
