/*
 * A LinearLayout used as a floating window's root that intercepts the back and settings keys and
 * hands them to a stored key listener.
 */
package com.elrivia.ysb.view.floatball;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

public class FloatingWindowBgView extends LinearLayout {
    View.OnKeyListener mOnKeyListener = null;

  public FloatingWindowBgView(Context context) {
    super(context);
  }

  public FloatingWindowBgView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FloatingWindowBgView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * 拦截返回键和设置键，按返回键交给监听处理
   */
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
      if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
              || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) {
          if (mOnKeyListener != null) {
              // The settings key is reported to the listener as KEYCODE_BACK too. Key-down and
              // key-up each call the listener. Without a listener, both keys dispatch normally.
              mOnKeyListener.onKey(this, KeyEvent.KEYCODE_BACK, event);
              return true;
          }
      }
    return super.dispatchKeyEvent(event);
  }

  /**
   * 监听
   */
  public void setOnKeyListener(View.OnKeyListener l) {
      // A copy is kept for dispatchKeyEvent, and the listener is also registered with View.
      mOnKeyListener = l;
      super.setOnKeyListener(l);
  }
}
