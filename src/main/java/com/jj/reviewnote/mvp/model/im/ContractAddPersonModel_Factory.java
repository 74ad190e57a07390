/*
 * Supplies ContractAddPersonModel instances to dependency injection. A members injector and three
 * providers are stored when the factory is built. Each get resolves all three providers,
 * constructs a new model with them and returns it after the members injector has run on it.
 */
package com.jj.reviewnote.mvp.model.im;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ContractAddPersonModel_Factory implements Factory<ContractAddPersonModel> {

    /**
     * Runs on each model that get creates, after its constructor.
     */
    private final MembersInjector<ContractAddPersonModel> contractAddPersonModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public ContractAddPersonModel_Factory(MembersInjector<ContractAddPersonModel> contractAddPersonModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Stores the providers only; any failure inside them shows up only when get calls them.
        this.contractAddPersonModelMembersInjector = contractAddPersonModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public ContractAddPersonModel get() {
        // The new model is built first and then handed to injectMembers, which returns that same
        // object; nothing is cached, so two calls give two models.
        return MembersInjectors.injectMembers(contractAddPersonModelMembersInjector
                , new ContractAddPersonModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static creation path, the same as calling the constructor; arguments are not checked here.
     */
    public static Factory<ContractAddPersonModel> create(MembersInjector<ContractAddPersonModel> contractAddPersonModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new ContractAddPersonModel_Factory(contractAddPersonModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
