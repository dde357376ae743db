package app.epg

/**
 * A programme's start and end as HH:mm and the share of it already aired (0 to 100; 0 when it is
 * not on air now), as EpgProgramAdapter.calculateProgress builds it for item_epg_program.
 */
data class ProgressInfo(val start: String, val stop: String, val percent: Float)
