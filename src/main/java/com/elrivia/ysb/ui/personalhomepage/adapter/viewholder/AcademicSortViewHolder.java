/*
 * Base row holder for the academic summary list that finds the shared header views (avatar, name,
 * time, divider); subclasses parse each message and call initBaseData to fill them. bindViewHolder
 * must run before initBaseData, because it stores the row position and the adapter's iconMap that
 * the avatar logic reads and writes.
 */
package com.elrivia.ysb.ui.personalhomepage.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.flux.FluxHandler;
import com.elrivia.framework.flux.State;
import com.elrivia.framework.util.DateUtil;
import com.elrivia.framework.util.imageloader.ImageLoader;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.im.MessageDetailsVo;
import com.elrivia.ysb.ui.personalhomepage.activity.PersonalDetailActivity;
import com.elrivia.ysb.view.CustomClickListener;

import java.util.List;

public class AcademicSortViewHolder extends RecyclerView.ViewHolder {
    private TextView timeTv;
    private TextView nameTv;
    private ImageView headIv;
    private View line;
    private int position = 0;
    /**
     * Row position to sender servId, handed in by the adapter on each bind so a row can compare
     * its sender with whatever was last stored for the row above.
     */
    private SparseArray<String> iconMap = null;
    /**
     * Flux state of the activity current when the holder is built; click handlers put navigation
     * arguments into its post map before calling goForward.
     */
    public State state = FluxHandler.getState(ContextHandler.currentActivity());

    public AcademicSortViewHolder(View itemView) {
        super(itemView);
        headIv = (ImageView) itemView.findViewById(R.id.iv_head);
        nameTv = (TextView) itemView.findViewById(R.id.tv_name);
        timeTv = (TextView) itemView.findViewById(R.id.tv_time);
        line = itemView.findViewById(R.id.v_line);
    }

    public void bindViewHolder(MessageDetailsVo headDetailVo, int position, SparseArray<String> iconMap) {
        this.position = position;
        this.iconMap = iconMap;
    }

    private String formatDate(String time) {
        // A null or empty time gives an empty label; otherwise the full timestamp pattern is
        // reformatted to month-day hour:minute.
        return TextUtils.isEmpty(time) ? "" : DateUtil.getNewFormatDateString(time, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm");
    }

    public void initBaseData(String ServIcon, final String servId, String ServName, String createDateTime) {
        timeTv.setText(formatDate(createDateTime));
        nameTv.setText(ServName + "：");

        // Show the avatar only when the sender differs from the previous row
        iconMap.put(position, servId);
        if (position > 0) {
            headIv.setVisibility(View.INVISIBLE);
            String pre = iconMap.get(position - 1);
            if (!TextUtils.isEmpty(servId) && !servId.equals(pre)) {
                ImageLoader.loadHeader(ServIcon).size("style/100px_style").into(headIv);
                headIv.setVisibility(View.VISIBLE);
            } else {
                headIv.setVisibility(View.INVISIBLE);
            }
        } else {
            // Row 0 has no row above, so its avatar is shown unconditionally.
            headIv.setVisibility(View.VISIBLE);
            ImageLoader.loadHeader(ServIcon).size("style/100px_style").into(headIv);
        }

        headIv.setOnClickListener(new CustomClickListener(){

            @Override
            protected void onSingleClick() {
                state.post.put("servId", servId);
                ContextHandler.goForward(PersonalDetailActivity.class, state);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    public void setBottomLine(List<MessageDetailsVo> messageDetailsRight, int position) {
        if (line != null) {
            // Only the row at index size minus 2 hides its divider; for a list of 5 that is
            // position 3, and every other row shows it.
            if (messageDetailsRight.size() - 2 == position) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
        }
    }
}
