/*
 * Wraps the single h format that ConverterFactory and its converters share.
 */
package app.net.converter;

import h1.b.h;

public final class FormatHolder {
    public final h format;

    public FormatHolder(h format) {
        g1.j.b.h.e(format, "format");
        this.format = format;
    }
}
