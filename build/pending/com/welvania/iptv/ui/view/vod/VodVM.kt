package com.welvania.iptv.ui.view.vod

import androidx.lifecycle.ViewModel
import app.di.AppModule
import com.welvania.iptv.ui.MainActivity
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Placeholder while the real view model is out of the build (build/pending): only the two resets
 * the content settings call (the real one's names: reloadVods clears the movie favourites,
 * loadFavVods the movie history), on the app's database.
 */
class VodVM : ViewModel() {
    private val database
        get() = ((MainActivity.mContext.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppModule).getDatabase()

    suspend fun reloadVods() = database.getFavoriteDao().clearFavVods()

    suspend fun loadFavVods() = database.getHistoryDao().clearVodHistory()
}
