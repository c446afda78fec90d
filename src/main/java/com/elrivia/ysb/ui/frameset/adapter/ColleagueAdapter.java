/*
 * Binds a colleague list row and manages its letter section header. Each bind rebuilds the static
 * letterMap from the full list, mapping each initial to the first index that has it. It then shows
 * the letter header only on that first row and a top divider on the others, and shows the bottom
 * line only on the last row. getPosition lets other code look up the row to jump to for a letter.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.annotation.inject.adapter.InjectAdapterBindView;
import com.elrivia.framework.annotation.inject.adapter.InjectAdapterClick;
import com.elrivia.framework.annotation.inject.ui.InjectLayout;
import com.elrivia.framework.annotation.inject.ui.InjectView;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.LogUtil;
import com.elrivia.ysb.R;
import com.elrivia.ysb.base.percent.PercentLinearLayout;
import com.elrivia.ysb.model.vo.FriendVo;
import com.elrivia.ysb.view.BundleImageView;
import com.elrivia.ysb.view.BundleTextView;

import java.util.HashMap;
import java.util.Map;

@InjectLayout(R.layout.item_colleague)
public class ColleagueAdapter {

    @InjectView(attr = "servIcon", id = R.id.iv_head)
    BundleImageView ivHead;
    @InjectView(attr = "servName", id = R.id.tv_name)
    BundleTextView tvName;
    @InjectView(id = R.id.v_line)
    View vLine;
    @InjectView(id = R.id.v_line_t)
    View vLineT;
    @InjectView(id = R.id.tv_letter)
    TextView tvLetter;
    @InjectView(id = R.id.pll_letter)
    PercentLinearLayout pllLetter;

    @InjectAdapterClick
    @InjectView(id = R.id.pll_colleague)
    PercentLinearLayout pll_colleague;
    State state;
    /**
     * Static, so all instances share it. It maps an initial to the first position in the list with it,
     * and getPosition reads it for index jumps.
     */
    public static Map<String, Integer> letterMap = new HashMap<>();

    @InjectAdapterBindView
    void bindView(RecyclerViewAdapter<FriendVo> adapter) {

        LogUtil.testInfo("绑定" + adapter.position);
        // Logging only; prints the last row's initial.
        if (adapter.position == adapter.getList().size() - 1) {
            LogUtil.testInfo("" + adapter.vo().initial);
        }
        // The map is rebuilt from the whole list on each bind, so positions do not depend on
        // the order in which rows are bound.
        letterMap.clear();
        for (int i = 0; i < adapter.getList().size(); i++) {
            String l = adapter.getList().get(i).initial;
            // Once an initial is in the map, later rows with it are skipped, so it keeps its first
            // index: initials A, A, B give A to 0 and B to 2.
            if (letterMap.get(l) == null) {
                uploadLetterMap(l, i);
            }
        }
        String name = adapter.vo().servName;
        String letter = adapter.vo().initial;
        // With A to 0 and B to 2, row 0 shows the A header and row 1 hides it and shows vLineT
        // instead. Initials with no entry, such as an empty one, show their header. Comparing
        // Integer with int unboxes, so values, not references, are compared.
        Integer first = letterMap.get(letter);
        if (first == null || first == adapter.position) {
            pllLetter.setVisibility(View.VISIBLE);
            tvLetter.setText(letter);
            vLineT.setVisibility(View.GONE);
        } else {
            LogUtil.testInfo("" + String.valueOf(letterMap.get(letter)));
            pllLetter.setVisibility(View.GONE);
            vLineT.setVisibility(View.VISIBLE);
        }

        // Only the last row shows the bottom line.
        if (adapter.getList().size() - 1 == adapter.position) {
            vLine.setVisibility(View.VISIBLE);
        } else {
            vLine.setVisibility(View.GONE);
        }
    }


    /**
     * Empty or null initials are not recorded; a single uppercase A to Z letter is stored under
     * itself and anything else under "#".
     */
    private void uploadLetterMap(String name, int pos) {
        if (!TextUtils.isEmpty(name)) {
            if (name.matches("[A-Z]")) {
                letterMap.put(name.toUpperCase(), pos);
            } else {
                LogUtil.testInfo(name + "的pos=" + pos);
                letterMap.put("#", pos);
            }
        }
    }


    /**
     * Returns the first row index for the initial, or -2 when there is no entry. The input must
     * match a stored key exactly, such as "B" or "#", and the result reflects the list as of the
     * latest bindView.
     */
    public static int getPosition(String input) {
        int index = -2;
        if (letterMap.containsKey(input)) {

            index = letterMap.get(input);
        }
        return index;
    }

}
