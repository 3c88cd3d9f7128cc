/*
 * Glide transition factory that cross-fades images only when they were fetched over the network.
 */
package com.mobile.pomelo.ui.util;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class RemoteCrossFadeTransitionFactory implements TransitionFactory<android.graphics.drawable.Drawable> {
    public RemoteCrossFadeTransitionFactory() {
    }

    @Override // com.bumptech.glide.request.transition.TransitionFactory
    public final Transition<android.graphics.drawable.Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Loads from the memory cache, the disk caches or local sources get null, meaning no
        // animated transition, so those images appear at once.
        if (dataSource != DataSource.REMOTE) {
            return null;
        }
        // A new 150 ms cross-fade factory is built on each call and asked for the transition with
        // the same arguments.
        return new DrawableCrossFadeFactory.Builder(150).build().build(dataSource, isFirstResource);
    }
}
