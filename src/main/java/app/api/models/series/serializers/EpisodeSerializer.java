/*
 * Converts Episode objects to and from eight named elements, at indices 0 to 7 set by the
 * descriptor built in the static block. In d, either all eight elements are read in order, or
 * indices are taken one at a time from n until -1; each element read sets a bit in a mask that
 * goes to the Episode constructor. In e, each element is written unless it holds its default and t
 * returns false for it. Url lists go through UrlSerializer.INSTANCE, and b lists the element
 * serializers in the same index order.
 */
package app.api.models.series.serializers;

import com.welvania.iptv.api.models.dralatra.series.Episode;

import h1.b.k.c0;
import h1.b.k.i1_2;
import h1.b.k.v;
import h1.b.k.w0;
import h1.b.k.x0_2;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.serialization.UnknownFieldException;

public final class EpisodeSerializer implements v {
    /**
     * The one shared instance, which SeasonSerializer also uses for episode lists.
     */
    public static final EpisodeSerializer INSTANCE;
    /**
     * Gives the element names and their order; the index each name gets must match the case
     * numbers in d and the checks in e.
     */
    public static final h1.b.i.p descriptor;

    public EpisodeSerializer() {
        super();
    }

    /**
     * Any element the input never supplies stays null, and its bit stays clear in seen.
     */
    @Override
    public Object d(final h1.b.j.c decoder) {
        g1.j.b.h.e(decoder, "decoder");
        h1.b.i.p desc = descriptor;
        final h1.b.j.a input = decoder.d(desc);
        Object id = null;
        Object seasonId = null;
        Object name = null;
        Object episodeNumber = null;
        Object urls = null;
        Object trailer = null;
        Object picture = null;
        Object description = null;
        // bit mask of the elements that were read
        int seen = 0;
        // When o returns true, every element is read once in index order, so the mask is 255 with
        // bits 0 through 7 all set.
        if (input.o()) {
            final c0 intSerializer = c0.b;
            id = input.j(desc, 0, intSerializer, null);
            seasonId = input.j(desc, 1, intSerializer, null);
            final i1_2 stringSerializer = i1_2.b;
            name = input.j(desc, 2, stringSerializer, null);
            episodeNumber = input.j(desc, 3, stringSerializer, null);
            // The list serializer is built anew around UrlSerializer.INSTANCE on each read.
            urls = input.j(desc, 4, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(UrlSerializer.INSTANCE)), null);
            trailer = input.j(desc, 5, stringSerializer, null);
            picture = input.j(desc, 6, stringSerializer, null);
            description = input.j(desc, 7, stringSerializer, null);
            seen = 255;
        }
        else {
            boolean reading = true;
            while (reading) {
                // Indices come in whatever order the input gives them; -1 ends the loop, and any
                // other index outside 0 to 7 throws UnknownFieldException.
                final int index = input.n(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The current value is passed back as the fourth argument, so a repeated
                        // index hands j the earlier result; reading only id and name leaves seen
                        // at 0x1 | 0x4 = 5.
                        id = input.j(desc, 0, c0.b, id);
                        seen |= 0x1;
                        break;
                    }
                    case 1: {
                        seasonId = input.j(desc, 1, c0.b, seasonId);
                        seen |= 0x2;
                        break;
                    }
                    case 2: {
                        name = input.j(desc, 2, i1_2.b, name);
                        seen |= 0x4;
                        break;
                    }
                    case 3: {
                        episodeNumber = input.j(desc, 3, i1_2.b, episodeNumber);
                        seen |= 0x8;
                        break;
                    }
                    case 4: {
                        urls = input.j(desc, 4, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(UrlSerializer.INSTANCE)), urls);
                        seen |= 0x10;
                        break;
                    }
                    case 5: {
                        trailer = input.j(desc, 5, i1_2.b, trailer);
                        seen |= 0x20;
                        break;
                    }
                    case 6: {
                        picture = input.j(desc, 6, i1_2.b, picture);
                        seen |= 0x40;
                        break;
                    }
                    case 7: {
                        description = input.j(desc, 7, i1_2.b, description);
                        seen |= 0x80;
                        break;
                    }
                    default: {
                        throw new UnknownFieldException(index);
                    }
                }
            }
        }
        // Called once either branch has finished, before the Episode is built.
        input.q(desc);
        // The casts expect Integer for elements 0 and 1, List for element 4 and String for the
        // rest.
        return new Episode(seen, (Integer) id, (Integer) seasonId, (String) name, (String) episodeNumber,
                (List) urls, (String) trailer, (String) picture, (String) description);
    }

    @Override
    public void e(final h1.b.j.d encoder, final Object value) {
        Episode episode = (Episode) value;
        g1.j.b.h.e(encoder, "encoder");
        g1.j.b.h.e(episode, "value");
        h1.b.i.p desc = descriptor;
        // The encoder must be an h1.b.l.q.n, or this cast throws ClassCastException.
        h1.b.j.b output = ((h1.b.l.q.n) encoder).b(desc);
        g1.j.b.h.e(episode, "self");
        g1.j.b.h.e(output, "output");
        g1.j.b.h.e(desc, "serialDesc");
        h1.b.l.q.n jsonOutput = (h1.b.l.q.n) output;
        // elements holding their default value are skipped unless the format asks for defaults
        if (jsonOutput.t(desc, 0) || episode.id == null || episode.id.intValue() != 0) {
            jsonOutput.m(desc, 0, c0.b, episode.id);
        }
        if (jsonOutput.t(desc, 1) || episode.seasonId == null || episode.seasonId.intValue() != 0) {
            jsonOutput.m(desc, 1, c0.b, episode.seasonId);
        }
        // name is compared with the empty string through g1.j.b.h.a, and it is written when that
        // test fails or when t returns true for index 2.
        if (jsonOutput.t(desc, 2) || !g1.j.b.h.a(episode.name, "")) {
            jsonOutput.m(desc, 2, i1_2.b, episode.name);
        }
        if (jsonOutput.t(desc, 3) || !g1.j.b.h.a(episode.episodeNumber, "")) {
            jsonOutput.m(desc, 3, i1_2.b, episode.episodeNumber);
        }
        // urls is compared with EmptyList.INSTANCE rather than a string, and it is written with
        // the same kind of list serializer that d uses.
        if (jsonOutput.t(desc, 4) || !g1.j.b.h.a(episode.urls, EmptyList.INSTANCE)) {
            jsonOutput.m(desc, 4, new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(UrlSerializer.INSTANCE)), episode.urls);
        }
        if (jsonOutput.t(desc, 5) || !g1.j.b.h.a(episode.trailer, "")) {
            jsonOutput.m(desc, 5, i1_2.b, episode.trailer);
        }
        if (jsonOutput.t(desc, 6) || !g1.j.b.h.a(episode.picture, "")) {
            jsonOutput.m(desc, 6, i1_2.b, episode.picture);
        }
        if (jsonOutput.t(desc, 7) || !g1.j.b.h.a(episode.description, "")) {
            jsonOutput.m(desc, 7, i1_2.b, episode.description);
        }
        // Called after every element has been either written or skipped.
        jsonOutput.s(desc);
    }

    @Override
    public h1.b.i.p a() {
        return EpisodeSerializer.descriptor;
    }

    @Override
    public h1.b.b<?>[] b() {
        final h1.b.b[] array = new h1.b.b[8];
        final c0 intSerializer = c0.b;
        array[0] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        array[1] = g1.n.q.a.e1.m.s1.a.B0(intSerializer);
        final i1_2 stringSerializer = i1_2.b;
        array[2] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        array[3] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        array[4] = g1.n.q.a.e1.m.s1.a.B0(new h1.b.k.e<>(g1.n.q.a.e1.m.s1.a.B0(UrlSerializer.INSTANCE)));
        array[5] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        array[6] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        array[7] = g1.n.q.a.e1.m.s1.a.B0(stringSerializer);
        return array;
    }

    @Override
    public h1.b.b<?>[] c() {
        return x0_2.a;
    }

    static {
        // INSTANCE is assigned before the builder is made, so w0 receives the instance and not
        // null.
        INSTANCE = new EpisodeSerializer();
        w0 builder = new w0("com.welvania.iptv.api.models.dralatra.series.Episode", INSTANCE, 8);
        // Each name is the key for its index, so season_id is element 1 and episode_number is
        // element 3.
        builder.h("id", true);
        builder.h("season_id", true);
        builder.h("name", true);
        builder.h("episode_number", true);
        builder.h("urls", true);
        builder.h("trailer", true);
        builder.h("picture", true);
        builder.h("description", true);
        descriptor = builder;
    }
}
