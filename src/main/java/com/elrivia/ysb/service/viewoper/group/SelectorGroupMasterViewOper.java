package com.elrivia.ysb.service.viewoper.group;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.aop.dispatcher.AopDispatcher;
import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.PinYinUtils;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.ServInfoVo;
import com.elrivia.ysb.service.dispatcher.data.group.ChangeTeamMasterDispatcher;
import com.elrivia.ysb.ui.base.view.SideBar;
import com.elrivia.ysb.view.dialog.CenterAlertDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Member list of a group for picking the new group master: sorted by the initials of the names
 * with a letter side bar, and a confirmation before the master is changed (CHANGE_TEAM_MASTER,
 * with chatTeamId and servId from the state).
 */
public class SelectorGroupMasterViewOper {
    State state;
    private List<ServInfoVo> list = null;
    private final Handler handler = new Handler();

    /**
     * The same list object is given initials and reordered in place, so the adapter showing it
     * and the side bar agree on positions.
     */
    public void init(List<ServInfoVo> list, SideBar sideBar, final TextView touchWord, final RecyclerView recyclerView) {
        this.list = list;
        for (ServInfoVo item : list) {
            item.initial = PinYinUtils.getFirstPinyin(item.servName);
        }
        sort(list);
        sideBar.setOnWordsChangeListener(new SideBar.onWordsChangeListener() {
            @Override
            public void wordsChange(String word) {
                updateWord(touchWord, word);
                updateListView(word, recyclerView);
            }
        });
    }

    /**
     * Sorted by initial; names whose initial is not a letter A to Z get "#" and go first.
     */
    void sort(List<ServInfoVo> personList) {
        List<ServInfoVo> others = new ArrayList<>();
        for (ServInfoVo item : personList) {
            if (item.initial == null || !item.initial.matches("^[A-Z]$")) {
                item.initial = "#";
                others.add(item);
            }
        }
        personList.removeAll(others);
        Collections.sort(personList, new Comparator<ServInfoVo>() {
            @Override
            public int compare(ServInfoVo lhs, ServInfoVo rhs) {
                return lhs.initial.compareTo(rhs.initial);
            }
        });
        personList.addAll(0, others);
    }

    private void updateWord(final TextView touchWord, String word) {
        touchWord.setText(word);
        touchWord.setVisibility(View.VISIBLE);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                touchWord.setVisibility(View.GONE);
            }
        }, 500);
    }

    private void updateListView(String word, RecyclerView recyclerView) {
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            if (word.equals(list.get(i).initial)) {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }

    /**
     * Asks before making the picked member (servId already in the state) the group master.
     */
    public void showTip(String name) {
        View view = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.dialog_common_tip, null);
        final CenterAlertDialog dialog = new CenterAlertDialog(ContextHandler.currentActivity(), view);
        TextView confirm = view.findViewById(R.id.tv_dialog_confirm);
        TextView cancel = view.findViewById(R.id.tv_dialog_cancle);
        TextView title = view.findViewById(R.id.tv_dialog_title);
        title.setText(String.format(ContextHandler.currentActivity().getString(R.string.str_change_group_master_tip), name));
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                changeMaster();
            }
        });
        dialog.show();
    }

    /**
     * Runs once the master was changed: the group screens behind reload.
     */
    @AopDispatcher(ChangeTeamMasterDispatcher.class)
    void changeMaster() {
        state.post.put("IS_CHANGE", true);
        ContextHandler.response(state);
    }
}
