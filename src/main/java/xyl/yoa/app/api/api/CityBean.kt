/*
 * Groups a province name with its City list, forming a province, city and area hierarchy.
 */
package xyl.yoa.app.api.api

data class CityBean (
	val citys: List<City>,
	val province: String
)
