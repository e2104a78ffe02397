// Backend stand-in: schools, their classes, seats and join applications (system/school, system/toclass, system/seats).
package backend

import xyl.yoa.app.api.Api

/** Up to this many members a class seats whoever joins; a fuller class takes applications for its admins to decide. */
private const val OPEN_CLASS_SIZE = 5

internal fun Backend.schoolRoutes() {
    route(Api.GET_SCHOOL_SCTYPE_LIST) { records.schoolTypes }
    route(Api.GET_CLASS_TOGRADESLIST) { records.classGradeTypes }
    route(Api.GET_CLASS_LAYOUT) { records.classLayouts }
    // Name (or alias), type and location ("province-city-area") narrow the list; classNo and studentNo are counted.
    route(Api.GET_SCHOOL_LIST) {
        val name = param("schoolName")
        page(records.schools.values.filter {
            (it["schoolName"].toString().contains(name) || it["schoolAlias"].toString().contains(name)) &&
                (param("schoolType").isEmpty() || it["schoolTypeId"].toString() == param("schoolType")) &&
                it["schoolLocationId"].toString().startsWith(param("schoolLocation"))
        }.map { school ->
            val classIds = records.classes.values.filter { it["schoolId"] == school["schoolId"] }.map { it["classId"] }
            LinkedHashMap(school).apply {
                put("classNo", classIds.size)
                put("studentNo", records.seats.count { it["classId"] in classIds && it["seatSts"] == 3 })
            }
        })
    }
    route(Api.ADD_SCHOOL) {
        val name = param("schoolName").trim()
        if (name.isEmpty()) refuse("请输入学校名")
        if (records.schools.values.any { it["schoolName"] == name }) refuse("该学校已存在")
        val id = ((records.schools.keys.maxOfOrNull { it.toInt() } ?: 0) + 1).toString()
        val school: Row = linkedMapOf(
            "schoolId" to id, "schoolSn" to (100000 + id.toInt()).toString(), "schoolName" to name,
            "schoolAlias" to param("schoolAlias"), "briefInfo" to param("briefInfo"), "schoolLocationId" to param("location"),
            "schoolSts" to 1, "createBy" to userId.toString(), "setTime" to now(), "detailedAddress" to param("detailedAddress"),
            "schoolTypeId" to param("schoolTypeId"), "typeName" to records.schoolTypes.find { it["schoolType"] == param("schoolTypeId") }?.get("typeName")
        )
        records.schools[id] = school
        school
    }
    // schoolId, enrollYear and className narrow the list; className also finds the classes of a classmate of that name.
    route(Api.GET_SCHOOL_TOCLASS_LIST) {
        val key = param("className")
        page(records.classes.values.filter { row ->
            (param("schoolId").isEmpty() || row["schoolId"] == param("schoolId")) &&
                (param("enrollYear").isEmpty() || row["boundarys"] == param("enrollYear")) &&
                (row["className"].toString().contains(key) || records.members(row["classId"]).any {
                    records.users[it["userId"].toString().toInt()]?.get("nickName").toString().contains(key)
                })
        }.map { records.classRow(it, userId) })
    }
    route(Api.ADD_SCHOOL_TOCLASS) {
        val school = records.schools[param("schoolId")] ?: refuse("学校不存在")
        val size = param("gradeNumber").toIntOrNull() ?: refuse("请选择班级人数")
        val id = ((records.classes.keys.maxOfOrNull { it.toInt() } ?: 0) + 1).toString()
        records.classes[id] = linkedMapOf(
            "classId" to id, "classSn" to (200000 + id.toInt()).toString(), "className" to param("className"),
            "classGrades" to param("classType"), "classLayouts" to param("classWeight"), "gradeNum" to size,
            "boundarys" to param("boundarys"), "schoolId" to school["schoolId"], "classSts" to 1, "remarks" to "",
            "createBy" to userId.toString(), "setTime" to now()
        )
        repeat(size) {
            records.seats += linkedMapOf(
                "classSeatId" to records.nextSeatId(), "classId" to id, "sortNo" to id, "schoolId" to school["schoolId"],
                "userId" to "", "seatSts" to 1, "status" to 2, "setTime" to now(), "remark" to "", "remarks" to ""
            )
        }
        records.takeSeat(id, userId, 0)
        Answer(id, "创建成功")
    }
    route(Api.JOIN_CLASS) {
        val classId = param("classId")
        if (classId !in records.classes) refuse("班级不存在")
        if (records.members(classId).any { it["userId"] == userId.toString() }) refuse("你已在该班级中")
        if (records.applications.any { it["classId"] == classId && it["userId"] == userId.toString() && it["seatSts"] == 2 }) {
            refuse("已提交申请，请等待审核")
        }
        if (records.seats.none { it["classId"] == classId && it["seatSts"] == 1 }) refuse("班级座位已满")
        val open = records.members(classId).size <= OPEN_CLASS_SIZE
        records.applications += linkedMapOf(
            "classSeatId" to records.nextSeatId(), "classId" to classId, "sortNo" to classId, "userId" to userId.toString(),
            "seatSts" to if (open) 3 else 2, "remark" to param("remarks"), "setTime" to now()
        )
        if (open) {
            records.takeSeat(classId, userId, 2)
            Answer(null, "加入班级成功")
        } else {
            records.askAdmins(records.applications.last(), user)
            Answer(null, "申请已提交，请等待班级管理员审核")
        }
    }
    // The user's seats grouped by school (keys of MyClassData).
    route(Api.GET_USER_CLASS_LIST) {
        page(records.seats.filter { it["userId"] == userId.toString() }.groupBy { it["schoolId"] }.map { (schoolId, seats) ->
            val school = records.schools[schoolId]
            linkedMapOf(
                "schoolId" to schoolId, "schoolName" to school?.get("schoolName"), "schoolAlias" to school?.get("schoolAlias"),
                "schoolTypeName" to school?.get("typeName"), "boundarys" to records.classes[seats[0]["classId"]]?.get("boundarys"),
                "calassList" to seats.map { records.classSeat(it) }
            )
        })
    }
}

/** The taken seats of a class. */
internal fun Records.members(classId: Any?) = seats.filter { it["classId"] == classId && it["seatSts"] == 3 }

/** A new id for a seat or an application. */
internal fun Records.nextSeatId() =
    (seats + applications).maxOfOrNull { it.int("classSeatId") }?.plus(1) ?: 1

/** Puts the user in the first free seat of the class with the role given (0 monitor, 1 admin, 2 member). */
internal fun Records.takeSeat(classId: String, userId: Int, status: Int) {
    val seat = seats.first { it["classId"] == classId && it["seatSts"] == 1 }
    seat.putAll(mapOf("userId" to userId.toString(), "seatSts" to 3, "status" to status, "setTime" to now()))
}

/** A seat with the keys of Schoolclas and ClassSeats: its class's, its school's and its user's. */
internal fun Records.classSeat(seat: Row): Row {
    val row = classes.getValue(seat["classId"].toString())
    val school = schools[row["schoolId"]]
    val user = seat["userId"].toString().toIntOrNull()?.let { users[it] }
    return LinkedHashMap(seat).apply {
        put("className", row["className"])
        put("classSn", row["classSn"])
        put("classGrades", row["classGrades"])
        put("boundarys", row["boundarys"])
        put("schoolName", school?.get("schoolName"))
        put("schoolAlias", school?.get("schoolAlias"))
        put("schoolTypeName", school?.get("typeName"))
        put("nickName", user?.get("nickName") ?: "")
        put("seatName", user?.get("nickName") ?: "")
        put("avatar", user?.get("avatar") ?: "")
    }
}

/** A class as ClassListData for the user: whether is "Y" seated, "YN" waiting for a decision, "N" neither. */
internal fun Records.classRow(row: Row, userId: Int): Row = LinkedHashMap(row).apply {
    put("schoolName", schools[row["schoolId"]]?.get("schoolName"))
    put("classalreadyNum", members(row["classId"]).size)
    put("whether", when {
        members(row["classId"]).any { it["userId"] == userId.toString() } -> "Y"
        applications.any { it["classId"] == row["classId"] && it["userId"] == userId.toString() && it["seatSts"] == 2 } -> "YN"
        else -> "N"
    })
}
