package app.webvideo

/** A video a web page lookup found: its url and quality (the lookup's result, b1.j.a.b.a). */
data class VideoLink(val url: String, val quality: String = "")
