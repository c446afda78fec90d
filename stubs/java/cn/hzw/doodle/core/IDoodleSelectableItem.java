// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle.core;

/** An item that can be selected and edited after it is drawn. */
public interface IDoodleSelectableItem extends IDoodleItem {
    void addItemListener(IDoodleItemListener listener);

    void removeItemListener(IDoodleItemListener listener);
}
