// Stand-in for Doodle (cn.hzw.doodle, JitPack only), not served by any registry: only what this app calls.
package cn.hzw.doodle.core;

/** The shape a drag draws. */
public interface IDoodleShape {
}
