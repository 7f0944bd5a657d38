/*
 * Fills four fields of an existing Instances object: a preferences repository, a user repository,
 * SharedPreferences and a content resolver data source. injectMembers pulls one value from each
 * stored provider and writes it through the static setters, which callers can also use one at a
 * time with values already in hand. The setters assign the fields directly from this class, so
 * Instances must keep those fields visible to this package.
 */
package com.lorvitec.nicefluzo.di;

import android.content.SharedPreferences;

import com.lorvitec.nicefluzo.data.datasource.user.ContentResolverDatasource;
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository;
import com.lorvitec.nicefluzo.domain.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Instances_MembersInjector implements MembersInjector<Instances> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryKtProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ContentResolverDatasource> contentResolverDatasourceProvider;

  public Instances_MembersInjector(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryKtProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ContentResolverDatasource> contentResolverDatasourceProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.userRepositoryKtProvider = userRepositoryKtProvider;
    this.preferencesProvider = preferencesProvider;
    this.contentResolverDatasourceProvider = contentResolverDatasourceProvider;
  }

  /**
   * Equivalent to the constructor; the providers are only stored here, and none is queried until
   * injectMembers runs.
   */
  public static MembersInjector<Instances> create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryKtProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<ContentResolverDatasource> contentResolverDatasourceProvider) {
    return new Instances_MembersInjector(preferencesRepositoryProvider, userRepositoryKtProvider, preferencesProvider, contentResolverDatasourceProvider);
  }

  @Override
  public void injectMembers(Instances instance) {
    // Fields are set in this fixed order, with one provider call each; if a provider throws, the
    // fields set before it keep their new values and the later ones stay untouched.
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectUserRepositoryKt(instance, userRepositoryKtProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectContentResolverDatasource(instance, contentResolverDatasourceProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null simply clears the field.
   */
  public static void injectPreferencesRepository(Instances instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectUserRepositoryKt(Instances instance, UserRepository userRepositoryKt) {
    instance.userRepositoryKt = userRepositoryKt;
  }

  public static void injectPreferences(Instances instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectContentResolverDatasource(Instances instance,
      ContentResolverDatasource contentResolverDatasource) {
    instance.contentResolverDatasource = contentResolverDatasource;
  }
}
