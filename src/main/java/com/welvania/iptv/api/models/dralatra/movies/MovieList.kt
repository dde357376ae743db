/*
 * Defines a tree of records that can be decoded from and encoded to JSON through
 * kotlinx.serialization, and flattened into an Android Parcel. The tree is a page holding a list
 * of items, and each item holds nested actor, director, genre, url and subtitle records. Each
 * class's companion is its KSerializer, which hands the work to an external serializer object, and
 * also exposes a CREATOR built from an external creator class. Writing to a Parcel goes depth
 * first: each writeToParcel writes its own fields in declaration order and calls writeToParcel on
 * each child record as it reaches it. A Parcel is read back sequentially, so each creator must
 * read the same values in exactly the order they are written here.
 */
package com.welvania.iptv.api.models.dralatra.movies

import android.os.Parcel
import android.os.Parcelable
import app.api.models.movies.serializers.ActorCreator
import app.api.models.movies.serializers.DataCreator
import app.api.models.movies.serializers.DirectorCreator
import app.api.models.movies.serializers.GenreCreator
import app.api.models.movies.serializers.MovieListCreator
import app.api.models.movies.serializers.SubtitleCreator
import app.api.models.movies.serializers.UrlCreator

/**
 * Holds one page: Int counters, URL strings and the data items; data is the only non-nullable
 * field. In the seenMask constructor, absent elements get the defaults, while present ones keep
 * their decoded value even if it is null. For example, seenMask 2049 (bits 1 and 2048) keeps
 * currentPage and total, sets data to an empty list, every other String to "" and every other Int
 * to 0. When bit 2 is set, data must be non-null, because it is unwrapped with !!.
 */
@kotlinx.serialization.Serializable(with = MovieList.Companion::class)
data class MovieList(
    @JvmField
    val currentPage: Int? = 0,
    @JvmField
    val data: List<Data> = listOf(),
    @JvmField
    val firstPageUrl: String? = "",
    @JvmField
    val from: Int? = 0,
    @JvmField
    val lastPage: Int? = 0,
    @JvmField
    val lastPageUrl: String? = "",
    @JvmField
    val nextPageUrl: String? = "",
    @JvmField
    val path: String? = "",
    @JvmField
    val perPage: Int? = 0,
    @JvmField
    val prevPageUrl: String? = "",
    @JvmField
    val to: Int? = 0,
    @JvmField
    val total: Int? = 0,
) : Parcelable {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        currentPage: Int?,
        data: List<Data>?,
        firstPageUrl: String?,
        from: Int?,
        lastPage: Int?,
        lastPageUrl: String?,
        nextPageUrl: String?,
        path: String?,
        perPage: Int?,
        prevPageUrl: String?,
        to: Int?,
        total: Int?,
    ) : this(
        if (seenMask and 1 != 0) currentPage else 0,
        if (seenMask and 2 != 0) data!! else listOf(),
        if (seenMask and 4 != 0) firstPageUrl else "",
        if (seenMask and 8 != 0) from else 0,
        if (seenMask and 16 != 0) lastPage else 0,
        if (seenMask and 32 != 0) lastPageUrl else "",
        if (seenMask and 64 != 0) nextPageUrl else "",
        if (seenMask and 128 != 0) path else "",
        if (seenMask and 256 != 0) perPage else 0,
        if (seenMask and 512 != 0) prevPageUrl else "",
        if (seenMask and 1024 != 0) to else 0,
        if (seenMask and 2048 != 0) total else 0,
    )

    /**
     * Returns 0 because no field holds a file descriptor or other special object; every nested
     * class returns 0 for the same reason.
     */
    override fun describeContents(): Int =
        0

    /**
     * Each nullable Int is written as a 0 marker when null, or as a 1 marker followed by the
     * value, so null and a present 0 stay distinct. Strings go through writeString, which records
     * null itself and needs no marker. Adding, removing or reordering a field here needs the same
     * change in the matching creator, or every later value is read into the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val _currentPage = currentPage
        if (_currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_currentPage)
        }
        val _data = data
        // Because data cannot be null, only its size is written, with no presence marker. Three
        // items, for example, write 3 followed by three Data layouts back to back, with no marker
        // before each item.
        out.writeInt(_data.size)
        for (it in _data) {
            it.writeToParcel(out, flags)
        }
        out.writeString(firstPageUrl)
        // from, lastPage, perPage, to and total all use the same marker layout as currentPage,
        // interleaved with the URL strings in declaration order.
        val _from = from
        if (_from == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_from)
        }
        val _lastPage = lastPage
        if (_lastPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_lastPage)
        }
        out.writeString(lastPageUrl)
        out.writeString(nextPageUrl)
        out.writeString(path)
        val _perPage = perPage
        if (_perPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_perPage)
        }
        out.writeString(prevPageUrl)
        val _to = to
        if (_to == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_to)
        }
        val _total = total
        if (_total == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_total)
        }
    }

    /**
     * One catalogue item. Unlike the page's data list, its lists are nullable, and their null or
     * absent default is an empty list. imdbId and isFav are var and can change after decoding.
     * Both take part in the data class's equals and hashCode, so changing them changes those
     * results for an instance already stored as a key in a hash-based set or map.
     */
    @kotlinx.serialization.Serializable(with = Data.Companion::class)
    data class Data(
        @JvmField
        val actors: List<Actor>? = listOf(),
        @JvmField
        val age: String? = "",
        @JvmField
        val description: String? = "",
        @JvmField
        val directors: List<Director>? = listOf(),
        @JvmField
        val duration: String? = "",
        @JvmField
        val genres: List<Genre>? = listOf(),
        @JvmField
        val id: Int? = 0,
        @JvmField
        val imdbScore: Double? = 0.0,
        @JvmField
        val languageId: Int? = 0,
        @JvmField
        val name: String? = "",
        @JvmField
        val originalName: String? = "",
        @JvmField
        val picture: String? = "",
        @JvmField
        val trailer: String? = "",
        @JvmField
        val urls: List<Url>? = listOf(),
        @JvmField
        val year: String? = "",
        @JvmField
        var imdbId: String? = "",
        @JvmField
        var isFav: Boolean = false
    ) : Parcelable {
        /** Built by the serializer: bit i of seenMask is set when element i was read. */
        constructor(
            seenMask: Int,
            actors: List<Actor>?,
            age: String?,
            description: String?,
            directors: List<Director>?,
            duration: String?,
            genres: List<Genre>?,
            id: Int?,
            imdbScore: Double?,
            languageId: Int?,
            name: String?,
            originalName: String?,
            picture: String?,
            trailer: String?,
            urls: List<Url>?,
            year: String?,
            imdbId: String?,
            isFav: Boolean,
        ) : this(
            if (seenMask and 1 != 0) actors else listOf(),
            if (seenMask and 2 != 0) age else "",
            if (seenMask and 4 != 0) description else "",
            if (seenMask and 8 != 0) directors else listOf(),
            if (seenMask and 16 != 0) duration else "",
            if (seenMask and 32 != 0) genres else listOf(),
            if (seenMask and 64 != 0) id else 0,
            if (seenMask and 128 != 0) imdbScore else 0.0,
            if (seenMask and 256 != 0) languageId else 0,
            if (seenMask and 512 != 0) name else "",
            if (seenMask and 1024 != 0) originalName else "",
            if (seenMask and 2048 != 0) picture else "",
            if (seenMask and 4096 != 0) trailer else "",
            if (seenMask and 8192 != 0) urls else listOf(),
            if (seenMask and 16384 != 0) year else "",
            if (seenMask and 32768 != 0) imdbId else "",
            if (seenMask and 65536 != 0) isFav else false,
        )

        override fun describeContents(): Int =
            0

        /**
         * Each nullable list is written as a 0 marker when it is null. Otherwise it gets a 1
         * marker, then the size, then, for each element, a 1 marker followed by the element's own
         * layout. For example, genres with two entries writes 1 and 2, then 1 and the first
         * Genre's fields, then 1 and the second Genre's fields. An empty list writes 1 and 0 and
         * nothing more.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            val _actors = actors
            if (_actors == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(_actors.size)
                for (it in _actors) {
                    if (it == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        it.writeToParcel(out, flags)
                    }
                }
            }
            out.writeString(age)
            out.writeString(description)
            val _directors = directors
            if (_directors == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(_directors.size)
                for (it in _directors) {
                    if (it == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        it.writeToParcel(out, flags)
                    }
                }
            }
            out.writeString(duration)
            val _genres = genres
            if (_genres == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(_genres.size)
                for (it in _genres) {
                    if (it == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        it.writeToParcel(out, flags)
                    }
                }
            }
            // id, imdbScore and languageId each use the marker layout. A null id is written as one
            // Int, 0, while an id of 0 is written as two Ints, 1 then 0.
            val _id = id
            if (_id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(_id)
            }
            val _imdbScore = imdbScore
            if (_imdbScore == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                // imdbScore is the only value written with writeDouble after its Int marker, so
                // the reader must switch to a double read at exactly this point.
                out.writeDouble(_imdbScore)
            }
            val _languageId = languageId
            if (_languageId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(_languageId)
            }
            // These four strings follow in a fixed order. Swapping two of them would not make
            // reading fail, but each value would land in the other's field, because the reader
            // cannot tell them apart.
            out.writeString(name)
            out.writeString(originalName)
            out.writeString(picture)
            out.writeString(trailer)
            val _urls = urls
            if (_urls == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(_urls.size)
                for (it in _urls) {
                    if (it == null) {
                        out.writeInt(0)
                    } else {
                        out.writeInt(1)
                        it.writeToParcel(out, flags)
                    }
                }
            }
            out.writeString(year)
            out.writeString(imdbId)
            // isFav cannot be null, so it has no marker and takes a single Int: 1 for true, 0 for
            // false. It is the last value of every Data layout.
            out.writeInt((if (isFav) 1 else 0))
        }

        /**
         * Holds a single name. Through the seenMask constructor, seenMask 0 gives "", while
         * seenMask 1 keeps the decoded name even when it is null.
         */
        @kotlinx.serialization.Serializable(with = Actor.Companion::class)
        data class Actor(
            @JvmField
            val name: String? = ""
        ) : Parcelable {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                name: String?,
            ) : this(
                if (seenMask and 1 != 0) name else "",
            )

            override fun describeContents(): Int =
                0

            /**
             * The whole parcel form is the one string, so an Actor inside a list takes its element
             * marker plus this string.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object : kotlinx.serialization.KSerializer<Actor> by (app.api.models.movies.serializers.ActorSerializer.INSTANCE as kotlinx.serialization.KSerializer<Actor>) {
                @JvmField
                val CREATOR: Parcelable.Creator<Actor> =
                    ActorCreator() as Parcelable.Creator<Actor>
                /**
                 * This companion, as the serializer, points kotlinx.serialization at the external
                 * serializer object, so changes to the JSON field names or defaults belong there.
                 */
            }
        }

        @kotlinx.serialization.Serializable(with = Director.Companion::class)
        data class Director(
            @JvmField
            val name: String? = ""
        ) : Parcelable {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                name: String?,
            ) : this(
                if (seenMask and 1 != 0) name else "",
            )

            override fun describeContents(): Int =
                0

            /**
             * Same single-string layout as Actor; the two classes are written identically and are
             * told apart only by the list they appear in.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            /**
             * As with Actor, the JSON field names and defaults for Director live in the external
             * serializer object this companion delegates to.
             */
            companion object : kotlinx.serialization.KSerializer<Director> by (app.api.models.movies.serializers.DirectorSerializer.INSTANCE as kotlinx.serialization.KSerializer<Director>) {
                @JvmField
                val CREATOR: Parcelable.Creator<Director> =
                    DirectorCreator() as Parcelable.Creator<Director>
            }
        }

        /**
         * Describes one genre through an id and two strings. Absent elements fall back to 0 and
         * "", as in the other records.
         */
        @kotlinx.serialization.Serializable(with = Genre.Companion::class)
        data class Genre(
            @JvmField
            val id: Int? = 0,
            @JvmField
            val name: String? = "",
            @JvmField
            val type: String? = ""
        ) : Parcelable {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                id: Int?,
                name: String?,
                type: String?,
            ) : this(
                if (seenMask and 1 != 0) id else 0,
                if (seenMask and 2 != 0) name else "",
                if (seenMask and 4 != 0) type else "",
            )

            override fun describeContents(): Int =
                0

            /**
             * Writes a marker and an optional id, then name, then type. A genre with a null id and
             * name "x" writes 0, then "x", then type.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                val _id = id
                if (_id == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(_id)
                }
                out.writeString(name)
                out.writeString(type)
            }

            companion object : kotlinx.serialization.KSerializer<Genre> by (app.api.models.movies.serializers.GenreSerializer.INSTANCE as kotlinx.serialization.KSerializer<Genre>) {
                @JvmField
                val CREATOR: Parcelable.Creator<Genre> =
                    GenreCreator() as Parcelable.Creator<Genre>
            }
        }

        /**
         * url is var, so the link can be replaced after decoding without rebuilding the record.
         * Changing it also changes equals and hashCode, as with Data's var fields.
         */
        @kotlinx.serialization.Serializable(with = Url.Companion::class)
        data class Url(
            @JvmField
            val status: Int? = 0,
            @JvmField
            val subtitles: List<Subtitle>? = listOf(),
            @JvmField
            var url: String? = ""
        ) : Parcelable {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                status: Int?,
                subtitles: List<Subtitle>?,
                url: String?,
            ) : this(
                if (seenMask and 1 != 0) status else 0,
                if (seenMask and 2 != 0) subtitles else listOf(),
                if (seenMask and 4 != 0) url else "",
            )

            override fun describeContents(): Int =
                0

            /**
             * status uses the Int marker layout, and subtitles uses the same nullable-list layout
             * as Data's lists.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                val _status = status
                if (_status == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(_status)
                }
                val _subtitle = subtitles
                if (_subtitle == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(_subtitle.size)
                    for (it in _subtitle) {
                        if (it == null) {
                            out.writeInt(0)
                        } else {
                            out.writeInt(1)
                            it.writeToParcel(out, flags)
                        }
                    }
                }
                // url is written last, after the whole subtitle list, so the reader reaches it
                // only once every subtitle has been consumed.
                out.writeString(url)
            }

            companion object : kotlinx.serialization.KSerializer<Url> by (app.api.models.movies.serializers.UrlSerializer.INSTANCE as kotlinx.serialization.KSerializer<Url>) {
                @JvmField
                val CREATOR: Parcelable.Creator<Url> =
                    UrlCreator() as Parcelable.Creator<Url>
            }
        }

        /**
         * Both fields are strings, with "" as the default when absent from the decoded input.
         */
        @kotlinx.serialization.Serializable(with = Subtitle.Companion::class)
        data class Subtitle(
            @JvmField
            val language: String? = "",
            @JvmField
            val url: String? = ""
        ) : Parcelable {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                language: String?,
                url: String?,
            ) : this(
                if (seenMask and 1 != 0) language else "",
                if (seenMask and 2 != 0) url else "",
            )

            override fun describeContents(): Int =
                0

            /**
             * language comes before url, and the creator must read them in that order, because
             * both are plain strings and a swap would go unnoticed.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(language)
                out.writeString(url)
            }

            companion object : kotlinx.serialization.KSerializer<Subtitle> by (app.api.models.movies.serializers.SubtitleSerializer.INSTANCE as kotlinx.serialization.KSerializer<Subtitle>) {
                @JvmField
                val CREATOR: Parcelable.Creator<Subtitle> =
                    SubtitleCreator() as Parcelable.Creator<Subtitle>
            }
        }

        companion object : kotlinx.serialization.KSerializer<Data> by (app.api.models.movies.serializers.MovieDataSerializer.INSTANCE as kotlinx.serialization.KSerializer<Data>) {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> =
                DataCreator() as Parcelable.Creator<Data>
        }
    }

    /**
     * Serves as MovieList's KSerializer, so passing MovieList.Companion, or relying on the class
     * annotation, ends up in the external serializer object. CREATOR must read the page layout in
     * the order written by writeToParcel, including the size-prefixed data list.
     */
    companion object : kotlinx.serialization.KSerializer<MovieList> by (app.api.models.movies.serializers.MovieListSerializer.INSTANCE as kotlinx.serialization.KSerializer<MovieList>) {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieList> =
            MovieListCreator() as Parcelable.Creator<MovieList>
    }
}
