/*
 * Obtains a BuildLocalProvider from the dashboard module's no-argument method, needs no other
 * dependencies, and throws when that method returns null.
 */
package com.lorvitec.nicefluzo.di.module;

import com.lorvitec.nicefluzo.domain.provider.BuildLocalProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashBoardModule_GetBuildLocalProviderFactory implements Factory<BuildLocalProvider> {
    private final DashBoardModule module;

    public DashBoardModule_GetBuildLocalProviderFactory(DashBoardModule module) {
        this.module = module;
    }

    @Override
    public BuildLocalProvider get() {
        // The module is called on every request, so any reuse of one instance must happen in the
        // module or in the caller.
        return getBuildLocalProvider(module);
    }

    public static DashBoardModule_GetBuildLocalProviderFactory create(DashBoardModule module) {
        return new DashBoardModule_GetBuildLocalProviderFactory(module);
    }

    public static BuildLocalProvider getBuildLocalProvider(DashBoardModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.getBuildLocalProvider());
    }
}
