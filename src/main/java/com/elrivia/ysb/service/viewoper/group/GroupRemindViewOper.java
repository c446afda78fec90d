/*
 * Manages a title bar that switches between a title view and a search box over a list of FriendVo.
 * Typing filters the list by servName and publishes the result under TYPE in the shared State.
 * Back either closes the search and restores the full list, or closes the screen. initTitleBar
 * must run first, because clickBack reads the views and list that it stores.
 */
package com.elrivia.ysb.service.viewoper.group;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.customcontrol.customtitle.CustomTitleBar;
import com.elrivia.ysb.base.hook.HookAspectWeave;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.ui.im.util.KeyboardUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class GroupRemindViewOper {


    /**
     * Shared flux State whose data TYPE entry holds the list currently displayed, and update is
     * called after each change.
     */
    State state;

    View searchRootView = null;
    View rootView;
    View titleRootView = null;
    /**
     * Holds the unfiltered list given to initTitleBar, so that clickBack can restore it after a
     * search.
     */
    List<FriendVo> allList = null;

    // Join point describing onClick of the given listener class, reported to the click hook
    private static JoinPoint.StaticPart onClickJoinPoint(Class<?> listenerClass, int line) {
        Factory factory = new Factory("GroupRemindViewOper.java", listenerClass);
        return factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", listenerClass.getName(), "android.view.View", "v", "",
                "void"), line);
    }

    /**
     * Stores the root view and list, finds the title-bar views, and wires the back arrow to
     * clickBack. It also makes the search icon reveal the search box and attaches the text filter.
     */
    public void initTitleBar(View rootView, CustomTitleBar titleBar, final List<FriendVo> list) {

        allList = list;
        this.rootView = rootView;
        final EditText editText = (EditText) titleBar.getContentView().findViewById(R.id.et_search);
        titleBar.getContentView().findViewById(R.id.iv_title_delete);
        searchRootView = titleBar.getContentView().findViewById(R.id.searchRootView);
        titleRootView = titleBar.getContentView().findViewById(R.id.titleRootView);
        View searchImageView = titleBar.getContentView().findViewById(R.id.searchImageView);

        titleBar.getContentView().findViewById(R.id.rl_back_arrow).setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickJoinPoint = onClickJoinPoint(getClass(), 58);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                clickBack();
            }
        });

        // The search box starts hidden so that the title view shows first.
        searchRootView.setVisibility(View.INVISIBLE);

        searchImageView.setOnClickListener(new View.OnClickListener() {
            private final JoinPoint.StaticPart clickJoinPoint = onClickJoinPoint(getClass(), 68);

            @Override
            public void onClick(View v) {
                JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, v);
                HookAspectWeave.aspectOf().beforeOnClickAopMethod(point);
                searchRootView.setVisibility(View.VISIBLE);
                titleRootView.setVisibility(View.INVISIBLE);
                // The keyboard is shown and the field is focused, so the user can type into the
                // search box as soon as it appears.
                KeyboardUtil.showKeyboard(rootView);
                editText.requestFocus();
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text republishes the full original list instead of an empty filter
                // result.
                if (s.length() == 0) {
                    state.data.put("TYPE", list);
                    state.update();
                } else {
                    List<FriendVo> currentList = new ArrayList<>();
                    for (FriendVo ic : list) {
                        // The match is a case-sensitive substring test, so with servName values
                        // Anna and Ben, typing "An" keeps only Anna and typing "n" keeps both.
                        if (ic.servName.contains(s)) {
                            currentList.add(ic);
                        }
                    }
                    state.data.put("TYPE", currentList);
                    state.update();
                }
            }
        });

    }


    /**
     * When the search box is visible, back hides the keyboard and the search, shows the title
     * again, and resets TYPE to allList. Only when search is already hidden does it finish the
     * screen.
     */
    public void clickBack() {
        if (searchRootView.getVisibility() == View.VISIBLE) {
            KeyboardUtil.hideKeyboard(rootView);
            searchRootView.setVisibility(View.INVISIBLE);
            titleRootView.setVisibility(View.VISIBLE);
            state.data.put("TYPE", allList);
            state.update();
        } else {
            ContextHandler.finish();
        }
    }

}
