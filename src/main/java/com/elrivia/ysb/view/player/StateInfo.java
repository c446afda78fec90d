package com.elrivia.ysb.view.player;

/**
 * @desc 播放器状态, handed to LivePlayerObserver.onStateChanged
 */
public class StateInfo {
    public enum PlayerState {
        IDLE, PREPARING, PREPARED, PLAYING, PAUSED, STOPPED, ERROR
    }

    private final PlayerState state;
    private final int causeCode;

    public StateInfo(PlayerState state, int causeCode) {
        this.state = state;
        this.causeCode = causeCode;
    }

    public PlayerState getState() {
        return state;
    }

    public int getCauseCode() {
        return causeCode;
    }
}
