/*
 * Supplies a PermissionChecker by calling providePermissionChecker on the held MapPermissionModule
 * with a MainActivity. get() fetches the activity from its provider on each call and routes it
 * through a static method. That method rejects a null result by throwing NullPointerException with
 * a fixed message, so callers never receive null.
 */
package com.elnefen.app.ui.main.map.di;

import com.elnefen.app.model.permissions.PermissionChecker;
import com.elnefen.app.ui.main.player.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapPermissionModule_ProvidePermissionCheckerFactory implements Factory<PermissionChecker> {
    private final MapPermissionModule module;
    private final Provider<MainActivity> activityProvider;

    public MapPermissionModule_ProvidePermissionCheckerFactory(final MapPermissionModule module,
            final Provider<MainActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public PermissionChecker get() {
        // The activity is requested anew on every call, so the checker is built against whatever
        // activity the provider currently returns.
        return proxyProvidePermissionChecker(module, activityProvider.get());
    }

    public static MapPermissionModule_ProvidePermissionCheckerFactory create(final MapPermissionModule module,
            final Provider<MainActivity> activityProvider) {
        return new MapPermissionModule_ProvidePermissionCheckerFactory(module, activityProvider);
    }

    /**
     * Static route that callers can use with an explicit module and activity. A null return from
     * the module fails here instead of propagating to the caller.
     */
    public static PermissionChecker proxyProvidePermissionChecker(final MapPermissionModule moduleInstance, final MainActivity arg) {
        return Preconditions.checkNotNull(moduleInstance.providePermissionChecker(arg),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
