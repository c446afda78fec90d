// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle;

import cn.hzw.doodle.core.IDoodleShape;

public enum DoodleShape implements IDoodleShape {
    HAND_WRITE,
    ARROW,
    LINE,
    HOLLOW_CIRCLE,
    FILL_CIRCLE,
    HOLLOW_RECT,
    FILL_RECT
}
