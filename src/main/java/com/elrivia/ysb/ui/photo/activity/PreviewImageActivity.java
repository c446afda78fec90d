/*
 * Shows a full-screen, swipe-to-close viewer for images and videos, and most of the work is passed
 * to PreviewImageViewOper. The constructor hook sets up drag-to-close and hides the system bars.
 * It extends the window into the display cutout and initialises the view oper with the bundle. If
 * the incoming state carries IMAGE_NEED_DELETE, the normal toolbar is swapped for a delete bar.
 * Touches go through DragCloseHelper unless a dialog is open or the adapter marks the current page
 * as not draggable. Paths read from state are pushed to the view oper on each resume, and deleting
 * posts IMAGE_DELETED for the caller before going back.
 */
package com.elrivia.ysb.ui.photo.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.jzvd.Jzvd;

import com.elrivia.framework.annotation.inject.cycle.InjectCycle;
import com.elrivia.framework.annotation.inject.dispatcher.InjectDispatcher;
import com.elrivia.framework.annotation.inject.service.InjectService;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.bundle.ViewBundle;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.service.viewoper.common.CommonSystemBarViewOper;
import com.elrivia.ysb.service.viewoper.photo.PreviewImageViewOper;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.group.adapter.ImagePreviewAdapter;
import com.elrivia.ysb.ui.photo.bundle.PreviewImageViewBundle;
import com.elrivia.ysb.view.drag.DragCloseHelper;
import com.elrivia.ysb.view.floatball.FloatBallControlUtil;

@InjectLayout(R.layout.activity_preview_icon)
public class PreviewImageActivity extends BaseActivity {

    /**
     * Filled by the injection component before constructor() runs; dragView() and every click
     * handler read it.
     */
    ViewBundle<PreviewImageViewBundle> viewBundle;
    @InjectService
    PreviewImageViewOper viewOper;

    /**
     * Read through data for incoming flags and paths, and written through post for results sent
     * back to the caller.
     */
    State state;

    @InjectService
    CommonSystemBarViewOper systemBarViewOper;
    /**
     * Created in dragView() during the constructor hook; dispatchTouchEvent dereferences it, so it
     * must exist before the first touch.
     */
    private DragCloseHelper dragCloseHelper;

    @SuppressLint("WrongConstant")
    @InjectCycle(InjectCycle.CycleType.CONSTRUCTOR)
    void constructor() {
        // Runs first so the drag helper is in place before any touch arrives; it needs viewBundle
        // already filled.
        dragView();
        canRotate = true;
        systemBarViewOper.hintSystemBar();
        // layoutInDisplayCutoutMode only exists from API 28.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        stopSlideBlackBack();
        // The delete-mode visibility changes below run after init, so they are the last settings
        // applied to these views.
        viewOper.init(viewBundle.getThis());
        // In delete mode, close, more, original, download and the spacer are hidden, and only the
        // delete bar is shown.
        if (state.data.containsKey("IMAGE_NEED_DELETE")) {
            viewBundle.getThis().closeButton.setVisibility(View.GONE);
            viewBundle.getThis().moreDocIv.setVisibility(View.GONE);
            viewBundle.getThis().originalTv.setVisibility(View.GONE);
            viewBundle.getThis().downloadButton.setVisibility(View.GONE);
            viewBundle.getThis().spaceView.setVisibility(View.GONE);
            viewBundle.getThis().deleteLL.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Stops any video player after the activity is finished, and sets the exit animation to a
        // fade out.
        Jzvd.releaseAllVideos();
        overridePendingTransition(R.anim.activity_nomal, android.R.anim.fade_out);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.closeIv})
    void clickClose(View view) {
        viewOper.back();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // downloadingMap is a static map on the adapter, so it is cleared here or its entries
        // would still be there the next time a preview opens.
        ImagePreviewAdapter.downloadingMap.clear();
        viewOper.clear();
        // Shows the common floating ball again only if one exists.
        if (FloatBallControlUtil.getInstance().getState().isHaveCommonFloat()) {
            FloatBallControlUtil.getInstance().setCommonFloatBallVisible();
        }
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.originalTv})
    void clickOriginal(View view) {
        viewOper.clickBigImage(viewBundle.getThis().originalTv);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.moreDocIv})
    void clickDocMore(View view) {
        viewOper.clickDocMore(view);
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.downloadIv})
    void clickDownload(View view) {
        // The toast appears before the download is started.
        ToastUtil.showToast(ContextHandler.getApplication().getString(R.string.str_in_save_ing));
        viewOper.downloadPic();
    }

    @InjectDispatcher(event = InjectDispatcher.EventType.CLICK, id = {R.id.deleteIv})
    void clickDelete(View view) {
        // Flags the deletion for the caller, then leaves through the same back() path as the back
        // key.
        state.post.put("IMAGE_DELETED", "IMAGE_DELETED");
        back();
    }


    @Override

    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewOper.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        // While the adapter's dialog is showing, the drag helper is skipped so the dialog receives
        // ordinary touches.
        if (null != viewOper.adapter.dialog && viewOper.adapter.dialog.isShowing()) {
            return super.dispatchTouchEvent(ev);
        }

        // canBack is keyed by page position: no entry or true lets the drag helper try the event
        // first, and false disables drag. For example, if position 2 maps to false, every event on
        // page 2 goes straight to super.
        if (viewOper.adapter.canBack.containsKey(viewOper.position)) {
            if (viewOper.adapter.canBack.get(viewOper.position)) {
                // A true result means the helper consumed the event for a drag, so normal dispatch
                // is skipped.
                if (dragCloseHelper.handleEvent(ev)) {
                    return true;
                }
                return super.dispatchTouchEvent(ev);
            } else {
                return super.dispatchTouchEvent(ev);
            }
        } else {
            if (dragCloseHelper.handleEvent(ev)) {
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }
    }

    private void dragView() {
        dragCloseHelper = new DragCloseHelper(this);
        // Both the root view and the view pager are registered as the views that move during a
        // drag.
        dragCloseHelper.setShareElementMode(true);
        dragCloseHelper.setDragCloseViews(viewBundle.getThis().rootView, viewBundle.getThis().viewpager);
        dragCloseHelper.setDragCloseListener(new DragCloseHelper.DragCloseListener() {
            @Override
            public void dragStart() {
                // While dragging, the bottom dialog is suppressed and the bottom menu is hidden.
                viewOper.adapter.showBottomDialog = false;
                viewBundle.getThis().bottomMenuLL.setVisibility(View.GONE);
            }

            @Override
            public void dragging(float percent) {
                viewOper.adapter.showBottomDialog = false;

            }

            @Override
            public void dragCancel() {
                // After a cancelled drag, the bottom dialog is only allowed again 800 ms later, on
                // a Handler bound to the current thread's looper.
                new Handler().postDelayed(() -> {
                    viewOper.adapter.showBottomDialog = true;
                }, 800);
            }

            @Override
            public void dragClose(boolean clickClose) {
                // The bottom dialog is re-enabled in every case, but onBackPressed is called only
                // when the close came from a click.
                viewOper.adapter.showBottomDialog = true;

                if (clickClose)
                    onBackPressed();
            }

            @Override
            public boolean intercept() {
                return false;
            }
        });
        // Clicks reported by the helper are only logged.
        dragCloseHelper.setClickListener((view, isLongClick) -> {
            LogUtil.testInfo("------点击事件" + view);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Both values are cast straight from state data and passed as they are, so a missing key
        // reaches refresh as null.
        String des = (String) state.data.get("KEY_IMAGE_PATH_DES");
        String src = (String) state.data.get("KEY_IMAGE_PATH_SRC");
        viewOper.refresh(src, des);
    }

    @InjectCycle(InjectCycle.CycleType.BACK)
    void back() {
        // Marks the view oper as going back and hides the bottom menu before delegating;
        // clickClose calls viewOper.back() directly and skips these two steps.
        viewOper.back = true;
        viewBundle.getThis().bottomMenuLL.setVisibility(View.GONE);
        viewOper.back();
    }
}
