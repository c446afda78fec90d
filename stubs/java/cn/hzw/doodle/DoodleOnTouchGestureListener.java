// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleSelectableItem;

/**
 * Draws on the doodle view: a drag makes a stroke (or the current shape) with the current pen,
 * colour and size; a tap with the TEXT or BITMAP pen asks the selection listener to create an
 * item there.
 */
public class DoodleOnTouchGestureListener {

    /** Told about selecting items and about taps that should create one. */
    public interface ISelectionListener {
        void onSelectedItem(IDoodle doodle, IDoodleSelectableItem selectableItem, boolean selected);

        void onCreateSelectableItem(IDoodle doodle, float x, float y);
    }

    private final DoodleView doodle;
    private final ISelectionListener selectionListener;
    private IDoodleSelectableItem selectedItem;
    private boolean supportScaleItem = true;
    private DoodleView.PathItem current;

    public DoodleOnTouchGestureListener(DoodleView doodle, ISelectionListener listener) {
        this.doodle = doodle;
        this.selectionListener = listener;
    }

    public IDoodleSelectableItem getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(IDoodleSelectableItem item) {
        IDoodleSelectableItem old = selectedItem;
        selectedItem = item;
        if (selectionListener != null) {
            if (old != null && old != item) {
                selectionListener.onSelectedItem(doodle, old, false);
            }
            if (item != null && item != old) {
                selectionListener.onSelectedItem(doodle, item, true);
            }
        }
    }

    public void setSupportScaleItem(boolean supportScaleItem) {
        this.supportScaleItem = supportScaleItem;
    }

    void onDown(float x, float y) {
        current = null;
        if (doodle.isEditMode() || doodle.getPen() == DoodlePen.TEXT || doodle.getPen() == DoodlePen.BITMAP) {
            return;
        }
        current = doodle.startPath(x, y);
    }

    void onMove(float x, float y) {
        if (current != null) {
            doodle.movePath(current, x, y);
        }
    }

    void onUp(float x, float y) {
        if (current != null) {
            doodle.movePath(current, x, y);
            doodle.finishPath(current);
            current = null;
        }
    }

    void onCancel() {
        if (current != null) {
            doodle.cancelPath(current);
            current = null;
        }
    }

    void onTap(float x, float y) {
        if (doodle.getPen() == DoodlePen.TEXT || doodle.getPen() == DoodlePen.BITMAP) {
            if (selectionListener != null) {
                float[] p = doodle.toImage(x, y);
                selectionListener.onCreateSelectableItem(doodle, p[0], p[1]);
            }
        } else if (selectedItem != null) {
            setSelectedItem(null);
        }
    }
}
