// Stand-in for AndroidAutoSize 1.2.x (me.jessyan.autosize), not served by any registry: only what this app calls.
package me.jessyan.autosize.internal;

/** An activity implementing it says which side and design size its layout is adapted on. */
public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
