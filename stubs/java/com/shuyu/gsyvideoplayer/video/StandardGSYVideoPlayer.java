/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, stubs/): the player view with a thumbnail,
 * title, back, start and fullscreen buttons. It keeps the URL and title given to setUp and reports
 * its callbacks, but decodes nothing: pressing start reports onClickStartIcon and then onPlayError.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    private final FrameLayout mThumbContainer;
    private final TextView mTitleView;
    private final ImageView mBackButton;
    private final ImageView mStartButton;
    private final ImageView mFullscreenButton;
    private View mThumbImageView;
    private GSYSampleCallBack mCallBack;
    private String mUrl;
    private boolean mCacheWithPlay;
    private String mTitle;
    private boolean mAutoFullWithSize;
    private String mPlayTag = "";
    private int mPlayPosition = -1;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setSingleLine();
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.START);
        titleParams.leftMargin = size;
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTitleView, titleParams);
        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(size, size, Gravity.CENTER));
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStart();
            }
        });
    }

    /** Always succeeds; title may be null. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mUrl = url;
        mCacheWithPlay = cacheWithPlay;
        mTitle = title;
        mTitleView.setText(title);
        return true;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    /** Shown behind the buttons while no video plays, which is always here. */
    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            mThumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mCallBack = callBack;
    }

    /** Stored only: without playback there is no video size to act on. */
    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    /** Stored only: tag and position identify a playing item in lists, and nothing plays here. */
    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    /** Nothing ever plays in the stand-in, so there is nothing to pause. */
    public void onVideoPause() {
    }

    /** Nothing ever plays in the stand-in, so there is nothing to resume. */
    public void onVideoResume() {
    }

    /**
     * Covers the activity's content view with a copy of this player (same URL, title and
     * callbacks; no thumbnail) whose back and fullscreen buttons close it again. The action bar
     * and status bar flags are not acted on.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = activityOf(context);
        if (activity == null) return null;
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final StandardGSYVideoPlayer full = new StandardGSYVideoPlayer(context);
        full.setUp(mUrl, mCacheWithPlay, mTitle);
        full.setVideoAllCallBack(mCallBack);
        full.setBackgroundColor(Color.BLACK);
        OnClickListener close = new OnClickListener() {
            @Override
            public void onClick(View v) {
                content.removeView(full);
                if (mCallBack != null) mCallBack.onQuitFullscreen(mUrl, mTitle);
            }
        };
        full.getBackButton().setOnClickListener(close);
        full.getFullscreenButton().setOnClickListener(close);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mCallBack != null) mCallBack.onEnterFullscreen(mUrl, mTitle);
        return full;
    }

    private void clickStart() {
        if (mCallBack != null) mCallBack.onClickStartIcon(mUrl, mTitle);
        // No decoder in the stand-in: playback fails at once.
        if (mCallBack != null) mCallBack.onPlayError(mUrl, mTitle);
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
