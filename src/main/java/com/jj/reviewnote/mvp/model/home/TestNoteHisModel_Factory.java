/*
 * Creates TestNoteHisModel objects for injection. It stores a members injector and three
 * providers, and on each get it reads every provider once, builds a new model from the three
 * values and runs the members injector on it before returning it.
 */
package com.jj.reviewnote.mvp.model.home;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TestNoteHisModel_Factory implements Factory<TestNoteHisModel> {
    /**
     * Applied to each model that get constructs.
     */
    private final MembersInjector<TestNoteHisModel> testNoteHisModelMembersInjector;
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;


    public TestNoteHisModel_Factory(MembersInjector<TestNoteHisModel> testNoteHisModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The providers are kept as given; none is queried until get.
        this.testNoteHisModelMembersInjector = testNoteHisModelMembersInjector;
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public TestNoteHisModel get() {
        // Every call yields a new instance, with the provider values passed in constructor order:
        // repository manager, Gson, Application.
        return MembersInjectors.injectMembers(testNoteHisModelMembersInjector, new TestNoteHisModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
    }

    /**
     * Static entry point that just wraps the constructor, without validating any argument.
     */
    public static Factory<TestNoteHisModel> create(MembersInjector<TestNoteHisModel> testNoteHisModelMembersInjector, Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new TestNoteHisModel_Factory(testNoteHisModelMembersInjector, repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
