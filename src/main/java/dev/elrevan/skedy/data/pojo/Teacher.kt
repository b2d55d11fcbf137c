/*
 * Teacher profile whose fields are all mutable strings starting empty; getName reports the teacher
 * field, and toString leaves out university and url.
 */
package dev.elrevan.skedy.data.pojo

class Teacher : User() {
    var institution: String = ""
    var institutionId: String = ""
    var department: String = ""
    var departmentId: String = ""
    var teacher: String = ""
    var teacherId: String = ""
    var university: String = ""
    var url: String = ""

    /**
     * Callers reading User.getName get this field for teachers.
     */
    override fun getName(): String = teacher
    override fun toString(): String {
        return "Teacher(institution='$institution', " +
                "institutionId='$institutionId', " +
                "department='$department', departmentId='$departmentId', " +
                "teacher='$teacher', teacherId='$teacherId')"
    }


}
