/*
 * Creates ContractPersonsModel instances for dependency injection. It stores a members injector
 * and three providers, and on every get it resolves each provider once, constructs a new model
 * from those values and runs the members injector on it before returning it.
 */
package com.jj.reviewnote.mvp.model.im;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractPersonsModel_Factory implements Factory<ContractPersonsModel> {

    /**
     * Applied to each model after its constructor, inside get.
     */
    private final MembersInjector<ContractPersonsModel> contractPersonsModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public ContractPersonsModel_Factory(MembersInjector<ContractPersonsModel> contractPersonsModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The providers are kept as given; any failure in them is deferred until get.
        this.contractPersonsModelMembersInjector = contractPersonsModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContractPersonsModel get() {
        // injectMembers receives the newly built model and returns that same object; a later call
        // builds another one.
        return MembersInjectors.injectMembers(contractPersonsModelMembersInjector
                , new ContractPersonsModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point matching the constructor; contractsModelMembersInjector becomes the
     * members injector, and no argument is checked.
     */
    public static Factory<ContractPersonsModel> create(MembersInjector<ContractPersonsModel> contractsModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ContractPersonsModel_Factory(contractsModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
