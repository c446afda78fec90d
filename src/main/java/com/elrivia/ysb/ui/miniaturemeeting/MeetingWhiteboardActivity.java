/*
 * Whiteboard screen whose only work runs in constructor(). On Android 9 and later the window is
 * allowed to extend into the display cutout. A placeholder view from the bundle is then given the
 * status-bar height, so content starts below the bar. mount() and back() are empty.
 */
package com.elrivia.ysb.ui.miniaturemeeting;

import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.miniaturemeeting.viewbundle.MeetingWhiteboardViewBundle;
import com.elrivia.ysb.ui.miniaturemeeting.viewoper.MeetingWhitBoardViewOper;

@InjectLayout(R.layout.activity_meeting_whiteboard)
public class MeetingWhiteboardActivity extends BaseActivity {
    ViewBundle<MeetingWhiteboardViewBundle> viewBundle;

    @InjectService
    MeetingWhitBoardViewOper viewOper;

    State state;

    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {

        // VERSION_CODES.P is API 28, the first level that has layoutInDisplayCutoutMode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // 设置窗口延伸入刘海区
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }


        // 占位视图高度设为状态栏高度
        View view = viewBundle.getThis().view;
        // If the layout has no placeholder view, the sizing step is skipped. The cast requires the
        // view's parent to be a LinearLayout.
        if(view != null){
            int bottomHeight = DeviceUtil.getStatusBarHeight2(ContextHandler.currentActivity());
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.height = bottomHeight;
            view.setLayoutParams(params);
        }

    }

    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void mount() {

    }

    /**
     * back() is annotated MOUNT rather than BACK, so the component calls it at mount time right
     * after mount(), not when the user goes back.
     */
    @InjectCycle(InjectCycle.CycleType.MOUNT)
    void back() {

    }


}
