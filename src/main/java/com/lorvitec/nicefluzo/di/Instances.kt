/*
 * Holds field-injected dependencies for code that cannot use constructor injection; each lateinit
 * field throws UninitializedPropertyAccessException if read before an injector has filled it.
 */
package com.lorvitec.nicefluzo.di

import android.content.SharedPreferences
import com.lorvitec.nicefluzo.data.datasource.user.ContentResolverDatasource
import com.lorvitec.nicefluzo.domain.repository.PreferencesRepository
import com.lorvitec.nicefluzo.domain.repository.UserRepository
import javax.inject.Inject

/**
 * Holds instances injected by dagger
 */
class Instances {
    @Inject
    lateinit var userRepositoryKt: UserRepository

    @Inject
    lateinit var contentResolverDatasource: ContentResolverDatasource

    @Inject
    lateinit var preferences: SharedPreferences
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
}
