/*
 * Converts Season objects to and from four elements, id, series_id, number and episodes, with
 * episode lists handled through EpisodeSerializer.INSTANCE. In d, either all elements are read in
 * order or whichever indices n gives are read until -1, and a bit mask of what was read goes to
 * the Season constructor along with the values. In e, each element is written unless it holds its
 * default (zero, the empty string or EmptyList.INSTANCE) and t returns false for it.
 */
package app.api.models.series.serializers;

import com.welvania.iptv.api.models.dralatra.series.Season;

import h1.b.k.c0;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class SeasonSerializer implements v {
    /**
     * The shared instance that the descriptor built in the static block points to.
     */
    public static final SeasonSerializer INSTANCE;
    public static final h1.b.i.p descriptor;

    public SeasonSerializer() {
        super();
    }

    @Override
    public Object d(final h1.b.j.c decoder) {
        g1.j.b.h.e(decoder, "decoder");
        final h1.b.i.p desc = descriptor;
        final h1.b.j.a input = decoder.d(desc);
        Object id = null;
        Object seriesId = null;
        Object number = null;
        Object episodes = null;
        // bit mask of the elements that were read
        int seen = 0;
        // Reading all four elements in order sets bits 0 to 3, which gives 15.
        if (input.o()) {
            final c0 intSerializer = c0.b;
            id = input.j(desc, 0, intSerializer, null);
            seriesId = input.j(desc, 1, intSerializer, null);
            number = input.j(desc, 2, i1_2.b, null);
            episodes = input.j(desc, 3, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(EpisodeSerializer.INSTANCE)), null);
            seen = 15;
        }
        else {
            boolean reading = true;
            while (reading) {
                // Each matched index reads its element and goes back to the top of the loop; only
                // -1 reaches the line that ends it, and indices outside 0 to 3 throw
                // UnknownFieldException.
                final int index = input.n(desc);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    throw new UnknownFieldException(index);
                                }
                                // Episodes are decoded through EpisodeSerializer, so an unknown
                                // element inside any one episode fails the whole Season.
                                episodes = input.j(desc, 3, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(EpisodeSerializer.INSTANCE)), episodes);
                                seen |= 0x8;
                                continue;
                            }
                            number = input.j(desc, 2, i1_2.b, number);
                            seen |= 0x4;
                            continue;
                        }
                        seriesId = input.j(desc, 1, c0.b, seriesId);
                        // Reading only seriesId and episodes leaves seen at 0x2 | 0x8 = 10.
                        seen |= 0x2;
                        continue;
                    }
                    id = input.j(desc, 0, c0.b, id);
                    seen |= 0x1;
                    continue;
                }
                reading = false;
            }
        }
        input.q(desc);
        // Elements that were never read stay null, and their bits stay clear in seen.
        return new Season(seen, (Integer) id, (Integer) seriesId, (String) number, (List) episodes);
    }

    @Override
    public void e(final h1.b.j.d encoder, final Object value) {
        Season season = (Season) value;
        g1.j.b.h.e(encoder, "encoder");
        g1.j.b.h.e(season, "value");
        h1.b.i.p desc = descriptor;
        // Needs an h1.b.l.q.n encoder, or this cast throws ClassCastException.
        h1.b.j.b output = ((h1.b.l.q.n) encoder).b(desc);
        g1.j.b.h.e(season, "self");
        g1.j.b.h.e(output, "output");
        g1.j.b.h.e(desc, "serialDesc");
        h1.b.l.q.n jsonOutput = (h1.b.l.q.n) output;
        // elements holding their default value are skipped unless the format asks for defaults
        if (jsonOutput.t(desc, 0) || season.id == null || season.id.intValue() != 0) {
            jsonOutput.m(desc, 0, c0.b, season.id);
        }
        if (jsonOutput.t(desc, 1) || season.seriesId == null || season.seriesId.intValue() != 0) {
            jsonOutput.m(desc, 1, c0.b, season.seriesId);
        }
        if (jsonOutput.t(desc, 2) || !g1.j.b.h.a(season.number, "")) {
            jsonOutput.m(desc, 2, i1_2.b, season.number);
        }
        // The episode list is compared with EmptyList.INSTANCE, and it is written with a list
        // serializer built around EpisodeSerializer.INSTANCE, as in d.
        if (jsonOutput.t(desc, 3) || !g1.j.b.h.a(season.episodes, EmptyList.INSTANCE)) {
            jsonOutput.m(desc, 3, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(EpisodeSerializer.INSTANCE)), season.episodes);
        }
        jsonOutput.s(desc);
    }

    @Override
    public h1.b.i.p a() {
        return SeasonSerializer.descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        final h1.b.b[] array = new h1.b.b[4];
        final c0 intSerializer = c0.b;
        array[0] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        array[1] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        array[2] = g1.n.q.a.e1.m.s1.a.B0(i1_2.b);
        array[3] = g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(EpisodeSerializer.INSTANCE)));
        return array;
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    static {
        INSTANCE = new SeasonSerializer();
        // These names set the keys for indices 0 to 3, matching the cases in d and the checks in
        // e.
        w0 builder = new w0("com.welvania.iptv.api.models.dralatra.series.Season", INSTANCE, 4);
        builder.h("id", true);
        builder.h("series_id", true);
        builder.h("number", true);
        builder.h("episodes", true);
        descriptor = builder;
    }
}
