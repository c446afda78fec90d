/*
 * Feedback screen where images are attached and the entry is submitted through the title bar's
 * right text. imageItemVos holds the chosen images followed by one placeholder item with no path.
 * The constructor seeds this list, optionally with an image path passed in state; refresh rebuilds
 * it from the PHOTO_LIST result in state; and render hands it to viewOper. The ACTIVITY_BOTTOM_OUT
 * flag in state switches both the close icon and the exit animation.
 */
package com.elrivia.ysb.ui.setting.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.model.vo.ImageItemVo;
import com.elrivia.ysb.service.viewoper.setting.FeedbackViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.setting.bundle.FeedbackViewBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：意见反馈界面
 */
@InjectLayout(R.layout.activity_feedback)
@InjectGroup("SCREENSHOT_CLOSE")
public class FeedbackActivity extends BaseActivity {
    @InjectService
    FeedbackViewOper viewOper;
    ViewBundle<FeedbackViewBundle> viewBundle;
    //列表
    List<ImageItemVo> imageItemVos = new ArrayList<>();
    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        statusBarGray = true;
        // The containsKey check keeps the boolean cast from unboxing a missing value; only a true
        // flag swaps the back icon.
        if (state.data.containsKey("ACTIVITY_BOTTOM_OUT") && (boolean) state.data.get("ACTIVITY_BOTTOM_OUT")) {
            viewBundle.getThis().titleBar.setIconLeft(R.drawable.img_why_close);
        }
        viewBundle.getThis().titleBar.setStatusBarBackgroundColor(Color.WHITE);
        viewBundle.getThis().viewRightLine.setVisibility(View.GONE);
        viewBundle.getThis().titleBar.setRightText(ContextHandler.currentActivity().getString(R.string.str_commit));
        viewBundle.getThis().titleBar.setBackArrowClick(view -> {
            back();
        });
        // The placeholder is added first, and a passed-in image is then inserted at index 0 so the
        // placeholder stays last; with an imagePath the list becomes [image, placeholder].
        imageItemVos.add(new ImageItemVo());
        if (state.data.containsKey(FieldContent.imagePath)) {
            ImageItemVo itemVo = new ImageItemVo();
            itemVo.setPath((String) state.data.get(FieldContent.imagePath));
            imageItemVos.add(0, itemVo);

        }
        viewOper.init(viewBundle.getThis(), imageItemVos);
    }


    @InjectCycle(InjectCycle.CycleType.RENDER)
    void render() {
        viewOper.refresh(imageItemVos);
    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {
        stopSlideBlackBack();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = R.id.tv_right)
    void click(View view) {
        viewOper.clickSend();
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        viewOper.finishActivity();
    }

    @InjectCycle(InjectCycle.CycleType.REFRESH)
    void refresh() {
        LogUtil.testInfo("++++++++++refresh");
        // Drops the trailing placeholder (empty path) before new photos are appended, so it does
        // not end up between images.
        if (imageItemVos.size() > 0 && TextUtils.isEmpty(imageItemVos.get(imageItemVos.size() - 1).path)) {
            imageItemVos.remove(imageItemVos.size() - 1);
        }
//刷新回来
        ArrayList<ImageItemVo> tempImageItemVos = (ArrayList<ImageItemVo>) state.data.get("PHOTO_LIST");
        // Removing the key stops the same photos from being appended again on a later refresh.
        state.data.remove("PHOTO_LIST");
        if (tempImageItemVos != null && tempImageItemVos.size() > 0) {
            imageItemVos.addAll(tempImageItemVos);
        }
        // The placeholder is re-added only below three items. For example, one image plus two
        // returned photos gives size 3 and no placeholder, while one plus one gives size 2 and
        // then a placeholder makes 3.
        if (imageItemVos.size() < 3) {
            imageItemVos.add(new ImageItemVo());
        }
        viewOper.isCanSend(viewOper.isHaveContent);
        state.update();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that, when the flag is set, the bottom-out transition is used
        // for this exit.
        if (state.data.containsKey("ACTIVITY_BOTTOM_OUT") && (boolean) state.data.get("ACTIVITY_BOTTOM_OUT")) {
            overridePendingTransition(R.anim.activity_nomal, R.anim.activity_bottom_out);
        }
    }
}
