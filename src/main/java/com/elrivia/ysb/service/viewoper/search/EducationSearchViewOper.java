/*
 * Turns a non-blank title-bar search into navigation to the education search-results screen,
 * posting the trimmed keyword in the shared state; blank input shows a toast instead.
 */
package com.elrivia.ysb.service.viewoper.search;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.ToastUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.local.FieldContent;
import com.elrivia.ysb.ui.base.view.SearchEditText;
import com.elrivia.ysb.ui.education.activity.EducationSearchAllActivity;

public class EducationSearchViewOper {
    State state;
    public void init(CustomTitleBar customTitleBar) {
        customTitleBar.setOnSearchListener(new SearchEditText.OnSearchListener() {
            @Override
            public void OnSearch(String searchMessage) {
                if (!searchMessage.trim().equals("")) {
                    state.post.put("keyword", searchMessage.trim());
                    // Any type already posted is dropped, so the next screen receives only the
                    // keyword from this search.
                    if (state.post.containsKey(FieldContent.type))
                        state.post.remove(FieldContent.type);
                    ContextHandler.goForward(EducationSearchAllActivity.class, false, state);
                } else {
                    ToastUtil.showToast(ContextHandler.currentActivity().getString(R.string.str_hint_none_content));
                }
            }
        });
    }
}
