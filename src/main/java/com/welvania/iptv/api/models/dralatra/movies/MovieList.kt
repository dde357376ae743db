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

@kotlinx.serialization.Serializable
data class MovieList(
    val currentPage: Int? = 0,
    val data: List<Data> = listOf(),
    val firstPageUrl: String? = "",
    val from: Int? = 0,
    val lastPage: Int? = 0,
    val lastPageUrl: String? = "",
    val nextPageUrl: String? = "",
    val path: String? = "",
    val perPage: Int? = 0,
    val prevPageUrl: String? = "",
    val to: Int? = 0,
    val total: Int? = 0,
) : Parcelable {

    override fun describeContents(): Int =
        0

    /**
     * Field order here is the wire format: the external MovieListCreator must read the same fields
     * in the same order, so adding, removing or reordering a write here needs the matching change
     * there.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val _currentPage = currentPage
        // Each nullable Int is written as a presence flag (0 = null, 1 = present) followed by the
        // value only when present, so a null costs one int and a value costs two.
        if (_currentPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(_currentPage)
        }
        val _data = data
        // The element count goes first so the reader knows how many Data records follow; an empty
        // list writes just 0.
        out.writeInt(_data.size)
        for (it in _data) {
            // Elements are written inline without a per-item null flag, because the list type is
            // non-null and its items are non-null.
            it.writeToParcel(out, flags)
        }
        // writeString handles null itself, so the nullable URL strings need no separate presence
        // flag.
        out.writeString(firstPageUrl)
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
     * Only imdbId and isFav are var, so they can be changed after parsing; every other field is
     * fixed at construction.
     */
    @kotlinx.serialization.Serializable
    data class Data(
        val actors: List<Actor>? = listOf(),
        val age: String? = "",
        val description: String? = "",
        val directors: List<Director>? = listOf(),
        val duration: String? = "",
        val genres: List<Genre>? = listOf(),
        val id: Int? = 0,
        val imdbScore: Double? = 0.0,
        val languageId: Int? = 0,
        val name: String? = "",
        val originalName: String? = "",
        val picture: String? = "",
        val trailer: String? = "",
        val urls: List<Url>? = listOf(),
        val year: String? = "",
        var imdbId: String? = "",
        var isFav: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int =
            0

        /**
         * The read side in DataCreator must mirror this exact sequence of flags, counts and
         * values.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            val _actors = actors
            // A null list and an empty list stay distinct: null writes the single flag 0, while
            // empty writes 1 followed by a size of 0.
            if (_actors == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(_actors.size)
                for (it in _actors) {
                    // The element types are non-null, so this branch is never taken and the 0 flag
                    // is never written; a 1 always precedes each element, and the reader must
                    // still consume that flag.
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
            val _id = id
            if (_id == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(_id)
            }
            // The score uses the same presence flag as the Ints but is written as a double, so the
            // reader must call readDouble here and not readInt.
            val _imdbScore = imdbScore
            if (_imdbScore == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeDouble(_imdbScore)
            }
            val _languageId = languageId
            if (_languageId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(_languageId)
            }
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
            // Booleans are stored as an int, 1 for true and 0 for false; for example, a favourite
            // movie ends its record with 1.
            out.writeInt((if (isFav) 1 else 0))
        }

        /**
         * Parcel and JSON handling for each nested type live in the external Creator and
         * Serializer objects named in its companion, so the write order in its writeToParcel is
         * binding on that Creator.
         */
        @kotlinx.serialization.Serializable
        data class Actor(
            val name: String? = ""
        ) : Parcelable {

            override fun describeContents(): Int =
                0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Actor> =
                    ActorCreator()
                /**
                 * This hand-written serializer() points kotlinx.serialization at the external
                 * serializer object, so changes to the JSON field names or defaults belong there.
                 */
                fun serializer(): kotlinx.serialization.KSerializer<Actor> =
                    app.api.models.movies.serializers.ActorSerializer
            }
        }

        @kotlinx.serialization.Serializable
        data class Director(
            val name: String? = ""
        ) : Parcelable {

            override fun describeContents(): Int =
                0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(name)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Director> =
                    DirectorCreator()
                fun serializer(): kotlinx.serialization.KSerializer<Director> =
                    app.api.models.movies.serializers.DirectorSerializer
            }
        }

        @kotlinx.serialization.Serializable
        data class Genre(
            val id: Int? = 0,
            val name: String? = "",
            val type: String? = ""
        ) : Parcelable {

            override fun describeContents(): Int =
                0

            /**
             * Layout: presence flag, then the id if present, then name and type as nullable
             * strings.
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

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Genre> =
                    GenreCreator()
                fun serializer(): kotlinx.serialization.KSerializer<Genre> =
                    app.api.models.movies.serializers.GenreSerializer
            }
        }

        @kotlinx.serialization.Serializable
        data class Url(
            val status: Int? = 0,
            val subtitle: List<Subtitle>? = listOf(),
            var url: String? = ""
        ) : Parcelable {

            override fun describeContents(): Int =
                0

            /**
             * Layout: status as a flagged Int, then the flagged, counted subtitle list, then url;
             * url is a var, but its current value is whatever gets written here.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                val _status = status
                if (_status == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeInt(_status)
                }
                val _subtitle = subtitle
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
                out.writeString(url)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Url> =
                    UrlCreator()
                fun serializer(): kotlinx.serialization.KSerializer<Url> =
                    app.api.models.movies.serializers.UrlSerializer
            }
        }

        @kotlinx.serialization.Serializable
        data class Subtitle(
            val language: String? = "",
            val url: String? = ""
        ) : Parcelable {

            override fun describeContents(): Int =
                0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(language)
                out.writeString(url)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Subtitle> =
                    SubtitleCreator()
                fun serializer(): kotlinx.serialization.KSerializer<Subtitle> =
                    app.api.models.movies.serializers.SubtitleSerializer
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> =
                DataCreator()
            fun serializer(): kotlinx.serialization.KSerializer<Data> =
                app.api.models.movies.serializers.MovieDataSerializer
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MovieList> =
            MovieListCreator()
        /**
         * Every level of the model points at its own external serializer, so MovieListSerializer
         * must give the same defaults as the constructor, where missing numbers become 0 and
         * missing strings become "".
         */
        fun serializer(): kotlinx.serialization.KSerializer<MovieList> =
            app.api.models.movies.serializers.MovieListSerializer
    }
}
