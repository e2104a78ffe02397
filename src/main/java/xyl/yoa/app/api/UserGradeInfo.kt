/*
 * Bundles the explist entries with userGrades and palAdminGrades as one immutable value.
 */
package xyl.yoa.app.api

data class UserGradeInfo(
    val explist: List<GradeExplist>,
    val userGrades: UserGrades,
    val palAdminGrades: PalAdminGrades,
)
