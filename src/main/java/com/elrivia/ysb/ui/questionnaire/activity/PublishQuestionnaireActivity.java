/*
 * Screen for publishing a questionnaire. Its constructor hands the view holder to
 * PublishQuestionnaireViewOper, routes the title bar back arrow to the same dialog used by the
 * back cycle, and listens for the soft keyboard. When the keyboard opens, the focused field is
 * scrolled into the visible area and the root view is made shorter. When the keyboard closes, the
 * scroll and height are restored from the scrollY and rootViewHeight fields that the open handler
 * saved.
 */
package com.elrivia.ysb.ui.questionnaire.activity;

import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.cycle.InjectCycle.CycleType;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectGroup;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.service.viewoper.questionnaire.PublishQuestionnaireViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.questionnaire.bundle.PublishQuestionnaireViewBundle;

@InjectLayout(R.layout.activity_publish_questionnaire)
@InjectGroup("CREATE_QUESTIONNAIRE")
public class PublishQuestionnaireActivity extends BaseActivity {
    State state;
    ViewBundle<PublishQuestionnaireViewBundle> viewBundle;
    @InjectService
    PublishQuestionnaireViewOper viewOper;

    @InjectCycle(CycleType.CONSTRUCTOR)
    void constructor() {
        // The operator must be initialised before any listener is attached, because both the back
        // arrow and the back cycle call viewOper.showFinishDialog.
        viewOper.init(this, viewBundle.getThis());
        viewBundle.getThis().titleBar.setBackArrowClick(view -> back());
        //绑定软键盘隐藏显示监听事件
        SoftKeyboardStateHelper helper = new SoftKeyboardStateHelper(viewBundle.getThis().rootView);
        helper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int KeyboardHeight) {
                //键盘弹起获取当前焦点view
                View currentFocusView = getWindow().getDecorView().findFocus();
                // The screen Y of the focused view is compared with rect.bottom, the bottom edge
                // of the area the keyboard leaves visible.
                int[] focusViewPositions = new int[2];
                currentFocusView.getLocationOnScreen(focusViewPositions);
                int posInWindowY = focusViewPositions[1];
                Rect rect = new Rect();
                //拿到键盘弹出空余的窗口大小
                viewBundle.getThis().rootView.getWindowVisibleDisplayFrame(rect);
                int[] positions = new int[2];
                //拿到可滚动控件的坐标位置
                viewBundle.getThis().scrollView.getLocationInWindow(positions);
                //可滚动开始点+控件高度就是滚动的最大边界(加上去做边界条件准备)
                int maxDis = positions[1] + viewBundle.getThis().scrollView.getHeight() - rect.bottom;
                // For example, a field at Y 1500 that is 100 tall, with rect.bottom at 1200, gives
                // scrollY 400. A scroll view at Y 200 that is 1600 tall gives maxDis 600. Since
                // 400 < 600, the root view scrolls by 400 and maxDis becomes 400.
                scrollY = posInWindowY + currentFocusView.getHeight() - rect.bottom;
                //往下弹出键盘获取滚动的高度值
                if (scrollY > 0) {
                    //边界条件,小于最大距离就滚动scroll高度,不然滚动到最大距离
                    if (scrollY < maxDis) {
                        maxDis = scrollY;
                        viewBundle.getThis().rootView.scrollTo(0, scrollY);
                    } else {
                        viewBundle.getThis().rootView.scrollTo(0, maxDis);
                    }
                } else {
                    // When the field is already visible, no scrolling happens and maxDis is reset
                    // to 0, so the height computed below is just the visible bottom minus the
                    // title bar.
                    maxDis = 0;
                }
                LinearLayout.LayoutParams lay = (LinearLayout.LayoutParams) viewBundle.getThis().rootView.getLayoutParams();
                // The original height is saved before it is changed, so onSoftKeyboardClosed can
                // put it back.
                rootViewHeight = lay.height;
                // With the example above, the new height is 1200 + 400 minus the title bar height.
                // The extra 400 keeps the shifted content reachable.
                lay.height = rect.bottom + maxDis - viewBundle.getThis().titleBar.getHeight();
                viewBundle.getThis().rootView.setLayoutParams(lay);
            }

            @Override
            public void onSoftKeyboardClosed() {
                //键盘收起，还原页面位置
                viewBundle.getThis().rootView.scrollTo(0, 0);
                if (scrollY > 0) {
                    viewBundle.getThis().scrollView.scrollTo(0, scrollY);
                }
                LinearLayout.LayoutParams lay = (LinearLayout.LayoutParams) viewBundle.getThis().rootView.getLayoutParams();
                // Restores the height saved in onSoftKeyboardOpened.
                lay.height = rootViewHeight;
                viewBundle.getThis().rootView.setLayoutParams(lay);
            }
        });
    }

    @InjectCycle(CycleType.REFRESH)
    void refresh() {
        viewOper.refreshDate();
    }

    @InjectCycle(CycleType.BACK)
    void back() {
        viewOper.showFinishDialog();
    }

    /**
     * Shared between the two keyboard callbacks. Both fields are written when the keyboard opens
     * and read when it closes.
     */
    private int rootViewHeight;
    private int scrollY;
}
