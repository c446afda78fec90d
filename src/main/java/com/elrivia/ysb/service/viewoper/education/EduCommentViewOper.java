/*
 * Opens a comment popup at the point the user last touched on the education detail screen in
 * front. Each method casts the current activity to one detail activity type, so each may only be
 * called while that activity is on top; otherwise the cast throws ClassCastException. The popup
 * gets the shared state, the adapter, the list view, the caller's position and the adapter's own
 * position.
 */
package com.elrivia.ysb.service.viewoper.education;

import android.support.v7.widget.RecyclerView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.ysb.ui.education.activity.ContinueEduDetailActivity;
import com.elrivia.ysb.ui.education.activity.DepartmentEduDetailActivity;
import com.elrivia.ysb.view.popupwindow.EduCommentPopup;

public class EduCommentViewOper {
    State state;
    public void showCeduDialog(RecyclerViewAdapter messageAdapter, RecyclerView mGroupMsgRv, int currentPosition) {
        // The cast is needed only to read touchX and touchY, the touch point that the
        // ContinueEduDetailActivity stored.
        ContinueEduDetailActivity activity = (ContinueEduDetailActivity) ContextHandler.currentActivity();
        // currentPosition and messageAdapter.position are passed as separate arguments, so the
        // popup can tell the caller's index apart from the adapter's index.
        EduCommentPopup eduCommentPopup = new EduCommentPopup(ContextHandler.currentActivity(), state, messageAdapter, mGroupMsgRv, currentPosition,messageAdapter.position);
        eduCommentPopup.showPopWindowForTouchLocation(activity.touchX, activity.touchY);
    }

    public void showDeduDialog(RecyclerViewAdapter messageAdapter, RecyclerView mGroupMsgRv, int currentPosition) {
        // The code is the same as showCeduDialog, but the touch point comes from
        // DepartmentEduDetailActivity.
        DepartmentEduDetailActivity activity = (DepartmentEduDetailActivity) ContextHandler.currentActivity();
        EduCommentPopup eduCommentPopup = new EduCommentPopup(ContextHandler.currentActivity(), state, messageAdapter, mGroupMsgRv, currentPosition,messageAdapter.position);
        eduCommentPopup.showPopWindowForTouchLocation(activity.touchX, activity.touchY);

    }
}
