/*
 * Handles the add-admirer search screen. Each edit of the search box shows a toast and switches
 * between a row echoing the typed text and the list. Each edit also empties the list. searchUser
 * then either fills the list or shows the not-exist message, based on the echoed text.
 */
package com.elrivia.ysb.service.viewoper.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.ui.group.bundle.AdmireAddSearchViewBundle;

import java.util.ArrayList;
import java.util.List;

public class SearchAddAdmireManViewOper {

    public void init(AdmireAddSearchViewBundle viewBundle) {
        viewBundle.title_bar.setOnSearchTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_dynamic_search, s.toString()));
                // Non-empty text shows the echo row and hides the list and the not-exist message;
                // empty text reverses this and blanks the echo.
                if (!TextUtils.isEmpty(s.toString())) {
                    viewBundle.pll_search_user.setVisibility(View.VISIBLE);
                    viewBundle.tv_search_user.setText(s.toString());
                    viewBundle.recycleview.setVisibility(View.GONE);
                    viewBundle.tv_not_exist.setVisibility(View.GONE);
                } else {
                    viewBundle.pll_search_user.setVisibility(View.GONE);
                    viewBundle.tv_search_user.setText("");
                    viewBundle.recycleview.setVisibility(View.VISIBLE);
                    viewBundle.tv_not_exist.setVisibility(View.GONE);
                }
                ((RecyclerViewAdapter) viewBundle.recycleview.getAdapter()).load(new ArrayList<>());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Reads the text from the echo row, so it relies on init having filled it; both branches hide
     * the echo row and clear its text.
     */
    public void searchUser(AdmireAddSearchViewBundle viewBundle){
        String text = viewBundle.tv_search_user.getText().toString();
        // The literal "123" shows only the not-exist message.
        if(text.equals("123")){
            viewBundle.pll_search_user.setVisibility(View.GONE);
            viewBundle.tv_search_user.setText("");
            viewBundle.recycleview.setVisibility(View.GONE);
            viewBundle.tv_not_exist.setVisibility(View.VISIBLE);
        }else {
            // Any other text, even empty, yields four rows made by appending 0 to 3, so "ab" gives
            // ab0, ab1, ab2 and ab3.
            List<String> strings = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                strings.add(text+i);
            }
            viewBundle.pll_search_user.setVisibility(View.GONE);
            viewBundle.tv_search_user.setText("");
            viewBundle.recycleview.setVisibility(View.VISIBLE);
            viewBundle.tv_not_exist.setVisibility(View.GONE);
            ((RecyclerViewAdapter)viewBundle.recycleview.getAdapter()).load(strings);
        }
    }
}
