/*
 * Supplies NoteReviewDetailModel instances. The static create method records one members injector
 * and three providers. get then pulls a repository manager, a Gson and an Application from those
 * providers and calls the constructor with them in that order. Finally it lets the members
 * injector fill in the fresh object. Every get call produces a new model.
 */
package com.jj.reviewnote.mvp.model.note;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoteReviewDetailModel_Factory implements Factory<NoteReviewDetailModel> {
  /**
   * Applied to the finished object, not the constructor arguments, so its work always follows
   * construction.
   */
  private final MembersInjector<NoteReviewDetailModel> noteReviewDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public NoteReviewDetailModel_Factory(
      MembersInjector<NoteReviewDetailModel> noteReviewDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.noteReviewDetailModelMembersInjector = noteReviewDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * The constructor receives the three provider values in the order it declares them. The same
   * instance, after member injection, is the result.
   */
  @Override
  public NoteReviewDetailModel get() {
    return MembersInjectors.injectMembers(
        noteReviewDetailModelMembersInjector,
        new NoteReviewDetailModel(
            repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get()));
  }

  /**
   * Equivalent to the constructor. It keeps references to the arguments without calling any of
   * them.
   */
  public static Factory<NoteReviewDetailModel> create(
      MembersInjector<NoteReviewDetailModel> noteReviewDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new NoteReviewDetailModel_Factory(
        noteReviewDetailModelMembersInjector,
        repositoryManagerProvider,
        gsonProvider,
        applicationProvider);
  }
}
