package app.iptv.core.ui.view.settings.adapter

/** What a quality list (QualityAdapter) reports to: the dialog that shows it. */
interface QualityAdapterListener
