/*
 * Factory for ContractDetailModel. The members injector and three providers are captured at
 * construction and left unresolved. On each get, every provider is queried once, a new model is
 * built from the results in constructor order, and the members injector runs on it before it is
 * returned.
 */
package com.jj.reviewnote.mvp.model.im;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractDetailModel_Factory implements Factory<ContractDetailModel> {

    /**
     * Applied to every instance that get produces.
     */
    private final MembersInjector<ContractDetailModel> contractDetailModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public ContractDetailModel_Factory(MembersInjector<ContractDetailModel> contractDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Assignment only; the providers are first called in get.
        this.contractDetailModelMembersInjector = contractDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContractDetailModel get() {
        // A new instance every time: the repository manager, Gson and Application values are
        // passed in the order the model constructor declares them.
        return MembersInjectors.injectMembers(contractDetailModelMembersInjector
                , new ContractDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static path that does the same as the constructor, without any null check on its inputs.
     */
    public static Factory<ContractDetailModel> create(MembersInjector<ContractDetailModel> contractDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ContractDetailModel_Factory(contractDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
