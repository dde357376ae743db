package h1.b.l

import kotlinx.serialization.json.JsonBuilder

/** kotlinx.serialization's JsonBuilder under its minified name: b and c are ignoreUnknownKeys and isLenient. */
class e(val builder: JsonBuilder) {
    var b: Boolean
        get() = builder.ignoreUnknownKeys
        set(value) {
            // These setters change the JsonBuilder itself, so they only take effect if set before
            // the Json is built.
            builder.ignoreUnknownKeys = value
        }

    var c: Boolean
        get() = builder.isLenient
        set(value) {
            builder.isLenient = value
        }
}
