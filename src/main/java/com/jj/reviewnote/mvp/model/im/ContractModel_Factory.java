/*
 * Builds ContractModel objects for injection. It holds a members injector and three providers, and
 * each get reads all three providers, creates a new model from them and passes it through the
 * members injector before returning it.
 */
package com.jj.reviewnote.mvp.model.im;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractModel_Factory implements Factory<ContractModel> {

    /**
     * Run against each freshly built model in get.
     */
    private final MembersInjector<ContractModel> contractModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public ContractModel_Factory(MembersInjector<ContractModel> contractModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // No provider is queried at construction; that happens only in get.
        this.contractModelMembersInjector = contractModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContractModel get() {
        // The three values follow the model constructor's parameter order. get caches nothing, so
        // each call makes its own model.
        return MembersInjectors.injectMembers(contractModelMembersInjector
                , new ContractModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static equivalent of the constructor; contractsModelMembersInjector is stored as the members
     * injector unchanged.
     */
    public static Factory<ContractModel> create(MembersInjector<ContractModel> contractsModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ContractModel_Factory(contractsModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
