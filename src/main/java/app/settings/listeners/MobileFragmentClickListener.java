/*
 * Each click builds a new MobileFragment$onViewCreated$4$1 bound to the constructor's fragment and
 * passes it, with z0.q.k.c(fragment), to g1.n.q.a.e1.m.s1.a.X0. Nothing carries between clicks.
 */
package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.MobileFragment;
import com.welvania.iptv.ui.view.settings.MobileFragment$onViewCreated$4$1;

public final class MobileFragmentClickListener implements View.OnClickListener {
  public final MobileFragment fragment;

  public MobileFragmentClickListener(MobileFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    MobileFragment fragment = this.fragment;
    int i = MobileFragment.initialPosition;
    g1.n.q.a.e1.m.s1.a.X0(z0.q.k.c(fragment), null, null, new MobileFragment$onViewCreated$4$1(fragment, null), 3, null);
  }
}
