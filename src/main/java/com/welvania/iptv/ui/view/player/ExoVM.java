package com.welvania.iptv.ui.view.player;

import app.data.resource.Resource;
import app.shared.core.repository.DralatraRepository;

import com.welvania.iptv.api.models.dralatra.movies.GetUrl;
import com.welvania.iptv.base.BaseDralatraVM;
import com.welvania.iptv.repository.DralatraRepository$getUrl$1;
import com.welvania.iptv.repository.DralatraRepository$getUrl$2;

import h1.a.d2.d;
import h1.a.d2.l;
import h1.a.h0;

import java.util.List;
import java.util.Objects;

import z0.q.a0;

/**
 * Player view model that turns a URL into a flow of resolved stream entries.
 */
public final class ExoVM extends BaseDralatraVM {
  public DralatraRepository dralatraRepository;

  public ExoVM(DralatraRepository dralatraRepository) {
    super();
    this.dralatraRepository = dralatraRepository;
    // Builds a new instance and drops it; nothing keeps a reference to it.
    new a0<>();
  }

  /**
   * Fails with a NullPointerException if the repository field has been cleared, before any flow is
   * built.
   */
  public final h1.a.d2.a<Resource<List<GetUrl>>> fetchUrl(String url) {
    DralatraRepository repository = dralatraRepository;
    Objects.requireNonNull(repository);
    // Chains the repository's two getUrl steps and runs the result on h0.c_3.
    return g1.n.q.a.e1.m.s1.a.q0(new d(new l<>(new DralatraRepository$getUrl$1(url, repository, null)), new DralatraRepository$getUrl$2(null)), h0.c_3);
  }
}
