/*
 * Builds ContractPersonModel instances for Dagger. The constructor stores one members injector and
 * three providers. Each get() pulls a fresh value from every provider and passes them to the
 * model's constructor in the order repository manager, Gson, Application. It then runs the members
 * injector on the new object, so field and method injection happen after construction.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractPersonModel_Factory implements Factory<ContractPersonModel> {
    private final MembersInjector<ContractPersonModel> contractPersonModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public ContractPersonModel_Factory(MembersInjector<ContractPersonModel> contractPersonModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // These null checks run only when the JVM has assertions enabled; otherwise a null
        // argument is stored as given.
        assert contractPersonModelMembersInjector != null;
        this.contractPersonModelMembersInjector = contractPersonModelMembersInjector;
        assert repositoryManagerProvider != null;
        this.repositoryManagerProvider = repositoryManagerProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContractPersonModel get() {
        return MembersInjectors.injectMembers(this.contractPersonModelMembersInjector, new ContractPersonModel(this.repositoryManagerProvider.get(), this.gsonProvider.get(), this.applicationProvider.get()));
    }

    /**
     * Returns a new factory over the same four arguments; nothing is cached, so each get() yields
     * a new model.
     */
    public static Factory<ContractPersonModel> create(MembersInjector<ContractPersonModel> contractPersonModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ContractPersonModel_Factory(contractPersonModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
