/*
 * A bare View subclass with only a code constructor, adding no behavior.
 */
package com.zennerel.client.view;

import android.content.Context;
import android.view.View;

public class GondAndVisibleColorView extends View {

    public GondAndVisibleColorView(Context context) {
        super(context);
    }
}
