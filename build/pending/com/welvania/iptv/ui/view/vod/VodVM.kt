package com.welvania.iptv.ui.view.vod

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.di.AppModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Placeholder while the real view model is out of the build (build/pending): only the two resets
 * the content settings call (the real one's names: reloadVods clears the movie favourites,
 * loadFavVods the movie history), on the app's database.
 */
class VodVM(application: Application) : AndroidViewModel(application) {
    private val database
        get() = ((getApplication<Application>() as GeneratedComponentManager<*>).generatedComponent() as AppModule).getDatabase()

    suspend fun reloadVods() = database.getFavoriteDao().clearFavVods()

    suspend fun loadFavVods() = database.getHistoryDao().clearVodHistory()
}
