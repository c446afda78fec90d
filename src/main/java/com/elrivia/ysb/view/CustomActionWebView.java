package com.elrivia.ysb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * A WebView whose text-selection menu shows the actions set by setActionList instead of the
 * system ones. Picking an action reads the selected text through JavaScript and hands both to the
 * ActionSelectListener.
 */
public class CustomActionWebView extends WebView {

    /** Name of the JavaScript interface that receives the selected text. */
    static final String JS_INTERFACE = "JSInterface";

    private List<String> actionList = new ArrayList<>();
    private ActionSelectListener actionSelectListener;
    private ActionMode actionMode;

    public CustomActionWebView(Context context) {
        super(context);
    }

    public CustomActionWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomActionWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setActionList(List<String> actionList) {
        this.actionList = actionList == null ? new ArrayList<String>() : actionList;
    }

    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
        this.actionSelectListener = actionSelectListener;
    }

    /** Adds the JavaScript interface that the selection script calls back. */
    public void linkJSInterface() {
        addJavascriptInterface(new ActionSelectInterface(this), JS_INTERFACE);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return resolveActionMode(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return resolveActionMode(super.startActionMode(callback, type));
    }

    /** Replaces the menu of the selection action mode with the action list. */
    private ActionMode resolveActionMode(ActionMode mode) {
        if (mode != null && !actionList.isEmpty()) {
            Menu menu = mode.getMenu();
            menu.clear();
            for (int i = 0; i < actionList.size(); i++) {
                menu.add(actionList.get(i));
            }
            for (int i = 0; i < menu.size(); i++) {
                menu.getItem(i).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        getSelectedData(item.getTitle().toString());
                        releaseAction();
                        return true;
                    }
                });
            }
        }
        actionMode = mode;
        return mode;
    }

    private void releaseAction() {
        if (actionMode != null) {
            actionMode.finish();
            actionMode = null;
        }
    }

    /** Asks the page for the selected text; the answer comes back through ActionSelectInterface. */
    void getSelectedData(String title) {
        String js = "(function getSelectedText() {"
                + "var txt;"
                + "var title = \"" + title.replace("\\", "\\\\").replace("\"", "\\\"") + "\";"
                + "if (window.getSelection) {txt = window.getSelection().toString();}"
                + " else if (document.getSelection) {txt = document.getSelection().toString();}"
                + " else if (document.selection) {txt = document.selection.createRange().text;}"
                + JS_INTERFACE + ".callback(txt, title);"
                + "})()";
        evaluateJavascript("javascript:" + js, null);
    }

    void onActionSelected(String action, String selectedText) {
        if (actionSelectListener != null) {
            actionSelectListener.onClick(action, selectedText == null ? "" : selectedText);
        }
    }

    static class ActionSelectInterface {
        private final CustomActionWebView webView;

        ActionSelectInterface(CustomActionWebView webView) {
            this.webView = webView;
        }

        @JavascriptInterface
        public void callback(final String value, final String title) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    webView.onActionSelected(title, value);
                }
            });
        }
    }

    public interface ActionSelectListener {
        void onClick(String action, String selectedTxt);
    }
}
