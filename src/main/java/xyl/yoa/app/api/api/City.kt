/*
 * Groups a city name with its list of Area entries.
 */
package xyl.yoa.app.api.api

data class City(
	val areas: List<Area>,
	val city: String
)
