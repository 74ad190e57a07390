/*
 * Supplies ContractRequestDetailModel instances. Building the factory stores a members injector
 * and three providers without calling them. Each get resolves the repository manager, Gson and
 * Application providers once, constructs a new model in that argument order, runs the members
 * injector on it and returns it.
 */
package com.jj.reviewnote.mvp.model.im;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractRequestDetailModel_Factory implements Factory<ContractRequestDetailModel> {

    /**
     * Runs against each model that get constructs, after the constructor returns.
     */
    private final MembersInjector<ContractRequestDetailModel> contractRequestDetailModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public ContractRequestDetailModel_Factory(MembersInjector<ContractRequestDetailModel> contractRequestDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The providers are only stored here; a null or failing provider surfaces when get first
        // calls it.
        this.contractRequestDetailModelMembersInjector = contractRequestDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContractRequestDetailModel get() {
        // Nothing is cached between calls, so each get returns a distinct model with its own
        // provider lookups.
        return MembersInjectors.injectMembers(contractRequestDetailModelMembersInjector
                , new ContractRequestDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static creation path that does exactly what the constructor does and checks none of its
     * inputs.
     */
    public static Factory<ContractRequestDetailModel> create(MembersInjector<ContractRequestDetailModel> contractRequestDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ContractRequestDetailModel_Factory(contractRequestDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
