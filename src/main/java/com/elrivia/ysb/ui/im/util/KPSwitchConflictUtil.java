package com.elrivia.ysb.ui.im.util;

import android.view.View;

/**
 * Switches the chat input between the soft keyboard and the panel under it (emoji, more): each
 * trigger shows its own sub panel and hides the others; tapping the trigger of the open sub panel
 * goes back to the keyboard.
 */
public class KPSwitchConflictUtil {

    public interface SwitchClickListener {
        /**
         * @param switchToPanel true when the panel was opened, false when the keyboard came back
         */
        void onClickSwitch(View view, boolean switchToPanel);
    }

    public static class SubPanelAndTrigger {
        final View subPanelView;
        final View triggerView;

        public SubPanelAndTrigger(View subPanelView, View triggerView) {
            this.subPanelView = subPanelView;
            this.triggerView = triggerView;
        }
    }

    public static void attach(final View panelLayout, final View focusView, final SwitchClickListener switchClickListener,
                              final SubPanelAndTrigger... subPanelAndTriggers) {
        for (final SubPanelAndTrigger pair : subPanelAndTriggers) {
            pair.triggerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean switchToPanel;
                    if (panelLayout.getVisibility() == View.VISIBLE && pair.subPanelView.getVisibility() == View.VISIBLE) {
                        // Second tap on the same trigger: back to the keyboard.
                        showKeyboard(panelLayout, focusView);
                        switchToPanel = false;
                    } else {
                        for (SubPanelAndTrigger other : subPanelAndTriggers) {
                            if (other != pair) {
                                other.subPanelView.setVisibility(View.GONE);
                            }
                        }
                        pair.subPanelView.setVisibility(View.VISIBLE);
                        showPanel(panelLayout);
                        switchToPanel = true;
                    }
                    if (switchClickListener != null) {
                        switchClickListener.onClickSwitch(v, switchToPanel);
                    }
                }
            });
        }
    }

    public static void showPanel(View panelLayout) {
        View focus = panelLayout.getRootView().findFocus();
        if (focus != null) {
            KeyboardUtil.hideKeyboard(focus);
        }
        panelLayout.setVisibility(View.VISIBLE);
    }

    public static void showKeyboard(View panelLayout, View focusView) {
        panelLayout.setVisibility(View.GONE);
        focusView.setFocusable(true);
        focusView.setFocusableInTouchMode(true);
        KeyboardUtil.showKeyboard(focusView);
    }

    public static void hidePanelAndKeyboard(View panelLayout) {
        View focus = panelLayout.getRootView().findFocus();
        if (focus != null) {
            KeyboardUtil.hideKeyboard(focus);
        }
        panelLayout.setVisibility(View.GONE);
    }
}
