package com.elrivia.ysb.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;

/**
 * WebView whose text-selection menu holds the app's own actions (copy, search, ...) in place of the
 * system ones. Picking one reads the selected text from the page and hands both to the
 * {@link ActionSelectListener}.
 */
public class CustomActionWebView extends WebView {

    /**
     * Told the action picked and the text selected on the page.
     */
    public interface ActionSelectListener {
        void onClick(String title, String selectText);
    }

    private static final String JS_INTERFACE_NAME = "JSInterface";

    private final List<String> actionList = new ArrayList<>();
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
        this.actionList.clear();
        if (actionList != null) {
            this.actionList.addAll(actionList);
        }
    }

    public void setActionSelectListener(ActionSelectListener actionSelectListener) {
        this.actionSelectListener = actionSelectListener;
    }

    /**
     * Lets the page's script hand the selection back (JSInterface.callback(text, title)).
     */
    @SuppressLint({"JavascriptInterface", "AddJavascriptInterface", "SetJavaScriptEnabled"})
    public void linkJSInterface() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new ActionSelectInterface(), JS_INTERFACE_NAME);
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback) {
        return resolveActionMode(super.startActionMode(callback));
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return resolveActionMode(super.startActionMode(callback, type));
    }

    private ActionMode resolveActionMode(ActionMode mode) {
        if (mode == null || actionList.isEmpty()) {
            return mode;
        }
        Menu menu = mode.getMenu();
        menu.clear();
        for (int i = 0; i < actionList.size(); i++) {
            menu.add(actionList.get(i));
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            item.setOnMenuItemClickListener(menuItem -> {
                getSelectedData(menuItem.getTitle().toString());
                releaseAction();
                return true;
            });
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

    /**
     * Reads the page's selection and hands it with the action title to the listener.
     */
    private void getSelectedData(final String title) {
        String js = "(function(){var s=window.getSelection?window.getSelection().toString():'';return s;})()";
        evaluateJavascript(js, value -> {
            if (actionSelectListener != null) {
                actionSelectListener.onClick(title, unquote(value));
            }
        });
    }

    /**
     * evaluateJavascript gives a JSON string: drop its quotes and escapes.
     */
    static String unquote(String value) {
        if (value == null || "null".equals(value)) {
            return "";
        }
        if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
            value = value.substring(1, value.length() - 1);
        }
        try {
            return (String) new JSONTokener("\"" + value + "\"").nextValue();
        } catch (JSONException e) {
            return value;
        }
    }

    private class ActionSelectInterface {
        @JavascriptInterface
        public void callback(final String value, final String title) {
            post(() -> {
                if (actionSelectListener != null) {
                    actionSelectListener.onClick(title, value);
                }
            });
        }
    }
}
