package com.welvania.iptv.ui.view.player;

import app.data.resource.Resource;
import app.di.data.room.local.dao.IpTvDao;
import com.welvania.iptv.repository.DralatraRepository;

import com.welvania.iptv.api.models.dralatra.movies.GetUrl;
import com.welvania.iptv.base.BaseDralatraVM;
import com.welvania.iptv.repository.DralatraUrlFlowKt;
import com.welvania.iptv.repository.DralatraLanguageFlowKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import java.util.List;
import java.util.Objects;

import androidx.lifecycle.MutableLiveData;

/**
 * Player view model that turns a URL into a flow of resolved stream entries.
 */
public final class ExoVM extends BaseDralatraVM {
  public DralatraRepository dralatraRepository;

  /** The watch history, where the players store where playback stopped. */
  public IpTvDao historyDao;

  public ExoVM(DralatraRepository dralatraRepository, IpTvDao historyDao) {
    this(dralatraRepository);
    this.historyDao = historyDao;
  }

  public ExoVM(DralatraRepository dralatraRepository) {
    super();
    this.dralatraRepository = dralatraRepository;
    // Builds a new instance and drops it; nothing keeps a reference to it.
    new MutableLiveData<>();
  }

  /**
   * Fails with a NullPointerException if the repository field has been cleared, before any flow is
   * built.
   */
  public final Flow<Resource<List<GetUrl>>> fetchUrl(String url) {
    DralatraRepository repository = dralatraRepository;
    Objects.requireNonNull(repository);
    // The repository's getUrl flow (with its catch), run on the IO dispatcher.
    return FlowKt.flowOn(DralatraUrlFlowKt.getUrl(repository, url), Dispatchers.getIO());
  }

  /** The VOD languages (the subtitles' names), run on the IO dispatcher. */
  public final Flow languages() {
    return FlowKt.flowOn(DralatraLanguageFlowKt.getDralatraLanguage(dralatraRepository), Dispatchers.getIO());
  }
}
