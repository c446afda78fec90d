// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle.core;

/** Told when a property of an item changes. */
public interface IDoodleItemListener {
    void onPropertyChanged(int property);
}
