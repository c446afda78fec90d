/*
 * Wires the search boxes of several screens to shared search state. Each init method attaches
 * listeners to a title bar or edit text. Text-change listeners copy the typed text into the static
 * searchString, which SearchUtilsViewOper.autoMastGreen reads for highlighting. They then either
 * fire an update of the current activity's flux State at once or, on the big and programme search
 * screens, only hide result views when the box is cleared. Submit listeners reject blank input
 * with a toast, write the term under "keyword" and "key" (or "content") in the State held by the
 * state field, reset list adapters where present and trigger the update. The state field has to be
 * set before any method that reads or writes it is called.
 */
package com.elrivia.ysb.service.viewoper.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.InputMethodUtil;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.ui.admireman.activity.AdmireManSearchActivity;
import com.elrivia.ysb.ui.admireman.bundle.AdmireSearchViewBundle;
import com.elrivia.ysb.ui.base.activity.BaseActivity;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchDetailsViewBundle;
import com.elrivia.ysb.ui.frameset.bundle.BigSearchServiceDetailsViewBundle;
import com.elrivia.ysb.ui.frameset.bundle.ProgrammeSearchViewBundle;
import com.elrivia.ysb.ui.frameset.bundle.SearchDetailsViewBundle;
import com.elrivia.ysb.ui.frameset.bundle.SearchWebViewBundle;
import com.elrivia.ysb.ui.im.bundle.BigSearchBundle;
import com.elrivia.ysb.ui.phonecontracts.bundle.PhoneSearchBundle;

/**
 * 搜索界面视图处理
 */
public class SearchViewOper {

    /**
     * Static, so shared by every instance and screen; the last text change in any wired box wins,
     * and it holds an empty string until a listener writes it.
     */
    public static String searchString = "";

    /**
     * Flux state whose data map carries keys such as "content", "SEARCH_URL", "keyword", "key" and
     * "SEARCH_CONTENT"; the listeners read this field when their event fires, so they use
     * whichever object it holds at that moment.
     */
    State state;

    /**
     * 网页搜索框
     *
     * @param bundle
     */
    public void initSearchWeb(SearchWebViewBundle bundle) {
        // Prefills the box from "content"; the cast requires that entry to be a String or absent.
        String content = (String) state.data.get("content");
        bundle.etSearch.setText(content);
        bundle.title_bar.setOnSearchListener(new SearchEditText.OnSearchListener() {
            @Override
            public void OnSearch(String value) {
                if (!value.trim().equals("")) {
                    // Only the term is stored here; the address passed to loadUrl is the
                    // "SEARCH_URL" entry as it stands at that moment, not something built from the
                    // value.
                    state.data.put("content", value);
                    bundle.webview.loadUrl((String) state.data.get("SEARCH_URL"));
                } else {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
                }
            }
        });
    }

    public void initPhoneContractsSearch(PhoneSearchBundle bundle){
        bundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change, including deleting down to empty, overwrites the shared term and
                // asks the current activity's state to update, so whatever observes that state is
                // notified on each keystroke.
                searchString = s.toString();
                FluxHandler.getState(ContextHandler.currentActivity()).update();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    public void initAdmireSearch(BaseActivity activity, AdmireSearchViewBundle bundle, final String url, AdmireManSearchActivity admireSearchActivity) {
        // Opens the soft keyboard on the box as soon as the screen is wired.
        InputMethodUtil.showKeyBoard(activity, bundle.etSearch);
        bundle.title_bar.setOnSearchListener(new SearchEditText.OnSearchListener() {
            @Override
            public void OnSearch(String value) {
                // The handler reads the box directly instead of the value passed in; a blank or
                // whitespace-only entry shows a toast and returns before any state is touched.
                if (bundle.etSearch.getText().toString() != null) {
                    if ("".equals(bundle.etSearch.getText().toString().trim())) {
                        ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
                        return;
                    }
                }
                // Writes to the search activity's own state, not the state field, and then asks
                // that activity to show its content.
                State state = FluxHandler.getState(admireSearchActivity);
                state.data.put("keyword", bundle.etSearch.getText().toString());
                admireSearchActivity.showContent();
            }
        });
    }

    /**
     * 沟通搜索
     *
     * @param customTitleBar
     */
    public void initCommunicationSearch(CustomTitleBar customTitleBar) {
        customTitleBar.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In this listener the update fires before SEARCH_CONTENT is stored in the state
                // field, while the search action below stores first and updates after.
                searchString = s.toString();
                LogUtil.testDebug("监听搜索框数据变化=== " + searchString);

                FluxHandler.getState(ContextHandler.currentActivity()).update();
                SearchViewOper.this.state.data.put("SEARCH_CONTENT", searchString);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        customTitleBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false leaves the event
                // unconsumed, so the TextView still applies its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchString = v.getText().toString();
                    LogUtil.testDebug("监听搜索框数据变化=== " + searchString);
                    state.data.put("SEARCH_CONTENT", searchString);
                    FluxHandler.getState(ContextHandler.currentActivity()).update();
                }
                return false;
            }
        });
    }

    /**
     * 搜索联系人 主要供注册（创建组织）使用，普通的搜索 调用initSearch(SearchDetailsViewBundle bundle)
     */
    public void initRegistrationSearch(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the term in the state field before firing the update, so SEARCH_CONTENT
                // already holds the new text when the update runs.
                searchString = s.toString();
                SearchViewOper.this.state.data.put("SEARCH_CONTENT", searchString);
                FluxHandler.getState(ContextHandler.currentActivity()).update();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 配置搜索 同时搜索好友或群 联系人搜索 调用initRegistrationSearch(EditText editText)
     *
     * @param bundle
     */
    public void initSearch(SearchDetailsViewBundle bundle) {
        bundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the static term changes here; nothing is written to the state map before
                // the update fires.
                searchString = s.toString();
                FluxHandler.getState(ContextHandler.currentActivity()).update();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 大搜搜索 配置搜索
     *
     * @param bundle
     */
    public void initBigSearch(BigSearchServiceDetailsViewBundle bundle, BaseActivity ac) {
        // Requires a non-null String under "keyword", since trim is called on it; the box gets the
        // trimmed keyword, the cursor goes to the end, and focus is dropped so the keyboard rises
        // only through the check at the end of this method.
        bundle.etSearch.setText(((String) state.data.get("keyword")).trim());
        bundle.etSearch.setSelection(bundle.etSearch.getText().length());
        bundle.etSearch.clearFocus();
        bundle.title_bar.setOnSearchListener(value -> {
            if (!value.trim().equals("")) {
                // Both keys receive the untrimmed value, while the prefill above trims; the blank
                // check looks only at the trimmed text.
                state.data.put("keyword", value);
                state.data.put("key", value);
                // The adapter's refresh state is reset before the update fires; a list with no
                // adapter attached yet is skipped.
                if (bundle.rcl_rclv.getAdapter() != null) {
                    ((RecyclerViewAdapter) bundle.rcl_rclv.getAdapter()).setRefreshState();
                }
                FluxHandler.getState(ContextHandler.currentActivity()).update();
                // Scrolls the page back to the top after the update is requested.
                bundle.scrollview.scrollTo(0, 0);
            } else {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
            }
        });
        bundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchString = s.toString();
                // Typing only changes the shared term, and the update fires on submit alone;
                // clearing the box hides both the empty-result and content layouts, while
                // non-empty text leaves them as they are.
                if (TextUtils.isEmpty(searchString)) {
                    bundle.ll_empty_content.setVisibility(View.GONE);
                    bundle.ll_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard is raised only when no keyword was carried in, so a screen opened with a
        // term starts without it.
        if (TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            InputMethodUtil.showKeyBoard(ac, bundle.etSearch);
        }
    }

    /**
     * 方案搜索 配置搜索
     *
     * @param bundle
     */
    public void initProgrammeSearch(ProgrammeSearchViewBundle bundle, BaseActivity ac) {
        // Stores the term under both keys and fires the update; unlike the big search screens, no
        // adapter is reset and no scrolling happens.
        bundle.title_bar.setOnSearchListener(value -> {
            if (!value.trim().equals("")) {
                state.data.put("keyword", value);
                state.data.put("key", value);
                FluxHandler.getState(ContextHandler.currentActivity()).update();
            } else {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
            }
        });
        bundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // As on the big search screens, typing only updates the shared term, and the two
                // layouts are hidden once the box is empty.
                searchString = s.toString();
                if (TextUtils.isEmpty(searchString)) {
                    bundle.ll_empty_content.setVisibility(View.GONE);
                    bundle.ll_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * 大搜搜索 配置搜索
     *
     * @param bundle
     */
    public void initBigSearch(BigSearchBundle bundle, BaseActivity ac) {
        // Same prefill and non-null "keyword" precondition as the other big search variants.
        bundle.etSearch.setText(((String) state.data.get("keyword")).trim());
        bundle.etSearch.setSelection(bundle.etSearch.getText().length());
        bundle.etSearch.clearFocus();
        bundle.title_bar.setOnSearchListener(new SearchEditText.OnSearchListener() {
            @Override
            public void OnSearch(String value) {
                if (!value.trim().equals("")) {
                    state.data.put("keyword", value);
                    state.data.put("key", value);
                    // Each of the eleven result lists is reset on its own, skipping any that has
                    // no adapter yet, before the single update fires.
                    if (bundle.rcl_rclv_00.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_00.getAdapter()).setRefreshState();
                    }
                    if (bundle.rcl_rclv_0.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_0.getAdapter()).setRefreshState();
                    }
                    if (bundle.rcl_rclv_1.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_1.getAdapter()).setRefreshState();
                    }
                    if (bundle.rcl_rclv_2.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_2.getAdapter()).setRefreshState();
                    }
                    if (bundle.rcl_rclv_3.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_3.getAdapter()).setRefreshState();
                    }
                    if (bundle.rcl_rclv_4.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_4.getAdapter()).setRefreshState();
                    }
                    if (bundle.rcl_rclv_5.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_5.getAdapter()).setRefreshState();
                    }
                    if (bundle.rcl_rclv_6.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_6.getAdapter()).setRefreshState();
                    }
                    if (bundle.rcl_rclv_7.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_7.getAdapter()).setRefreshState();
                    }
                    if (bundle.rcl_rclv_8.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_8.getAdapter()).setRefreshState();
                    }
                    if (bundle.rcl_rclv_9.getAdapter() != null) {
                        ((RecyclerViewAdapter) bundle.rcl_rclv_9.getAdapter()).setRefreshState();
                    }
                    FluxHandler.getState(ContextHandler.currentActivity()).update();
                    bundle.scrollview.scrollTo(0, 0);
                } else {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
                }
            }
        });
        bundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchString = s.toString();
                // Clearing the box hides this screen's empty-content text and refresh layout
                // instead of the two layouts used by the other variants.
                if (TextUtils.isEmpty(searchString)) {
                    bundle.tv_empty_content.setVisibility(View.GONE);
                    bundle.refresh_Layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // As above, the keyboard opens only when the carried-in keyword is blank.
        if (TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            InputMethodUtil.showKeyBoard(ac, bundle.etSearch);
        }
    }


    /**
     * 大搜搜索 配置搜索
     *
     * @param bundle
     */
    public void initBigSearch(BigSearchDetailsViewBundle bundle, BaseActivity ac) {
        // Same steps as the service-details variant, applied to this screen's single result list.
        bundle.etSearch.setText(((String) state.data.get("keyword")).trim());
        bundle.etSearch.setSelection(bundle.etSearch.getText().length());
        bundle.etSearch.clearFocus();
        bundle.title_bar.setOnSearchListener(value -> {
            if (!value.trim().equals("")) {
                state.data.put("keyword", value);
                state.data.put("key", value);
                if (bundle.rcl_rclv.getAdapter() != null) {
                    ((RecyclerViewAdapter) bundle.rcl_rclv.getAdapter()).setRefreshState();
                }
                FluxHandler.getState(ContextHandler.currentActivity()).update();
                bundle.scrollview.scrollTo(0, 0);
            } else {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
            }
        });
        bundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchString = s.toString();
                if (TextUtils.isEmpty(searchString)) {
                    bundle.ll_empty_content.setVisibility(View.GONE);
                    bundle.ll_content.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // As above, the keyboard opens only when the carried-in keyword is blank.
        if (TextUtils.isEmpty(((String) state.data.get("keyword")).trim())) {
            InputMethodUtil.showKeyBoard(ac, bundle.etSearch);
        }
    }

    public String showContentByType(String type, String dailyTitle, String name) {
        if(!TextUtils.isEmpty(type) && !TextUtils.isEmpty(dailyTitle)){

        }
        return "";
    }

}
