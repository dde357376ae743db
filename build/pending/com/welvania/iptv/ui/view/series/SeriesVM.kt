package com.welvania.iptv.ui.view.series

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.di.AppModule
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Placeholder while the real view model is out of the build (build/pending): only the two resets
 * the content settings call, on the app's database.
 */
class SeriesVM(application: Application) : AndroidViewModel(application) {
    private val database
        get() = ((getApplication<Application>() as GeneratedComponentManager<*>).generatedComponent() as AppModule).getDatabase()

    suspend fun resetHistory() = database.getHistoryDao().clearSeriesHistory()

    suspend fun resetFavorites() = database.getFavoriteDao().clearFavSeries()
}
