package com.elrivia.ysb.service.viewoper.education;

import android.graphics.Rect;
import android.view.View;

import com.elrivia.framework.flux.State;
import com.elrivia.ysb.service.viewoper.common.SoftKeyboardStateHelper;
import com.elrivia.ysb.ui.education.activity.CreateMeetingActivity;
import com.elrivia.ysb.ui.education.bundle.CreateMeetingViewBundle;

/**
 * Keeps the field being typed in on the create-meeting screen above the soft keyboard: when the
 * keyboard opens over the focused field the screen is lifted by the part covered, and put back
 * when it closes.
 */
public class CreateMeetingViewOper {

    State state;

    public void initSoftKeyboard(CreateMeetingViewBundle viewBundle, CreateMeetingActivity activity) {
        SoftKeyboardStateHelper helper = new SoftKeyboardStateHelper(viewBundle.rootView);
        helper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                View focused = activity.getCurrentFocus();
                if (focused == null)
                    return;
                Rect visible = new Rect();
                viewBundle.rootView.getWindowVisibleDisplayFrame(visible);
                int[] location = new int[2];
                focused.getLocationInWindow(location);
                int covered = location[1] + focused.getHeight() - visible.bottom;
                if (covered > 0)
                    viewBundle.rootView.setTranslationY(-covered);
            }

            @Override
            public void onSoftKeyboardClosed() {
                viewBundle.rootView.setTranslationY(0);
            }
        });
    }
}
