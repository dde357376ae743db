package com.welvania.iptv.api.models.contentindex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a non-null default, so a key missing from the payload yields an
 * empty value while an explicit JSON null still decodes to null; readers must handle both.
 */
@Serializable(with = ContentIndex.Companion::class)
data class ContentIndex(
    @JvmField
    val index: Index? = Index(),
) {
    /** Built by the serializer: bit i of seenMask is set when element i was read. */
    constructor(
        seenMask: Int,
        index: Index?,
    ) : this(
        if (seenMask and 1 != 0) index else Index(),
    )

    companion object : KSerializer<ContentIndex> by (app.contentindex.serializers.ContentIndexSerializer.INSTANCE as KSerializer<ContentIndex>)

    @Serializable(with = Index.Companion::class)
    data class Index(
        @JvmField
        val contentTypes: List<ContentType>? = listOf(),
        @JvmField
        val countries: List<Country>? = listOf(),
        @JvmField
        val genres: List<Genre>? = listOf(),
        @JvmField
        val groups: List<Group>? = listOf(),
        @JvmField
        val languages: List<Language>? = listOf(),
        @JvmField
        val vod: Vod? = Vod(),
    ) {
        /** Built by the serializer: bit i of seenMask is set when element i was read. */
        constructor(
            seenMask: Int,
            contentTypes: List<ContentType>?,
            countries: List<Country>?,
            genres: List<Genre>?,
            groups: List<Group>?,
            languages: List<Language>?,
            vod: Vod?,
        ) : this(
            if (seenMask and 1 != 0) contentTypes else listOf(),
            if (seenMask and 2 != 0) countries else listOf(),
            if (seenMask and 4 != 0) genres else listOf(),
            if (seenMask and 8 != 0) groups else listOf(),
            if (seenMask and 16 != 0) languages else listOf(),
            if (seenMask and 32 != 0) vod else Vod(),
        )

        /** A default instance as the serializers build it: bit i of defaults set means field i takes its default. */
        constructor(
            contentTypes: List<ContentType>?,
            countries: List<Country>?,
            genres: List<Genre>?,
            groups: List<Group>?,
            languages: List<Language>?,
            vod: Vod?,
            defaults: Int,
        ) : this(
            if (defaults and 1 != 0) listOf() else contentTypes,
            if (defaults and 2 != 0) listOf() else countries,
            if (defaults and 4 != 0) listOf() else genres,
            if (defaults and 8 != 0) listOf() else groups,
            if (defaults and 16 != 0) listOf() else languages,
            if (defaults and 32 != 0) Vod() else vod,
        )

        companion object : KSerializer<Index> by (app.contentindex.serializers.IndexSerializer.INSTANCE as KSerializer<Index>)

        /**
         * Defaults let kotlinx.serialization build each entry even when the payload omits some
         * keys.
         */
        @Serializable(with = ContentType.Companion::class)
        data class ContentType(
            @JvmField
            val id: String? = "",
            @JvmField
            val title: String? = "",
        ) {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                id: String?,
                title: String?,
            ) : this(
                if (seenMask and 1 != 0) id else "",
                if (seenMask and 2 != 0) title else "",
            )

            companion object : KSerializer<ContentType> by (app.contentindex.serializers.ContentTypeSerializer.INSTANCE as KSerializer<ContentType>)
        }

        @Serializable(with = Country.Companion::class)
        data class Country(
            @JvmField
            val code: String? = "",
            @JvmField
            val id: String? = "",
            @JvmField
            val name: String? = "",
        ) {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                code: String?,
                id: String?,
                name: String?,
            ) : this(
                if (seenMask and 1 != 0) code else "",
                if (seenMask and 2 != 0) id else "",
                if (seenMask and 4 != 0) name else "",
            )

            companion object : KSerializer<Country> by (app.contentindex.serializers.CountrySerializer.INSTANCE as KSerializer<Country>)
        }

        @Serializable(with = Genre.Companion::class)
        data class Genre(
            @JvmField
            val id: String? = "",
            @JvmField
            val sort: String? = "",
            @JvmField
            val title: String? = "",
        ) {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                id: String?,
                sort: String?,
                title: String?,
            ) : this(
                if (seenMask and 1 != 0) id else "",
                if (seenMask and 2 != 0) sort else "",
                if (seenMask and 4 != 0) title else "",
            )

            companion object : KSerializer<Genre> by (app.contentindex.serializers.GenreSerializer.INSTANCE as KSerializer<Genre>)
        }

        @Serializable(with = Group.Companion::class)
        data class Group(
            @JvmField
            val id: String? = "",
            @JvmField
            val itemId: String? = "",
            @JvmField
            val itemType: String? = "",
            @JvmField
            val sort: String? = "",
        ) {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                id: String?,
                itemId: String?,
                itemType: String?,
                sort: String?,
            ) : this(
                if (seenMask and 1 != 0) id else "",
                if (seenMask and 2 != 0) itemId else "",
                if (seenMask and 4 != 0) itemType else "",
                if (seenMask and 8 != 0) sort else "",
            )

            companion object : KSerializer<Group> by (app.contentindex.serializers.GroupSerializer.INSTANCE as KSerializer<Group>)
        }

        @Serializable(with = Language.Companion::class)
        data class Language(
            @JvmField
            val code: String? = "",
            @JvmField
            val id: String? = "",
            @JvmField
            val sort: String? = "",
            @JvmField
            val title: String? = "",
        ) {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                code: String?,
                id: String?,
                sort: String?,
                title: String?,
            ) : this(
                if (seenMask and 1 != 0) code else "",
                if (seenMask and 2 != 0) id else "",
                if (seenMask and 4 != 0) sort else "",
                if (seenMask and 8 != 0) title else "",
            )

            companion object : KSerializer<Language> by (app.contentindex.serializers.LanguageSerializer.INSTANCE as KSerializer<Language>)
        }

        /**
         * Empty-string defaults mean a missing token or base URL decodes without error and must be
         * checked before use.
         */
        @Serializable(with = Vod.Companion::class)
        data class Vod(
            @JvmField
            val apiToken: String? = "",
            @JvmField
            val baseUrl: String? = "",
        ) {
            /** Built by the serializer: bit i of seenMask is set when element i was read. */
            constructor(
                seenMask: Int,
                apiToken: String?,
                baseUrl: String?,
            ) : this(
                if (seenMask and 1 != 0) apiToken else "",
                if (seenMask and 2 != 0) baseUrl else "",
            )

            /** A default instance as the serializers build it: bit i of defaults set means field i takes its default. */
            constructor(
                apiToken: String?,
                baseUrl: String?,
                defaults: Int,
            ) : this(
                if (defaults and 1 != 0) "" else apiToken,
                if (defaults and 2 != 0) "" else baseUrl,
            )

            companion object : KSerializer<Vod> by (app.contentindex.serializers.VodSerializer.INSTANCE as KSerializer<Vod>)
        }
    }

    /**
     * Sits outside Index, so it is never filled from the index payload itself.
     */
    @Serializable(with = CountryAndLanguage.Companion::class)
    data class CountryAndLanguage(
        @JvmField
        val name: String? = "",
        @JvmField
        val id: String? = "",
        @JvmField
        val itemType: String? = "",
        @JvmField
        val sort: String? = "",
    ) {
        /** Built by the serializer: bit i of seenMask is set when element i was read. */
        constructor(
            seenMask: Int,
            name: String?,
            id: String?,
            itemType: String?,
            sort: String?,
        ) : this(
            if (seenMask and 1 != 0) name else "",
            if (seenMask and 2 != 0) id else "",
            if (seenMask and 4 != 0) itemType else "",
            if (seenMask and 8 != 0) sort else "",
        )

        companion object : KSerializer<CountryAndLanguage> by (app.contentindex.serializers.CountryAndLanguageSerializer.INSTANCE as KSerializer<CountryAndLanguage>)
    }
}
