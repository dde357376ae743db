package com.welvania.iptv.base

/** The base of the view models over the VOD ("Dralatra") API: VodVM and the player's ExoVM. */
open class BaseDralatraVM : BaseVM()
