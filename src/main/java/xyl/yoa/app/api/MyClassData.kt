/*
 * Holds one school's identity fields and its list of Schoolclas entries.
 */
package xyl.yoa.app.api

data class MyClassData(
        val schoolAlias: String,
        val schoolName: String,
        val schoolId: String,
        val schoolTypeName: String,
        val boundarys: String,
        val calassList: List<Schoolclas>)
