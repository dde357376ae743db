/*
 * Click handler for a content-settings control. Each click passes a new
 * ContentSettingsFragment$onViewCreated$4$1, bound to the fragment from the constructor, together
 * with z0.q.k.c(fragment), to g1.n.q.a.e1.m.s1.a.X0. The listener keeps no state between clicks.
 */
package app.settings.listeners;

import android.view.View;

import com.welvania.iptv.ui.view.settings.ContentSettingsFragment;
import com.welvania.iptv.ui.view.settings.ContentSettingsFragment$onViewCreated$4$1;

public final class ContentSettingsDataClickListener implements View.OnClickListener {
  public final ContentSettingsFragment fragment;

  public ContentSettingsDataClickListener(ContentSettingsFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    ContentSettingsFragment fragment = this.fragment;
    int i = ContentSettingsFragment.defaultTab;
    g1.n.q.a.e1.m.s1.a.X0(z0.q.k.c(fragment), null, null, new ContentSettingsFragment$onViewCreated$4$1(fragment, null), 3, null);
  }
}
