// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), not served by any registry: only what this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Given the inflated custom layout, to wire its buttons. */
public interface CustomListener {
    void customLayout(View v);
}
