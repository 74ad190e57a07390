/*
 * Dagger factory for FHasDownModel. It keeps a members injector plus providers for the repository
 * manager, Gson and Application. On every get() it asks each provider for a value and builds a new
 * model from them. The injector then fills any injectable members of that instance. No instance is
 * reused between calls.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FHasDownModel_Factory implements Factory<FHasDownModel> {
    private final MembersInjector<FHasDownModel> fHasDownModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FHasDownModel_Factory(MembersInjector<FHasDownModel> fHasDownModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The asserts guard against null arguments only when assertions are switched on at
        // runtime.
        assert fHasDownModelMembersInjector != null;
        this.fHasDownModelMembersInjector = fHasDownModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FHasDownModel get() {
        // Construction must come before injectMembers, because the injector works on an existing
        // object; the result of injectMembers is returned.
        return MembersInjectors.injectMembers(this.fHasDownModelMembersInjector, new FHasDownModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }

    public static Factory<FHasDownModel> create(MembersInjector<FHasDownModel> fHasDownModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FHasDownModel_Factory(fHasDownModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
