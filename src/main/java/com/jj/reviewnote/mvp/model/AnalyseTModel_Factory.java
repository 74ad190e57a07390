/*
 * Supplies AnalyseTModel objects to Dagger. Each get() call takes a repository manager, a Gson and
 * an Application from the stored providers, and passes them to the AnalyseTModel constructor in
 * that order. It then hands the new object to the members injector before returning it. The static
 * create method builds the factory from those four dependencies.
 */
package com.jj.reviewnote.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AnalyseTModel_Factory implements Factory<AnalyseTModel> {
  /**
   * Runs on the model only after construction, so it always works on a fully built object.
   */
  private final MembersInjector<AnalyseTModel> analyseTModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public AnalyseTModel_Factory(
      MembersInjector<AnalyseTModel> analyseTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.analyseTModelMembersInjector = analyseTModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No instance is cached. Every call builds a new AnalyseTModel from fresh provider lookups, so
   * any sharing depends on what wraps this factory.
   */
  @Override
  public AnalyseTModel get() {
    return MembersInjectors.injectMembers(
        analyseTModelMembersInjector,
        new AnalyseTModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  public static Factory<AnalyseTModel> create(
      MembersInjector<AnalyseTModel> analyseTModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new AnalyseTModel_Factory(
        analyseTModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
