// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle;

import android.content.Context;
import android.view.MotionEvent;

/** Turns a doodle view's touches into the gesture listener's down / move / up / tap calls. */
public class DoodleTouchDetector {

    private final DoodleOnTouchGestureListener listener;
    private final float touchSlop;
    private float downX;
    private float downY;
    private boolean moved;

    public DoodleTouchDetector(Context context, DoodleOnTouchGestureListener listener) {
        this.listener = listener;
        this.touchSlop = android.view.ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                moved = false;
                listener.onDown(downX, downY);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!moved && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) {
                    return true;
                }
                moved = true;
                listener.onMove(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (moved) {
                    listener.onUp(event.getX(), event.getY());
                } else {
                    listener.onCancel();
                    listener.onTap(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                listener.onCancel();
                return true;
            default:
                return true;
        }
    }
}
