/*
 * Builds TestHistoryLatestModel objects for injection. The constructor or create captures one
 * members injector and three providers. get then resolves the providers in constructor order,
 * creates the model, hands it to the members injector and returns that same instance.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestHistoryLatestModel_Factory implements Factory<TestHistoryLatestModel> {
    /**
     * Runs on each new model after construction, inside MembersInjectors.injectMembers.
     */
    private final MembersInjector<TestHistoryLatestModel> testHistoryLatestModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public TestHistoryLatestModel_Factory(MembersInjector<TestHistoryLatestModel> testHistoryLatestModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Assignment only; the providers are not called until get, so failures in them are
        // deferred until then.
        this.testHistoryLatestModelMembersInjector = testHistoryLatestModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TestHistoryLatestModel get() {
        // A fresh model on every call: the three providers are each queried once per get, in the
        // order the model constructor expects its parameters.
        return MembersInjectors.injectMembers(testHistoryLatestModelMembersInjector, new TestHistoryLatestModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Same result as calling the constructor directly, with no null checks on the providers.
     */
    public static Factory<TestHistoryLatestModel> create(MembersInjector<TestHistoryLatestModel> testHistoryLatestModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TestHistoryLatestModel_Factory(testHistoryLatestModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
