/*
 * Creates FNeedDooneModel objects for Dagger. The factory holds a members injector and three
 * providers. get() resolves the repository manager, Gson and Application from those providers, in
 * that order, and constructs the model. It then applies member injection to the model before
 * returning it. Each call produces a separate model.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FNeedDooneModel_Factory implements Factory<FNeedDooneModel> {
    private final MembersInjector<FNeedDooneModel> fNeedDooneModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public FNeedDooneModel_Factory(MembersInjector<FNeedDooneModel> fNeedDooneModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // With assertions disabled these checks are skipped, and a null is stored unchecked.
        assert fNeedDooneModelMembersInjector != null;
        this.fNeedDooneModelMembersInjector = fNeedDooneModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FNeedDooneModel get() {
        // Each get() resolves all three providers again, so the model receives whatever those
        // providers return at that moment.
        return MembersInjectors.injectMembers(this.fNeedDooneModelMembersInjector, new FNeedDooneModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }

    /**
     * Returns a new factory over the same four arguments; the factory keeps no instance.
     */
    public static Factory<FNeedDooneModel> create(MembersInjector<FNeedDooneModel> fNeedDooneModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FNeedDooneModel_Factory(fNeedDooneModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
