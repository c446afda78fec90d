/*
 * Lays out up to nine video tiles in a square grid sized from the display width, and attaches a
 * local NERtc video view. initScreenView must run first because it fills mScreenWidth, which every
 * geometry method divides; until then they all yield 0. One to four participants use a 2×2 grid of
 * width/2 cells, and five to nine use a 3×3 grid of width/3 cells, counted row by row from the
 * top-left. getX, getY and the size getters report a cell's geometry, and setTargetWindowParams
 * applies the same numbers through updateLayoutParams.
 */
package com.elrivia.ysb.ui.miniaturemeeting.viewoper;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.netease.lava.nertc.sdk.NERtcEx;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

public class MeetingDetailsViewOper {
    State state;
    private int mScreenWidth;
    private int mScreenHeight;
    private float mDensity;

    public void initScreenView() {
        //        获取屏幕大小尺寸
        WindowManager wm = (WindowManager) ContextHandler.currentActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // getRealMetrics gives the full display size including system bars, so cell sizes follow
        // the physical width.
        wm.getDefaultDisplay().getRealMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    /**
     * Shows the parent, puts the video surface in the media-overlay layer so it draws over other
     * video surfaces, and registers it as the NERtc local video canvas.
     */
    public void showVideoView(NERtcVideoView videoView) {
      // The parent must be a FrameLayout or the cast throws, and a detached view's null parent
      // fails on setVisibility.
      FrameLayout _localRender=(FrameLayout)videoView.getParent();
        _localRender.setVisibility(View.VISIBLE);
        videoView.setZOrderMediaOverlay( true );
        videoView.setScalingType( 2 );
        NERtcEx.getInstance().setupLocalVideoCanvas(videoView);
    }

    /**
     * Returns 0 until initScreenView has run.
     */
    public int getScreenWidth() {
        return mScreenWidth;
    }
    /**
     * Left edge of a cell. With width 1080, cell 1 of the 2×2 grid gives 540 and cell 5 of the 3×3
     * grid gives 720. Counts outside 1–9 return 0.
     */
    public int getX(int onlinenum, int postion) {
        int x = 0;
        switch (onlinenum) {
            case 1:
            case 2:
            case 3:
            case 4:
                if (postion == 0) {
                    x = 0;
                } else if (postion == 1) {
                    x = mScreenWidth / 2;
                } else if (postion == 2) {
                    x = 0;
                } else {
                    x = mScreenWidth / 2;
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                if (postion == 0) {
                    x = 0;
                } else if (postion == 1) {
                    x = mScreenWidth / 3;
                } else if (postion == 2) {
                    // Multiplying first rounds only once: width 1001 gives 667, where (1001/3)*2
                    // would give 666.
                    x = mScreenWidth * 2 / 3;
                } else if (postion == 3) {
                    x = 0;
                } else if (postion == 4) {
                    x = mScreenWidth / 3;
                } else if (postion == 5) {
                    x = mScreenWidth * 2 / 3;
                } else if (postion == 6) {
                    x = 0;
                } else if (postion == 7) {
                    x = mScreenWidth / 3;
                } else if (postion == 8) {
                    x = mScreenWidth * 2 / 3;
                }
                break;
            default:
                break;
        }
        return x;
    }

    /**
     * Top edge of a cell, taken from the width because cells are square. With width 1080, pos 5 of
     * the 3×3 grid is in row 1 and gives 360.
     */
    public int getY(int onlinenum, int pos) {
        int y = 0;
        switch (onlinenum) {
            case 1:
            case 2:
            case 3:
            case 4:
                // In the 2×2 grid any pos other than 0 and 1 maps to the second row.
                if (pos == 0 || pos == 1) {
                    y = 0;
                } else if (pos == 2) {
                    y = mScreenWidth / 2;
                } else {
                    y = mScreenWidth / 2;
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                // Rows hold three cells: pos 0–2 is row 0, 3–5 is row 1 and 6–8 is row 2, and any
                // other pos stays 0.
                if (pos == 0) {
                    y = 0;
                } else if (pos == 1) {
                    y = 0;
                } else if (pos == 2) {
                    y = 0;
                } else if (pos == 3) {
                    y = mScreenWidth / 3;
                } else if (pos == 4) {
                    y = mScreenWidth / 3;
                } else if (pos == 5) {
                    y = mScreenWidth / 3;
                } else if (pos == 6) {
                    y = mScreenWidth * 2 / 3;
                } else if (pos == 7) {
                    y = mScreenWidth * 2 / 3;
                } else if (pos == 8) {
                    y = mScreenWidth * 2 / 3;
                }
                break;
            default:
                break;
        }
        return y;
    }

    /**
     * Cell side for the grid that onlinenum selects. It is 0 for counts outside 1–9.
     */
    public int getWindowWidth(int onlinenum) {
        int width = 0;
        switch (onlinenum) {
            case 1:
            case 2:
            case 3:
            case 4:
                width = mScreenWidth / 2;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                width = mScreenWidth / 3;
                break;
            default:
                break;
        }

        return width;
    }

    /**
     * Equals getWindowWidth, since cells are square and both use the screen width.
     */
    public int getWindowHeight(int onlinenum) {
        int height = 0;
        switch (onlinenum) {
            case 1:
            case 2:
            case 3:
            case 4:
                height = mScreenWidth / 2;
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                height = mScreenWidth / 3;
                break;
            default:
                break;
        }
        return height;
    }

    /**
     * Makes videoview visible, then sizes and places it as cell pos, using the numbers getX, getY
     * and getWindowWidth return. For an onlinenum outside 1–9, or a 3×3 pos outside 0–8, the view
     * becomes visible but keeps its old layout params.
     */
    public void setTargetWindowParams(int onlinenum, int pos, FrameLayout videoview) {
        videoview.setVisibility(View.VISIBLE);
        switch (onlinenum) {
            case 1:
            case 2:
            case 3:
            case 4:
                if (pos == 0) {
                    updateLayoutParams(videoview, mScreenWidth / 2, mScreenWidth / 2, 0, 0, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                } else if (pos == 1) {
                    updateLayoutParams(videoview, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, 0, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                } else if (pos == 2) {
                    // Gravity.START with a zero start margin lays out the same as the top-start
                    // placement of the other cells.
                    updateLayoutParams(videoview, mScreenWidth / 2, mScreenWidth / 2, 0, mScreenWidth / 2, Gravity.START);
                } else {
                    updateLayoutParams(videoview, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, mScreenWidth / 2, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                }
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                if (pos == 0) {
                    updateLayoutParams(videoview, mScreenWidth / 3, mScreenWidth / 3, 0, 0, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                } else if (pos == 1) {
                    updateLayoutParams(videoview, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth / 3, 0, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                } else if (pos == 2) {
                    // With Gravity.END, FrameLayout places this cell against the parent's end edge
                    // using the end margin, so the start margin passed here does not set its
                    // horizontal position.
                    updateLayoutParams(videoview, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth * 2 / 3, 0, Gravity.END);
                } else if (pos == 3) {
                    updateLayoutParams(videoview, mScreenWidth / 3, mScreenWidth / 3, 0, mScreenWidth / 3, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                } else if (pos == 4) {
                    updateLayoutParams(videoview, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth / 3, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                } else if (pos == 5) {
                    updateLayoutParams(videoview, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth * 2 / 3, mScreenWidth / 3, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                } else if (pos == 6) {
                    updateLayoutParams(videoview, mScreenWidth / 3, mScreenWidth / 3, 0, mScreenWidth * 2 / 3, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                } else if (pos == 7) {
                    updateLayoutParams(videoview, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth * 2 / 3, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                } else if (pos == 8) {
                    updateLayoutParams(videoview, mScreenWidth / 3, mScreenWidth / 3, mScreenWidth * 2 / 3, mScreenWidth * 2 / 3, FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY);
                }
                break;
            default:
                break;
        }
    }


    /**
     * The view's current params must be FrameLayout.LayoutParams. The margin is a start margin, so
     * in right-to-left layouts it counts from the right. UNSPECIFIED_GRAVITY is laid out as
     * top-start.
     */
    private void updateLayoutParams(FrameLayout mLocalRender, int width, int height, int marginLeft, int marginTop, int gravity) {
        FrameLayout.LayoutParams localRenderLp = (FrameLayout.LayoutParams) mLocalRender.getLayoutParams();
        localRenderLp.width = width;
        localRenderLp.height = height;
        localRenderLp.topMargin = marginTop;
        localRenderLp.gravity = gravity;
        localRenderLp.setMarginStart(marginLeft);
        // Assigning the params back requests a new layout, so the changes above take effect.
        mLocalRender.setLayoutParams(localRenderLp);
    }


}
