// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry: only what this app calls; it answers as a device that cannot find where it is.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
