package com.welvania.iptv.repository

import app.di.data.room.local.dao.FavoriteDao

/** Live TV's data: the favourite channels in `live_item`, and the stream address resolver. */
class TvRepository(
    val liveItemDao: FavoriteDao,
    val playerRepository: PlayerRepository
)
