package com.zennerel.baselib.views.loadsir.callback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * One state page (loading, empty, error, ...) that a LoadService can show over its content.
 * <p>
 * Contract for subclasses: a public no-argument constructor; {@link #onCreateView()} gives the
 * page's layout. One instance is registered with LoadSir and shared by every LoadService, which
 * inflates its own copy of the page, so keep no per-page state in fields: the hooks receive the
 * page view they act on. The hooks are protected; subclasses may override them as protected or
 * public.
 */
public abstract class Callback {

    /**
     * Told when the user taps a state page (to load again).
     */
    public interface OnReloadListener {
        void onReload(View v);
    }

    /**
     * Layout resource of the page.
     */
    protected abstract int onCreateView();

    /**
     * Once, after the page was inflated for a LoadService.
     */
    protected void onViewCreate(Context context, View view) {
    }

    /**
     * Each time the page is shown; info is the text given to
     * {@code LoadService.showCallback(Class, String)}, null for {@code showCallback(Class)}.
     */
    protected void onShow(Context context, View view, String info) {
    }

    /**
     * A tap on the page: return true to consume it, false (default) to call the OnReloadListener.
     * A loading page returns true, so it cannot be tapped into loading again.
     */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /**
     * Used by LoadService: inflates the page into parent (not attached), makes a tap on it call
     * listener unless {@link #onReloadEvent} consumes it, and runs {@link #onViewCreate}.
     */
    public final View createPage(ViewGroup parent, final OnReloadListener listener) {
        final Context context = parent.getContext();
        final View page = LayoutInflater.from(context).inflate(onCreateView(), parent, false);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onReloadEvent(context, page)) {
                    listener.onReload(page);
                }
            }
        });
        onViewCreate(context, page);
        return page;
    }

    /**
     * Used by LoadService each time the page is shown: runs {@link #onShow}.
     */
    public final void show(View page, String info) {
        onShow(page.getContext(), page, info);
    }
}
