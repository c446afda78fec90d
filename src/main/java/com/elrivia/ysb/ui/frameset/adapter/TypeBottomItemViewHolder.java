/*
 * Binds a bottom item from a FriendVo's tipCount. It shows either a spacer or a divider line,
 * never both, and fills a hint text through the str_common_friends format string.
 */
package com.elrivia.ysb.ui.frameset.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.FriendVo;

public class TypeBottomItemViewHolder extends RecyclerView.ViewHolder {
    private TextView textView;
    private View spaceView;
    private View lineView;
    public TypeBottomItemViewHolder(View itemView) {
        super(itemView);
        textView = (TextView) itemView.findViewById(R.id.tv_colleague_bottom_hint);
        spaceView = itemView.findViewById(R.id.v_space);
        lineView = itemView.findViewById(R.id.v_line);

    }

    public void bindViewHolder(FriendVo vo) {
        // tipCount 0 shows the spacer. Any other value, negative included, hides it, and the next
        // line then shows the divider line instead.
        spaceView.setVisibility(vo.tipCount == 0 ? View.VISIBLE : View.GONE);
        lineView.setVisibility(spaceView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        // The number shown is tipCount minus one, floored at 0. For example, tipCount 3 shows "2",
        // while tipCount 0 or below shows "0".
        textView.setText(ContextHandler.currentActivity().getString(R.string.str_common_friends, (vo.tipCount > 0 ? (vo.tipCount - 1) : 0) + ""));
    }
}
