package xyl.yoa.app.api

import java.io.Serializable

/**
 * Serializable so instances can go through Java serialization; every field is a String or Int,
 * both serializable.
 */
data class ClassListData (
        val Boundarys : String,
        val ClassGrades : String,
        val ClassId : String,
        val ClassLayouts : String,
        val ClassName : String,
        val schoolName : String,
        val classSn : String,
        val ClassalreadyNum : Int,
        val GradeNum : Int,
        val Remarks : String,
        val whether : String
) : Serializable
