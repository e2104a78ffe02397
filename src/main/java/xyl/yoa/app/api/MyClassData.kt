package xyl.yoa.app.api

/**
 * Every field is a non-null type, so each value must be supplied when constructing one.
 */
data class MyClassData(
        val SchoolAlias: String,
        val SchoolName: String,
        val SchoolId: String,
        val SchoolTypeName: String,
        val Boundarys: String,
        val CalassList: List<Schoolclas>)
