package com.welvania.iptv.ui.view.series

import androidx.lifecycle.ViewModel
import app.di.AppModule
import com.welvania.iptv.ui.MainActivity
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Placeholder while the real view model is out of the build (build/pending): only the two resets
 * the content settings call, on the app's database.
 */
class SeriesVM : ViewModel() {
    private val database
        get() = ((MainActivity.mContext.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppModule).getDatabase()

    suspend fun resetHistory() = database.getHistoryDao().clearSeriesHistory()

    suspend fun resetFavorites() = database.getFavoriteDao().clearFavSeries()
}
