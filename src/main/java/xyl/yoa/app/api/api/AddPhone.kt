/*
 * Holds one phone string, which defaults to empty when no argument is given.
 */
package xyl.yoa.app.api.api

data class AddPhone(val phone: String = "")
