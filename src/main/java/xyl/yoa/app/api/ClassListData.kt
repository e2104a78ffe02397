/*
 * Immutable value describing one class; equality, hashing and copy cover all eleven fields.
 */
package xyl.yoa.app.api

import java.io.Serializable

/**
 * Serializable holds because every field is a String or Int.
 */
data class ClassListData (
        val boundarys : String,
        val classGrades : String,
        val classId : String,
        val classLayouts : String,
        val className : String,
        val schoolName : String,
        val classSn : String,
        val classalreadyNum : Int,
        val gradeNum : Int,
        val remarks : String,
        val whether : String
) : Serializable
