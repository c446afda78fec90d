// Stand-in for AndroidAutoSize 1.2.x (me.jessyan.autosize), not served by any registry: only what this app calls.
package me.jessyan.autosize.internal;

/** Marker: an activity implementing it is left at the system density. */
public interface CancelAdapt {
}
