package com.elrivia.ysb.view.player;

/**
 * Settings of the player as a whole, given once to PlayerManager.init.
 */
public class SDKOptions {

    /** Folder where the player may keep its files (null: the app's cache folder). */
    public String privateDataDir;
    /** true: the player may use the hardware decoder when a source asks for it. */
    public boolean supportDecodeListener;
    /** Log level of the player, as android.util.Log levels. */
    public int logLevel = android.util.Log.INFO;
}
