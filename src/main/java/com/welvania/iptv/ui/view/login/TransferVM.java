/*
 * Holds the RedIptvRepository given to its constructor and hands it out through getRepository.
 */
package com.welvania.iptv.ui.view.login;

import android.content.Context;

import com.welvania.iptv.repository.RedIptvRepository;

import com.welvania.iptv.base.BaseVM;

public final class TransferVM extends BaseVM {
  /**
   * Final and public, so it can be read directly as well as through getRepository.
   */
  public final RedIptvRepository redIptvRepository;

  public TransferVM(Context context, RedIptvRepository redIptvRepository) {
    super();
    this.redIptvRepository = redIptvRepository;
  }

  /** The repository, under the name TransferRequest reads. */
  public RedIptvRepository getRepository() {
    return redIptvRepository;
  }
}
