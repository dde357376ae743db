package com.welvania.iptv.api.models.contentindex

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a non-null default, so a key missing from the payload yields an
 * empty value while an explicit JSON null still decodes to null; readers must handle both.
 */
@Serializable
data class ContentIndex(
    val index: Index? = Index(),
) {

    @Serializable
    data class Index(
        val contentTypes: List<ContentType>? = listOf(),
        val countries: List<Country>? = listOf(),
        val genres: List<Genre>? = listOf(),
        val groups: List<Group>? = listOf(),
        val languages: List<Language>? = listOf(),
        val vod: Vod? = Vod(),
    ) {

        /**
         * Defaults let kotlinx.serialization build each entry even when the payload omits some
         * keys.
         */
        @Serializable
        data class ContentType(
            val id: String? = "",
            val title: String? = "",
        )

        @Serializable
        data class Country(
            val code: String? = "",
            val id: String? = "",
            val name: String? = "",
        )

        @Serializable
        data class Genre(
            val id: String? = "",
            val sort: String? = "",
            val title: String? = "",
        )

        @Serializable
        data class Group(
            val id: String? = "",
            val itemId: String? = "",
            val itemType: String? = "",
            val sort: String? = "",
        )

        @Serializable
        data class Language(
            val code: String? = "",
            val id: String? = "",
            val sort: String? = "",
            val title: String? = "",
        )

        /**
         * Empty-string defaults mean a missing token or base URL decodes without error and must be
         * checked before use.
         */
        @Serializable
        data class Vod(
            val apiToken: String? = "",
            val baseUrl: String? = "",
        )
    }

    /**
     * Sits outside Index, so it is never filled from the index payload itself.
     */
    @Serializable
    data class CountryAndLanguage(
        val name: String? = "",
        val id: String? = "",
        val itemType: String? = "",
        val sort: String? = "",
    )
}
