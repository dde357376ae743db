package app.epg

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * "Z" reads an offset such as +0100 with no colon. Text without the space and offset fails to
 * parse.
 */
private val EPG_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss Z")

/** A guide time, such as "20240101203000 +0100", on this device's clock. */
fun epgLocalTime(text: String?): LocalDateTime =
    ZonedDateTime.parse(text, EPG_TIME).withZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime()
