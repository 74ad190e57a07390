/*
 * Supplies TestHistoryDetailModel instances to dependency injection. create or the constructor
 * stores a members injector and three providers without resolving them. Each get call pulls one
 * value from every provider, builds a new model and runs the members injector on it before
 * returning it.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestHistoryDetailModel_Factory implements Factory<TestHistoryDetailModel> {
    /**
     * Applied to every freshly built model inside get, after the constructor has run.
     */
    private final MembersInjector<TestHistoryDetailModel> testHistoryDetailModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public TestHistoryDetailModel_Factory(MembersInjector<TestHistoryDetailModel> testHistoryDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Only stores references; no provider is queried here, so a bad or null provider shows up
        // only when get runs.
        this.testHistoryDetailModelMembersInjector = testHistoryDetailModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TestHistoryDetailModel get() {
        // Provider values are passed in the model constructor's order (repository manager, Gson,
        // Application). get caches nothing, so two calls give two distinct models, each with its
        // own provider lookups.
        return MembersInjectors.injectMembers(testHistoryDetailModelMembersInjector, new TestHistoryDetailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point that does the same as the constructor and checks none of its arguments.
     */
    public static Factory<TestHistoryDetailModel> create(MembersInjector<TestHistoryDetailModel> testHistoryDetailModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TestHistoryDetailModel_Factory(testHistoryDetailModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
