package com.talvito.screenmirroringscreencasting.di

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.analytics.FirebaseAnalytics
import com.talvito.screenmirroringscreencasting.data.constant.Preferences
import com.talvito.screenmirroringscreencasting.data.local.prefs.AppPrefs
import com.talvito.screenmirroringscreencasting.data.repos.AppRepository
import com.talvito.screenmirroringscreencasting.utils.MyServerKotlin

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun providePreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(Preferences.APP_NAME, Context.MODE_PRIVATE)

    @Provides
    fun provideLetstrackPreference(preferences: SharedPreferences): AppPrefs = AppPrefs(preferences)

    /**
     * One repository for the whole app: the casting screens reach the renderer that MainActivity's
     * discovery chose only through this instance.
     */
    @Provides
    @Singleton
    fun provideRepository(): AppRepository = AppRepository()

    /**
     * One server for the whole app: BaseClass starts it and MainActivity stops it.
     */
    @Provides
    @Singleton
    fun provideWebServer(): MyServerKotlin = MyServerKotlin()

    @Provides
    fun providesCoroutineScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)
}
