/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, stubs/): player callbacks with empty
 * defaults; the app overrides the ones it needs. objects[0] is the title given to setUp.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onClickStartIcon(String url, Object... objects) {
    }

    public void onPlayError(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
