package com.welvania.iptv.network.dralatra

/**
 * What every VOD request carries: the headers (User-Agent) and the form fields mac, serial and
 * api_token, as the DI's getXDefaultParams and getXParam build them. Both maps are used as given,
 * so a field a request puts into params stays there for later requests.
 */
class DralatraRequestDependency(
    val headers: Map<String, String>,
    val params: MutableMap<String, String>
)
