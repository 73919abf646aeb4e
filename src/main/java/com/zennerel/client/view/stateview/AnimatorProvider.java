/*
 * Supplies the animators used to show and hide a state view.
 */
package com.zennerel.client.view.stateview;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    Animator showAnimation(View stateView);
    Animator hideAnimation(View stateView);
}
