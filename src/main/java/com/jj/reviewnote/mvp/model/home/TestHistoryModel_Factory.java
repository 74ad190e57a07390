/*
 * Factory for TestHistoryModel. It keeps a members injector and three providers unresolved, and
 * each get asks every provider once, constructs a new model with those values and passes it
 * through the members injector before returning it.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestHistoryModel_Factory implements Factory<TestHistoryModel> {
    /**
     * Used once per get on the newly built model.
     */
    private final MembersInjector<TestHistoryModel> testHistoryModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public TestHistoryModel_Factory(MembersInjector<TestHistoryModel> testHistoryModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Nothing is resolved at construction; providers are called only from get.
        this.testHistoryModelMembersInjector = testHistoryModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TestHistoryModel get() {
        // Argument order must follow TestHistoryModel's constructor (repository manager, Gson,
        // Application); no instance is cached between calls.
        return MembersInjectors.injectMembers(testHistoryModelMembersInjector, new TestHistoryModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static equivalent of the constructor; null arguments fail only once get is called.
     */
    public static Factory<TestHistoryModel> create(MembersInjector<TestHistoryModel> testHistoryModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TestHistoryModel_Factory(testHistoryModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
