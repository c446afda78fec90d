/*
 * A title-bar dropdown with one row per CommonTitleBarPopupVo. Each row has a title, an icon, and
 * a divider above every row except the first. Rows are built in the constructor, into the root
 * view that onCreatePopupView stores. A row click passes the row view, tagged with the entry's
 * type, to the given listener and then closes the popup.
 */
package com.elrivia.ysb.view.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.ysb.R;
import com.elrivia.ysb.model.vo.CommonTitleBarPopupVo;

import java.util.List;

public class CommonTitleBarPopupWindow extends BasePopupWindow {
    private List<CommonTitleBarPopupVo> list;
    private View.OnClickListener clickListener;
    private Context context;
    private View rootView;

    public CommonTitleBarPopupWindow(Activity context, List<CommonTitleBarPopupVo> data, View.OnClickListener listener) {
        super(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.context = context;
        list = data;
        clickListener = listener;
        // This runs only after super returns, because list and clickListener are not assigned
        // until then. It also needs rootView to have been set by onCreatePopupView by this point.
        initShowView();
    }

    @Override
    public View onCreatePopupView() {
        // Inflated from ContextHandler's current activity, since the context field is not yet
        // assigned if this runs during the super constructor.
        rootView = LayoutInflater.from(ContextHandler.currentActivity()).inflate(R.layout.popup_common_titlebar, null);
        return rootView;
    }

    private void initShowView() {
        LinearLayout contentLL = (LinearLayout) rootView.findViewById(R.id.normalContentView);
        for (int i = 0; i < list.size(); i++) {
            CommonTitleBarPopupVo vo = list.get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_popup_common_titlebar, null);
            TextView titleView = (TextView) itemView.findViewById(R.id.tv_title);
            ImageView iconView = (ImageView) itemView.findViewById(R.id.iv_icon);
            View contentView = itemView.findViewById(R.id.item_view);
            View line = itemView.findViewById(R.id.line_view);
            // The divider is hidden on the first row so the lines only separate rows.
            if (i == 0) {
                line.setVisibility(View.GONE);
            }
            titleView.setText(vo.title);
            iconView.setImageResource(vo.icon);
            // The entry's type travels on the clicked view's tag. It is the only entry data the
            // listener receives.
            contentView.setTag(vo.type);
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before dismissal. It must be non-null, because it is not
                    // checked.
                    clickListener.onClick(view);
                    dismiss();
                }
            });
            contentLL.addView(itemView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View initAnimView() {
        return getPopupWindowView().findViewById(R.id.popup_container);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    protected Animation initShowAnimation() {
        return null;
    }
}
