package app.channel

/** The stream address chosen for a channel (ViewUtils.getChannelLink). */
class ChannelLink(@JvmField val url: String)
