/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, stubs/): the shared playback manager.
 * The stand-in players decode nothing, so no media is ever held and there is nothing to release.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    private GSYVideoManager() {
    }

    public static void releaseAllVideos() {
    }
}
