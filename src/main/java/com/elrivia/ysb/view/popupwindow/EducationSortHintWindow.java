/*
 * Shows a hint popup offset by margins and sized to a fraction of the screen width. It turns
 * dragging back on in the supplied adapter when it closes, whether through the close area or any
 * other dismiss path.
 */
package com.elrivia.ysb.view.popupwindow;

import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.elrivia.framework.context.ContextHandler;
import com.elrivia.framework.ui.adapter.RecyclerViewAdapter;
import com.elrivia.framework.util.DeviceUtil;
import com.elrivia.ysb.R;

public class EducationSortHintWindow extends BasePopupWindow implements View.OnClickListener {

    RecyclerViewAdapter adapter;
    /**
     * This field initializer runs after the base constructor returns and before the constructor
     * body reads ll_pop.
     */
    LinearLayout ll_pop = findViewById(R.id.ll_pop);

    public EducationSortHintWindow(RecyclerViewAdapter adapter, int xOffset, int yOffset) {
        super(ContextHandler.currentActivity());
        // The offsets become the left and top margins of ll_pop, so they place it within its
        // parent layout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ll_pop.getLayoutParams();
        layoutParams.leftMargin = xOffset;
        layoutParams.topMargin = yOffset;
        // The popup takes 69.5% of the screen width, truncated; on a 1080 px wide screen that is
        // 750 px.
        layoutParams.width = (int) (0.695 * DeviceUtil.getScreenWidth(ContextHandler.currentActivity()));
        ll_pop.setLayoutParams(layoutParams);
        findViewById(R.id.rl_edu_close).setOnClickListener(this);
        this.adapter = adapter;
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // The adapter may be null, in which case closing only dismisses the popup.
                if (EducationSortHintWindow.this.adapter != null) {
                    EducationSortHintWindow.this.adapter.setCanDrag(true);
                }
            }
        });
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.popup_education_sort_hint);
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

    @Override
    public void onClick(View v) {
        // Every click dismisses the popup. A click on the close area also re-enables dragging,
        // which the dismiss listener then repeats.
        switch (v.getId()) {
            case R.id.rl_edu_close:
                if (adapter != null) {
                    adapter.setCanDrag(true);
                }
                break;
            default:
                break;
        }
        dismiss();
    }
}
